/*
 * Builds the home screen from several server requests. Each onResume sets the toolbar view's
 * visibility from a stored value, then starts independent loaders for the image banner, the user's
 * posted purchase requests, recommended items, famous artists, system notices, the nearby user
 * count and the profile. Each loader parses its JSON result with Gson and fills its own views,
 * with no loader reading another's data. initData runs a separate location flow (GPS check,
 * runtime permission, settings screens) that ends in the weather view, and onActivityResult picks
 * up the return from either settings screen. The notice carousel keeps its page across loads
 * through SPUtils and the lunbo fields, and it is started in createNotice and stopped in onPause.
 */
package com.example.flowerstreespeople.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.buy.AddTreeActivity;
import com.example.flowerstreespeople.activity.famous.FamousArtistsActivity;
import com.example.flowerstreespeople.activity.home.DemandDetailsActivity;
import com.example.flowerstreespeople.activity.home.ReleaseBuyActivity;
import com.example.flowerstreespeople.adapter.home.FamousArtistsAdapter;
import com.example.flowerstreespeople.adapter.home.FamousArtistsNewAdapter;
import com.example.flowerstreespeople.adapter.home.RecommendInformationAdapter;
import com.example.flowerstreespeople.adapter.home.ReleaseBuyAdapter;
import com.example.flowerstreespeople.adapter.other.ImageAdapter;
import com.example.flowerstreespeople.adapter.other.TitleAdapter;
import com.example.flowerstreespeople.base.BaseFragment;
import com.example.flowerstreespeople.bean.CreateNoticeBean;
import com.example.flowerstreespeople.bean.GetIndexBannerBean;
import com.example.flowerstreespeople.bean.GetIndexFamousRecommendBean;
import com.example.flowerstreespeople.bean.GetIndexRecommendInformationBean;
import com.example.flowerstreespeople.bean.GetMyCreateInformationBean;
import com.example.flowerstreespeople.bean.GetUserinfoBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.popview.HomeRecommendAttachPop;
import com.example.flowerstreespeople.utils.CheckClick;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.example.flowerstreespeople.utils.IntentActivityUtils;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.example.flowerstreespeople.utils.RuntimeRationale;
import com.example.flowerstreespeople.utils.WeatherUtils;
import com.example.flowerstreespeople.view.AutoPollRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.qweather.plugin.view.HorizonView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.ScaleInTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    /**
     * Shared Intent and Bundle reused by onClick and by the edit action of the item popup. Each
     * use assigns new instances before filling them, so extras from an earlier tap never carry
     * over.
     */
    Intent intent;
    Bundle bundle;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.indicator_home)
    RectangleIndicator indicatorHome;
    @BindView(R.id.tv_home_fabu)
    TextView tvHomeFabu;
    @BindView(R.id.rv_home_fabu)
    RecyclerView rvHomeFabu;
    @BindView(R.id.rv_home_tuijian)
    RecyclerView rvHomeTuijian;
    @BindView(R.id.tv_home_all)
    TextView tvHomeAll;
    @BindView(R.id.rv_home_all)
    AutoPollRecyclerView rvHomeAll;
    @BindView(R.id.ll_main_toolbar_sousuo)
    LinearLayout llMainToolbarSousuo;
    @BindView(R.id.rl_main_toolbar_xiaoxi)
    RelativeLayout rlMainToolbarXiaoxi;
    @BindView(R.id.rl_home_addtree)
    RelativeLayout rlHomeAddtree;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_home_tuijian)
    LinearLayout llHomeTuijian;
    @BindView(R.id.ll_home_mingjia)
    LinearLayout llHomeMingjia;
    @BindView(R.id.horizon_view)
    HorizonView horizonView;
    @BindView(R.id.iv_main_toolbar_tianqi)
    ImageView ivMainToolbarTianqi;
    @BindView(R.id.tv_main_toolbar_tianqi)
    TextView tvMainToolbarTianqi;
    @BindView(R.id.ll_main_toolba_tianqi)
    LinearLayout llMainToolbaTianqi;
    @BindView(R.id.banner_gonggao)
    Banner bannerGonggao;
    @BindView(R.id.indicator_gonggao)
    RectangleIndicator indicatorGonggao;
    @BindView(R.id.tv_home_gonggao)
    TextView tvHomeGonggao;
    @BindView(R.id.view_main_toolbar)
    View viewMainToolbar;
    @BindView(R.id.tv_home_renshu)
    TextView tvHomeRenshu;
    /**
     * Each of these lists is replaced as a whole by the Gson result in its request's success
     * callback. The click listeners read the fields at click time, so they index the data from the
     * latest load.
     */
    List<GetIndexBannerBean> indexBannerBeanList;
    List<CreateNoticeBean> createNoticeBeanList;
    List<GetIndexRecommendInformationBean> recommendInformationBeanList;
    List<GetMyCreateInformationBean> myCreateInformationBeanList;
    List<GetIndexFamousRecommendBean> famousRecommendBeanList;
    ReleaseBuyAdapter releaseBuyAdapter;
    RecommendInformationAdapter recommendInformationAdapter;
    FamousArtistsAdapter famousArtistsAdapter;
    FamousArtistsNewAdapter newAdapter;
    List<String> list = new ArrayList<>();
    /**
     * Typed as Object because it holds either image URL strings from the server or, when the
     * server sends no banners, a single local drawable resource id.
     */
    List<Object> bannerList = new ArrayList<>();
    /**
     * Notice texts for the notice carousel, rebuilt from the server list on every successful
     * createNotice call.
     */
    List<String> gongGaoList = new ArrayList<>();
    HomeRecommendAttachPop homeRecommendAttachPop;
    /**
     * Holds the permission settings dialog so that its own confirm and cancel listeners can
     * dismiss it.
     */
    BasePopupView popupView;
    /**
     * Set in initData and read again in onActivityResult, which therefore depends on initData
     * having run first.
     */
    LocationManager locationManager;
    /**
     * One request code is shared by the app permission settings screen and the system location
     * settings screen, so onActivityResult handles both returns in a single branch.
     */
    private static final int REQUEST_CODE_SETTING = 1;
    /**
     * One more than the index of the notice page selected last. It starts at 1 and is compared
     * with the notice count to decide whether the saved start position is reused.
     */
    int lunbo = 1;
    /**
     * Start position passed to the notice carousel, taken from the value the page listener saved
     * in SPUtils under the key 轮播位置.
     */
    int lunboweizhi = 1;

    /**
     * Fetches the profile and caches the area id, area name, nickname and a membership label in
     * SPUtils. The area values are turned into strings with + "", so a null area name is stored as
     * the text "null". The member label is written only when getIs_vip() is exactly 1, and any
     * other value, such as 0 or 2, writes the non-member label.
     */
    private void getUserinfo() {
        MyUrl.getUserinfo(new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Logger.e("获取个人信息===" + result);
                // Gson maps the raw result string onto GetUserinfoBean. A result that is not valid
                // JSON makes fromJson throw inside this callback, before anything is cached.
                GetUserinfoBean getUserinfoBean = new Gson().fromJson(result, GetUserinfoBean.class);
                SPUtils.getInstance().put("area_id",getUserinfoBean.getArea_id() + "");
                SPUtils.getInstance().put("area_name",getUserinfoBean.getArea_name() + "");
                SPUtils.getInstance().put("user_name",getUserinfoBean.getNickname());

                if (getUserinfoBean.getIs_vip() == 1) {
                    SPUtils.getInstance().put("vip","是会员");
                }else {
                    SPUtils.getInstance().put("vip","非会员");
                }

            }

            @Override
            protected void failure(int code, String message, String result) {
                // Failures and transport errors only show the message, and values cached by an
                // earlier success stay as they were.
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onResume() {
        // Every return to the screen reloads all sections. No loader below reads another's result,
        // so their order here carries no dependency.
        super.onResume();
        // A stored value of 0 under ConstantUtils.xiaoxi hides the toolbar view. Any other value,
        // including a missing key read as 0 only when absent, decides visibility the same way.
        if (SPUtils.getInstance().getInt(ConstantUtils.xiaoxi) == 0) {
            viewMainToolbar.setVisibility(View.GONE);
        } else {
            viewMainToolbar.setVisibility(View.VISIBLE);
        }
        initBanner();
        initReleaseBuy();
        initRecommendInformation();
        initFamousArtists();
        createNotice();
        getNearbyNumber();//获取附近的花木人数量

        // Only writes SPUtils values, and none of the loaders in this fragment read them.
        getUserinfo();

    }

    /**
     * Builds a confirm dialog whose message_permission_always_failed text lists the denied
     * permissions, one name per line. Touching outside does not close it but the back key does,
     * and confirming goes on to setPermission. The dialog is assigned to popupView before show so
     * its listeners can dismiss it.
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("\n", permissionNames));

        popupView = new XPopup.Builder(context).
                isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asConfirm("温馨提示", message,
                        context.getString(R.string.cancel), context.getString(R.string.setting),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                popupView.dismiss();
                                setPermission();
                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        popupView.dismiss();
                    }
                }, false);
        popupView.show();
    }

    /**
     * Opens the app's permission settings through AndPermission. The return carries
     * REQUEST_CODE_SETTING, so onActivityResult loads the weather only if GPS is enabled at that
     * moment.
     */
    private void setPermission() {
        AndPermission.with(this)
                .runtime()
                .setting()
                .start(REQUEST_CODE_SETTING);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // initData also uses this request code when it opens the location settings screen. Returning
        // from either settings screen therefore lands here. Settings screens answer
        // RESULT_CANCELED whatever the user did, so the weather loads when location is on now.
        if (requestCode == REQUEST_CODE_SETTING) {
            // Reads the locationManager that initData set and checks the GPS provider alone.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                WeatherUtils.setWeather(requireActivity(), horizonView);
            } else {
                ToastUtils.showLong("当前定位未打开,不能使用该功能");
            }
        }

    }

    /**
     * Fetches the number of nearby users and shows it inside a sentence with the number coloured.
     * Failures and errors do nothing, so any earlier text stays.
     */
    private void getNearbyNumber() {
        MyUrl.getNearbyNumber(new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Logger.e("获取附近的花木人数量===" + message + "----result===" + result);
                // The screen may have been closed while the request ran; getResources needs it
                // attached.
                if (!isAdded()) {
                    return;
                }
                String str = "附近有" + result + "位花木人等待接单";
                SpannableStringBuilder ss = new SpannableStringBuilder(str);
                // 将人数部分设为橙色
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.orange_FFFFAD27));
                // The span starts after the three-character prefix and covers exactly the result
                // text. For result "12" the number sits at indexes 3 and 4, so the span runs from
                // 3 to 5, and an empty result gives an empty span from 3 to 3.
                ss.setSpan(colorSpan1, 3, 3 + result.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvHomeRenshu.setText(ss);
            }

            @Override
            protected void failure(int code, String message, String result) {

            }

            @Override
            protected void error(int code, String message) {

            }
        });
    }

    /**
     * Loads the system notices into the text carousel and resumes at the page saved last time.
     * Failures and errors leave the carousel as it was.
     */
    private void createNotice() {
        MyUrl.createNotice(new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Logger.e("首页系统公告===" + message + "----result===" + result);
                createNoticeBeanList = new Gson().fromJson(result, new TypeToken<List<CreateNoticeBean>>() {
                }.getType());

                // Cleared before refilling so that a reload on the next resume does not append a
                // second copy of the notices.
                gongGaoList.clear();
                for (int i = 0; i < createNoticeBeanList.size(); i++) {
                    gongGaoList.add(createNoticeBeanList.get(i).getContent());
                }

                // The saved position is kept only while the notice count is at least lunbo. With 3
                // notices and lunbo 3 the saved value is used, but if the server then sends 2
                // notices the carousel restarts at 1. On a new fragment lunbo is 1, so the saved
                // position is used whenever at least one notice exists.
                lunboweizhi = SPUtils.getInstance().getInt("轮播位置");
                if (gongGaoList.size() >= lunbo) {
                    lunboweizhi = SPUtils.getInstance().getInt("轮播位置");
                }else {
                    lunboweizhi = 1;
                }


                // Started here and stopped in onPause, so the carousel runs only after this
                // request succeeds during the current resume.
                bannerGonggao.start();
                bannerGonggao .setStartPosition(lunboweizhi).setAdapter(new TitleAdapter(gongGaoList))
                        .setScrollTime(2000)
                        .addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Selecting page index 2 stores 3, and the next createNotice
                                // passes 3 as the start position.
                                lunbo = position+1;
                                SPUtils.getInstance().put("轮播位置",lunbo);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        })

                        .addPageTransformer(new ScaleInTransformer());
            }

            @Override
            protected void failure(int code, String message, String result) {

            }

            @Override
            protected void error(int code, String message) {

            }
        });
    }

    /**
     * Location flow for the weather view. With GPS enabled it asks for coarse and fine location
     * and shows the weather once they are granted. With GPS off it offers to open the system
     * location settings instead.
     */
    @Override
    protected void initData() {

        locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGpsProvider) {
            // Both result callbacks call requireActivity, so the fragment must still be attached
            // when the permission answer arrives.
            AndPermission.with(this)
                    .runtime()
                    .permission(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    .rationale(new RuntimeRationale())
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            WeatherUtils.setWeather(requireActivity(), horizonView);
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            Log.e("hui", AndPermission.hasAlwaysDeniedPermission(requireActivity(), permissions) + "====");

                            // An always-denied permission, which can no longer be asked for,
                            // leads to the settings dialog. One that can be asked again only
                            // produces a toast listing the permission names.
                            if (AndPermission.hasAlwaysDeniedPermission(requireActivity(), permissions)) {
                                showSettingDialog(requireActivity(), permissions);
                            } else {
                                List<String> permissionNames = Permission.transformText(requireActivity(), permissions);
                                String message = requireActivity().getString(R.string.message_permission_always_failed, TextUtils.join("\n", permissionNames));
                                ToastUtils.showLong(message);
                            }

                        }
                    })
                    .start();
        } else {
            // Cancelling only shows a toast and the weather stays unloaded. Confirming opens the
            // settings screen, and onActivityResult checks GPS again on return.
            new XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .asConfirm("获取位置失败", "未开启位置信息，是否前往开启", "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent2 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);//设置里的位置管理界面Action
                                    // The request code is REQUEST_CODE_SETTING, so the result is
                                    // handled by the same branch in onActivityResult.
                                    startActivityForResult(intent2, REQUEST_CODE_SETTING); // 设置完成后返回到原来的界面
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    ToastUtils.showLong("未开启位置信息，无法使用本服务");
                                }
                            }, false)
                    .show();
        }
    }


    /**
     * Sends the pushaaa request and shows the server message on success. Failures and errors are
     * silent.
     */
    private void pushaaa() {
        MyUrl.pushaaa(new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void failure(int code, String message, String result) {

            }

            @Override
            protected void error(int code, String message) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the carousel that createNotice started. The next onResume reloads the notices and
        // starts it again.
        bannerGonggao.stop();
    }

    /**
     * Loads the top image banner. With server banners each slide is an image URL, and a tap opens
     * that banner's href and id through goAdvertisingUrl. With none, a single local placeholder
     * image is shown and taps do nothing.
     */
    private void initBanner() {
        MyUrl.getIndexBanner(new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Logger.e("轮播图===message---" + message + "---result==" + result);
                indexBannerBeanList = new Gson().fromJson(result, new TypeToken<List<GetIndexBannerBean>>() {
                }.getType());
                // Cleared before refilling so repeated resumes do not stack old slides. The click
                // handler depends on bannerList and indexBannerBeanList having the same order and
                // length whenever the server list is non-empty.
                if (bannerList.size() != 0) {
                    bannerList.clear();
                }
                if (indexBannerBeanList.size() != 0) {
                    for (int i = 0; i < indexBannerBeanList.size(); i++) {
                        bannerList.add(indexBannerBeanList.get(i).getImg_url());
                    }

                } else {
                    bannerList.add(R.mipmap.bnner);
                }

                bannerHome.setAdapter(new ImageAdapter(bannerList))
                        .setIndicator(indicatorHome, false)
                        .addPageTransformer(new ScaleInTransformer())
                        .setScrollTime(2000)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // position indexes the server list directly. This matches the
                                // slides because the placeholder is only added when the server
                                // list is empty.
                                if (indexBannerBeanList.size() != 0) {
                                    IntentActivityUtils.goAdvertisingUrl(getContext(), indexBannerBeanList.get(position).getHref_url(), indexBannerBeanList.get(position).getBanner_id() + "");
                                }
                            }
                        })
                        .setIndicatorNormalColorRes(R.color.white)
                        .setIndicatorSelectedColorRes(R.color.green_039274)
                        .setIndicatorSelectedWidth(BannerUtils.dp2px(10))
                        .setIndicatorNormalWidth(BannerUtils.dp2px(10));
            }

            @Override
            protected void failure(int code, String message, String result) {
                Toast.makeText(getContext(), "轮播图---" + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(getContext(), "轮播图---" + message, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Loads the purchase requests the user has posted. An empty result hides the list. Otherwise a
     * new adapter and layout manager are created on every load, replacing the previous ones.
     */
    private void initReleaseBuy() {
        MyUrl.getMyCreateInformation(new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Logger.e("首页我发布的求购信息===message---" + message + "---result==" + result);
                myCreateInformationBeanList = new Gson().fromJson(result, new TypeToken<List<GetMyCreateInformationBean>>() {
                }.getType());

                if (myCreateInformationBeanList.size() == 0) {
                    rvHomeFabu.setVisibility(View.GONE);
                } else {
                    rvHomeFabu.setVisibility(View.VISIBLE);
                    releaseBuyAdapter = new ReleaseBuyAdapter(myCreateInformationBeanList);
                    rvHomeFabu.setLayoutManager(new LinearLayoutManager(getContext()));
                    rvHomeFabu.setAdapter(releaseBuyAdapter);
                    releaseBuyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // A tap on the row opens the details screen with who = 1 and the item
                            // id. A tap on the iv_elease_buy icon opens the action popup anchored
                            // to that icon for the same id.
                            switch (view.getId()) {
                                case R.id.ll_elease_buy_item:
                                    Intent intent = new Intent(getContext(), DemandDetailsActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("who", 1);
                                    bundle.putString("id", myCreateInformationBeanList.get(position).getId() + "");
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                    break;
                                case R.id.iv_elease_buy:
                                    initHomeRecommend(view, myCreateInformationBeanList.get(position).getId() + "");
                                    break;
                                default:
                                    break;
                            }
                        }
                    });

                }
            }

            @Override
            protected void failure(int code, String message, String result) {
                Toast.makeText(getContext(), "首页我发布的求购信息---" + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(getContext(), "首页我发布的求购信息---" + message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the action popup below the tapped view for one posted request. Item 1 edits it by
     * opening ReleaseBuyActivity with who = 2 and the id, item 2 takes it down and item 3 deletes
     * it, while other values do nothing. The popup is dismissed after any item, before the request
     * results arrive.
     */
    private void initHomeRecommend(View view, final String id) {
        homeRecommendAttachPop = new HomeRecommendAttachPop(getContext());
        homeRecommendAttachPop.setItemClick(new HomeRecommendAttachPop.ItemClick() {
            @Override
            public void Item(int position) {
                switch (position) {
                    case 1:
                        //修改
                        intent = new Intent(getContext(), ReleaseBuyActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("who", 2);
                        bundle.putString("id", id);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 2:
                        //下架
                        offMyInformation(id);
                        break;
                    case 3:
                        //删除
                        deleteMyInformation(id);
                        break;
                    default:
                        break;
                }
                homeRecommendAttachPop.dismiss();
            }
        });
        new XPopup.Builder(getContext())
                .atView(view)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .asCustom(homeRecommendAttachPop)
                .show();
    }

    /**
     * Takes a posted request down by id. On success it shows the server message, dismisses the
     * popup and reloads the list through initReleaseBuy so the change appears. On failure the list
     * stays and only the message is shown.
     */
    protected void offMyInformation(String id) {
        MyUrl.offMyInformation(id, new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                homeRecommendAttachPop.dismiss();
                initReleaseBuy();
            }

            @Override
            protected void failure(int code, String message, String result) {

                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Deletes a posted request by id and follows the same pattern as offMyInformation. Success
     * reloads the list through initReleaseBuy, and failure only shows the message.
     */
    protected void deleteMyInformation(String id) {
        MyUrl.deleteMyInformation(id, new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                homeRecommendAttachPop.dismiss();
                initReleaseBuy();

            }

            @Override
            protected void failure(int code, String message, String result) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the recommended items. An empty result shows the llHomeTuijian layout in place of the
     * list. A non-empty one hides that layout and shows the list with a new adapter.
     */
    private void initRecommendInformation() {
        MyUrl.getIndexRecommendInformation(new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Logger.e("首页推荐信息===" + message + "----result===" + result);
                recommendInformationBeanList = new Gson().fromJson(result, new TypeToken<List<GetIndexRecommendInformationBean>>() {
                }.getType());
                if (recommendInformationBeanList.size() == 0) {
                    llHomeTuijian.setVisibility(View.VISIBLE);
                    rvHomeTuijian.setVisibility(View.GONE);
                } else {
                    llHomeTuijian.setVisibility(View.GONE);
                    rvHomeTuijian.setVisibility(View.VISIBLE);
                    recommendInformationAdapter = new RecommendInformationAdapter(recommendInformationBeanList);
                    rvHomeTuijian.setLayoutManager(new LinearLayoutManager(getContext()));
                    rvHomeTuijian.setAdapter(recommendInformationAdapter);
                }
            }

            @Override
            protected void failure(int code, String message, String result) {
                Toast.makeText(getContext(), "首页推荐信息---" + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(getContext(), "首页推荐信息---" + message, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Loads the famous-artist cards into a horizontal list. An empty result shows llHomeMingjia in
     * place of the list.
     */
    private void initFamousArtists() {
        MyUrl.getIndexFamousRecommend(new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Logger.e("名家介绍===" + message + "----result===" + result);
                famousRecommendBeanList = new Gson().fromJson(result, new TypeToken<List<GetIndexFamousRecommendBean>>() {
                }.getType());
                if (famousRecommendBeanList.size() == 0) {
                    llHomeMingjia.setVisibility(View.VISIBLE);
                    rvHomeAll.setVisibility(View.GONE);
                } else {
                    llHomeMingjia.setVisibility(View.GONE);
                    rvHomeAll.setVisibility(View.VISIBLE);
                    newAdapter = new FamousArtistsNewAdapter(getContext(), famousRecommendBeanList);
                    rvHomeAll.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    rvHomeAll.setAdapter(newAdapter);
                    // Called after the adapter and the horizontal layout manager are set, so the
                    // automatic scrolling starts over the new items.
                    rvHomeAll.start();


                }

            }

            @Override
            protected void failure(int code, String message, String result) {
                Toast.makeText(getContext(), "名家介绍---" + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(getContext(), "名家介绍---" + message, Toast.LENGTH_SHORT).show();
            }
        });
        // Runs as soon as the request has been sent, without waiting for its answer, and the
        // success path above never touches this list.
        if (list.size() != 0) {
            list.clear();
        }

    }

    /**
     * Handles the toolbar and section buttons. When CheckClick.isClickEvent returns false, the tap
     * is dropped before any screen opens.
     */
    @OnClick({R.id.ll_main_toolbar_sousuo, R.id.rl_main_toolbar_xiaoxi, R.id.rl_home_addtree, R.id.tv_home_all, R.id.tv_home_fabu})
    public void onClick(View view) {
        if (!CheckClick.isClickEvent()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_main_toolbar_sousuo:
                IntentActivityUtils.goSearch(getContext());
                break;
            case R.id.rl_main_toolbar_xiaoxi:
                IntentActivityUtils.goMessage(getContext());
                break;
            case R.id.rl_home_addtree:
                intent = new Intent(getContext(), AddTreeActivity.class);
                startActivity(intent);

                break;
            case R.id.tv_home_all:
                intent = new Intent(getContext(), FamousArtistsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_home_fabu:
                // A new request is published with who = 1 and no id, while the edit action in
                // initHomeRecommend passes who = 2 together with an id.
                intent = new Intent(getContext(), ReleaseBuyActivity.class);
                bundle = new Bundle();
                bundle.putInt("who", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Messages delivered through this BaseFragment hook are shown with PopupViewUtils, using this
     * fragment's context.
     */
    @Override
    public void getMessage(String message) {
        PopupViewUtils.getMessagesReceived(getContext(), message);
    }
}
