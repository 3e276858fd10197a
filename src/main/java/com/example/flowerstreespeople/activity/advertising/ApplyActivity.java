/*
 * Lets a user pick an ad type, attach a marketing image and link, agree to the service terms and
 * place an ad order. initData registers the app with WeChat, then loads the ad types with their
 * prices and the contact phone from the server. Choosing a type updates the shared fields id,
 * time, money and title. Those fields, with imgUrl from the image upload and hrefUrl from the text
 * field, make up the order that initBuy sends. When the order succeeds, the dialer opens with the
 * contact phone and the screen closes. WeChat and Alipay payment paths for an order number also
 * live here, and the Alipay one reports back through mHandler.
 */
package com.example.flowerstreespeople.activity.advertising;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.advertising.AdvertisingPositionAdapter;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.ApplyPositionBean;
import com.example.flowerstreespeople.bean.GetAboutBean;
import com.example.flowerstreespeople.bean.GetAdPriceBean;
import com.example.flowerstreespeople.bean.ImageBean;
import com.example.flowerstreespeople.bean.WxPayBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.popview.OpenVipBottomPop;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.example.flowerstreespeople.utils.GlideEngine;
import com.example.flowerstreespeople.utils.PayResult;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ApplyActivity extends BaseActivity
{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.rv_apply)
    RecyclerView rvApply;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_apply_money)
    TextView tvApplyMoney;
    @BindView(R.id.tv_apply_typemoney)
    TextView tvApplyTypemoney;
    @BindView(R.id.iv_apply_upload)
    ImageView ivApplyUpload;
    @BindView(R.id.et_apply_weizhi)
    EditText etApplyWeizhi;
    @BindView(R.id.ll_apply_nolink)
    LinearLayout llApplyNolink;
    @BindView(R.id.ll_apply_noadd)
    LinearLayout llApplyNoadd;
    @BindView(R.id.tv_apply_buy)
    TextView tvApplyBuy;
    @BindView(R.id.iv_apply_agree)
    ImageView ivApplyAgree;
    @BindView(R.id.tv_apply_agree)
    TextView tvApplyAgree;
    @BindView(R.id.tv_apply_rules)
    TextView tvApplyRules;
    @BindView(R.id.tv_apply_weizhi)
    TextView tvApplyWeizhi;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Starts false, so the buy button only shows a prompt until the agree image has been tapped
     * once.
     */
    boolean agree;  //是否同意服务协议

    Bundle bundle;
    Intent intent;
    List<GetAdPriceBean> adPriceBeanList;
    AdvertisingPositionAdapter advertisingPositionAdapter;

    /**
     * Fields of the currently chosen ad type, kept as strings for the order request. getAdPrice
     * fills them from the first type, and each item tap replaces them.
     */
    String id = "";
    String time = "";
    String money = "";
    /**
     * imgUrl holds the server's stored path of the uploaded image and is cleared on every type
     * change. hrefUrl is read from the link field only when buy is tapped for a type that needs an
     * image.
     */
    String imgUrl = "";
    String hrefUrl = "";
    String title = "";

    ApplyPositionBean applyPositionBean;
    ImageBean imageBean;
    String phone = ""; //拨打电话 的电话号码

    @Override
    protected int getLayoutId()
    {
        return R.layout.apply_activity;
    }

    @Override
    protected void initData()
    {
        // msgApi and wxapi serve the WeChat payment path. wxapi keeps the boolean that registerApp
        // returned for the app id.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        wxapi = msgApi.registerApp(ConstantUtils.wxAppId);

        tvToobarActivityTitile.setText("广告申请");
        getAdPrice();
        getAbout();
    }

    /**
     * Loads the about info and keeps its phone number for the dialer that opens after an order.
     * Failure and error leave phone unchanged.
     */
    private void getAbout()
    {
        MyUrl.getAbout(new CustomCallback()
        {
            @Override
            protected void success(int iCode, String message, String data)
            {
                Logger.e("关于我们----" + data);
                GetAboutBean aboutBean = new Gson().fromJson(data, GetAboutBean.class);
                phone = aboutBean.getPhone();
                tvPhone.setText(phone);
            }

            @Override
            protected void failure(int iCode, String message, String data)
            {

            }

            @Override
            protected void error(int iCode, String message)
            {

            }
        });
    }

    /**
     * Loads the ad types with their duration and price, preselects the first one and builds the
     * horizontal type list, whose taps change the selection.
     */
    private void getAdPrice()
    {
        MyUrl.getAdPrice(new CustomCallback()
        {
            @Override
            protected void success(int iCode, String message, String data)
            {
                Logger.e("获取广告类型及价格====" + data);
                Gson gson = new Gson();

                // A TypeToken is needed because Gson cannot recover the element type of a generic
                // List from a plain class.
                adPriceBeanList = gson.fromJson(data, new TypeToken<List<GetAdPriceBean>>()
                {
                }.getType());

                // The first type is selected at start, so the list must hold at least one entry.
                // For a type with timing 24 and price 99.00, the views read 24h and ￥99.00.
                id = adPriceBeanList.get(0).getType_id() + "";
                time = adPriceBeanList.get(0).getTiming() + "";
                money = adPriceBeanList.get(0).getPrice();
                title = adPriceBeanList.get(0).getName();
                tvApplyTime.setText(time + "h");
                tvApplyTypemoney.setText("￥" + money);
                tvApplyMoney.setText("￥" + money);
                // Xuan marks selection for the adapter: 0 on the selected entry and 1 on every
                // other entry.
                for (int i = 0; i < adPriceBeanList.size(); i++)
                {
                    if (i == 0)
                    {
                        adPriceBeanList.get(i).setXuan(0);
                    } else
                    {
                        adPriceBeanList.get(i).setXuan(1);
                    }
                }
                advertisingPositionAdapter = new AdvertisingPositionAdapter(adPriceBeanList);
                rvApply.setLayoutManager(new LinearLayoutManager(ApplyActivity.this, LinearLayoutManager.HORIZONTAL, false));
                rvApply.setAdapter(advertisingPositionAdapter);
                advertisingPositionAdapter.setItemClick(new AdvertisingPositionAdapter.ItemClick()
                {
                    @Override
                    public void Item(int position)
                    {
                        // Tapping a type copies its id, duration, price and name into the shared
                        // fields that the order uses.
                        id = adPriceBeanList.get(position).getType_id() + "";
                        time = adPriceBeanList.get(position).getTiming() + "";
                        money = adPriceBeanList.get(position).getPrice();
                        title = adPriceBeanList.get(position).getName();

                        for (int i = 0; i < adPriceBeanList.size(); i++)
                        {
                            if (i == position)
                            {
                                adPriceBeanList.get(i).setXuan(0);
                            } else
                            {
                                adPriceBeanList.get(i).setXuan(1);
                            }
                        }
                        // The whole list is redrawn because up to two entries change: the old
                        // selection and the new one.
                        advertisingPositionAdapter.notifyDataSetChanged();
                        tvApplyTime.setText(time + "h");
                        tvApplyTypemoney.setText("￥" + money);
                        tvApplyMoney.setText("￥" + money);
                        // Switching type discards the picked image. imgUrl is cleared and the
                        // upload placeholder returns, so the buy check asks for a new picture.
                        imgUrl = "";
                        Glide.with(ApplyActivity.this).load(R.mipmap.guanggao_shangchuan).into(ivApplyUpload);

                        // Types whose name contains 名家推荐 take no image or link, so the upload
                        // image and link row are hidden and llApplyNoadd is shown. Every other
                        // type shows the upload controls instead.
                        if (title.contains("名家推荐"))
                        {
                            ivApplyUpload.setVisibility(View.GONE);
                            llApplyNolink.setVisibility(View.GONE);
                            llApplyNoadd.setVisibility(View.VISIBLE);
                        } else
                        {
                            ivApplyUpload.setVisibility(View.VISIBLE);
                            llApplyNolink.setVisibility(View.VISIBLE);
                            llApplyNoadd.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            protected void failure(int iCode, String message, String data)
            {

            }

            @Override
            protected void error(int iCode, String message)
            {

            }
        });
    }

    /**
     * One handler serves all six bound views and branches on the id of the tapped view.
     */
    @OnClick({R.id.tv_apply_rules, R.id.tv_apply_buy, R.id.tv_apply_agree, R.id.iv_toobar_activity_finish, R.id.iv_apply_agree, R.id.iv_apply_upload})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_apply_agree:   //同意服务协议   跳转广告服务协议细则
                // Both terms links open ProtocolRuleActivity and differ only in the who extra: 2
                // here and 1 for the rules link.
                intent = new Intent(this, ProtocolRuleActivity.class);
                bundle = new Bundle();
                bundle.putInt("who", 2);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_apply_rules:
                intent = new Intent(this, ProtocolRuleActivity.class);
                bundle = new Bundle();
                bundle.putInt("who", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Buying needs agreement first. Marker types order at once. Other types need an
            // uploaded image, and only then is the trimmed link text read into hrefUrl, so marker
            // types send whatever hrefUrl already held.
            case R.id.tv_apply_buy:
                if (!agree)
                {
                    Toast.makeText(this, "请同意服务协议", Toast.LENGTH_SHORT).show();
                } else
                {
                    if (title.contains("名家推荐"))
                    {
                        initBuy();
                    } else
                    {
                        if ("".equals(imgUrl))
                        {
                            Toast.makeText(this, "请选择营销图片", Toast.LENGTH_SHORT).show();
                        } else
                        {
                            hrefUrl = etApplyWeizhi.getText().toString().trim();
                            initBuy();
                        }
                    }
                }
                break;
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.iv_apply_agree:   //是否同意服务协议
                // The icon is picked from the state before the flip. When agree is false, the
                // selected icon is shown and agree becomes true.
                if (agree)
                {
                    ivApplyAgree.setImageResource(R.mipmap.shopping_cart_bottom_label_no_select);
                } else
                {
                    ivApplyAgree.setImageResource(R.mipmap.shopping_cart_bottom_label_select_all);
                }
                agree = !agree;
                break;
            case R.id.iv_apply_upload:  //上传营销图片
                // Image picking is off for marker types, whose upload image is hidden anyway.
                if (!title.contains("名家推荐"))
                {
                    photo();
                }
                break;
        }
    }

    /**
     * Opens the gallery for exactly one image, with free-style cropping and compression turned on.
     * The chosen media comes back to MyResultCallback.
     */
    private void photo()//图片选择器
    {
        PictureSelector.create(ApplyActivity.this).openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .isCompress(true)
                .synOrAsy(true)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)
                .minimumCompressSize(100)
                .forResult(new MyResultCallback());
    }

    private void image(String path1)
    {
        // On success the preview loads getUrl(), while imgUrl keeps getIcon_path(), which is the
        // value the order sends. An answer that arrives after the ad type was switched is dropped.
        String typeId = id;
        MyUrl.image(new File(path1), new CustomCallback()
        {
            @Override
            protected void success(int iCode, String message, String data)
            {
                Logger.e("上传图片---" + data);
                if (!typeId.equals(id))
                {
                    return;
                }
                imageBean = new Gson().fromJson(data, ImageBean.class);
                Glide.with(ApplyActivity.this).load(imageBean.getUrl()).into(ivApplyUpload);
                imgUrl = imageBean.getIcon_path();
            }

            // On upload failure or error, the server message is shown, and any earlier preview and
            // imgUrl stay as they were.
            @Override
            protected void failure(int iCode, String message, String data)
            {
                Toast.makeText(ApplyActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int iCode, String message)
            {
                Toast.makeText(ApplyActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends the order built from the current selection, image path and link. On success it opens
     * the dialer, which only fills in the contact phone and places no call, then closes this
     * screen. Failure and error show the server message and keep the screen open.
     */
    private void initBuy()
    {
        MyUrl.createAdBuyOrder(id, time, money, imgUrl, hrefUrl, new CustomCallback()
        {
            @Override
            protected void success(int iCode, String message, String data)
            {
                //跳转拨打电话界面
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + phone));
                startActivity(dialIntent);
                finish();
            }

            @Override
            protected void failure(int iCode, String message, String data)
            {
                Toast.makeText(ApplyActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int iCode, String message)
            {
                Toast.makeText(ApplyActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Receives the picker result and uploads each selected image. Cancelling only writes a log
     * line.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia>
    {
        private MyResultCallback()
        {
        }

        @Override
        public void onResult(List<LocalMedia> result)
        {
            for (LocalMedia media : result)
            {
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
                // Because cropping is on, the cropped file is uploaded rather than the compressed
                // or original one.
                image(media.getCutPath());
            }
        }

        @Override
        public void onCancel()
        {
            Log.i("hui", "PictureSelector Cancel");
        }
    }

    @Override
    public void getMessage(String normalMessage)
    {
        PopupViewUtils.getMessagesReceived(this, normalMessage);
    }

    OpenVipBottomPop openVipBottomPop; //开通会员弹窗
    /**
     * Message code that marks an Alipay result posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    boolean wxapi;   //微信
    IWXAPI msgApi;

    /**
     * Built while the activity is created, so it handles messages on the main thread. That lets
     * the Alipay result from the worker thread show a toast.
     */
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case SDK_PAY_FLAG:
                {
                    // msg.obj is the Map that payV2 returned, and PayResult is built from it to
                    // supply the status and result strings.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Log.e("zhifubaozhifu", "payResult----" + payResult);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000"))
                    {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(ApplyActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else
                    {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(ApplyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 购买广告的  --微信  支付
     * @param ordersn 广告订单编号
     */
    private void initWeiXin(String ordersn)
    {
        MyUrl.AdBuyOrderWxPay(ordersn, new CustomCallback()
        {
            @Override
            protected void success(int iCode, String message, String data)
            {
                Logger.e("微信支付---" + data);
                // The answer's data field holds a JSON string of WeChat pay parameters, which is
                // parsed into WxPayBean.
                String string = JSON.parseObject(data).getString("data");
                Logger.e("微信支付data---" + string);

                openVipBottomPop.dismiss();

                WxPayBean wxPayBean = new Gson().fromJson(string, WxPayBean.class);
                PayReq request = new PayReq();
                request.appId = wxPayBean.getAppid();
                request.partnerId = wxPayBean.getPartnerid();
                request.prepayId = wxPayBean.getPrepayid();
                // Sign=WXPay is the fixed package value that the WeChat SDK expects for app
                // payments. The other fields are copied unchanged from the server answer.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wxPayBean.getNoncestr();
                request.timeStamp = wxPayBean.getTimestamp();
                request.sign = wxPayBean.getSign();

                // sendReq hands the request to the WeChat app, and the payment outcome does not
                // come back through this method.
                msgApi.sendReq(request);

            }

            @Override
            protected void failure(int iCode, String message, String data)
            {
            }

            @Override
            protected void error(int iCode, String message)
            {
            }
        });
    }

    /**
     * 购买广告的 --支付宝  支付
     * @param ordersn 广告订单编号
     */
    private void initZhiFuBao(String ordersn)
    {
        MyUrl.AdBuyOrderAliPay(ordersn, new CustomCallback()
        {
            @Override
            protected void success(int iCode, String message, String data)
            {
                Logger.e("支付宝支付----result==" + data);
                openVipBottomPop.dismiss();

                // payV2 blocks until the Alipay flow ends, so it runs on a new thread. data is
                // passed as the order string, and true asks the SDK to show its loading view.
                Runnable payRunnable = new Runnable()
                {

                    @Override
                    public void run()
                    {
                        PayTask alipay = new PayTask(ApplyActivity.this);
                        Map<String, String> result = alipay.payV2(data, true);
                        Log.i("msp", result.toString());

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // The result map goes to mHandler, which shows the outcome on the main
                        // thread.
                        mHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            protected void failure(int iCode, String message, String data)
            {
            }

            @Override
            protected void error(int iCode, String message)
            {
            }
        });
    }
}
