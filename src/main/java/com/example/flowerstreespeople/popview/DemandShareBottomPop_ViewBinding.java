/*
 * Connects the popup's fields and tap handler to the views of its layout, in the form the
 * ButterKnife binder expects. The constructor looks up each required view id inside source, casts
 * it to the field's type and stores it on target. The three share rows also get a debounced click
 * listener that forwards to target.onClick. unbind reverses this once: it clears every bound field
 * and detaches the three listeners, and a null target marks the binding as spent.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

/**
 * One instance per bound popup; it keeps the target and the three clickable views so that unbind
 * can reach them later.
 */
public class DemandShareBottomPop_ViewBinding implements Unbinder {
  private DemandShareBottomPop target;

  /**
   * Kept only so that unbind can remove the listener set on this view; the same holds for the two
   * fields below.
   */
  private View viewFriends;

  private View viewFriendsCircle;

  private View viewPhotoAlbum;

  public DemandShareBottomPop_ViewBinding(DemandShareBottomPop target) {
    // The popup is itself a View, so it serves both as the object whose fields are filled and as
    // the root searched for ids.
    this(target, target);
  }

  public DemandShareBottomPop_ViewBinding(final DemandShareBottomPop target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type; the quoted field name only appears in that error message.
    target.tvDemandShareBottomTime = Utils.findRequiredViewAsType(source, R.id.tv_demand_share_bottom_time, "field 'tvDemandShareBottomTime'", TextView.class);
    target.tvDemandShareBottomContent = Utils.findRequiredViewAsType(source, R.id.tv_demand_share_bottom_content, "field 'tvDemandShareBottomContent'", TextView.class);
    target.tvDemandShareBottomPacking = Utils.findRequiredViewAsType(source, R.id.tv_demand_share_bottom_packing, "field 'tvDemandShareBottomPacking'", TextView.class);
    target.tvDemandShareBottomQuality = Utils.findRequiredViewAsType(source, R.id.tv_demand_share_bottom_quality, "field 'tvDemandShareBottomQuality'", TextView.class);
    target.tvDemandShareBottomAreaName = Utils.findRequiredViewAsType(source, R.id.tv_demand_share_bottom_areaName, "field 'tvDemandShareBottomAreaName'", TextView.class);
    target.tvDemandShareBottomEndTime = Utils.findRequiredViewAsType(source, R.id.tv_demand_share_bottom_endTime, "field 'tvDemandShareBottomEndTime'", TextView.class);
    target.ivDemandShareBottomTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_demand_share_bottom_touxiang, "field 'ivDemandShareBottomTouxiang'", ImageView.class);
    target.tvDemandShareBottomName = Utils.findRequiredViewAsType(source, R.id.tv_demand_share_bottom_name, "field 'tvDemandShareBottomName'", TextView.class);
    target.ivDemandShareBottomXingbie = Utils.findRequiredViewAsType(source, R.id.iv_demand_share_bottom_xingbie, "field 'ivDemandShareBottomXingbie'", ImageView.class);
    target.tvDemandShareBottomGongsi = Utils.findRequiredViewAsType(source, R.id.tv_demand_share_bottom_gongsi, "field 'tvDemandShareBottomGongsi'", TextView.class);
    target.tvDemandShareBottomXiehui = Utils.findRequiredViewAsType(source, R.id.tv_demand_share_bottom_xiehui, "field 'tvDemandShareBottomXiehui'", TextView.class);
    target.tvDemandShareBottomDianhua = Utils.findRequiredViewAsType(source, R.id.tv_demand_share_bottom_dianhua, "field 'tvDemandShareBottomDianhua'", TextView.class);
    target.tvDemandShareBottomDizhi = Utils.findRequiredViewAsType(source, R.id.tv_demand_share_bottom_dizhi, "field 'tvDemandShareBottomDizhi'", TextView.class);
    target.tvDemandShareBottomHits = Utils.findRequiredViewAsType(source, R.id.tv_demand_share_bottom_hits, "field 'tvDemandShareBottomHits'", TextView.class);
    // Clickable rows are first looked up as plain views, so the same reference can be cast into
    // the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_share_bottom_pop_friends, "field 'llShareBottomPopFriends' and method 'onClick'");
    target.llShareBottomPopFriends = Utils.castView(view, R.id.ll_share_bottom_pop_friends, "field 'llShareBottomPopFriends'", LinearLayout.class);
    viewFriends = view;
    // DebouncingOnClickListener drops further taps on any debounced listener until the main thread
    // has finished the current one, so a fast double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method, and onClick tells the rows apart by view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_bottom_pop_friendsCircle, "field 'llShareBottomPopFriendsCircle' and method 'onClick'");
    target.llShareBottomPopFriendsCircle = Utils.castView(view, R.id.ll_share_bottom_pop_friendsCircle, "field 'llShareBottomPopFriendsCircle'", LinearLayout.class);
    viewFriendsCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_bottom_pop_photoAlbum, "field 'llShareBottomPopPhotoAlbum' and method 'onClick'");
    target.llShareBottomPopPhotoAlbum = Utils.castView(view, R.id.ll_share_bottom_pop_photoAlbum, "field 'llShareBottomPopPhotoAlbum'", LinearLayout.class);
    viewPhotoAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The card root and QR view are bound after the clickable rows; each lookup is independent, so
    // this order has no effect.
    target.llDemandDetailsBottomPop = Utils.findRequiredViewAsType(source, R.id.ll_demand_details_bottom_pop, "field 'llDemandDetailsBottomPop'", LinearLayout.class);
    target.tvDemandDetailsXiehui = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_xiehui, "field 'tvDemandDetailsXiehui'", TextView.class);
    target.ivFenxiangJietuQrcode = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang_jietu_qrcode, "field 'ivFenxiangJietuQrcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    DemandShareBottomPop target = this.target;
    // A second unbind finds target already null and throws, so each binder can be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the popup's references to the views of its layout.
    target.tvDemandShareBottomTime = null;
    target.tvDemandShareBottomContent = null;
    target.tvDemandShareBottomPacking = null;
    target.tvDemandShareBottomQuality = null;
    target.tvDemandShareBottomAreaName = null;
    target.tvDemandShareBottomEndTime = null;
    target.ivDemandShareBottomTouxiang = null;
    target.tvDemandShareBottomName = null;
    target.ivDemandShareBottomXingbie = null;
    target.tvDemandShareBottomGongsi = null;
    target.tvDemandShareBottomXiehui = null;
    target.tvDemandShareBottomDianhua = null;
    target.tvDemandShareBottomDizhi = null;
    target.tvDemandShareBottomHits = null;
    target.llShareBottomPopFriends = null;
    target.llShareBottomPopFriendsCircle = null;
    target.llShareBottomPopPhotoAlbum = null;
    target.llDemandDetailsBottomPop = null;
    target.tvDemandDetailsXiehui = null;
    target.ivFenxiangJietuQrcode = null;

    // Listeners are detached through the saved view references, because the matching fields on
    // target were already cleared above.
    viewFriends.setOnClickListener(null);
    viewFriends = null;
    viewFriendsCircle.setOnClickListener(null);
    viewFriendsCircle = null;
    viewPhotoAlbum.setOnClickListener(null);
    viewPhotoAlbum = null;
  }
}
