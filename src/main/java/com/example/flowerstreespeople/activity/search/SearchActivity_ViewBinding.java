/*
 * Binds SearchActivity's views: given the activity and a root view, it looks up each required view
 * by id, casts it and assigns it to the matching activity field. It also wires five clickable
 * views to the activity's single onClick through debouncing listeners. unbind reverses this by
 * clearing the fields and detaching the listeners, and it throws if called a second time.
 */
package com.example.flowerstreespeople.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private SearchActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them.
   */
  private View ivSearchFinishView;
  private View tvSearchView;
  private View ivSearchDeleteView;
  private View rlSearchPurchaseView;
  private View rlSearchConsultancyView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_search_finish, "field 'ivSearchFinish' and method 'onClick'");
    // castView checks the found view against ImageView before assigning it to the field.
    target.ivSearchFinish = Utils.castView(view, R.id.iv_search_finish, "field 'ivSearchFinish'", ImageView.class);
    ivSearchFinishView = view;
    // Each clickable view forwards to the one onClick, which switches on the view id. The
    // debouncing listener drops clicks that come too close together, on top of the activity's own
    // CheckClick guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no click handler are found and cast in one call.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'onClick'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.tvSearchPurchase = Utils.findRequiredViewAsType(source, R.id.tv_search_purchase, "field 'tvSearchPurchase'", TextView.class);
    // The field is typed as plain View, so no cast is needed.
    target.viewMySearchPurchase = Utils.findRequiredView(source, R.id.view_my_search_purchase, "field 'viewMySearchPurchase'");
    view = Utils.findRequiredView(source, R.id.rl_search_purchase, "field 'rlSearchPurchase' and method 'onClick'");
    target.rlSearchPurchase = Utils.castView(view, R.id.rl_search_purchase, "field 'rlSearchPurchase'", RelativeLayout.class);
    rlSearchPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSearchConsultancy = Utils.findRequiredViewAsType(source, R.id.tv_search_consultancy, "field 'tvSearchConsultancy'", TextView.class);
    target.viewSearchConsultancy = Utils.findRequiredView(source, R.id.view_search_consultancy, "field 'viewSearchConsultancy'");
    view = Utils.findRequiredView(source, R.id.rl_search_consultancy, "field 'rlSearchConsultancy' and method 'onClick'");
    target.rlSearchConsultancy = Utils.castView(view, R.id.rl_search_consultancy, "field 'rlSearchConsultancy'", RelativeLayout.class);
    rlSearchConsultancyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpSearch = Utils.findRequiredViewAsType(source, R.id.vp_search, "field 'vpSearch'", ViewPager.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
    target.tfSearch = Utils.findRequiredViewAsType(source, R.id.tf_search, "field 'tfSearch'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call to unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds its views after unbind.
    target.ivSearchFinish = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.toolbar = null;
    target.ivSearchDelete = null;
    target.llSearchHistory = null;
    target.tvSearchPurchase = null;
    target.viewMySearchPurchase = null;
    target.rlSearchPurchase = null;
    target.tvSearchConsultancy = null;
    target.viewSearchConsultancy = null;
    target.rlSearchConsultancy = null;
    target.vpSearch = null;
    target.llSearchResult = null;
    target.tfSearch = null;

    // Each listener is removed before its stored view is dropped, so the views stop calling into
    // the activity.
    ivSearchFinishView.setOnClickListener(null);
    ivSearchFinishView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    rlSearchPurchaseView.setOnClickListener(null);
    rlSearchPurchaseView = null;
    rlSearchConsultancyView.setOnClickListener(null);
    rlSearchConsultancyView = null;
  }
}
