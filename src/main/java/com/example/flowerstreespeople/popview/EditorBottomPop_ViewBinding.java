/*
 * Connects an EditorBottomPop to views found by id inside a source view. The constructor looks up
 * the finish text view, the save text view, the edit text and the title text view, and stores each
 * one in the target's field of the same name. It also sends clicks on finish and save to the
 * target's onClick(View) through debouncing listeners. unbind() nulls the target's fields and
 * removes both listeners. The stored target reference records whether unbinding has already
 * happened, so each binding object can be unbound only once.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class EditorBottomPop_ViewBinding implements Unbinder {
  private EditorBottomPop target;

  /**
   * Keeps the finish view so unbind() can remove its listener after the target's field has been
   * nulled.
   */
  private View view2131231608;

  private View view2131231609;

  public EditorBottomPop_ViewBinding(EditorBottomPop target) {
    // Searches the target itself for the views, so the target must already hold the inflated
    // layout when this runs.
    this(target, target);
  }

  public EditorBottomPop_ViewBinding(final EditorBottomPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming this field and method if the id is absent, so a
    // layout without the finish view breaks binding here rather than at the first click.
    view = Utils.findRequiredView(source, R.id.tv_editor_bottom_pop_finish, "field 'tvEditorBottomPopFinish' and method 'onClick'");
    target.tvEditorBottomPopFinish = Utils.castView(view, R.id.tv_editor_bottom_pop_finish, "field 'tvEditorBottomPopFinish'", TextView.class);
    view2131231608 = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editor_bottom_pop_save, "field 'tvEditorBottomPopSave' and method 'onClick'");
    target.tvEditorBottomPopSave = Utils.castView(view, R.id.tv_editor_bottom_pop_save, "field 'tvEditorBottomPopSave'", TextView.class);
    view2131231609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etEditorBottomPop = Utils.findRequiredViewAsType(source, R.id.et_editor_bottom_pop, "field 'etEditorBottomPop'", EditText.class);
    target.tvEditorBottomPopTitle = Utils.findRequiredViewAsType(source, R.id.tv_editor_bottom_pop_title, "field 'tvEditorBottomPopTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EditorBottomPop target = this.target;
    // target is nulled on the first call, so calling unbind() twice throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditorBottomPopFinish = null;
    target.tvEditorBottomPopSave = null;
    target.etEditorBottomPop = null;
    target.tvEditorBottomPopTitle = null;

    // Listeners are cleared through the stored views because the target's fields are already null
    // at this point.
    view2131231608.setOnClickListener(null);
    view2131231608 = null;
    view2131231609.setOnClickListener(null);
    view2131231609 = null;
  }
}
