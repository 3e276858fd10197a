/*
 * Connects a GenderBottomPop to its finish, save, edit and title views, looked up by id in a
 * source view and written into the popup's fields. Taps on finish and save reach the popup's
 * onClick(View) through debouncing listeners, and that method tells the two apart by view id.
 * unbind() clears the four fields and both listeners. It can succeed only once per binding object,
 * because it nulls the stored target.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class GenderBottomPop_ViewBinding implements Unbinder {
  private GenderBottomPop target;

  /**
   * Keeps the finish view so its listener can still be removed after the popup's field is nulled.
   */
  private View view2131231608;

  private View view2131231609;

  public GenderBottomPop_ViewBinding(GenderBottomPop target) {
    // Uses the popup itself as the view tree to search.
    this(target, target);
  }

  public GenderBottomPop_ViewBinding(final GenderBottomPop target, View source) {
    this.target = target;

    View view;
    // A missing id makes this throw at binding time, with a message naming the field and the
    // onClick method.
    view = Utils.findRequiredView(source, R.id.tv_editor_bottom_pop_finish, "field 'tvEditorBottomPopFinish' and method 'onClick'");
    target.tvEditorBottomPopFinish = Utils.castView(view, R.id.tv_editor_bottom_pop_finish, "field 'tvEditorBottomPopFinish'", TextView.class);
    view2131231608 = view;
    // Rapid repeat taps are ignored until the first has been handled, so save cannot hand the same
    // text to the callback twice from one double tap.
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
    // The edit and title views get no listener, so unbind() only nulls their fields.
    target.etEditorBottomPop = Utils.findRequiredViewAsType(source, R.id.et_editor_bottom_pop, "field 'etEditorBottomPop'", EditText.class);
    target.tvEditorBottomPopTitle = Utils.findRequiredViewAsType(source, R.id.tv_editor_bottom_pop_title, "field 'tvEditorBottomPopTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GenderBottomPop target = this.target;
    // Guards against a second unbind(), since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditorBottomPopFinish = null;
    target.tvEditorBottomPopSave = null;
    target.etEditorBottomPop = null;
    target.tvEditorBottomPopTitle = null;

    // Listeners are removed through the saved views because the popup's fields were nulled just
    // above.
    view2131231608.setOnClickListener(null);
    view2131231608 = null;
    view2131231609.setOnClickListener(null);
    view2131231609 = null;
  }
}
