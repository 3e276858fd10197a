/*
 * Connects AddTreeActivity's fields to the views in its layout. Clicks on the back icon, the
 * confirm button and the expiry text are routed to the activity's onClick. Each lookup throws if
 * the id is missing from the layout, naming the field in the message. unbind clears the fields and
 * listeners and may run only once.
 */
package com.example.flowerstreespeople.activity.buy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class AddTreeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private AddTreeActivity target;

  /**
   * This and the next two fields keep the three clickable views, so unbind can remove their
   * listeners after the activity's own fields are cleared.
   */
  private View view7f080152;

  private View view7f080316;

  private View view7f080317;

  public AddTreeActivity_ViewBinding(AddTreeActivity target) {
    // Uses the window's decor view as the root, so the search covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddTreeActivity_ViewBinding(final AddTreeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    view7f080152 = view;
    // The debouncing listener drops a repeated tap that arrives too soon after the first, so a
    // quick double tap does not, for example, send two add requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and toolbar have no click handler, so they are looked up and cast in one step and
    // not kept in a view field.
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_add_tree_confirm, "field 'tvAddTreeConfirm' and method 'onClick'");
    target.tvAddTreeConfirm = Utils.castView(view, R.id.tv_add_tree_confirm, "field 'tvAddTreeConfirm'", TextView.class);
    view7f080316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddTreeTreename = Utils.findRequiredViewAsType(source, R.id.et_add_tree_treename, "field 'etAddTreeTreename'", EditText.class);
    target.etAddTreeDijing = Utils.findRequiredViewAsType(source, R.id.et_add_tree_dijing, "field 'etAddTreeDijing'", EditText.class);
    target.etAddTreeXiongjing = Utils.findRequiredViewAsType(source, R.id.et_add_tree_xiongjing, "field 'etAddTreeXiongjing'", EditText.class);
    target.etAddTreeGaodu = Utils.findRequiredViewAsType(source, R.id.et_add_tree_gaodu, "field 'etAddTreeGaodu'", EditText.class);
    target.etAddTreeNum = Utils.findRequiredViewAsType(source, R.id.et_add_tree_num, "field 'etAddTreeNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_tree_endtime, "field 'tvAddTreeEndtime' and method 'onClick'");
    target.tvAddTreeEndtime = Utils.castView(view, R.id.tv_add_tree_endtime, "field 'tvAddTreeEndtime'", TextView.class);
    view7f080317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddTreeActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.tvAddTreeConfirm = null;
    target.etAddTreeTreename = null;
    target.etAddTreeDijing = null;
    target.etAddTreeXiongjing = null;
    target.etAddTreeGaodu = null;
    target.etAddTreeNum = null;
    target.tvAddTreeEndtime = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners after unbind.
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f080316.setOnClickListener(null);
    view7f080316 = null;
    view7f080317.setOnClickListener(null);
    view7f080317 = null;
  }
}
