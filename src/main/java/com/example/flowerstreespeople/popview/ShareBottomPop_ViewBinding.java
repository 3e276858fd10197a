/*
 * Connects ShareBottomPop's annotated fields and click handler to the inflated layout: the
 * constructor looks up each required view by id, casts it and assigns it to the target, and unbind
 * reverses this. The three share buttons are also kept in local fields so unbind can detach their
 * listeners. With the one-argument constructor the popup itself serves as the view root.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class ShareBottomPop_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind call is detected.
   */
  private ShareBottomPop target;

  /**
   * Kept only so that unbind can remove the click listeners from these three buttons.
   */
  private View friendsView;
  private View friendsCircleView;
  private View photoAlbumView;

  @UiThread
  public ShareBottomPop_ViewBinding(ShareBottomPop target) {
    this(target, target);
  }

  @UiThread
  public ShareBottomPop_ViewBinding(final ShareBottomPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from this description, if the id is not
    // found under source.
    view = Utils.findRequiredView(source, R.id.ll_share_bottom_pop_friends, "field 'llShareBottomPopFriends' and method 'onClick'");
    target.llShareBottomPopFriends = Utils.castView(view, R.id.ll_share_bottom_pop_friends, "field 'llShareBottomPopFriends'", LinearLayout.class);
    friendsView = view;
    // The debouncing listener suppresses rapid repeated clicks, then passes the clicked view to
    // target.onClick so its switch can match on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same lookup, cast and click wiring as the first button, for the timeline button.
    view = Utils.findRequiredView(source, R.id.ll_share_bottom_pop_friendsCircle, "field 'llShareBottomPopFriendsCircle' and method 'onClick'");
    target.llShareBottomPopFriendsCircle = Utils.castView(view, R.id.ll_share_bottom_pop_friendsCircle, "field 'llShareBottomPopFriendsCircle'", LinearLayout.class);
    friendsCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same wiring again for the album button; all three buttons share one handler, so onClick must
    // tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_share_bottom_pop_photoAlbum, "field 'llShareBottomPopPhotoAlbum' and method 'onClick'");
    target.llShareBottomPopPhotoAlbum = Utils.castView(view, R.id.ll_share_bottom_pop_photoAlbum, "field 'llShareBottomPopPhotoAlbum'", LinearLayout.class);
    photoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are looked up and cast in one step; a missing id or wrong type throws
    // instead of leaving the field null.
    target.ivFenxiangJietuTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang_jietu_touxiang, "field 'ivFenxiangJietuTouxiang'", ImageView.class);
    target.tvFenxiangJietuName = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang_jietu_name, "field 'tvFenxiangJietuName'", TextView.class);
    target.tvFenxiangJietuGongsi = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang_jietu_gongsi, "field 'tvFenxiangJietuGongsi'", TextView.class);
    target.tvFenxiangJietuJianjie = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang_jietu_jianjie, "field 'tvFenxiangJietuJianjie'", TextView.class);
    target.rvFenxiangJietuImg = Utils.findRequiredViewAsType(source, R.id.rv_fenxiang_jietu_img, "field 'rvFenxiangJietuImg'", RecyclerView.class);
    target.rvFenxiangJietuVarieties = Utils.findRequiredViewAsType(source, R.id.rv_fenxiang_jietu_varieties, "field 'rvFenxiangJietuVarieties'", RecyclerView.class);
    target.tvFenxiangJietuChengxin = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang_jietu_chengxin, "field 'tvFenxiangJietuChengxin'", TextView.class);
    target.tvFenxiangJietuDizhi = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang_jietu_dizhi, "field 'tvFenxiangJietuDizhi'", TextView.class);
    target.tvFenxiangJietuDianhua = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang_jietu_dianhua, "field 'tvFenxiangJietuDianhua'", TextView.class);
    target.tvFenxiangJietuXiehui = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang_jietu_xiehui, "field 'tvFenxiangJietuXiehui'", TextView.class);
    target.llFenxiangJietu = Utils.findRequiredViewAsType(source, R.id.ll_fenxiang_jietu, "field 'llFenxiangJietu'", LinearLayout.class);
    target.ivFenxiangJietuXingbie = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang_jietu_xingbie, "field 'ivFenxiangJietuXingbie'", ImageView.class);
    target.tvFenxiangJietuPinzhong = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang_jietu_pinzhong, "field 'tvFenxiangJietuPinzhong'", TextView.class);
    target.ivFenxiangJietuQrcode = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang_jietu_qrcode, "field 'ivFenxiangJietuQrcode'", ImageView.class);
  }

  /**
   * Works only once: it clears the target reference first, then nulls every bound field and
   * removes the buttons' listeners; a second call hits the null check and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareBottomPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShareBottomPopFriends = null;
    target.llShareBottomPopFriendsCircle = null;
    target.llShareBottomPopPhotoAlbum = null;
    target.ivFenxiangJietuTouxiang = null;
    target.tvFenxiangJietuName = null;
    target.tvFenxiangJietuGongsi = null;
    target.tvFenxiangJietuJianjie = null;
    target.rvFenxiangJietuImg = null;
    target.rvFenxiangJietuVarieties = null;
    target.tvFenxiangJietuChengxin = null;
    target.tvFenxiangJietuDizhi = null;
    target.tvFenxiangJietuDianhua = null;
    target.tvFenxiangJietuXiehui = null;
    target.llFenxiangJietu = null;
    target.ivFenxiangJietuXingbie = null;
    target.tvFenxiangJietuPinzhong = null;
    target.ivFenxiangJietuQrcode = null;

    // Listeners are removed before the references are dropped, so the buttons stop calling into
    // the popup.
    friendsView.setOnClickListener(null);
    friendsView = null;
    friendsCircleView.setOnClickListener(null);
    friendsCircleView = null;
    photoAlbumView.setOnClickListener(null);
    photoAlbumView = null;
  }
}
