/*
 * Lets a user fill in or edit a profile: avatar, name, phone, gender, service region, detailed
 * address, an introduction text and a grid of introduction images. All of it goes to the server in
 * one request. The "who" extra picks the mode. In mode 1 the region is filled from the device's
 * last known location through a server lookup; in mode 2 the saved profile is loaded and every
 * field is prefilled. Popups and pickers write into the views and into shared fields (region ids
 * and names, gender, avatar path, imageList), and images are uploaded as soon as they are picked.
 * perfectUserinfo reads all of this back, checks it in a fixed order and submits it, and onDestroy
 * removes any location listeners that mode 1 registered.
 */
package com.example.flowerstreespeople.perfect;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.other.GridImageAdapter;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.GetUserinfoBean;
import com.example.flowerstreespeople.bean.GetcityBean;
import com.example.flowerstreespeople.bean.ImageBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.popview.EditorBottomPop;
import com.example.flowerstreespeople.popview.PhoneBottomPop;
import com.example.flowerstreespeople.popview.SelectAreaBottomPop;
import com.example.flowerstreespeople.utils.CheckClick;
import com.example.flowerstreespeople.utils.FullyGridLayoutManager;
import com.example.flowerstreespeople.utils.GlideEngine;
import com.example.flowerstreespeople.utils.glide.GlideUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PerfectPnformationActivity extends BaseActivity {


    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.tv_perfect_pnformation_hi)
    TextView tvPerfectPnformationHi;
    @BindView(R.id.tv_perfect_pnformation_huanying)
    TextView tvPerfectPnformationHuanying;
    @BindView(R.id.iv_perfect_pnformation_touxiang)
    ImageView ivPerfectPnformationTouxiang;
    @BindView(R.id.ll_perfect_pnformation_touxiang)
    LinearLayout llPerfectPnformationTouxiang;
    @BindView(R.id.tv_perfect_pnformation_name)
    TextView tvPerfectPnformationName;
    @BindView(R.id.ll_perfect_pnformation_name)
    LinearLayout llPerfectPnformationName;
    @BindView(R.id.tv_perfect_pnformation_phone)
    TextView tvPerfectPnformationPhone;
    @BindView(R.id.ll_perfect_pnformation_phone)
    LinearLayout llPerfectPnformationPhone;
    @BindView(R.id.tv_perfect_pnformation_gender)
    TextView tvPerfectPnformationGender;
    @BindView(R.id.ll_perfect_pnformation_xingbie)
    LinearLayout llPerfectPnformationXingbie;
    @BindView(R.id.tv_perfect_pnformation_dizhi)
    TextView tvPerfectPnformationDizhi;
    @BindView(R.id.ll_perfect_pnformation_dizhi)
    LinearLayout llPerfectPnformationDizhi;
    @BindView(R.id.iv_perfect_pnformation_img)
    ImageView ivPerfectPnformationImg;
    @BindView(R.id.rv_perfect_pnformation_img)
    RecyclerView rvPerfectPnformationImg;
    @BindView(R.id.ev_perfect_pnformation_xiangdidizhi)
    EditText evPerfectPnformationXiangdidizhi;
    @BindView(R.id.et_perfect_pnformation_jianjie)
    EditText etPerfectPnformationJianjie;
    @BindView(R.id.tv_perfect_pnformation_next)
    TextView tvPerfectPnformationNext;
    /**
     * Mode from the launching intent's "who" extra: 1 for first-time completion, 2 for editing. It
     * stays 0 when there are no extras or the key is absent, and then neither setup branch in
     * initData runs.
     */
    int who;
    Bundle bundle;
    /**
     * Assigned only in getWeiZhi, so it stays null in edit mode. onDestroy uses it only when a
     * listener exists, and both listeners are created after it is assigned.
     */
    LocationManager locationManager;
    /** The location listeners registered here, removed when the screen is destroyed. */
    LocationListener locationListener, networkListener;
    /**
     * Region sent on submit, with ids held as strings. getcity, getUserinfo and the area popup
     * each overwrite all six, so the last one to run wins.
     */
    String province_name, city_name, area_name,area_id,city_id,province_id;

    /**
     * Grid adapter whose data list imageList must mirror index by index.
     */
    GridImageAdapter mAdapter;
    /**
     * Avatar path sent on submit; an empty value means no avatar yet, and perfectUserinfo rejects
     * that. getUserinfo stores the path the server returned, and image() stores the icon path from
     * the upload response.
     */
    String touXiangUrl = "";
    /**
     * Last upload response; every upload callback shares it and each one overwrites it.
     */
    ImageBean imageBean;
    /**
     * Runs parallel to the adapter's data: index i holds the uploaded URL of the grid picture at
     * i, or null while that picture has none. Deletes, profile loads and picker results must keep
     * both lists the same length and order.
     */
    List<String> imageList = new ArrayList<>();
    /**
     * Remote images wrapped as LocalMedia. getUserinfo replaces it and hands it to the adapter,
     * and each successful introduction upload appends one entry.
     */
    List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Holds "1" or "2" once it is loaded or picked; while it is empty, submission is blocked.
     */
    String gender = "";
    /**
     * Profile parsed by getUserinfo, so it is only set in edit mode.
     */
    GetUserinfoBean userinfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.perfect_pnformation_activity;
    }

    @Override
    protected void initData() {
        //获取跳转过来的值
        bundle = getIntent().getExtras();
        if (bundle != null) {
            who = bundle.getInt("who");
        }
        // Only modes 1 and 2 set up the screen. Mode 1 starts locating; mode 2 hides the two
        // greeting texts and loads the saved profile. The next-button text set here later decides
        // where a successful submit leads.
        switch (who) {
            case 1:
                tvToobarActivityTitile.setText("完善信息");
                tvPerfectPnformationNext.setText("下一步");
                getWeiZhi();
                break;
            case 2:
                tvToobarActivityTitile.setText("编辑信息");
                tvPerfectPnformationNext.setText("保存");
                tvPerfectPnformationHi.setVisibility(View.GONE);
                tvPerfectPnformationHuanying.setVisibility(View.GONE);
                getUserinfo();
                break;
        }

        // The introduction grid is built in every mode, with three columns. The adapter cap of six
        // matches the picker's maxSelectNum.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        rvPerfectPnformationImg.setLayoutManager(manager);
        rvPerfectPnformationImg.addItemDecoration(new GridSpacingItemDecoration(5, ScreenUtils.dip2px(this, 0), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(6);
        rvPerfectPnformationImg.setAdapter(mAdapter);
        // Removes the same index from imageList and from the adapter so the two lists stay
        // parallel. For example, deleting p = 1 from [a, b, c] leaves [a, c] in both.
        mAdapter.setmOnDeletePicClickListener(new GridImageAdapter.onDeletePicClickListener() {
            @Override
            public void onDeletePicClick(int p) {
                imageList.remove(p);
                mAdapter.remove(p);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens a multi-select gallery preloaded with the grid's current pictures, so the callback
     * receives the whole new selection, not just the additions. Images are compressed and never
     * cropped, and IntroduceResultCallback handles the result.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(PerfectPnformationActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_WeChat_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(6)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .synOrAsy(true)
                    .withAspectRatio(1, 1)
                    .hideBottomControls(false)
                    .isGif(false)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .isOpenClickSound(false)
                    .selectionData(mAdapter.getData())
                    .minimumCompressSize(100)
                    .forResult(new IntroduceResultCallback(mAdapter));
        }
    };


    /**
     * Only for first-time completion. If neither fine nor coarse location permission is granted it
     * returns without locating, and no permission request is made here. The address then has to be
     * chosen by hand. GPS needs fine location, so with only coarse location the network provider
     * is used.
     */
    private void getWeiZhi() {
        //获取LocationManager实例
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String provider = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        //requestLocationUpdates()监听位置的变化
        //minTime：位置更新的最小时间间隔（毫秒）
        //minDistance：单位m，位置变化大于等于这个距离时将会收到监听
        locationManager.requestLocationUpdates(provider, 1000, 1,
                locationListener = new LocationListener() {
                    // This listener only logs. The region shown comes solely from the last known
                    // fix read just after registering, never from later updates.
                    @Override
                    public void onLocationChanged(Location location) {
                        //检查位置的变化
                        Log.i("lgq", "onLocationChanged====" + location.getProvider());
                    }

                    @Override
                    public void onStatusChanged(String s, int i, Bundle bundle) {

                    }

                    @Override
                    public void onProviderEnabled(String s) {

                    }

                    @Override
                    public void onProviderDisabled(String s) {

                    }
                });
        //通过获取GPS或设备位置来定位
        //得到当前的地理位置信息
        Location location = locationManager.getLastKnownLocation(provider);
        // A null last fix is passed on and handled by the network fallback in locationUpdates.
        locationUpdates(location);
    }

    //使用已知位置，没有时改用网络定位
    public void locationUpdates(Location location) {
        // A fix that is present is resolved at once. Otherwise network updates are requested and
        // the network provider's last known fix is read straight away. If that is null too,
        // getLocation shows its toast and the user has to pick the region by hand.
        if (location != null) {
            getLocation(location);
        } else {
            //requestLocationUpdates()监听位置的变化
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10,
                    networkListener = new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            //检查位置的变化
                            Log.i("lgq", "onLocationChanged====" + location.getProvider());
                        }

                        @Override
                        public void onStatusChanged(String s, int i, Bundle bundle) {

                        }

                        @Override
                        public void onProviderEnabled(String s) {

                        }

                        @Override
                        public void onProviderDisabled(String s) {

                        }
                    });
            //得到当前的地理位置信息
            Location location1 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            //经纬度转化成实际地址
            getLocation(location1);
        }
    }

    private void getLocation(Location location) {
        // Only the coordinates are used. Longitude goes first and latitude second, as decimal
        // strings, which is the order getcity's parameters take.
        if (location != null) {
            String showLocation = "您的位置是：\n" + "经度：";
            showLocation += location.getLongitude();
            showLocation += "\n纬度：";
            showLocation += location.getLatitude();
            Log.i("lgq", ".....经度===" + location.getLongitude() + "----纬度+=====" + location.getLatitude());
            getcity(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
        } else {
            Toast.makeText(this, "未开启定位服务", Toast.LENGTH_SHORT).show();
        }
    }

    private void getcity(String jd, String wd) {
        // Asks the server to map coordinates to region ids and names, then shows "province city
        // area". Ids become strings by concatenation; for example, a city id of 110 gives "110".
        MyUrl.getcity(jd, wd, new CustomCallback() {

            @Override
            protected void success(int code, String msg, String json) {
                Logger.e("获取地区id---" + json);
                GetcityBean getcityBean = new Gson().fromJson(json, GetcityBean.class);
                province_name = getcityBean.getProvince_name();
                province_id = getcityBean.getProvince_id() + "";
                city_name = getcityBean.getCity_name();
                city_id = getcityBean.getCity_id() + "";
                area_name = getcityBean.getArea_name();
                area_id = getcityBean.getArea_id() + "";
                tvPerfectPnformationDizhi.setText(province_name+" "+city_name+" "+area_name);
            }

            @Override
            protected void failure(int code, String msg, String json) {
                // A failure whose message equals the compared text resends the request with the
                // same coordinates. Any other failure message is shown as a toast, and errors are
                // dropped without a message.
                if ("获取失败".equals(msg)) {
                    getcity(jd, wd);
                } else {
                    Toast.makeText(PerfectPnformationActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void error(int code, String msg) {

            }
        });
    }

    /***
     * 根据经纬度获取地理位置
     *  */
    public String getAddress(double lat, double lon) {
        // Returns this default text when the geocoder finds no address or throws IOException.
        // Otherwise it returns the locality and feature name joined by a comma, cut out of the
        // Address's toString text.
        String returnAddress = "获取失败";
        // Geocoder获取地址
        //地理编码器
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            //获取当前位置信息是用List进行储存
            //getFromLocation转换位置信息
            List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
            if (addresses.size() > 0) {
                String t = addresses.get(0).toString();
                // Adding 9 and 8 skips the markers themselves ("locality=" is 9 characters,
                // "feature=" is 8), and each value ends at the first comma after its marker. For
                // "...locality=Foo, ...feature=Bar, ..." the result is "Foo,Bar".
                int localityIndex = t.indexOf("locality=") + 9;
                int localityLastIndex = t.indexOf(",", t.indexOf("locality="));
                String localtyAddress = t.substring(localityIndex, localityLastIndex);

                int featureIndex = t.indexOf("feature=") + 8;
                int featureLastIndex = t.indexOf(",", t.indexOf("feature="));
                String featureAddress = t.substring(featureIndex, featureLastIndex);

                Log.i("lgq", "data====" + t);
                returnAddress = localtyAddress + "," + featureAddress;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnAddress;
    }


    private void getUserinfo() {
        MyUrl.getUserinfo(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String json) {
                Logger.e("获取个人信息===" + json);
                userinfoBean = new Gson().fromJson(json, GetUserinfoBean.class);
                // The avatar is shown from a host-prefixed address. touXiangUrl keeps the path
                // exactly as the server returned it, and that is what submission sends back.
                GlideUtils.Glideyuanxing(PerfectPnformationActivity.this, "http://api.example"+userinfoBean.getAvatarurl(), ivPerfectPnformationTouxiang);
                touXiangUrl = userinfoBean.getAvatarurl();
                tvPerfectPnformationName.setText(userinfoBean.getNickname());
                tvPerfectPnformationPhone.setText(userinfoBean.getPhone());
                evPerfectPnformationXiangdidizhi.setText(userinfoBean.getAddress());
                etPerfectPnformationJianjie.setText(userinfoBean.getContent());
                // Gender 1 shows the first label and any other value shows the second. This
                // matches gender(), which writes "1" for the first label and "2" otherwise.
                gender = userinfoBean.getGender() + "";
                if (userinfoBean.getGender()==1){
                    tvPerfectPnformationGender.setText("男");
                }else{
                    tvPerfectPnformationGender.setText("女");
                }
                province_name = userinfoBean.getProvince_name();
                province_id = userinfoBean.getProvince_id() + "";
                city_name = userinfoBean.getCity_name();
                city_id = userinfoBean.getCity_id() + "";
                area_name = userinfoBean.getArea_name();
                area_id = userinfoBean.getArea_id() + "";
                tvPerfectPnformationDizhi.setText(province_name+" "+city_name+" "+area_name);
                // Each saved image becomes a LocalMedia with every path set to the remote URL, and
                // the same URL is appended to imageList. Pictures already on the server therefore
                // count as uploaded and are sent again on save.
                localMediaList=new ArrayList<>();
                for (int i=0;i<userinfoBean.getIntroduction_img().size();i++){
                    String url=userinfoBean.getIntroduction_img().get(i);
                    imageList.add(url);
                    LocalMedia localMedia=new LocalMedia();
                    localMedia.setAndroidQToPath(url);
                    localMedia.setCutPath(url);
                    localMedia.setPath(url);
                    localMedia.setCompressPath(url);
                    localMediaList.add(localMedia);
                }
                mAdapter.setList(localMediaList);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void failure(int code, String msg, String json) {
                Toast.makeText(PerfectPnformationActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(PerfectPnformationActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens an editor popup. With who 1 the entered text goes into the name view, and any other
     * value sends it to the phone view; this class only calls it with 1. The popup is dismissed
     * once a value is delivered.
     */
    private void initEditor(final int who) {
        EditorBottomPop editorBottomPop = new EditorBottomPop(this, who);
        editorBottomPop.setItemClick(new EditorBottomPop.ItemClick() {
            @Override
            public void ItemName(String name) {
                if (who == 1) {
                    tvPerfectPnformationName.setText(name);
                } else {
                    tvPerfectPnformationPhone.setText(name);
                }
                editorBottomPop.dismiss();
            }
        });
        new XPopup.Builder(this).asCustom(editorBottomPop).show();

    }

    /**
     * Two-item picker that starts on the first item. Choosing the first label sets gender to "1"
     * and anything else sets "2"; the view always shows the chosen label.
     */
    private void gender() {
        CommonPickerPopup popup = new CommonPickerPopup(this);
        ArrayList<String> strings = new ArrayList<>();
        strings.add("男");
        strings.add("女");
        popup.setPickerData(strings).setCurrentItem(0);
        popup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int i, String s) {
                if (s.equals("男")) {
                    gender = "1";
                } else {
                    gender = "2";
                }
                tvPerfectPnformationGender.setText(s);
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    /**
     * Phone popup; the value it delivers only replaces the phone view's text, which
     * perfectUserinfo reads back.
     */
    private void initPhone() {
        PhoneBottomPop pop = new PhoneBottomPop(this);
        pop.setItemClick(new PhoneBottomPop.ItemClick() {
            @Override
            public void ItemName(String name) {
                tvPerfectPnformationPhone.setText(name);
            }
        });
        new XPopup.Builder(this).asCustom(pop).show();
    }

    /**
     * Avatar picker: one image, cropped freely under a circular dimmed layer, then compressed.
     * MyResultCallback uploads the cropped file.
     */
    private void photo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .isCompress(true)
                .synOrAsy(true)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)
                .minimumCompressSize(100)
                .forResult(new MyResultCallback());
    }

    /**
     * For introduction images, the result is the whole new selection, the grid's pictures coming
     * back preselected. imageList is rebuilt in the result's order: a picture already in the grid
     * keeps its URL, and each new picked item with a compressed path is uploaded, holding null until
     * its upload puts the URL at the picture's place. The adapter shows the picks at once, so
     * imageList stays as long as the grid while uploads are still pending or after one fails.
     */
    private class IntroduceResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Used only to push the final selection into the grid. If the adapter has already been
         * collected, the list update is skipped.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public IntroduceResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // The old grid data, read before setList below replaces it, is how pictures already in
            // the grid are recognised. Example: grid [A, B] with imageList [u1, u2] and result [B,
            // C]; if B is found at index 1, urls becomes [u2, null] and only C is uploaded.
            List<LocalMedia> old = mAdapter.getData();
            List<String> urls = new ArrayList<>();
            for (LocalMedia media : result) {
                Log.i("hui", "是否压缩:" + media.isCompressed());
                Log.i("hui", "压缩:" + media.getCompressPath());
                Log.i("hui", "原图:" + media.getPath());
                Log.i("hui", "是否裁剪:" + media.isCut());
                Log.i("hui", "裁剪:" + media.getCutPath());
                Log.i("hui", "是否开启原图:" + media.isOriginal());
                Log.i("hui", "原图路径:" + media.getOriginalPath());
                Log.i("hui", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i("hui", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i("hui", "Size: " + media.getSize());
                int j = old.indexOf(media);
                urls.add(j >= 0 ? imageList.get(j) : null);
                // Only new items are uploaded. Items without a compressed path are shown in the
                // grid but never uploaded, so their place in imageList stays null.
                if (j < 0 && media.getCompressPath() != null) {
                    // The compressed copy is the file that gets sent. On failure or error nothing
                    // is recorded, so the picture's slot stays null and perfectUserinfo leaves it
                    // out.
                    MyUrl.image(new File(media.getCompressPath()), new CustomCallback() {

                        @Override
                        protected void success(int code, String msg, String json) {
                            Logger.e("上传简介图片---" + json);
                            imageBean = new Gson().fromJson(json, ImageBean.class);
                            // The picture's place now; a delete or a new pick may have moved or
                            // dropped it meanwhile.
                            int p = mAdapter.getData().indexOf(media);
                            if (p >= 0) {
                                imageList.set(p, imageBean.getUrl());
                            }
                            // Also records the uploaded URL in localMediaList; the adapter is not
                            // given this list here.
                            LocalMedia localMedia=new LocalMedia();
                            localMedia.setCompressPath(imageBean.getUrl());
                            localMedia.setCutPath(imageBean.getUrl());
                            localMedia.setPath(imageBean.getUrl());
                            localMediaList.add(localMedia);
                        }

                        @Override
                        protected void failure(int code, String msg, String json) {

                        }

                        @Override
                        protected void error(int code, String msg) {

                        }
                    });
                }
            }
            // The rebuilt list replaces imageList outright, dropping the URLs of pictures
            // deselected in the picker. Its length then matches the result handed to the adapter
            // next.
            imageList = urls;
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i("hui", "PictureSelector Cancel");
        }
    }

    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        /**
         * Uploads each result's cropped path. With single selection that means at most one avatar
         * upload per pick.
         */
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i("hui", "是否压缩:" + media.isCompressed());
                Log.i("hui", "压缩:" + media.getCompressPath());
                Log.i("hui", "原图:" + media.getPath());
                Log.i("hui", "是否裁剪:" + media.isCut());
                Log.i("hui", "裁剪:" + media.getCutPath());
                Log.i("hui", "是否开启原图:" + media.isOriginal());
                Log.i("hui", "原图路径:" + media.getOriginalPath());
                Log.i("hui", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i("hui", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i("hui", "Size: " + media.getSize());
                image(media.getCutPath());
            }

        }

        @Override
        public void onCancel() {
            Log.i("hui", "PictureSelector Cancel");
        }
    }

    /**
     * Uploads a file. On success it shows the returned URL as a circle in the avatar view and
     * stores the returned icon path as touXiangUrl. On failure the previous avatar and path stay,
     * and a toast shows the message.
     */
    private void image(String path) {
        MyUrl.image(new File(path), new CustomCallback() {
            @Override
            protected void success(int code, String msg, String json) {
                Logger.e("上传图片---" + json);
                imageBean = new Gson().fromJson(json, ImageBean.class);
                Glide.with(PerfectPnformationActivity.this).load(imageBean.getUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivPerfectPnformationTouxiang);
                touXiangUrl = imageBean.getIcon_path();
            }

            @Override
            protected void failure(int code, String msg, String json) {
                Toast.makeText(PerfectPnformationActivity.this, "上传图片---" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(PerfectPnformationActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void perfectUserinfo() {
        // Checks run in a fixed order and only the first missing item is reported: region, avatar,
        // name, phone, introduction, images, gender. The detailed address is not required.
        if ("".equals(tvPerfectPnformationDizhi.getText())) {
            Toast.makeText(this, "请选择接受服务的城市", Toast.LENGTH_SHORT).show();
        } else if ("".equals(touXiangUrl)) {
            Toast.makeText(this, "请选择头像", Toast.LENGTH_SHORT).show();
        } else if ("".equals(tvPerfectPnformationName.getText())) {
            Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
        } else if ("".equals(tvPerfectPnformationPhone.getText().toString().trim())) {
            Toast.makeText(this, "请填写手机号码", Toast.LENGTH_SHORT).show();
        } else if ("".equals(etPerfectPnformationJianjie.getText().toString().trim())) {
            Toast.makeText(this, "请填写简介", Toast.LENGTH_SHORT).show();
        } else if (Collections.frequency(imageList, null) == imageList.size()) {
            Toast.makeText(this, "请添加简介图片", Toast.LENGTH_SHORT).show();
        } else if ("".equals(gender)) {
            Toast.makeText(this, "请输入性别", Toast.LENGTH_SHORT).show();
        } else {
            // Nulls are dropped so only uploaded URLs reach the request, and the remaining URLs
            // keep the grid's order.
            List<String> list=new ArrayList<>();
            for (int i=0;i<imageList.size();i++){
                if (imageList.get(i)==null){
                    // A picture whose upload failed or is still pending has no URL to send.
                    continue;
                }else{
                    list.add(imageList.get(i));
                }
            }
            Log.e("hui",new Gson().toJson(imageList));
            Log.e("hui",new Gson().toJson(list));
            // Images are sent as one comma-joined string; for example, [u1, u2] becomes "u1,u2".
            // The introduction and detailed address are trimmed, but name and phone are sent
            // exactly as shown.
            MyUrl.perfectUserinfo(province_id, province_name, city_id, city_name, area_id, area_name, touXiangUrl, tvPerfectPnformationName.getText().toString(), tvPerfectPnformationPhone.getText().toString(), etPerfectPnformationJianjie.getText().toString().trim(), TextUtils.join(",", list), gender, evPerfectPnformationXiangdidizhi.getText().toString().trim(), new CustomCallback() {
                @Override
                protected void success(int code, String msg, String json) {
                    Toast.makeText(PerfectPnformationActivity.this, msg, Toast.LENGTH_SHORT).show();
                    // The button text set in edit mode means the profile was saved, so the screen
                    // just closes. In completion mode the next step opens before this screen
                    // finishes.
                    if ("保存".equals(tvPerfectPnformationNext.getText().toString())){
                        finish();
                    }else{
                        Intent intent = new Intent(PerfectPnformationActivity.this, CertificationGuaranteesActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                protected void failure(int code, String msg, String json) {
                    Toast.makeText(PerfectPnformationActivity.this, msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                protected void error(int code, String msg) {

                }
            });

        }
    }

    @OnClick({R.id.iv_toobar_activity_finish, R.id.ll_perfect_pnformation_touxiang, R.id.ll_perfect_pnformation_name, R.id.ll_perfect_pnformation_phone, R.id.ll_perfect_pnformation_xingbie, R.id.ll_perfect_pnformation_dizhi, R.id.iv_perfect_pnformation_img, R.id.tv_perfect_pnformation_next})
    public void onClick(View view) {
        // Every bound click passes through CheckClick first; when it rejects a click, none of the
        // actions below run for any of these views.
        if (!CheckClick.isClickEvent()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.ll_perfect_pnformation_touxiang:
                photo();
                break;
            case R.id.ll_perfect_pnformation_name:
                initEditor(1);
                break;
            case R.id.ll_perfect_pnformation_phone:
                initPhone();
                break;
            case R.id.ll_perfect_pnformation_xingbie:
                gender();
                break;
            case R.id.ll_perfect_pnformation_dizhi:
                // A region chosen by hand replaces all six region fields, including any filled
                // from location or from the saved profile, and the popup is then dismissed.
                SelectAreaBottomPop selectAreaBottomPop = new SelectAreaBottomPop(this, 1);
                selectAreaBottomPop.setItemClick(new SelectAreaBottomPop.ItemClick() {
                    @Override
                    public void ItemRegion(String s, String province, String city, String area, String area_code,String pid, String cid, String aid) {
                        tvPerfectPnformationDizhi.setText(province + " " + city + " " + area);
                        province_id =pid;
                        province_name = province;
                        city_id=cid;
                        city_name=city;
                        area_id=aid;
                        area_name=area;
                        selectAreaBottomPop.dismiss();
                    }
                });
                new XPopup.Builder(this).asCustom(selectAreaBottomPop).show();
                break;
            case R.id.tv_perfect_pnformation_next:
                perfectUserinfo();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location updates getWeiZhi() started, so they do not outlive the screen.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (networkListener != null) {
            locationManager.removeUpdates(networkListener);
        }
    }
}
