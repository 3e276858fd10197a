/*
 * Shows a drop-down popup with three linked lists for picking an area at one of three levels and
 * reports the pick to a registered ItemClick. On creation it asks MyUrl.getAreaSign for the user's
 * saved marker, then loads the lists through MyUrl.getAddress, using parent id "0" for the first
 * level. A pick in one list becomes the parent id for loading the next list. The ids, display name
 * and level label are shared fields, updated by list clicks and the three buttons. The confirm
 * button hands the current values to the listener.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.buy.SelectAreaQuAdapter;
import com.example.flowerstreespeople.adapter.buy.SelectAreaShengAdapter;
import com.example.flowerstreespeople.adapter.buy.SelectAreaShiAdapter;
import com.example.flowerstreespeople.bean.GetAddressBean;
import com.example.flowerstreespeople.bean.GetAreaSignBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.orhanobut.logger.Logger;

import java.util.List;

public class SelectAreaPartShadowPop extends PartShadowPopupView {
    @BindView(R.id.rv_select_area_attachpop_shi)
    RecyclerView rvSelectAreaAttachpopShi;
    @BindView(R.id.rv_select_area_attachpop_qu)
    RecyclerView rvSelectAreaAttachpopQu;
    @BindView(R.id.rv_select_area_attachpop_cun)
    RecyclerView rvSelectAreaAttachpopCun;
    @BindView(R.id.ll_select_area_attachpop_chongzhi)
    LinearLayout llSelectAreaAttachpopChongzhi;
    @BindView(R.id.tv_select_area_attachpop_queding)
    TextView tvSelectAreaAttachpopQueding;
    @BindView(R.id.tv_select_area_attachpop_quanguo)
    TextView tvSelectAreaAttachpopQuanguo;
    Context context;
    /**
     * Each list is replaced by a freshly parsed list on every successful load, and its adapter is
     * rebuilt around it, so click handlers always see the latest list.
     */
    List<GetAddressBean> shengList, shiList, quList;
    SelectAreaShengAdapter shengAdapter;
    SelectAreaShiAdapter shiAdapter;
    SelectAreaQuAdapter quAdapter;
    /**
     * Names of the latest click per level. The reset button sets them to "0", not back to "".
     */
    String shengName = "", shiName = "", quName = "";
    /**
     * Pending label and level sent on confirm. Each list click and both reset buttons overwrite
     * them through setData.
     */
    String xuanName = "全国", typeName = "全国";
    /**
     * "0" means no pick at that level. Picking a higher level resets the lower ids to "0".
     */
    String shengId = "0";
    String shiId = "0";
    String quId = "0";
    String xuanId = "0";

    /**
     * Index of the preselected row in each list, used to scroll it into view. It stays 0 when no
     * row matches.
     */
    int shengWeiZhi = 0;
    int shiWeiZhi = 0;
    int quWeiZhi = 0;

    public SelectAreaPartShadowPop(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must be called before any button is clicked, because onClick calls itemClick without a null
     * check.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.select_area_attachpop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must happen before getAreaSign, since its callbacks write into the bound
        // RecyclerViews.
        ButterKnife.bind(this);
        getAreaSign();
    }


    /**
     * 获取用户搜索区域标记
     */
    private void getAreaSign() {
        // The success branch chooses how many levels to load from which ids in the marker are
        // non-zero.
        MyUrl.getAreaSign(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String result) {
                Logger.e("获取用户搜索区域标记----" + result);
                GetAreaSignBean bean = new Gson().fromJson(result, GetAreaSignBean.class);
                String areaName = bean.getAddress();
                // Ids are kept as strings, so a zero id becomes "0", matching the "no pick" value
                // used elsewhere.
                shengId = bean.getProvince_id() + "";
                shiId = bean.getCity_id() + "";
                quId = bean.getArea_id() + "";
                xuanName = bean.getAddress();


                // Example: province 5, city 0, area 0 gives the first list marked at id "5" and
                // the second list loaded under parent "5", with the city argument "0".
                if (bean.getProvince_id() != 0 && bean.getCity_id() == 0) {
                    typeName = "省";
                    //省
                    iniSheng("0", bean. getProvince_id() + "");
                    initShi(bean. getProvince_id() + "", bean.getCity_id() + "");
                } else if (bean.getCity_id() != 0 && bean.getArea_id() == 0) {
                    typeName = "市";
                    //市
                    iniSheng("0", bean. getProvince_id() + "");
                    initShi(bean. getProvince_id() + "", bean.getCity_id() + "");
                    initQu(bean.getCity_id() + "", bean.getArea_id() + "");
                } else if (bean.getArea_id() != 0) {
                    typeName = "区县";
                    //区
                    iniSheng("0", bean. getProvince_id() + "");
                    initShi(bean. getProvince_id() + "", bean.getCity_id() + "");
                    initQu(bean.getCity_id() + "", bean.getArea_id() + "");
                } else {
                    typeName = "全国";
                    //全部
                    iniSheng("0","address");
                }


            }

            @Override
            protected void failure(int code, String msg, String result) {
                Logger.e("获取用户搜索区域标记----" + msg);
                // Only this exact failure message still loads the first list. Any other failure
                // leaves all lists empty.
                if ("暂无标记".equals(msg)) {
                    iniSheng("0","address");
                }
            }

            @Override
            protected void error(int code, String msg) {

            }
        });
    }


    /**
     * 省
     */
    private void iniSheng(String parentid, String name2) {

        // Reset before the request so a reload with no matching row scrolls to the top.
        shengWeiZhi = 0;
        MyUrl.getAddress(parentid, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String result) {
                Logger.e("省===" + msg + "---result==" + result);
                shengList = new Gson().fromJson(result, new TypeToken<List<GetAddressBean>>() {
                }.getType());
                // Rows are matched to name2 by id string. Example: name2 "12" with ids 11, 12, 13
                // marks only the second row, sets shengWeiZhi to 1 and scrolls there.
                for (int d = 0; d < shengList.size(); d++) {
                    if (name2.equals(shengList.get(d).getAreaid() + "")) {
                        shengList.get(d).setXuan(1);
                        shengWeiZhi = d;
                    } else {
                        shengList.get(d).setXuan(0);
                    }
                }
                shengAdapter = new SelectAreaShengAdapter(shengList);
                // The first level is shown in the RecyclerView bound to the "shi" id. The second
                // and third levels use the "qu" and "cun" views.
                rvSelectAreaAttachpopShi.setLayoutManager(new LinearLayoutManager(context));
                rvSelectAreaAttachpopShi.setAdapter(shengAdapter);
                rvSelectAreaAttachpopShi.scrollToPosition(shengWeiZhi);
                shengAdapter.setItemClick(new SelectAreaShengAdapter.ItemClick() {
                    @Override
                    public void Sheng(String name, String id) {

                        // Picking a first-level row clears the lower ids, so confirm reports only
                        // this level until a lower row is picked.
                        shengId = id;
                        shengName = name;
                        shiId = "0";
                        quId = "0";

                        setData(shengId, shengName, "省");
                        // Unlike the initial marking, clicks match rows by area name rather than
                        // id, so every row with that name is marked.
                        for (int d = 0; d < shengList.size(); d++) {
                            if (name.equals(shengList.get(d).getAreaname())) {
                                shengList.get(d).setXuan(1);
                            } else {
                                shengList.get(d).setXuan(0);

                            }
                        }
                        shengAdapter.notifyDataSetChanged();
                        quName = "0";

                        // Third-level rows belong to the old second-level pick, so they are
                        // emptied now. The second list is replaced once initShi succeeds.
                        if (quAdapter != null && quAdapter.getData() != null && quAdapter.getData().size() != 0) {
                            quAdapter.getData().clear();
                            quAdapter.notifyDataSetChanged();
                        }

                        initShi(shengId, shengName);
                    }
                });
            }

            @Override
            protected void failure(int code, String msg, String result) {
                Toast.makeText(context, "省===" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(context, "省===" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 市
     */
    private void initShi(String parentid, String name2) {
        // Same flow as iniSheng, one level down: load the children of parentid, mark the row whose
        // id equals name2, scroll to it and wire clicks.
        shiWeiZhi = 0;
        MyUrl.getAddress(parentid, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String result) {
                Logger.e("市===" + msg + "---result==" + result);
                shiList = new Gson().fromJson(result, new TypeToken<List<GetAddressBean>>() {
                }.getType());
                for (int d = 0; d < shiList.size(); d++) {
                    if (name2.equals(shiList.get(d).getAreaid() + "")) {
                        shiList.get(d).setXuan(1);
                        shiWeiZhi = d;
                    } else {
                        shiList.get(d).setXuan(0);
                    }
                }
                shiAdapter = new SelectAreaShiAdapter(shiList);
                rvSelectAreaAttachpopQu.setLayoutManager(new LinearLayoutManager(context));
                rvSelectAreaAttachpopQu.setAdapter(shiAdapter);
                rvSelectAreaAttachpopQu.scrollToPosition(shiWeiZhi);
                shiAdapter.setItemClick(new SelectAreaShiAdapter.ItemClick() {
                    @Override
                    public void Shi(String name, String id) {
                        shiId = id;
                        shiName = name;
                        // A new second-level pick invalidates any third-level id.
                        quId = "0";
                        setData(shiId, shiName, "市");

                        for (int d = 0; d < shiList.size(); d++) {
                            if (name.equals(shiList.get(d).getAreaname())) {
                                shiList.get(d).setXuan(1);
                            } else {
                                shiList.get(d).setXuan(0);

                            }
                        }
                        shiAdapter.notifyDataSetChanged();
                        // Loads the third level with the clicked id as parent. The name argument
                        // is used only to preselect a matching id, so normally no row starts
                        // marked.
                        initQu(shiId, shiName);
                    }
                });
            }

            @Override
            protected void error(int code, String msg) {

            }

            @Override
            protected void failure(int code, String msg, String result) {

            }
        });
    }

    /**
     * 区
     */
    private void initQu(String parentid, String name2) {
        // Last level: loads the children of parentid. A click here only records the pick and loads
        // nothing further.
        quWeiZhi = 0;
        MyUrl.getAddress(parentid, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String result) {
                Logger.e("区===" + msg + "---result==" + result);
                quList = new Gson().fromJson(result, new TypeToken<List<GetAddressBean>>() {
                }.getType());
                for (int d = 0; d < quList.size(); d++) {
                    if (name2.equals(quList.get(d).getAreaid() + "")) {
                        quList.get(d).setXuan(1);
                        quWeiZhi = d;
                    } else {
                        quList.get(d).setXuan(0);
                    }
                }
                quAdapter = new SelectAreaQuAdapter(quList);
                rvSelectAreaAttachpopCun.setLayoutManager(new LinearLayoutManager(context));
                rvSelectAreaAttachpopCun.setAdapter(quAdapter);
                rvSelectAreaAttachpopCun.scrollToPosition(quWeiZhi);
                quAdapter.setItemClick(new SelectAreaQuAdapter.ItemClick() {
                    @Override
                    public void Qu(String name, String id) {
                        quId = id;
                        quName = name;
                        setData(quId, quName, "区县");
                        for (int d = 0; d < quList.size(); d++) {
                            if (name.equals(quList.get(d).getAreaname())) {
                                quList.get(d).setXuan(1);
                            } else {
                                quList.get(d).setXuan(0);

                            }
                        }
                        quAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected void error(int code, String msg) {

            }

            @Override
            protected void failure(int code, String msg, String result) {

            }
        });
    }


    /**
     * Records the most recent pick as one id, name and level. The per-level ids are tracked
     * separately and are what confirm sends.
     */
    private void setData(String quId, String quName, String typeName) {
        this.xuanId = quId;
        this.xuanName = quName;
        this.typeName = typeName;
    }

    @OnClick({R.id.ll_select_area_attachpop_chongzhi,
            R.id.tv_select_area_attachpop_quanguo,
            R.id.tv_select_area_attachpop_queding
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Reset reloads the first list, empties the lower two lists, and reports the "全国"
            // values to the listener at once, without waiting for confirm.
            case R.id.ll_select_area_attachpop_chongzhi:
                iniSheng("0", "");

                if (shiAdapter != null && shiAdapter.getData() != null && shiAdapter.getData().size() != 0) {
                    shiAdapter.getData().clear();
                    shiAdapter.notifyDataSetChanged();
                }
                if (quAdapter != null && quAdapter.getData() != null && quAdapter.getData().size() != 0) {
                    quAdapter.getData().clear();
                    quAdapter.notifyDataSetChanged();
                }
                shengName = "0";
                shiName = "0";
                quName = "0";
                setData("0", "全国", "全国");
                itemClick.Region("0", "0", "","全国", "全国");
                break;
            case R.id.tv_select_area_attachpop_queding:
                // Sends the per-level ids, where "0" means no pick, plus the pending name and
                // level. xuanId is not part of the callback.
                itemClick.Region(shengId, shiId, quId, xuanName, typeName);
                break;
            case R.id.tv_select_area_attachpop_quanguo:
                // Clears the picked ids and sets the pending name and type. Nothing is reported
                // until confirm.
                shengId = "0";
                shiId = "0";
                quId = "0";
                setData("0", "全国", "全国");
                break;
            default:
                break;
        }

    }

    /**
     * Listener that receives the area result. It is set through setItemClick.
     */
    ItemClick itemClick;

    /**
     * Region receives the three level ids, the display name and the level label, in that order.
     */
    public interface ItemClick {
        void Region(String shengits, String shiits, String quits, String xuan, String types);
    }
}
