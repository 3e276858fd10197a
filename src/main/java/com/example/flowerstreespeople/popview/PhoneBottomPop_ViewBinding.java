/*
 * ButterKnife view binding for PhoneBottomPop. It finds the finish, save, input and title views in
 * source, checks their types and stores them in the popup's fields. The finish and save views get
 * debouncing listeners that forward to target.onClick, which tells them apart by view id. unbind
 * clears the fields and detaches both listeners once, and a second call throws.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class PhoneBottomPop_ViewBinding implements Unbinder {
  private PhoneBottomPop target;

  /**
   * Kept apart from the target's fields so unbind can still detach the listeners after those
   * fields are nulled.
   */
  private View tvFinishView;
  private View tvSaveView;

  public PhoneBottomPop_ViewBinding(PhoneBottomPop target) {
    // The popup is its own root view for the id lookups.
    this(target, target);
  }

  public PhoneBottomPop_ViewBinding(final PhoneBottomPop target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the message names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.tv_editor_bottom_pop_finish, "field 'tvEditorBottomPopFinish' and method 'onClick'");
    target.tvEditorBottomPopFinish = Utils.castView(view, R.id.tv_editor_bottom_pop_finish, "field 'tvEditorBottomPopFinish'", TextView.class);
    tvFinishView = view;
    // Repeat clicks in quick succession are filtered before reaching target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editor_bottom_pop_save, "field 'tvEditorBottomPopSave' and method 'onClick'");
    target.tvEditorBottomPopSave = Utils.castView(view, R.id.tv_editor_bottom_pop_save, "field 'tvEditorBottomPopSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The input and title views have no click handler, so they are found and cast in one call and
    // not kept here.
    target.etEditorBottomPop = Utils.findRequiredViewAsType(source, R.id.et_editor_bottom_pop, "field 'etEditorBottomPop'", EditText.class);
    target.tvEditorBottomPopTitle = Utils.findRequiredViewAsType(source, R.id.tv_editor_bottom_pop_title, "field 'tvEditorBottomPopTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneBottomPop target = this.target;
    // target is nulled on the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditorBottomPopFinish = null;
    target.tvEditorBottomPopSave = null;
    target.etEditorBottomPop = null;
    target.tvEditorBottomPopTitle = null;

    // Removing the listeners stops clicks from reaching the released popup.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
