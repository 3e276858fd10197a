/*
 * Binds the views of the famous-details layout to fields on the activity, and sends clicks on five
 * of them to the activity's single onClick method. The two-argument constructor looks up each
 * required view by resource id in a source view tree, casts it to its declared type and stores it
 * on the target. For the five clickable views it also keeps a reference of its own, so that unbind
 * can remove the listener later. unbind reverses everything, and it can succeed only once per
 * binding instance.
 */
package com.example.flowerstreespeople.activity.famous;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class FamousDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is also the sign that unbind
   * has already run.
   */
  private FamousDetailsActivity target;

  /**
   * This and the four View fields below are kept only so unbind can detach their click listeners
   * after the activity's own fields have been nulled.
   */
  private View ivToobarActivityFinishView;

  private View ivToobarTouxiangView;

  private View tvToobarShareView;

  private View tvFamousDetailsCallView;

  private View tvToobarSharewxView;

  public FamousDetailsActivity_ViewBinding(FamousDetailsActivity target) {
    // The window's decor view is the root of the whole window, so the toolbar and the content
    // views can all be found from it. setContentView must already have run, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FamousDetailsActivity_ViewBinding(final FamousDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description names both the
    // field and the onClick method, so the failure message shows which binding needed the view.
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    // castView fails if the found view is not an ImageView, so a layout whose view type does not
    // match the field breaks binding here.
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    ivToobarActivityFinishView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick with the clicked view, so onClick must tell
        // them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toobar_touxiang, "field 'ivToobarTouxiang' and method 'onClick'");
    target.ivToobarTouxiang = Utils.castView(view, R.id.iv_toobar_touxiang, "field 'ivToobarTouxiang'", ImageView.class);
    ivToobarTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toobar_share, "field 'tvToobarShare' and method 'onClick'");
    target.tvToobarShare = Utils.castView(view, R.id.tv_toobar_share, "field 'tvToobarShare'", TextView.class);
    tvToobarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which finds and casts in one step.
    // No local reference is kept because unbind has no listener to remove from them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvFamousDetailsImg = Utils.findRequiredViewAsType(source, R.id.rv_famous_details_img, "field 'rvFamousDetailsImg'", RecyclerView.class);
    target.rvFamousDetailsVarieties = Utils.findRequiredViewAsType(source, R.id.rv_famous_details_varieties, "field 'rvFamousDetailsVarieties'", RecyclerView.class);
    // The call view is bound the same way as the toolbar buttons: a field, a kept reference and a
    // listener into onClick.
    view = Utils.findRequiredView(source, R.id.tv_famous_details_call, "field 'tvFamousDetailsCall' and method 'onClick'");
    target.tvFamousDetailsCall = Utils.castView(view, R.id.tv_famous_details_call, "field 'tvFamousDetailsCall'", TextView.class);
    tvFamousDetailsCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toobar_sharewx, "field 'tvToobarSharewx' and method 'onClick'");
    target.tvToobarSharewx = Utils.castView(view, R.id.tv_toobar_sharewx, "field 'tvToobarSharewx'", TextView.class);
    tvToobarSharewxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every remaining view is display-only. Each is required, so a layout that lacks any of these
    // ids makes the constructor throw before the later fields are assigned.
    target.tvFamousDetailsFangke = Utils.findRequiredViewAsType(source, R.id.tv_famous_details_fangke, "field 'tvFamousDetailsFangke'", TextView.class);
    target.tvFamousDetailsGoutong = Utils.findRequiredViewAsType(source, R.id.tv_famous_details_goutong, "field 'tvFamousDetailsGoutong'", TextView.class);
    target.tvFamousDetailsJingying = Utils.findRequiredViewAsType(source, R.id.tv_famous_details_jingying, "field 'tvFamousDetailsJingying'", TextView.class);
    target.llFamousDetailsXinxi = Utils.findRequiredViewAsType(source, R.id.ll_famous_details_xinxi, "field 'llFamousDetailsXinxi'", LinearLayout.class);
    target.tvFamousDetailsWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_famous_details_weizhi, "field 'tvFamousDetailsWeizhi'", TextView.class);
    target.tvFamousDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_famous_details_name, "field 'tvFamousDetailsName'", TextView.class);
    target.tvFamousDetailsGongsi = Utils.findRequiredViewAsType(source, R.id.tv_famous_details_gongsi, "field 'tvFamousDetailsGongsi'", TextView.class);
    target.tvFamousDetailsXiehui = Utils.findRequiredViewAsType(source, R.id.tv_famous_details_xiehui, "field 'tvFamousDetailsXiehui'", TextView.class);
    target.tvFamousDetailsDizhi = Utils.findRequiredViewAsType(source, R.id.tv_famous_details_dizhi, "field 'tvFamousDetailsDizhi'", TextView.class);
    target.tvFamousDetailsChengxin = Utils.findRequiredViewAsType(source, R.id.tv_famous_details_chengxin, "field 'tvFamousDetailsChengxin'", TextView.class);
    target.ivFamousDetailsHuiyuan = Utils.findRequiredViewAsType(source, R.id.iv_famous_details_huiyuan, "field 'ivFamousDetailsHuiyuan'", ImageView.class);
    target.tvFamousDetailsJianjie = Utils.findRequiredViewAsType(source, R.id.tv_famous_details_jianjie, "field 'tvFamousDetailsJianjie'", TextView.class);
    target.llFamousDetailsShiming = Utils.findRequiredViewAsType(source, R.id.ll_famous_details_shiming, "field 'llFamousDetailsShiming'", LinearLayout.class);
    target.llFamousDetailsXiehui = Utils.findRequiredViewAsType(source, R.id.ll_famous_details_xiehui, "field 'llFamousDetailsXiehui'", LinearLayout.class);
    target.llFamousDetailsGongsi = Utils.findRequiredViewAsType(source, R.id.ll_famous_details_gongsi, "field 'llFamousDetailsGongsi'", LinearLayout.class);
    target.llFamousDetailsHuiyuan = Utils.findRequiredViewAsType(source, R.id.ll_famous_details_huiyuan, "field 'llFamousDetailsHuiyuan'", LinearLayout.class);
    target.ivFamousArtistsXingbie = Utils.findRequiredViewAsType(source, R.id.iv_famous_artists_xingbie, "field 'ivFamousArtistsXingbie'", ImageView.class);
    target.rvFamousDetailsCall = Utils.findRequiredViewAsType(source, R.id.rv_famous_details_call, "field 'rvFamousDetailsCall'", RecyclerView.class);
    target.llFamousDetailsPinzhong = Utils.findRequiredViewAsType(source, R.id.ll_famous_details_pinzhong, "field 'llFamousDetailsPinzhong'", LinearLayout.class);
    target.llFamousDetailsRenzheng = Utils.findRequiredViewAsType(source, R.id.ll_famous_details_renzheng, "field 'llFamousDetailsRenzheng'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    FamousDetailsActivity target = this.target;
    // A second call finds the target null and throws, rather than clearing views that are already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the views be released with the activity. After unbind, the
    // activity must not read these fields.
    target.ivToobarActivityFinish = null;
    target.ivToobarTouxiang = null;
    target.tvToobarShare = null;
    target.toolbar = null;
    target.rvFamousDetailsImg = null;
    target.rvFamousDetailsVarieties = null;
    target.tvFamousDetailsCall = null;
    target.tvToobarSharewx = null;
    target.tvFamousDetailsFangke = null;
    target.tvFamousDetailsGoutong = null;
    target.tvFamousDetailsJingying = null;
    target.llFamousDetailsXinxi = null;
    target.tvFamousDetailsWeizhi = null;
    target.tvFamousDetailsName = null;
    target.tvFamousDetailsGongsi = null;
    target.tvFamousDetailsXiehui = null;
    target.tvFamousDetailsDizhi = null;
    target.tvFamousDetailsChengxin = null;
    target.ivFamousDetailsHuiyuan = null;
    target.tvFamousDetailsJianjie = null;
    target.llFamousDetailsShiming = null;
    target.llFamousDetailsXiehui = null;
    target.llFamousDetailsGongsi = null;
    target.llFamousDetailsHuiyuan = null;
    target.ivFamousArtistsXingbie = null;
    target.rvFamousDetailsCall = null;
    target.llFamousDetailsPinzhong = null;
    target.llFamousDetailsRenzheng = null;

    // Removing the listeners stops the views from calling onClick on an activity that has been
    // unbound. Each view's listener is cleared before its reference is dropped, because after that
    // the view cannot be reached.
    ivToobarActivityFinishView.setOnClickListener(null);
    ivToobarActivityFinishView = null;
    ivToobarTouxiangView.setOnClickListener(null);
    ivToobarTouxiangView = null;
    tvToobarShareView.setOnClickListener(null);
    tvToobarShareView = null;
    tvFamousDetailsCallView.setOnClickListener(null);
    tvFamousDetailsCallView = null;
    tvToobarSharewxView.setOnClickListener(null);
    tvToobarSharewxView = null;
  }
}
