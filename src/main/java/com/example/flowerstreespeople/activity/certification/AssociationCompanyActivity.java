/*
 * Lets a member request association or company certification by entering a name and uploading one
 * proof image. The launching intent's "who" extra picks the wording and which part of the server
 * record to read, and a non-zero "type" prefills the form from the earlier submission. A picked
 * image is cropped, compressed and uploaded, and the path the server returns goes into imgUrl. The
 * complete button checks that both the name and imgUrl are set, then submits with code "1" or "2"
 * and closes the screen on success.
 */
package com.example.flowerstreespeople.activity.certification;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.GetMemberAuthenticationInfoBean;
import com.example.flowerstreespeople.bean.ImageBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.GlideEngine;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

public class AssociationCompanyActivity extends BaseActivity {


    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_association_company)
    TextView tvAssociationCompany;
    @BindView(R.id.et_association_company_name)
    EditText etAssociationCompanyName;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_association_company_complete)
    TextView tvAssociationCompanyComplete;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.rv_association_company_addimg)
    RelativeLayout rvAssociationCompanyAddimg;
    @BindView(R.id.iv_association_company_addimg)
    ImageView ivAssociationCompanyAddimg;
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    Bundle bundle;
    /**
     * 1 selects the association form; any other value, including 0 when the extra is absent,
     * selects the company form.
     */
    int who = 0;
    int type = 0;//0申请认证，非0时加载已提交的认证信息
    /**
     * The image path that will be submitted; an empty string means no image yet. It is set by the
     * prefill or by a successful upload, and a later upload replaces it.
     */
    String imgUrl = "";
    /**
     * Response of the last successful upload.
     */
    ImageBean imageBean;

    @Override
    protected void initData() {
        // With no extras, who and type stay 0, which gives the company form with no prefill.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 for a missing key, so a missing "who" behaves like company.
            who = bundle.getInt("who");
            type = bundle.getInt("type");
        }
        if (who == 1) {
            tvToobarActivityTitile.setText("协会认证");
            tvAssociationCompany.setText("请输入您认证的协会名称");
            etAssociationCompanyName.setHint("请输入您认证的协会名称");
            tvTishi.setText("请上传您的机构证明、协会颁发的奖章、牌匾等证明资料图片。");
        } else {
            tvToobarActivityTitile.setText("公司认证");
            tvAssociationCompany.setText("请输入您认证的公司名称");
            etAssociationCompanyName.setHint("请输入您认证的公司名称");
            tvTishi.setText("请上传你的公司营业执照图片");
        }
        // A non-zero type asks the server for the earlier submission so the user edits it rather
        // than starting blank.
        if (type != 0) {
            getMemberAuthenticationInfo();
        }
    }

    /**
     * Parses the response into GetMemberAuthenticationInfoBean and reads either the mechanism or
     * the company part, as chosen by who. The name fills the edit box, and license_img is both
     * shown and stored in imgUrl, so pressing complete without a new upload resubmits the earlier
     * image.
     */
    private void getMemberAuthenticationInfo() {
        MyUrl.getMemberAuthenticationInfo(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("获取用户认证信息---"+data);
                GetMemberAuthenticationInfoBean getAssociationCompanyBean = new Gson().fromJson(data, GetMemberAuthenticationInfoBean.class);
                if(who==1) {
                    etAssociationCompanyName.setText(getAssociationCompanyBean.getMechanism().getName());
                    imgUrl = getAssociationCompanyBean.getMechanism().getLicense_img();
                    Glide.with(AssociationCompanyActivity.this).load(imgUrl).into(ivAssociationCompanyAddimg);
                }else {
                    etAssociationCompanyName.setText(getAssociationCompanyBean.getCompany().getName());
                    imgUrl = getAssociationCompanyBean.getCompany().getLicense_img();
                    Glide.with(AssociationCompanyActivity.this).load(imgUrl).into(ivAssociationCompanyAddimg);
                }
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(AssociationCompanyActivity.this, msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(AssociationCompanyActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the gallery for exactly one image, with free-form cropping and compression (files
     * under 100 KB are not compressed). The result goes to MyResultCallback.
     */
    private void photo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isEnableCrop(true)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false    true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .isOpenClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new MyResultCallback());
    }

    /**
     * Receives the gallery picks; for each one it logs the media details and uploads the cropped
     * file. With maxSelectNum(1) this is a single upload per pick.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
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

                // Uploads the crop output rather than the original or compressed path, since
                // cropping is enabled in photo().
                image(media.getCutPath());
            }
        }

        /**
         * Cancelling leaves imgUrl and the preview unchanged.
         */
        @Override
        public void onCancel() {
            Log.i("hui", "PictureSelector Cancel");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Uploads the file. On success the preview loads getUrl(), but imgUrl takes getIcon_path(), so
     * the submitted value is the server path, not the display URL.
     */
    private void image(String path) {
        MyUrl.image(new File(path), new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("上传图片---"+data);
                imageBean = new Gson().fromJson(data, ImageBean.class);
                Glide.with(AssociationCompanyActivity.this).load(imageBean.getUrl()).into(ivAssociationCompanyAddimg);
                // Set only on success; after a failed upload imgUrl keeps its earlier value, which
                // may be empty.
                imgUrl = imageBean.getIcon_path();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(AssociationCompanyActivity.this, "上传图片---" + msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(AssociationCompanyActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The String parameter type shadows the int field; it is the certification code sent to the
     * server along with the trimmed name and imgUrl. On success the screen closes and the server
     * message is shown.
     */
    private void authentication(String type) {
        MyUrl.authentication(type, etAssociationCompanyName.getText().toString().trim(), imgUrl, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                finish();
                Toast.makeText(AssociationCompanyActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(AssociationCompanyActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(AssociationCompanyActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.iv_toobar_activity_finish, R.id.rv_association_company_addimg, R.id.tv_association_company_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.rv_association_company_addimg:
                photo();
                break;
            case R.id.tv_association_company_complete:
                // The name is checked before the image, so with both missing only the name prompt
                // appears; the request is sent only when both are non-empty.
                if ("".equals(etAssociationCompanyName.getText().toString().trim())) {
                    Toast.makeText(AssociationCompanyActivity.this, "请输入名称", Toast.LENGTH_SHORT).show();
                } else if ("".equals(imgUrl)) {
                    Toast.makeText(AssociationCompanyActivity.this, "请上传机构证明", Toast.LENGTH_SHORT).show();
                } else {
                    // The title was set in initData from who, so the association title sends code
                    // "1" and any other title sends "2".
                    if ("协会认证".equals(tvToobarActivityTitile.getText())) {
                        authentication("1");
                    } else {
                        authentication("2");
                    }
                }
                break;
        }
    }

    @Override
    public void getMessage(String string) {
        PopupViewUtils.getMessagesReceived(this, string);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.association_company_activity;
    }
}
