/*
 * Connects ConsultingDetailsActivity's annotated fields and its click handler to the views of a
 * layout. The constructor looks up each required view by id, casts it to the field's type and
 * stores it in the target. The five clickable views (close, banner, like row, share text and
 * look-all row) also get a debouncing listener that forwards to target.onClick, and are kept in
 * fields of their own. unbind clears every field and listener and may run only once: a second call
 * throws because target is already null.
 */
package com.example.flowerstreespeople.activity.consulting;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class ConsultingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ConsultingDetailsActivity target;

  /**
   * These clickable views are retained only so unbind can remove their listeners.
   */
  private View view7f080152;

  private View view7f080118;

  private View view7f080181;

  private View view7f08034f;

  private View view7f080182;

  /**
   * Searches the activity's whole window decor view, so any view in the window can be found by id.
   */
  public ConsultingDetailsActivity_ViewBinding(ConsultingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultingDetailsActivity_ViewBinding(final ConsultingDetailsActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable view: it is found untyped so a listener can be attached,
    // then cast for the field.
    View view;
    // findRequiredView throws, naming the field and method, when the layout has no view with this
    // id, so a bad layout fails at bind time and not as a later null.
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    view7f080152 = view;
    // The debouncing listener ignores further clicks until the main thread runs its re-enable
    // message, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvConsultingDetailsGivelike = Utils.findRequiredViewAsType(source, R.id.tv_consulting_details_givelike, "field 'tvConsultingDetailsGivelike'", TextView.class);
    target.rvConsultingDetails = Utils.findRequiredViewAsType(source, R.id.rv_consulting_details, "field 'rvConsultingDetails'", RecyclerView.class);
    target.tvConsultingDetailsLookall = Utils.findRequiredViewAsType(source, R.id.tv_consulting_details_lookall, "field 'tvConsultingDetailsLookall'", TextView.class);
    target.ivConsultingDetailsTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_consulting_details_touxiang, "field 'ivConsultingDetailsTouxiang'", ImageView.class);
    target.tvConsultingDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_consulting_details_title, "field 'tvConsultingDetailsTitle'", TextView.class);
    target.tvConsultingDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_consulting_details_name, "field 'tvConsultingDetailsName'", TextView.class);
    target.tvConsultingDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_consulting_details_time, "field 'tvConsultingDetailsTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_consulting_details_banner, "field 'ivConsultingDetailsBanner' and method 'onClick'");
    target.ivConsultingDetailsBanner = Utils.castView(view, R.id.iv_consulting_details_banner, "field 'ivConsultingDetailsBanner'", ImageView.class);
    view7f080118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvConsultingDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_consulting_details_content, "field 'tvConsultingDetailsContent'", TextView.class);
    target.ivConsultingDetailsGivelike = Utils.findRequiredViewAsType(source, R.id.iv_consulting_details_givelike, "field 'ivConsultingDetailsGivelike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_consulting_details_givelike, "field 'llConsultingDetailsGivelike' and method 'onClick'");
    target.llConsultingDetailsGivelike = Utils.castView(view, R.id.ll_consulting_details_givelike, "field 'llConsultingDetailsGivelike'", LinearLayout.class);
    view7f080181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.wvConsultingDetailsContent = Utils.findRequiredViewAsType(source, R.id.wv_consulting_details_content, "field 'wvConsultingDetailsContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_consulting_details_toolbarshare, "field 'tvConsultingDetailsToolbarshare' and method 'onClick'");
    target.tvConsultingDetailsToolbarshare = Utils.castView(view, R.id.tv_consulting_details_toolbarshare, "field 'tvConsultingDetailsToolbarshare'", TextView.class);
    view7f08034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivConsultingDetailsLookall = Utils.findRequiredViewAsType(source, R.id.iv_consulting_details_lookall, "field 'ivConsultingDetailsLookall'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_consulting_details_lookall, "field 'llConsultingDetailsLookall' and method 'onClick'");
    target.llConsultingDetailsLookall = Utils.castView(view, R.id.ll_consulting_details_lookall, "field 'llConsultingDetailsLookall'", LinearLayout.class);
    view7f080182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still has the
    // activity after this.target is gone.
    ConsultingDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor filled, so the activity holds no view references after
    // teardown.
    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.tvConsultingDetailsGivelike = null;
    target.rvConsultingDetails = null;
    target.tvConsultingDetailsLookall = null;
    target.ivConsultingDetailsTouxiang = null;
    target.tvConsultingDetailsTitle = null;
    target.tvConsultingDetailsName = null;
    target.tvConsultingDetailsTime = null;
    target.ivConsultingDetailsBanner = null;
    target.tvConsultingDetailsContent = null;
    target.ivConsultingDetailsGivelike = null;
    target.llConsultingDetailsGivelike = null;
    target.wvConsultingDetailsContent = null;
    target.tvConsultingDetailsToolbarshare = null;
    target.ivConsultingDetailsLookall = null;
    target.llConsultingDetailsLookall = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity through the anonymous listeners.
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f080118.setOnClickListener(null);
    view7f080118 = null;
    view7f080181.setOnClickListener(null);
    view7f080181 = null;
    view7f08034f.setOnClickListener(null);
    view7f08034f = null;
    view7f080182.setOnClickListener(null);
    view7f080182 = null;
  }
}
