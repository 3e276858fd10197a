/*
 * Bottom sheet for picking a three-level area, with one RecyclerView per level, that reports the
 * result through ItemClick when confirm is tapped. onCreate sets the extra top row by the who flag
 * and loads the first level. Tapping a first-level item loads the second level, and tapping a
 * second-level item loads the third, each through MyUrl.getAddress with the tapped item's id.
 * Picks live in the name/id string fields, which a higher-level tap resets for the levels below
 * it, and the confirm handler reads them. setItemClick has to be called before confirm is tapped.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.address.QuAdapter;
import com.example.flowerstreespeople.adapter.address.ShengAdapter;
import com.example.flowerstreespeople.adapter.address.ShiAdapter;
import com.example.flowerstreespeople.bean.GetAddressBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.logger.Logger;

import java.util.List;

public class SelectAreaBottomPop extends BottomPopupView {

    /**
     * Kept for the LinearLayoutManagers and toasts that the network callbacks create.
     */
    Context context   ;
    /**
     * Any value other than 1 shows the extra top row and lets confirm emit partial picks.
     */
    int who; //1、不需要全国
    /**
     * Filled in by ButterKnife.bind in onCreate through SelectAreaBottomPop_ViewBinding, so every
     * annotated field is null before that call.
     */
    @BindView(R.id.tv_select_area_sheng)
    TextView tvSelectAreaSheng;
    @BindView(R.id.view_select_area_sheng)
    View viewSelectAreaSheng;
    @BindView(R.id.rl_select_area_sheng)
    RelativeLayout rlSelectAreaSheng;
    @BindView(R.id.tv_select_area_shi)
    TextView tvSelectAreaShi;
    @BindView(R.id.view_select_area_shi)
    View viewSelectAreaShi;
    @BindView(R.id.rl_select_area_shi)
    RelativeLayout rlSelectAreaShi;
    @BindView(R.id.tv_select_area_qu)
    TextView tvSelectAreaQu;
    @BindView(R.id.view_select_area_qu)
    View viewSelectAreaQu;
    @BindView(R.id.rl_select_area_qu)
    RelativeLayout rlSelectAreaQu;
    @BindView(R.id.rv_select_area_sheng)
    RecyclerView rvSelectAreaSheng;
    @BindView(R.id.rv_select_area_shi)
    RecyclerView rvSelectAreaShi;
    @BindView(R.id.rv_select_area_qu)
    RecyclerView rvSelectAreaQu;
    @BindView(R.id.tv_select_area_quxiao)
    TextView tvSelectAreaQuxiao;
    @BindView(R.id.tv_select_area_queding)
    TextView tvSelectAreaQueding;
    @BindView(R.id.tv_select_area_quanguoShang)
    TextView tvSelectAreaQuanguoShang;
    @BindView(R.id.view_select_area_quanguoShang)
    View viewSelectAreaQuanguoShang;
    @BindView(R.id.rl_select_area_quanguoShang)
    RelativeLayout rlSelectAreaQuanguoShang;
    @BindView(R.id.tv_select_area_quanguo)
    TextView tvSelectAreaQuanguo;
    @BindView(R.id.view_select_area_quanguo)
    View viewSelectAreaQuanguo;
    @BindView(R.id.ll_quanguo)
    LinearLayout llQuanguo;
    /**
     * An empty string means nothing is picked at that level. The who == 1 confirm check relies on
     * this, and a higher-level pick resets the lower levels back to empty.
     */
    String shengName = ""; // 省
    String shiName = ""; // 市
    String quName = ""; // 区
    /**
     * This fixed pair goes out first on every confirm, and no code here reassigns it.
     */
    String quanGuoName = "全国"; //全国
    String shengId = ""; // 省的Id
    String shiId = ""; // 市的Id
    String quId = ""; // 区的Id
    String quanGuoId = "0"; //全国的Id
    /**
     * Each adapter is rebuilt on every successful load that returns a non-empty list, so it always
     * wraps the latest list of its level.
     */
    ShengAdapter shengAdapter ;
    ShiAdapter shiAdapter ;
    QuAdapter quAdapter ;
    /**
     * Each load replaces these lists. The click handlers read the fields themselves rather than a
     * captured copy when they mark the tapped entry.
     */
    List<GetAddressBean> shengList ; //数据
    List<GetAddressBean> shiList ; //数据
    List<GetAddressBean> quList ; //数据


    /**
     * who is read twice: onCreate uses it to pick row visibility, and onClick uses it to pick the
     * confirm rule.
     */
    public SelectAreaBottomPop(Context context , int who) {
        super(context);
        this.context = context;
        this.who=who;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_area_bottom_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come first, because the visibility calls below and every callback use the
        // bound fields.
        ButterKnife.bind(this);
        if (who==1){
            rlSelectAreaQuanguoShang.setVisibility(View.GONE);
            llQuanguo.setVisibility(View.GONE);
        }else {
            rlSelectAreaQuanguoShang.setVisibility(View.VISIBLE);
            llQuanguo.setVisibility(View.VISIBLE);
        }
        // The first level is requested with id "0", and each lower level is requested with the id
        // of the item tapped above it.
        initRecvcler("0");

    }

    /**
     * Loads the first level. If the list is empty, only the first tab header is shown and no
     * adapter is set. Otherwise a fresh ShengAdapter is attached, and its item taps record the
     * pick and chain into initShi.
     */
    private void initRecvcler(String id) {
        MyUrl.getAddress(id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String result) {
                Logger.e("省===" + msg + "---result==" + result);
                // The result string is parsed as a JSON array of GetAddressBean.
                shengList = new Gson().fromJson(result, new TypeToken<List<GetAddressBean> >() {}.getType());
                if (shengList.size()==0){

                    rlSelectAreaSheng.setVisibility(View.VISIBLE);
                    rlSelectAreaShi.setVisibility(View.INVISIBLE);
                    rlSelectAreaQu.setVisibility(View.INVISIBLE);
                }else {
                    shengAdapter = new ShengAdapter(shengList);
                    rvSelectAreaSheng.setLayoutManager(new LinearLayoutManager(context));
                    rvSelectAreaSheng.setAdapter(shengAdapter);
                    shengAdapter.setItemClick(new ShengAdapter.ItemClick() {
                        @Override
                        public void ItemXuan(String id, String name) {
                            shengName = name;
                            shengId = id;
                            // A new province drops the city and district picked under the old one.
                            shiName = "";
                            shiId = "";
                            quName = "";
                            quId = "";
                            Log.i("xuanzedizhi", "省==" + name);
                            // The tapped entry is marked by name rather than id: each entry whose
                            // areaname equals name gets setXuan(1) and the rest get 0, so entries
                            // sharing a name are all marked. The adapter is then refreshed to
                            // redraw the marks.
                            for (int i = 0; i < shengList.size(); i++) {
                                if (name.equals(shengList.get(i).getAreaname())) {
                                    shengList.get(i).setXuan(1);
                                } else {
                                    shengList.get(i).setXuan(0);
                                }
                            }
                            shengAdapter.notifyDataSetChanged();
                            // The lower picks are cleared before this request starts. If the
                            // request is slow or fails, the second and third levels stay unpicked,
                            // and a who == 1 confirm then asks for them.
                            initShi(id);
                        }
                    });
                }
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(context, "省市区===" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(context, "省市区===" + msg, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Loads the second level for the given first-level id. If the list is empty, only the first
     * tab header stays visible. Otherwise the second header and list are shown, the third stays
     * hidden until a second-level item is tapped, and a fresh ShiAdapter replaces the previous
     * one.
     */
    private void initShi(String id) {
        MyUrl.getAddress(id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String result) {
                Logger.e("市===" + msg + "---result==" + result);
                shiList = new Gson().fromJson(result, new TypeToken<List<GetAddressBean> >() {}.getType());
                if (shiList.size() == 0) {
                    rlSelectAreaSheng.setVisibility(View.VISIBLE);
                    rlSelectAreaShi.setVisibility(View.INVISIBLE);
                    rlSelectAreaQu.setVisibility(View.INVISIBLE);

                } else {
                    rlSelectAreaSheng.setVisibility(View.VISIBLE);
                    rlSelectAreaShi.setVisibility(View.VISIBLE);
                    rlSelectAreaQu.setVisibility(View.INVISIBLE);
                    rvSelectAreaSheng.setVisibility(View.VISIBLE);
                    rvSelectAreaShi.setVisibility(View.VISIBLE);
                    rvSelectAreaQu.setVisibility(View.INVISIBLE);

                    shiAdapter = new ShiAdapter(shiList);
                    rvSelectAreaShi.setLayoutManager(new LinearLayoutManager(context));
                    rvSelectAreaShi.setAdapter(shiAdapter);
                    shiAdapter.setItemClick(new ShiAdapter.ItemClick() {
                        @Override
                        public void ItemXuan(String id, String name) {
                            shiName = name;
                            shiId = id;
                            // A new city drops the district picked under the old one.
                            quName = "";
                            quId = "";
                            Log.i("xuanzedizhi", "市==" + name);
                            // Uses the same name-based marking as the first level, over shiList,
                            // and then chains into the third level with the tapped id.
                            for (int i = 0; i < shiList.size(); i++) {
                                if (name.equals(shiList.get(i).getAreaname())) {
                                    shiList.get(i).setXuan(1);
                                } else {
                                    shiList.get(i).setXuan(0);
                                }
                            }
                            shiAdapter.notifyDataSetChanged();

                            initQu(id);

                        }
                    });
                }
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(context, "省市区===" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(context, "省市区===" + msg, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Loads the third level for the given second-level id and shows all three headers and lists
     * when that level is non-empty. Tapping an item here only records quName/quId and marks it;
     * nothing more is loaded and nothing is emitted until confirm.
     */
    private void initQu(String id) {
        MyUrl.getAddress(id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String result) {
                Logger.e("区===" + msg + "---result==" + result);
                quList = new Gson().fromJson(result, new TypeToken<List<GetAddressBean> >() {}.getType());
                // If the list is empty, the third header stays hidden and no adapter is attached
                // for this load.
                if (quList.size() == 0) {
                    rlSelectAreaSheng.setVisibility(View.VISIBLE);
                    rlSelectAreaShi.setVisibility(View.VISIBLE);
                    rlSelectAreaQu.setVisibility(View.INVISIBLE);

                } else {
                    rlSelectAreaSheng.setVisibility(View.VISIBLE);
                    rlSelectAreaShi.setVisibility(View.VISIBLE);
                    rlSelectAreaQu.setVisibility(View.VISIBLE);
                    rvSelectAreaSheng.setVisibility(View.VISIBLE);
                    rvSelectAreaShi.setVisibility(View.VISIBLE);
                    rvSelectAreaQu.setVisibility(View.VISIBLE);

                    quAdapter = new QuAdapter(quList);
                    rvSelectAreaQu.setLayoutManager(new LinearLayoutManager(context));
                    rvSelectAreaQu.setAdapter(quAdapter);
                    quAdapter.setItemClick(new QuAdapter.ItemClick() {
                        @Override
                        public void ItemXuan(String id, String name) {
                            quName = name;
                            quId = id;
                            Log.i("xuanzedizhi", "区==" + name);
                            // Uses the same name-based marking as the upper levels, over quList.
                            for (int i = 0; i < quList.size(); i++) {
                                if (name.equals(quList.get(i).getAreaname())) {
                                    quList.get(i).setXuan(1);
                                } else {
                                    quList.get(i).setXuan(0);
                                }
                            }
                            quAdapter.notifyDataSetChanged();

                        }
                    });
                }
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(context, "省市区===" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(context, "省市区===" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @OnClick({R.id.tv_select_area_quxiao, R.id.tv_select_area_queding ,R.id.rl_select_area_quanguoShang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_area_quxiao:
                dismiss();
                break;
            case R.id.tv_select_area_queding:
                // With who == 1, every level must be picked, checked from the top down, and the
                // first empty level gets a toast. For example, a first-level pick with an empty
                // shiName shows the second-level toast and emits nothing. With any other who, the
                // current values go out even when some are empty strings.
                if (who==1){
                    if ("".equals(shengName)) {
                        Toast.makeText(context, "请选择省", Toast.LENGTH_SHORT).show();
                    }else {
                        if ("".equals(shiName)) {
                            Toast.makeText(context, "请选择市", Toast.LENGTH_SHORT).show();
                        } else {
                            if ("".equals(quName)) {
                                Toast.makeText(context, "请选择区", Toast.LENGTH_SHORT).show();
                            } else {
                                itemClick.ItemRegion(quanGuoName, shengName, shiName, quName ,quanGuoId ,shengId ,shiId ,quId);
                            }
                        }
                    }
                }else {
                    itemClick.ItemRegion(quanGuoName, shengName, shiName, quName ,quanGuoId ,shengId ,shiId ,quId);
                }

                break;

        }
    }

    /**
     * Must be set before confirm is tapped, because onClick calls itemClick without a null check.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    ItemClick itemClick;

    /**
     * Receives four names and then four ids, each in the order fixed pair, first, second, third
     * level. Unpicked levels arrive as empty strings, which can only happen when who is not 1.
     */
    public interface ItemClick {
        void ItemRegion(String xuanqu, String sheng, String shi, String qu ,String quanGuoId ,String shengId ,String shiId ,String quId);
    }


}
