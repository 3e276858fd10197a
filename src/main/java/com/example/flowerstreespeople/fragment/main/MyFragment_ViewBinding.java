/*
 * Connects a fragment's view fields to the views in an inflated layout by resource id, and sends
 * clicks on thirteen of those views to the fragment's single onClick method. The constructor finds
 * each view under the given root, assigns it to the matching field on the fragment, and attaches a
 * debouncing click listener where one is needed. Each clickable view is also kept in a private
 * field of this class, so that unbind can later detach its listener. unbind clears every assigned
 * field and listener and works only once; a second call throws IllegalStateException.
 */
package com.example.flowerstreespeople.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;
import com.qweather.plugin.view.HorizonView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private MyFragment target;

  /**
   * This and the twelve View fields below each hold one clickable view for a single reason: so
   * unbind can remove its listener. The fragment's own typed field for the same view is cleared
   * separately.
   */
  private View rlMainToolbarXiaoxiView;

  private View llMyFragmentPersonalInformationView;

  private View llMyFragmentReleaseView;

  private View llMyFragmentSellingView;

  private View rlMyFragmentOpenvipView;

  private View llMyFragmentRealnameView;

  private View llMyFragmentAssociationView;

  private View llMyFragmentCompanyView;

  private View llMyFragmentMembersView;

  private View llMyFragmentAccountView;

  private View llBuyFragmentAdvertisingView;

  private View llBuyFragmentSetView;

  private View ivMyFragmentChengxinView;

  /**
   * source must be the root whose subtree contains every id used below. Each Utils lookup throws
   * an IllegalStateException if an id is absent or the view has the wrong class, and the quoted
   * description string names the field in that message. Binding therefore fails at the first
   * missing or mistyped view, leaving any earlier fields already set.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Scratch slot reused by every clickable lookup. Each result is copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.ivMainToolbarTianqi = Utils.findRequiredViewAsType(source, R.id.iv_main_toolbar_tianqi, "field 'ivMainToolbarTianqi'", ImageView.class);
    target.tvMainToolbarTianqi = Utils.findRequiredViewAsType(source, R.id.tv_main_toolbar_tianqi, "field 'tvMainToolbarTianqi'", TextView.class);
    target.llMainToolbarSousuo = Utils.findRequiredViewAsType(source, R.id.ll_main_toolbar_sousuo, "field 'llMainToolbarSousuo'", LinearLayout.class);
    target.viewMainToolbar = Utils.findRequiredView(source, R.id.view_main_toolbar, "field 'viewMainToolbar'");
    // Clickable views take two steps instead of one. findRequiredView returns the plain View,
    // which is stored for unbind. castView then checks the type and hands the fragment a
    // RelativeLayout, LinearLayout or ImageView.
    view = Utils.findRequiredView(source, R.id.rl_main_toolbar_xiaoxi, "field 'rlMainToolbarXiaoxi' and method 'onClick'");
    target.rlMainToolbarXiaoxi = Utils.castView(view, R.id.rl_main_toolbar_xiaoxi, "field 'rlMainToolbarXiaoxi'", RelativeLayout.class);
    rlMainToolbarXiaoxiView = view;
    // Every listener forwards the tapped view to the same target.onClick, so the fragment has to
    // tell the thirteen views apart by id. The debouncing base class drops a click that arrives
    // while an earlier one is still being dispatched, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor parameter captured by the anonymous class, so each
        // listener keeps the fragment reachable until unbind removes it.
        target.onClick(p0);
      }
    });

    // Plain required lookups like this one get no listener and no private View field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_my_fragment_personalInformation, "field 'llMyFragmentPersonalInformation' and method 'onClick'");
    target.llMyFragmentPersonalInformation = Utils.castView(view, R.id.ll_my_fragment_personalInformation, "field 'llMyFragmentPersonalInformation'", LinearLayout.class);
    llMyFragmentPersonalInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_my_fragment_release, "field 'llMyFragmentRelease' and method 'onClick'");
    target.llMyFragmentRelease = Utils.castView(view, R.id.ll_my_fragment_release, "field 'llMyFragmentRelease'", LinearLayout.class);
    llMyFragmentReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_my_fragment_selling, "field 'llMyFragmentSelling' and method 'onClick'");
    target.llMyFragmentSelling = Utils.castView(view, R.id.ll_my_fragment_selling, "field 'llMyFragmentSelling'", LinearLayout.class);
    llMyFragmentSellingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // tv1 is bound for display only, although it sits between clickable views.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // The description strings mention method 'onClick' only for views that receive a listener.
    // That lets an error message show whether a missing view was needed for a click.
    view = Utils.findRequiredView(source, R.id.rl_my_fragment_openvip, "field 'rlMyFragmentOpenvip' and method 'onClick'");
    target.rlMyFragmentOpenvip = Utils.castView(view, R.id.rl_my_fragment_openvip, "field 'rlMyFragmentOpenvip'", RelativeLayout.class);
    rlMyFragmentOpenvipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_my_fragment_realname, "field 'llMyFragmentRealname' and method 'onClick'");
    target.llMyFragmentRealname = Utils.castView(view, R.id.ll_my_fragment_realname, "field 'llMyFragmentRealname'", LinearLayout.class);
    llMyFragmentRealnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_my_fragment_association, "field 'llMyFragmentAssociation' and method 'onClick'");
    target.llMyFragmentAssociation = Utils.castView(view, R.id.ll_my_fragment_association, "field 'llMyFragmentAssociation'", LinearLayout.class);
    llMyFragmentAssociationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_my_fragment_company, "field 'llMyFragmentCompany' and method 'onClick'");
    target.llMyFragmentCompany = Utils.castView(view, R.id.ll_my_fragment_company, "field 'llMyFragmentCompany'", LinearLayout.class);
    llMyFragmentCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_my_fragment_members, "field 'llMyFragmentMembers' and method 'onClick'");
    target.llMyFragmentMembers = Utils.castView(view, R.id.ll_my_fragment_members, "field 'llMyFragmentMembers'", LinearLayout.class);
    llMyFragmentMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_my_fragment_account, "field 'llMyFragmentAccount' and method 'onClick'");
    target.llMyFragmentAccount = Utils.castView(view, R.id.ll_my_fragment_account, "field 'llMyFragmentAccount'", LinearLayout.class);
    llMyFragmentAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Ids used as spelled; the field name and the layout id have to stay identical for the lookup
    // to resolve.
    view = Utils.findRequiredView(source, R.id.ll_buy_fragment_advertising, "field 'llBuyFragmentAdvertising' and method 'onClick'");
    target.llBuyFragmentAdvertising = Utils.castView(view, R.id.ll_buy_fragment_advertising, "field 'llBuyFragmentAdvertising'", LinearLayout.class);
    llBuyFragmentAdvertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_buy_fragment_set, "field 'llBuyFragmentSet' and method 'onClick'");
    target.llBuyFragmentSet = Utils.castView(view, R.id.ll_buy_fragment_set, "field 'llBuyFragmentSet'", LinearLayout.class);
    llBuyFragmentSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The id and field keep the spelling "toolba". Changing one without the other makes this
    // lookup throw.
    target.llMainToolbaTianqi = Utils.findRequiredViewAsType(source, R.id.ll_main_toolba_tianqi, "field 'llMainToolbaTianqi'", LinearLayout.class);
    target.ivMyFragmentTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_touxiang, "field 'ivMyFragmentTouxiang'", ImageView.class);
    // The only clickable ImageView. Its listener is removed in unbind together with the
    // layout-based ones.
    view = Utils.findRequiredView(source, R.id.iv_my_fragment_chengxin, "field 'ivMyFragmentChengxin' and method 'onClick'");
    target.ivMyFragmentChengxin = Utils.castView(view, R.id.iv_my_fragment_chengxin, "field 'ivMyFragmentChengxin'", ImageView.class);
    ivMyFragmentChengxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // From here to the end of the constructor, every view is display-only. None gets a listener,
    // so none needs a private View field.
    target.tvMyFragmentName = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_name, "field 'tvMyFragmentName'", TextView.class);
    target.tvMyFragmentChengxin = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_chengxin, "field 'tvMyFragmentChengxin'", TextView.class);
    target.tvMyFragmentPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_phone, "field 'tvMyFragmentPhone'", TextView.class);
    target.tvMyFragmentDay = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_day, "field 'tvMyFragmentDay'", TextView.class);
    target.ivMyFragmentXingbie = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_xingbie, "field 'ivMyFragmentXingbie'", ImageView.class);
    // The cast needs the layout to declare this id as the plugin's HorizonView class. Any other
    // class makes findRequiredViewAsType throw.
    target.horizonView = Utils.findRequiredViewAsType(source, R.id.horizon_view, "field 'horizonView'", HorizonView.class);
    target.ivMyFragmentRealname = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_realname, "field 'ivMyFragmentRealname'", ImageView.class);
    target.tvMyFragmentRealname = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_realname, "field 'tvMyFragmentRealname'", TextView.class);
    target.ivMyFragmentAssociation = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_association, "field 'ivMyFragmentAssociation'", ImageView.class);
    target.tvMyFragmentAssociation = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_association, "field 'tvMyFragmentAssociation'", TextView.class);
    target.ivMyFragmentCompany = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_company, "field 'ivMyFragmentCompany'", ImageView.class);
    target.tvMyFragmentCompany = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_company, "field 'tvMyFragmentCompany'", TextView.class);
    target.ivMyFragmentMembers = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_members, "field 'ivMyFragmentMembers'", ImageView.class);
    target.tvMyFragmentMembers = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_members, "field 'tvMyFragmentMembers'", TextView.class);
  }

  /**
   * Clears everything the constructor set. It must run at most once per binding instance.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws instead of failing later on the null View
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so even if a later step throws, a retry is rejected
    // by the guard above.
    this.target = null;

    // Setting the fragment's view fields to null lets the view hierarchy be released while the
    // fragment object itself lives on. Fragment code that reads any of these fields after unbind
    // gets null and will throw on use.
    target.ivMainToolbarTianqi = null;
    target.tvMainToolbarTianqi = null;
    target.llMainToolbarSousuo = null;
    target.viewMainToolbar = null;
    target.rlMainToolbarXiaoxi = null;
    target.toolbar = null;
    target.llMyFragmentPersonalInformation = null;
    target.llMyFragmentRelease = null;
    target.llMyFragmentSelling = null;
    target.tv1 = null;
    target.rlMyFragmentOpenvip = null;
    target.llMyFragmentRealname = null;
    target.llMyFragmentAssociation = null;
    target.llMyFragmentCompany = null;
    target.llMyFragmentMembers = null;
    target.llMyFragmentAccount = null;
    target.llBuyFragmentAdvertising = null;
    target.llBuyFragmentSet = null;
    target.llMainToolbaTianqi = null;
    target.ivMyFragmentTouxiang = null;
    target.ivMyFragmentChengxin = null;
    target.tvMyFragmentName = null;
    target.tvMyFragmentChengxin = null;
    target.tvMyFragmentPhone = null;
    target.tvMyFragmentDay = null;
    target.ivMyFragmentXingbie = null;
    target.horizonView = null;
    target.ivMyFragmentRealname = null;
    target.tvMyFragmentRealname = null;
    target.ivMyFragmentAssociation = null;
    target.tvMyFragmentAssociation = null;
    target.ivMyFragmentCompany = null;
    target.tvMyFragmentCompany = null;
    target.ivMyFragmentMembers = null;
    target.tvMyFragmentMembers = null;

    // Each listener holds the fragment through its captured reference, so removing it cuts the
    // link from the view back to the fragment. The private field is then nulled as well. These
    // calls assume the constructor finished, because a View field left null by a failed bind would
    // throw here.
    rlMainToolbarXiaoxiView.setOnClickListener(null);
    rlMainToolbarXiaoxiView = null;
    llMyFragmentPersonalInformationView.setOnClickListener(null);
    llMyFragmentPersonalInformationView = null;
    llMyFragmentReleaseView.setOnClickListener(null);
    llMyFragmentReleaseView = null;
    llMyFragmentSellingView.setOnClickListener(null);
    llMyFragmentSellingView = null;
    rlMyFragmentOpenvipView.setOnClickListener(null);
    rlMyFragmentOpenvipView = null;
    llMyFragmentRealnameView.setOnClickListener(null);
    llMyFragmentRealnameView = null;
    llMyFragmentAssociationView.setOnClickListener(null);
    llMyFragmentAssociationView = null;
    llMyFragmentCompanyView.setOnClickListener(null);
    llMyFragmentCompanyView = null;
    llMyFragmentMembersView.setOnClickListener(null);
    llMyFragmentMembersView = null;
    llMyFragmentAccountView.setOnClickListener(null);
    llMyFragmentAccountView = null;
    llBuyFragmentAdvertisingView.setOnClickListener(null);
    llBuyFragmentAdvertisingView = null;
    llBuyFragmentSetView.setOnClickListener(null);
    llBuyFragmentSetView = null;
    // Last of the thirteen listener removals. Its order matches the attach order in the
    // constructor, but nothing depends on that order.
    ivMyFragmentChengxinView.setOnClickListener(null);
    ivMyFragmentChengxinView = null;
  }
}
