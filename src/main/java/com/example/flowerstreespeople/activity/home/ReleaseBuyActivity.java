/*
 * Drives a form for publishing a purchase request, or editing one already published, with detail,
 * quantity and price fields, one-of-four packaging and quality chips, a list of target regions and
 * a one-to-seven-day deadline picker. initData reads the "who" extra: 2 loads the saved record
 * through MyUrl and prefills every control, and any other value starts with default selections.
 * The chips write numeric codes into packing and quality, the picker writes a day count into time,
 * and the region handlers keep six id/name lists aligned by index. The submit button's label
 * decides whether the form is sent as a create or an update request.
 */
package com.example.flowerstreespeople.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.release.BuyRegionAdapter;
import com.example.flowerstreespeople.adapter.release.PackagingAdapter;
import com.example.flowerstreespeople.adapter.release.QualityAdapter;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.BaoZhuangBean;
import com.example.flowerstreespeople.bean.GetMyinformationUpdateDetailBean;
import com.example.flowerstreespeople.bean.ZhiLiangBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.popview.SelectAreaBottomPop;
import com.example.flowerstreespeople.utils.CheckClick;
import com.example.flowerstreespeople.utils.EmojiFilter;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BaseActivity takes the layout from getLayoutId and is extended here through initData and
 * getMessage; the views below are bound by ButterKnife annotations.
 */
