/*
 * Lets the user pick, crop and upload the two sides of an ID card, then submits both stored image
 * paths for real-name verification. initData reads the launch extras. When type is non-zero it
 * also fetches the existing record, so both path fields and both images start filled. A tap on
 * either side panel opens the gallery through photo, and its MyResultCallback hands the cropped
 * file to image. image uploads the file and records the returned path in renXiangImg or guoHuiImg,
 * depending on the side. realName submits only when both fields are non-empty and, on success,
 * opens AuthenticationSuccessActivity with the launch value who.
 */
package com.example.flowerstreespeople.activity.certification;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.GetMemberAuthenticationInfoBean;
import com.example.flowerstreespeople.bean.ImageBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.GlideEngine;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.example.flowerstreespeople.utils.glide.GlideUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

/**
 * @function 实名认证
 */
public class CompanyCertificationActivity extends BaseActivity {
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_company_certification_zhengmian)
    LinearLayout llCompanyCertificationZhengmian;
    @BindView(R.id.ll_company_certification_fanmian)
    LinearLayout llCompanyCertificationFanmian;
    @BindView(R.id.tv_company_certification_complete)
    TextView tvCompanyCertificationComplete;
    @BindView(R.id.iv_company_certification_zhengmian)
    ImageView ivCompanyCertificationZhengmian;
    @BindView(R.id.iv_company_certification_fanmian)
    ImageView ivCompanyCertificationFanmian;
    @BindView(R.id.tv_renxiang_shangchuan)
    TextView tvRenxiangShangchuan;
    @BindView(R.id.tv_renxiang_mian)
    TextView tvRenxiangMian;
    @BindView(R.id.tv_guihui_shangchuan)
    TextView tvGuihuiShangchuan;
    @BindView(R.id.tv_guohui_mian)
    TextView tvGuohuiMian;
    /**
     * Last upload response; overwritten by each successful upload of either side.
     */
    ImageBean imageBean;
    /**
     * Server path of the portrait side that realName submits; "" means nothing is set yet, and it
     * is filled either from the fetched record or by an upload.
     */
    String renXiangImg = "";
    String guoHuiImg = "";
    int type;//0 首次上传，否则重新上传并加载已有认证信息
    /**
     * Launch value forwarded unchanged to AuthenticationSuccessActivity; it is separate from the
     * side number (1 or 2) that photo and image take as a parameter of the same name.
     */
    int who;
    /**
     * First holds the launch extras, then is replaced by the extras sent to the success screen.
     */
    Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.company_certification_activity;
    }

    @Override
    public void getMessage(String message) {

        PopupViewUtils.getMessagesReceived(this, message);//全局消息弹框

    }

    @Override
    protected void initData() {
        tvToobarActivityTitile.setText("实名认证");
        bundle = this.getIntent().getExtras();
        // With no extras, who and type keep their default 0, so the screen behaves as a first
        // upload.
        if (bundle != null) {
            who = bundle.getInt("who");
            type = bundle.getInt("type");
        }
        if (type == 0) {
            tvRenxiangShangchuan.setText("点击上传");
            tvGuihuiShangchuan.setText("点击上传");
        } else {
            tvRenxiangShangchuan.setText("重新上传");
            tvGuihuiShangchuan.setText("重新上传");
            // Only re-upload mode fetches the stored record, so there the user can submit without
            // picking new pictures.
            getMemberAuthenticationInfo();
        }
    }

    private void getMemberAuthenticationInfo() {
        MyUrl.getMemberAuthenticationInfo(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("获取用户认证信息---" + data);
                // The stored record's two image addresses become both the displayed images and the
                // values realName will submit.
                GetMemberAuthenticationInfoBean bean = new Gson().fromJson(data, GetMemberAuthenticationInfoBean.class);

                renXiangImg = bean.getReal().getIdcard_portrait_img();
                GlideUtils.Glideputong(CompanyCertificationActivity.this, renXiangImg, ivCompanyCertificationZhengmian);
                guoHuiImg = bean.getReal().getIdcard_emblem_img();
                GlideUtils.Glideputong(CompanyCertificationActivity.this, guoHuiImg, ivCompanyCertificationFanmian);


            }

            // A failed or erroring fetch leaves both paths as "", so submitting then asks for
            // fresh uploads.
            @Override
            protected void failure(int code, String msg, String data) {
            }

            @Override
            protected void error(int code, String msg) {
            }
        });
    }

    //打开相册选择图片
    private void photo(int who) {
        // One image only, single mode, with cropping and compression on; the result goes to a
        // callback that keeps the tapped side number.
        PictureSelector.create(CompanyCertificationActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_WeChat_style)// 主题样式设置
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isEnableCrop(true)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                .isOpenClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)
                .forResult(new MyResultCallback(who));
    }

    /**
     * Carries the side number across the asynchronous picker so the upload knows which ImageView,
     * hint and path field to update.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        int who;

        public MyResultCallback(int who) {
            this.who = who;
        }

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
                // The cropped file is uploaded, not the original or compressed copy; with a single
                // selection this runs once per pick.
                image(who, media.getCutPath());
            }
        }

        @Override
        public void onCancel() {
            // 取消
            Log.i("hui", "PictureSelector Cancel");
        }
    }

    private void image(int who, String cutPath) {
        // The chosen path is wrapped in a File and uploaded; the side number decides what the
        // response updates.
        MyUrl.image(new File(cutPath), new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("上传图片---" + data);
                imageBean = new Gson().fromJson(data, ImageBean.class);
                // Side 1 updates the portrait side and any other value updates the emblem side;
                // the preview loads getUrl while the stored value is getIcon_path. Example: a tap
                // on the emblem panel runs photo(2), then MyResultCallback(2), then image(2,
                // path), which sets guoHuiImg and hides its hint.
                if (who == 1) {
                    Glide.with(CompanyCertificationActivity.this).load(imageBean.getUrl()).into(ivCompanyCertificationZhengmian);
                    renXiangImg = imageBean.getIcon_path();
                    tvRenxiangShangchuan.setText("重新上传");
                    tvRenxiangMian.setVisibility(View.GONE);
                } else {
                    Glide.with(CompanyCertificationActivity.this).load(imageBean.getUrl()).into(ivCompanyCertificationFanmian);
                    guoHuiImg = imageBean.getIcon_path();
                    tvGuihuiShangchuan.setText("重新上传");
                    tvGuohuiMian.setVisibility(View.GONE);
                }

            }

            @Override
            protected void failure(int code, String msg, String data) {
                // On failure the path field keeps its earlier value, so a previous image still
                // counts for submit.
                Toast.makeText(CompanyCertificationActivity.this, "上传图片---" + msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            protected void error(int code, String msg) {

                Toast.makeText(CompanyCertificationActivity.this, msg, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * 提交实名认证（人像面与国徽面图片地址）
     */

    private void realName() {
        // The portrait side is checked first, so with both missing only the portrait toast shows.
        if ("".equals(renXiangImg)) {
            Toast.makeText(this, "请选择上传人像面照片", Toast.LENGTH_SHORT).show();
        } else if ("".equals(guoHuiImg)) {
            Toast.makeText(this, "请选择上传国徽面照片", Toast.LENGTH_SHORT).show();
        } else {
            MyUrl.realName(renXiangImg, guoHuiImg, new CustomCallback() {
                @Override
                protected void success(int code, String msg, String data) {
                    // A new Bundle replaces the launch extras and carries only who.
                    bundle = new Bundle();
                    bundle.putInt("who", who);
                    // The success screen is started before this one closes.
                    ActivityUtils.startActivity(bundle, AuthenticationSuccessActivity.class);
                    finish();
                    if (who == 2) {
                        finish();
                    }
                    Toast.makeText(CompanyCertificationActivity.this, msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                protected void failure(int code, String msg, String data) {
                    Toast.makeText(CompanyCertificationActivity.this, msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                protected void error(int code, String msg) {
                    Toast.makeText(CompanyCertificationActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Clicks arrive through the binding's listeners; each side panel passes its own side number to
     * photo.
     */
    @OnClick({R.id.iv_toobar_activity_finish, R.id.ll_company_certification_zhengmian, R.id.ll_company_certification_fanmian, R.id.tv_company_certification_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.ll_company_certification_zhengmian:
                photo(1);
                break;
            case R.id.ll_company_certification_fanmian:
                photo(2);
                break;
            case R.id.tv_company_certification_complete:
                realName();
                break;
        }
    }
}