public class ReleaseBuyActivity extends BaseActivity {


    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_release_buy_baozhuang)
    RecyclerView rvReleaseBuyBaozhuang;
    @BindView(R.id.rv_release_buy_zhiliang)
    RecyclerView rvReleaseBuyZhiliang;
    @BindView(R.id.rv_release_buy_diqu)
    RecyclerView rvReleaseBuyDiqu;
    @BindView(R.id.tv_release_buy_release)
    TextView tvReleaseBuyRelease;
    @BindView(R.id.et_release_buy_details)
    EditText etReleaseBuyDetails;
    @BindView(R.id.et_release_buy_num)
    EditText etReleaseBuyNum;
    @BindView(R.id.et_release_buy_money)
    EditText etReleaseBuyMoney;
    @BindView(R.id.tv_release_buy_jiezhi)
    TextView tvReleaseBuyJiezhi;
    @BindView(R.id.ll_release_buy_jiezhi)
    LinearLayout llReleaseBuyJiezhi;
    @BindView(R.id.ll_release_buy_adddiqu)
    LinearLayout llReleaseBuyAdddiqu;
    @BindView(R.id.tv_release_buy_diqu)
    TextView tvReleaseBuyDiqu;

    /**
     * baoZhuangList holds the four fixed packaging labels. baoZhuangBeanList is rebuilt on every
     * initBaoZhuang call, and its xuan flags (1 selected, 0 not) are flipped in place by chip
     * taps.
     */
    List<String> baoZhuangList = new ArrayList<>();
    List<BaoZhuangBean> baoZhuangBeanList;
    PackagingAdapter packagingAdapter;
    BaoZhuangBean baoZhuangBean;

    /**
     * Quality counterpart of the packaging fields, rebuilt by initZhiLiang in the same way.
     */
    List<String> zhiLiangList = new ArrayList<>();
    List<ZhiLiangBean> zhiLiangBeanList;
    QualityAdapter qualityAdapter;
    ZhiLiangBean zhiLiangBean;

    BuyRegionAdapter buyRegionAdapter;
    /**
     * regionList holds only display labels. The six sheng/shi/qu lists hold ids and names, and
     * index i in each of them describes the same region, so every add or remove must touch all six
     * together. The quanGuo lists are appended to but never read by the request code.
     */
    List<String> regionList = new ArrayList<>();
    List<String> shengNameList = new ArrayList<>();

    List<String> shengIdList = new ArrayList<>();
    List<String> shiNameList = new ArrayList<>();
    List<String> shiIdList = new ArrayList<>();
    List<String> quNameList = new ArrayList<>();
    List<String> quIdList = new ArrayList<>();
    List<String> quanGuoIdList = new ArrayList<>();
    List<String> quanGuoNameList = new ArrayList<>();

    /**
     * Code order matches the chip order: 土球 "1", 裸根 "2", 营养杯 "3", 假植苗 "4". The default "1" agrees
     * with 土球 being preselected in create mode.
     */
    String packing = "1";       //包装
    String baozhuang = "";
    /**
     * Codes follow the same pattern: 精品 "1" through 三级树 "4". The default "1" matches the
     * preselected 精品 chip.
     */
    String quality = "1";         //质量
    String zhiliang = "";

    Bundle bundle;
    String id;
    /**
     * Stays 0 when the intent has no extras, and Bundle.getInt also returns 0 for a missing key,
     * so both cases fall into create mode.
     */
    int who;               //2表示修改

    GetMyinformationUpdateDetailBean getMyinformationUpdateDetailBean;
    /**
     * Working storage for updateMyInformation, which fills mapList with one map per region and
     * reads its field values from the last map built.
     */
    Map<String, String> stringMap = new HashMap<>();
    List<Map<String, String>> mapList = new ArrayList<>();

    /**
     * time holds the deadline as a bare day count such as "3"; it starts empty in create mode
     * until the picker sets it.
     */
    String address = "", time = "";

    @Override
    protected int getLayoutId() {
        return R.layout.release_buy_activity;
    }

    @Override
    protected void initData() {
        super.initData();
        // Attaches the emoji filter to the details field before any text, prefilled or typed,
        // reaches it.
        EmojiFilter.emojiFilter(etReleaseBuyDetails);
        tvToobarActivityTitile.setText("发布");
        bundle = getIntent().getExtras();
        if (null != bundle) {
            who = bundle.getInt("who");
            id = bundle.getString("id");
        }

        // In edit mode the chips and regions are drawn only after the server reply arrives. The
        // "保存" label set here is what onClick later checks to choose the update path.
        if (who == 2) {
            getMyinformationUpdateDetail();
            tvReleaseBuyRelease.setText("保存");
        } else {
            // These defaults match the initial packing and quality codes. initBuyRegion attaches
            // an adapter to the still empty regionList, so regions added later appear after
            // notification.
            initBaoZhuang("土球");
            initZhiLiang("精品");
            initBuyRegion();
        }

    }

    /**
     * Loads the saved request by id and fills the form. Codes are stored as strings because both
     * request methods send packing and quality as strings.
     */
    private void getMyinformationUpdateDetail() {

        MyUrl.getMyinformationUpdateDetail(id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("发布的求购详情--" + data);
                getMyinformationUpdateDetailBean = new Gson().fromJson(data, GetMyinformationUpdateDetailBean.class);
                etReleaseBuyDetails.setText(getMyinformationUpdateDetailBean.getDetails());
                // Appending "" turns the numeric quantity into text, because setText with an int
                // would be read as a resource id.
                etReleaseBuyNum.setText(getMyinformationUpdateDetailBean.getNumber() + "");
                etReleaseBuyMoney.setText(getMyinformationUpdateDetailBean.getPrice());

                // The code is kept even when the switch finds no label. For example, a code of 5
                // leaves baozhuang empty, so no chip is highlighted while packing still holds "5".
                packing = getMyinformationUpdateDetailBean.getPacking() + "";
                ///包装
                switch (getMyinformationUpdateDetailBean.getPacking()) {
                    case 1:
                        baozhuang = "土球";
                        break;
                    case 2:
                        baozhuang = "裸根";
                        break;
                    case 3:
                        baozhuang = "营养杯";
                        break;
                    case 4:
                        baozhuang = "假植苗";
                        break;
                }
                initBaoZhuang(baozhuang);

                ///质量
                quality = getMyinformationUpdateDetailBean.getQuality() + "";
                switch (getMyinformationUpdateDetailBean.getQuality()) {
                    case 1:
                        zhiliang = "精品";
                        break;
                    case 2:
                        zhiliang = "一级树";
                        break;
                    case 3:
                        zhiliang = "二级树";
                        break;
                    case 4:
                        zhiliang = "三级树";
                        break;
                }
                initZhiLiang(zhiliang);

                //地区
                String shengId = getMyinformationUpdateDetailBean.getProvince_id();
                String shengName = getMyinformationUpdateDetailBean.getProvince_name();
                String shiId = getMyinformationUpdateDetailBean.getCity_id();
                String shiName = getMyinformationUpdateDetailBean.getCity_name();
                String quId = getMyinformationUpdateDetailBean.getArea_id();
                String quName = getMyinformationUpdateDetailBean.getArea_name();

                // Picks the most specific non-empty level as the label and fills missing ids with
                // "0". Example: province set, city and area empty gives label shengName and ids
                // (shengId, "0", "0"). A row whose province is empty but whose city is set matches
                // none of the branches and adds nothing.
                if ("".equals(shengName) && "".equals(shiName) && "".equals(quName)) {
                    regionList.add("全国");
                    quanGuoIdList.add("0");
                    quanGuoNameList.add("");
                    initBuyRegion();

                    // Called after initBuyRegion, and addChengShi rebuilds the region adapter a
                    // second time.
                    addChengShi("", "", "0", "", "0", "");

                } else if (!"".equals(shengName) && "".equals(shiName) && "".equals(quName)) {
                    regionList.add(shengName);

                    addChengShi(shengId, shengName, "0", "", "0", "");

                } else if (!"".equals(shengName) && !"".equals(shiName) && "".equals(quName)) {
                    regionList.add(shiName);

                    addChengShi(shengId, shengName, shiId, shiName, "0", "");

                } else if (!"".equals(shengName) && !"".equals(shiName) && !"".equals(quName)) {
                    regionList.add(quName);

                    addChengShi(shengId, shengName, shiId, shiName, quId, quName);
                }

                //截至时间
                time = getMyinformationUpdateDetailBean.getTiming() + "";
                tvReleaseBuyJiezhi.setText(time + "天");

            }

            @Override
            protected void failure(int code, String msg, String data) {
                // Failure and error show the server message behind a fixed prefix and leave the
                // form empty.
                Toast.makeText(ReleaseBuyActivity.this, "发布的求购详情===" + msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(ReleaseBuyActivity.this, "发布的求购详情===" + msg, Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Appends one region to all six id/name lists at the same index, then redraws. The caller is
     * responsible for adding the matching display label to regionList first.
     */
    private void addChengShi(String shenId, String shengName, String shiId, String shiName, String quId, String quName) {
        shengIdList.add(shenId);   //省
        shengNameList.add(shengName);

        shiIdList.add(shiId);    //市
        shiNameList.add(shiName);

        quIdList.add(quId);      //区
        quNameList.add(quName);

        initBuyRegion();

    }

    /**
     * Builds a new horizontal adapter over the shared regionList on each call and rebinds the
     * delete callback to it.
     */
    private void initBuyRegion() {

        buyRegionAdapter = new BuyRegionAdapter(regionList);
        rvReleaseBuyDiqu.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvReleaseBuyDiqu.setAdapter(buyRegionAdapter);
        buyRegionAdapter.setItemClick(new BuyRegionAdapter.ItemClickShanChu() {
            @Override
            public void ItemDefault(String content, int position) {

                if (regionList.size() != 0) {
                    for (int i = 0; i < regionList.size(); i++) {
                        if (content.equals(regionList.get(i))) {
                            regionList.remove(i);
                        }
                    }
                    buyRegionAdapter.notifyDataSetChanged();
                }


                if (shengIdList.size() != 0) {
                    for (int i = 0; i < shengIdList.size(); i++) {
                        if (position == i) {
                            shengIdList.remove(i);
                        }
                    }
                }

                if (shengNameList.size() != 0) {
                    for (int i = 0; i < shengNameList.size(); i++) {
                        if (position == i) {
                            shengNameList.remove(i);
                        }
                    }
                }

                if (shiIdList.size() != 0) {
                    for (int i = 0; i < shiIdList.size(); i++) {
                        if (position == i) {
                            shiIdList.remove(i);
                        }
                    }
                }

                if (shiNameList.size() != 0) {
                    for (int i = 0; i < shiNameList.size(); i++) {
                        if (position == i) {
                            shiNameList.remove(i);
                        }
                    }
                }

                if (quIdList.size() != 0) {
                    for (int i = 0; i < quIdList.size(); i++) {
                        if (position == i) {
                            quIdList.remove(i);
                        }
                    }
                }
                if (quNameList.size() != 0) {
                    for (int i = 0; i < quNameList.size(); i++) {
                        if (position == i) {
                            quNameList.remove(i);
                        }
                    }
                }
            }
        });


    }

    /**
     * Rebuilds the four packaging beans, marking xuan=1 on the one whose label equals the
     * argument. An empty or unknown argument marks none.
     */
    private void initBaoZhuang(String baoZhuang) {
        baoZhuangBeanList = new ArrayList<>();

        // Clearing first keeps the label list at four entries when the method runs more than once.
        if (baoZhuangList.size() != 0) {
            baoZhuangList.clear();
        }

        baoZhuangList.add("土球");
        baoZhuangList.add("裸根");
        baoZhuangList.add("营养杯");
        baoZhuangList.add("假植苗");

        if (baoZhuangList.size() != 0) {
            for (int i = 0; i < baoZhuangList.size(); i++) {
                baoZhuangBean = new BaoZhuangBean();
                baoZhuangBean.setContent(baoZhuangList.get(i));
                baoZhuangBean.setWho("包装");
                if (baoZhuang.equals(baoZhuangList.get(i))) {
                    baoZhuangBean.setXuan(1);
                } else {
                    baoZhuangBean.setXuan(0);
                }
                baoZhuangBeanList.add(baoZhuangBean);
            }
        }

        packagingAdapter = new PackagingAdapter(baoZhuangBeanList);
        rvReleaseBuyBaozhuang.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvReleaseBuyBaozhuang.setAdapter(packagingAdapter);
        // A tap sets the code and re-marks the beans. For example, tapping 营养杯 sets packing to "3"
        // and leaves only the third bean with xuan=1.
        packagingAdapter.setItemClick(new PackagingAdapter.ItemClick() {
            @Override
            public void ItemClick(String content) {
                switch (content) {
                    case "土球":
                        packing = "1";
                        break;
                    case "裸根":
                        packing = "2";
                        break;
                    case "营养杯":
                        packing = "3";
                        break;
                    case "假植苗":
                        packing = "4";
                        break;
                }

                for (int i = 0; i < baoZhuangBeanList.size(); i++) {
                    if (content.equals(baoZhuangBeanList.get(i).getContent())) {
                        baoZhuangBeanList.get(i).setXuan(1);
                    } else {
                        baoZhuangBeanList.get(i).setXuan(0);
                    }
                }

                packagingAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Mirrors initBaoZhuang for quality: four fixed labels, one bean each, with the argument
     * deciding which bean starts selected.
     */
    private void initZhiLiang(String zhiLiang) {

        zhiLiangBeanList = new ArrayList<>();
        if (zhiLiangList.size() != 0) {
            zhiLiangList.clear();
        }
        zhiLiangList.add("精品");
        zhiLiangList.add("一级树");
        zhiLiangList.add("二级树");
        zhiLiangList.add("三级树");

        if (zhiLiangList.size() != 0) {
            for (int i = 0; i < zhiLiangList.size(); i++) {
                zhiLiangBean = new ZhiLiangBean();
                zhiLiangBean.setContent(zhiLiangList.get(i));
                zhiLiangBean.setWho("质量");
                if (zhiLiang.equals(zhiLiangList.get(i))) {
                    zhiLiangBean.setXuan(1);
                } else {
                    zhiLiangBean.setXuan(0);
                }
                zhiLiangBeanList.add(zhiLiangBean);
            }
        }
        qualityAdapter = new QualityAdapter(zhiLiangBeanList);
        rvReleaseBuyZhiliang.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvReleaseBuyZhiliang.setAdapter(qualityAdapter);
        // A tap sets quality from the label, for example 二级树 gives "3", then marks only that bean
        // and redraws.
        qualityAdapter.setItemClick(new QualityAdapter.ItemClick() {
            @Override
            public void ItemClick(String content) {

                switch (content) {
                    case "精品":
                        quality = "1";
                        break;
                    case "一级树":
                        quality = "2";
                        break;
                    case "二级树":
                        quality = "3";
                        break;
                    case "三级树":
                        quality = "4";
                        break;
                }

                for (int i = 0; i < zhiLiangBeanList.size(); i++) {
                    if (content.equals(zhiLiangBeanList.get(i).getContent())) {
                        zhiLiangBeanList.get(i).setXuan(1);
                    } else {
                        zhiLiangBeanList.get(i).setXuan(0);
                    }
                }

                qualityAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_toobar_activity_finish, R.id.ll_release_buy_jiezhi, R.id.ll_release_buy_adddiqu, R.id.tv_release_buy_release})
    public void onClick(View view) {
        // Any tap on these four views is dropped when CheckClick.isClickEvent returns false.
        if (!CheckClick.isClickEvent()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.ll_release_buy_jiezhi:
                stopTime();
                break;
            case R.id.ll_release_buy_adddiqu:
                addDiQu();
                break;
            case R.id.tv_release_buy_release:
                // The route depends on the button label, so changing the text set in initData
                // changes which request is sent.
                if ("保存".equals(tvReleaseBuyRelease.getText().toString())) {
                    updateMyInformation();
                } else {
                    createWantToBuyInformation();
                }
                break;
        }
    }

    /**
     * 重置地区
     */

    private void clearList() {
        if (regionList.size() == 1) {
            regionList.clear();
        }
        if (shengIdList.size() == 1) {
            shengIdList.clear();
        }
        if (shengNameList.size() == 1) {
            shengNameList.clear();
        }
        if (shiIdList.size() == 1) {
            shiIdList.clear();
        }
        if (shiNameList.size() == 1) {
            shiNameList.clear();
        }
        if (quIdList.size() == 1) {
            quIdList.clear();
        }
        if (quNameList.size() == 1) {
            quNameList.clear();
        }
    }


    /**
     * Opens the area sheet (constructed with mode 2). Each pick is appended to every list at the
     * same index after clearList runs.
     */
    private void addDiQu() {
        SelectAreaBottomPop selectAreaBottomPop = new SelectAreaBottomPop(this, 2);
        selectAreaBottomPop.setItemClick(new SelectAreaBottomPop.ItemClick() {
            @Override
            public void ItemRegion(String quanGuo, String sheng, String shi, String qu, String quanGuoId, String ShengId, String shiId, String quId) {

                clearList();
                // With an empty province the label becomes quanGuo followed by the city and area
                // parts. Otherwise it is province plus city plus area, for example province "A"
                // and city "B" with an empty area give "AB".
                if ("".equals(sheng)) {
                    regionList.add(quanGuo + sheng + shi + qu);
                } else {
                    regionList.add(sheng + shi + qu);
                }

                quanGuoIdList.add(quanGuoId);
                quanGuoNameList.add(quanGuo);

                shengIdList.add(ShengId);
                shengNameList.add(sheng);

                shiIdList.add(shiId);
                shiNameList.add(shi);

                quIdList.add(quId);
                quNameList.add(qu);

                // The sheet is closed and the adapter rebuilt only after all eight lists have been
                // updated.
                selectAreaBottomPop.dismiss();
                initBuyRegion();
            }
        });
        new XPopup.Builder(this).asCustom(selectAreaBottomPop).show();
    }

    /**
     * Offers a deadline of one to seven days. In edit mode the wheel opens at the entry whose text
     * equals the current label, and it falls back to index 0 ("1天") when nothing matches.
     */
    private void stopTime() {
        CommonPickerPopup xPopup = new CommonPickerPopup(this);
        ArrayList<String> strsGroup = new ArrayList<>();

        strsGroup.add("1天");
        strsGroup.add("2天");
        strsGroup.add("3天");
        strsGroup.add("4天");
        strsGroup.add("5天");
        strsGroup.add("6天");
        strsGroup.add("7天");

        int index = 0;
        if (null != getMyinformationUpdateDetailBean && who == 2) {
            for (int i = 0; i < strsGroup.size(); i++) {
                if (tvReleaseBuyJiezhi.getText().toString().equals(strsGroup.get(i))) {
                    index = i;
                }
            }
        }
        xPopup.setPickerData(strsGroup).setCurrentItem(index);
        xPopup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int position, String selectedText) {
                tvReleaseBuyJiezhi.setText(selectedText);
                // Position is zero-based, so choosing "5天" (position 4) stores time "5".
                time = String.valueOf(position + 1);
            }
        });
        new XPopup.Builder(this).asCustom(xPopup).show();
    }


    /**
     * Checks run in order and only the first failure is shown. The region check looks at
     * shiIdList, and the deadline check passes whenever the label has any text.
     */
    private void createWantToBuyInformation() {

        if ("".equals(etReleaseBuyDetails.getText().toString().trim())) {
            Toast.makeText(ReleaseBuyActivity.this, "请填写求购详情", Toast.LENGTH_SHORT).show();
        } else if ("".equals(packing)) {
            Toast.makeText(ReleaseBuyActivity.this, "请选择包装要求", Toast.LENGTH_SHORT).show();
        } else if ("".equals(quality)) {
            Toast.makeText(ReleaseBuyActivity.this, "请选择质量要求", Toast.LENGTH_SHORT).show();
        } else if (0 == shiIdList.size()) {
            Toast.makeText(ReleaseBuyActivity.this, "请选择区域", Toast.LENGTH_SHORT).show();
        } else if ("".equals(tvReleaseBuyJiezhi.getText().toString())) {
            Toast.makeText(ReleaseBuyActivity.this, "请选择截止时间", Toast.LENGTH_SHORT).show();
        } else {
            // Each region list is sent as one comma-joined string. For example, two regions with
            // province ids p1 and p2 send "p1,p2", so the joined strings stay aligned with one
            // another.
            MyUrl.createWantToBuyInformation(etReleaseBuyDetails.getText().toString().trim(),
                    etReleaseBuyNum.getText().toString().trim(),
                    etReleaseBuyMoney.getText().toString().trim(),
                    packing, quality,

                    TextUtils.join(",", shengIdList), TextUtils.join(",", shengNameList),
                    TextUtils.join(",", shiIdList), TextUtils.join(",", shiNameList),
                    TextUtils.join(",", quIdList), TextUtils.join(",", quNameList),
                    time,
                    new CustomCallback() {
                        @Override
                        protected void success(int code, String msg, String data) {
                            // On success the screen closes with the server message. Failure and
                            // error keep the form open so it can be resubmitted.
                            Toast.makeText(ReleaseBuyActivity.this, msg, Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        protected void failure(int code, String msg, String data) {
                            Toast.makeText(ReleaseBuyActivity.this, msg, Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        protected void error(int code, String msg) {
                            Toast.makeText(ReleaseBuyActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }


    /**
     * Runs only in edit mode and checks for at least one region, but none of the other fields.
     * get(i) on the five other lists requires them to be at least as long as shengIdList,
     * otherwise it throws IndexOutOfBoundsException.
     */
    private void updateMyInformation() {
        if (shengIdList.size() == 0) {
            ToastUtils.showLong("请选择地区");
            return;
        }

        for (int i = 0; i < shengIdList.size(); i++) {
            stringMap = new HashMap<>();
            stringMap.put("province_id", shengIdList.get(i));
            stringMap.put("province_name", shengNameList.get(i));
            stringMap.put("city_id", shiIdList.get(i));
            stringMap.put("city_name", shiNameList.get(i));
            stringMap.put("area_id", quIdList.get(i));
            stringMap.put("area_name", quNameList.get(i));
            mapList.add(stringMap);
        }
        // address receives the JSON of every map built, but the request below passes only
        // stringMap. After the loop that map holds the last index, so with two regions only the
        // second one's ids and names are sent.
        address = new Gson().toJson(mapList);


        MyUrl.updateMyInformation(id, etReleaseBuyDetails.getText().toString().trim(),
                etReleaseBuyNum.getText().toString().trim(),
                etReleaseBuyMoney.getText().toString().trim(),
                packing, quality, time,
                stringMap.get("province_id"), stringMap.get("province_name"), stringMap.get("city_id")
                , stringMap.get("city_name"), stringMap.get("area_id"), stringMap.get("area_name"),
                new CustomCallback() {
                    @Override
                    protected void success(int code, String msg, String data) {
                        Toast.makeText(ReleaseBuyActivity.this, msg, Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    protected void failure(int code, String msg, String data) {
                        Toast.makeText(ReleaseBuyActivity.this, msg, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    protected void error(int code, String msg) {
                        Toast.makeText(ReleaseBuyActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Messages delivered through BaseActivity are passed on to PopupViewUtils with this activity
     * as the context.
     */
    @Override
    public void getMessage(String message) {
        PopupViewUtils.getMessagesReceived(this, message);
    }

}
