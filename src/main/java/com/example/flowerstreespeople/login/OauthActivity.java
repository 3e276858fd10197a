/*
 * Runs the login screen, which offers one-tap login through the JVerification SDK, with WeChat and
 * SMS-code login as other routes. Each route is blocked until the privacy row is ticked. initData
 * asks for phone permissions and stores the screen's shorter side. It also takes a one-time
 * snapshot of whether the SDK started and whether the network supports verification. The saved
 * "diyici" flag then decides whether jiGuangLogin runs or the user is sent to NoteActivity.
 * Tapping one-tap login opens the SDK's authorization page, and the login token it returns is
 * posted to the server by localNumberLogin. On success the session token is saved and MainActivity
 * opens.
 */
package com.example.flowerstreespeople.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.set.PrivacyPolicyActivity;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.CheckClick;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.example.flowerstreespeople.utils.IntentActivityUtils;
import com.orhanobut.logger.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 授权登录
 */
public class OauthActivity extends BaseActivity {
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_oauth_agreement)
    TextView tvOauthAgreement;
    @BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar toolbar;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;

    /**
     * Starts false and is flipped only by the ll_oauth_privacy row, so the user must tick it again
     * on every new instance of this screen before any login route works.
     */
    boolean isOauthPrivacy = false;//是否同意隐私协议  状态
    @BindView(R.id.iv_oauth_privacy)
    ImageView ivOauthPrivacy;
    @BindView(R.id.tv_oauth_privacy)
    TextView tvOauthPrivacy;
    @BindView(R.id.ll_oauth_privacy)
    LinearLayout llOauthPrivacy;
    private String[] permissions = {"android.permission.READ_PHONE_NUMBERS",
            "android.permission.READ_SMS"};
    /**
     * Both are read once in initData and later used by jiGuangLogin, so a network change after
     * that point is not seen.
     */
    boolean isSuccess, verifyEnable;
    @BindView(R.id.tv_oauth_phone)
    TextView tvOauthPhone;
    @BindView(R.id.tv_oauth_login)
    TextView tvOauthLogin;
    /**
     * Shorter side of the display in pixels, set in initData; the dialog config builders turn it
     * into dp.
     */
    private int winWidth;
    private AlertDialog alertDialog;
    @BindView(R.id.ll_oauth_weixin)
    LinearLayout llOauthWeixin;
    @BindView(R.id.ll_oauth_duanxin)
    LinearLayout llOauthDuanxin;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    String phone;
    /**
     * Static, so every instance of this activity shares them; initIsDoubleTelephone uses these
     * strings as SharedPreferences keys.
     */
    static String SIMCARD;
    static String ISDOUBLE;
    static String SIMCARD_1;
    static String SIMCARD_2;
    /**
     * Written by initIsDoubleTelephone and read by getNumber right after that call.
     */
    static boolean isDouble = false;
    /**
     * Filled only in the login success callback to pass who=2 to MainActivity; the local bundle in
     * onClick shadows it.
     */
    Bundle bundle;

    /**
     * Of the three login entries, each shows the same long toast and returns until isOauthPrivacy
     * is true; the agreement and policy links are not gated and open PrivacyPolicyActivity with a
     * "title" extra.
     */
    @OnClick({R.id.iv_toobar_activity_finish, R.id.tv_oauth_agreement, R.id.tv_oauth_login, R.id.tv_oauth_privacy, R.id.ll_oauth_privacy,
            R.id.ll_oauth_weixin, R.id.ll_oauth_duanxin})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_toobar_activity_finish:

                finish();
                break;
            //微信登录
            case R.id.ll_oauth_weixin:
                if (!isOauthPrivacy) {
                    ToastUtils.showLong("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                IntentActivityUtils.goWx(OauthActivity.this);
                break;
            //短信验证码登录
            case R.id.ll_oauth_duanxin:
                if (!isOauthPrivacy) {
                    ToastUtils.showLong("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                ActivityUtils.startActivity(NoteActivity.class);
                break;
            //一键登录
            case R.id.tv_oauth_login:
                if (!isOauthPrivacy) {
                    ToastUtils.showLong("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                // loginAuth runs only when CheckClick.isClickEvent() answers true; otherwise the
                // tap is dropped without feedback.
                if (CheckClick.isClickEvent()) {
                    loginAuth();
                }

                break;
            //选中隐私协议
            case R.id.ll_oauth_privacy:

                // The icon is set before the flag flips, so the test reads the old state: false
                // shows the "select all" image and then becomes true.
                if (!isOauthPrivacy) {
                    ivOauthPrivacy.setImageResource(R.mipmap.shopping_cart_bottom_label_select_all);
                } else {
                    ivOauthPrivacy.setImageResource(R.mipmap.shopping_cart_bottom_label_no_select);
                }
                isOauthPrivacy = !isOauthPrivacy;
                break;
            //用户协议
            case R.id.tv_oauth_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                ActivityUtils.startActivity(bundle, PrivacyPolicyActivity.class);
                break;
            //隐私政策
            case R.id.tv_oauth_privacy:
                Bundle bundles = new Bundle();
                bundles.putString("title", "隐私政策");
                ActivityUtils.startActivity(bundles, PrivacyPolicyActivity.class);
                break;

        }
    }

    /**
     * Sets the title, asks for permissions and measures the screen, then captures the SDK state
     * that jiGuangLogin needs.
     */
    @Override
    protected void initData() {
        tvToobarActivityTitile.setText("一键登录");
        // The request is asynchronous; its answer arrives later in onRequestPermissionsResult,
        // which can call jiGuangLogin independently of the check below.
        requestPermissions();
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // Takes the smaller dimension whatever the orientation: 1080x2340 and 2340x1080 both give
        // winWidth 1080.
        if (outSize.x > outSize.y) {
            winWidth = outSize.y;
        } else {
            winWidth = outSize.x;
        }
        // These must be set before jiGuangLogin can run; the permission callback fires after
        // initData returns, so it always sees them filled.
        isSuccess = JVerificationInterface.isInitSuccess();         //获取初始化是否成功状态
        verifyEnable = JVerificationInterface.checkVerifyEnable(this);                //检查当前网络环境是否支持认证
        // "diyici" is written only by onRequestPermissionsResult (1 after READ_PHONE_STATE is
        // granted, 0 after a denial), so this block runs only on a visit after a grant; below API
        // 23 it never runs.
        if (SPUtils.getInstance().getInt("diyici") == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int readPhoneState = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            if (readPhoneState != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "当前缺少权限", Toast.LENGTH_SHORT).show();
                goNote();
            } else {
                jiGuangLogin();
            }
        }
    }

    /**
     * 跳入输入验证码登录页面
     */
    private void goNote(){
        ActivityUtils.startActivity(NoteActivity.class);
        ActivityUtils.finishActivity(OauthActivity.class);
    }
    /**
     * 预取号，超时时间5秒
     */
    private void preLogin() {
        // Asks the SDK to pre-fetch the number with a 5000 ms timeout; the result code and message
        // are only logged and nothing is stored.
        JVerificationInterface.preLogin(this, 5 * 1000, new PreLoginListener() {
            @Override
            public void onResult(int code, String message) {
                Log.e("jiguangrenzheng", "一键登录预取号===[" + code + "]message=" + message);
            }
        });
    }

    /**
     * 获取号码认证token
     *
     */
    private void getToken() {
        // Only the result code and operator are logged; the token in content is not kept or sent
        // anywhere.
        JVerificationInterface.getToken(this, new VerifyListener() {
            @Override
            public void onResult(int code,  String content, String operator) {

                Log.e("jiguangrenzheng", "获取号码认证token===getToken result:" + code + ",operator:" + operator);

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults != null && grantResults.length > 0) {
                // The second result decides: it belongs to READ_PHONE_STATE, the permission
                // initData() checks on later visits. The first, INTERNET, is always granted.
                if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Saving 1 lets initData on later visits check READ_PHONE_STATE itself and go
                    // straight to jiGuangLogin.
                    SPUtils.getInstance().put("diyici", 1);
                    jiGuangLogin();
                } else {
                    // Same effect as goNote: the flag is reset to 0 and the user moves to the
                    // SMS-code page with this screen closed.
                    SPUtils.getInstance().put("diyici", 0);
                    ActivityUtils.startActivity(NoteActivity.class);
                    ActivityUtils.finishActivity(OauthActivity.class);
                }
            }

        }
    }

    /**
     * 调起极光认证
     */
    private void jiGuangLogin() {
        // Three cases: SDK init failed leads to SMS login; init succeeded but the network can't
        // verify also leads to SMS login; both true requests a token and then pre-fetches the
        // number.
        if (isSuccess) {//插件初始化是否成功
            if (!verifyEnable) {//当前环境是否支持认证
                goNote();
            } else {
                /**
                 * 获取loginToken
                 */
                getToken();
                preLogin();
            }
        } else {
            goNote();
        }
    }

    /**
     * Only on API 23+ and only while READ_PHONE_NUMBERS is missing does it ask for three
     * permissions with request code 1. When that permission is already held, no dialog appears and
     * no callback follows, so jiGuangLogin is reached only through initData's "diyici" path.
     */
    private void requestPermissions() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_NUMBERS") !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.INTERNET,
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.READ_PHONE_NUMBERS}, 1);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early only when all three permissions are denied; holding any one of them lets it
     * read the line number.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private void getNumber() {
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, "android.permission.READ_SMS") !=
                PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_NUMBERS") !=
                        PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") !=
                        PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String line1Number = tm.getLine1Number();
        /**
         * 判断当前手机是否为双卡机
         */
        initIsDoubleTelephone(this);
        phone = line1Number;
        /**
         * 未获取到手机号（getLine1Number() answers null when the SIM holds no number）
         */
        if (TextUtils.isEmpty(phone)) {

            Toast.makeText(this, "未获取到手机号", Toast.LENGTH_SHORT).show();
            ActivityUtils.startActivity(NoteActivity.class);
            ActivityUtils.finishActivity(OauthActivity.this);
        } else {
            /**
             * 双卡机
             */
            if (isDouble) {
                // Keeps the first three characters and everything from index 7, so "13812345678"
                // becomes "138****5678"; a number shorter than seven characters would throw here.
                tvOauthPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7));
            } else {
                tvOauthPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7));
            }

        }

    }

    /**
     * Sets isDouble to true first, then calls getSimStateGemini(int) on TelephonyManager through
     * reflection for slots 0 and 1. Any exception (missing method, access or invocation failure)
     * clears it, so only devices exposing that method count as dual-SIM. The slot states are then
     * written to the default SharedPreferences.
     */
    public void initIsDoubleTelephone(Context context) {
        isDouble = true;
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        Object obSimcard_1 = null;
        Object obSimcard_2 = null;
        try {
            Method method = TelephonyManager.class.getMethod("getSimStateGemini",
                    int.class);
            obSimcard_1 = method.invoke(tm, 0);
            obSimcard_2 = method.invoke(tm, 1);
        } catch (SecurityException e) {
            isDouble = false;
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            isDouble = false;
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            isDouble = false;
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            isDouble = false;
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            isDouble = false;
            e.printStackTrace();
        } catch (Exception e) {
            isDouble = false;
            e.printStackTrace();
        }
        // This is the default SharedPreferences file, separate from the SPUtils store used
        // elsewhere in this class.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor se = sp.edit();
        /**
         * 当前手机是双卡机
         */
        if (isDouble) {
            se.putBoolean(ISDOUBLE, true);
            /**
             * 卡一与卡二都为准备就绪
             */
            if (obSimcard_1.toString().equals("5") && obSimcard_2.toString().equals("5")) {
                // A stored "0" or "1" is left alone so an earlier slot choice survives; the "2"
                // default marks no choice yet, and only then is a slot written.
                if (sp.getString(SIMCARD, "2").equals("0") ||
                        sp.getString(SIMCARD, "2").equals("1")) {
                } else {
                    se.putString(SIMCARD, "0");
                }
                se.putBoolean(SIMCARD_1, true);
                se.putBoolean(SIMCARD_2, true);
                /**
                 * 卡二准备就绪
                 */
            } else if (obSimcard_2.toString().equals("5")) {
                if (sp.getString(SIMCARD, "2").equals("0") ||
                        sp.getString(SIMCARD, "2").equals("1")) {

                } else {
                    se.putString(SIMCARD, "1");
                }
                se.putBoolean(SIMCARD_1, false);
                se.putBoolean(SIMCARD_2, true);
                /**
                 * 卡一准备就绪
                 */
            } else if (obSimcard_1.toString().equals("5")) {
                if (sp.getString(SIMCARD, "2").equals("0") ||
                        sp.getString(SIMCARD, "2").equals("1")) {

                } else {
                    se.putString(SIMCARD, "0");
                }
                se.putBoolean(SIMCARD_1, true);
                se.putBoolean(SIMCARD_2, false);

                /**
                 * 卡一卡二都不能用
                 */
            } else {
                se.putBoolean(SIMCARD_1, false);
                se.putBoolean(SIMCARD_2, false);
            }
        } else {
            /**
             * 当前手机不是双卡机
             */
            se.putString(SIMCARD, "0");
            se.putBoolean(ISDOUBLE, false);
        }
        // commit() writes synchronously on the calling thread; its boolean result is not checked.
        se.commit();


    }


    /**
     * 一键登录
     *
     * @param loginTount 极光验证码
     */
    private void localNumberLogin(String loginTount) {
        // Posts the SDK login token through MyUrl. On success it parses the body as JSON, stores
        // its "token" field and the login marker, opens MainActivity with who=2 and finishes.
        // failure toasts the head text and error toasts the result text.
        MyUrl.localNumberLogin(loginTount, new CustomCallback() {
            @Override
            protected void success(int code, String head, String result) {
                Logger.e("一键登录----success");
                // If the body has no "token" field, getString yields null and that is what gets
                // stored.
                JSONObject object = JSON.parseObject(result);
                SPUtils.getInstance().put(ConstantUtils.token, object.getString("token"));
                SPUtils.getInstance().put(ConstantUtils.loginWho, ConstantUtils.dengLu);
                bundle=new Bundle();
                bundle.putInt("who",2);
                ActivityUtils.startActivity(bundle,MainActivity.class);
                finish();
            }


            @Override
            protected void failure(int code, String head, String result) {
                Toast.makeText(OauthActivity.this, head, Toast.LENGTH_SHORT).show();
            }


            @Override
            protected void error(int code, String result) {
                Toast.makeText(OauthActivity.this, result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 调起授权页进行一键登录
     */
    private void loginAuth() {
        /**
         * 清除缓存
         */
        JVerificationInterface.clearPreLoginCache();
        // Code 6000 carries the login token in content and is forwarded to localNumberLogin; 6002
        // means the user cancelled; any other code asks the user to retry.
        JVerificationInterface.loginAuth(this, true, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                if (code == 6000) {//获取loginToken成功
                    //请求服务器用过极光验证码登录
                    localNumberLogin(content);
                } else if (code == 6002) {//取消登录
                    Toast.makeText(OauthActivity.this, "取消登录", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(OauthActivity.this, "请重新尝试一键登录", Toast.LENGTH_SHORT).show();
                }
                // On 6000 the content is replaced with "***", so the login token never reaches
                // logcat; for other codes content is logged as-is.
                Log.e("jiguangrenzheng", "获取loginToken===getToken result:" + code + "-----content:" + (code == 6000 ? "***" : content) + ",operator:" + operator);

            }
        });
    }

    /**
     * Only closes this screen.
     */
    public void getLogin() {
        finish();
    }

    /**
     * Holds the portrait config built in setUIConfig.
     */
    JVerifyUIConfig portrait;

    /**
     * 设置sdk样式
     */

    private void setUIConfig() {
        // Only the portrait config is stored and passed to setCustomUIWithConfig, which styles the
        // SDK authorization page that loginAuth opens.
        portrait = getDialogPortraitConfig();
        getDialogLandscapeConfig();
        JVerificationInterface.setCustomUIWithConfig(portrait);
    }


    private JVerifyUIConfig getDialogPortraitConfig() {

        // px2dip turns the pixel width into dp: 1080 px at density 3.0 gives 360, so the dialog is
        // 300 wide, 60 less than the short side.
        int Width = px2dip(this, winWidth) - 60;
        int height = 300;
        int y = 0;
        boolean isBottom = false;
        // Arguments are width, height, x offset 0, y offset 0 and isBottom false.
        JVerifyUIConfig.Builder dialogTheme = new JVerifyUIConfig.Builder().setDialogTheme(Width, height, 0, y, isBottom);
        dialogTheme.setLogoHidden(true);
        dialogTheme.setNumFieldOffsetY(104).setNumberColor(Color.BLACK);
        dialogTheme.setSloganOffsetY(135);
        dialogTheme.setSloganTextColor(0xFFD0D0D9);
        dialogTheme.setLogBtnOffsetY(161);
        dialogTheme.setPrivacyOffsetY(15);

        dialogTheme.setCheckedImgPath("jverification_demo_cb_chosen");
        dialogTheme.setUncheckedImgPath("jverification_demo_cb_unchosen");

        dialogTheme.setNumberColor(0xFF222328);
        dialogTheme.setLogBtnImgPath("jverification_demo_selector_btn_main");
        dialogTheme.setPrivacyState(true);
        dialogTheme.setLogBtnText("一键登录");
        dialogTheme.setLogBtnHeight(44);
        dialogTheme.setLogBtnWidth(250);

        dialogTheme.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
        dialogTheme.setPrivacyText("登录即同意《", "", "", "》并授权极光认证Demo获取本机号码");

        dialogTheme.setPrivacyCheckboxHidden(true);//隐藏勾选框
        dialogTheme.setPrivacyTextCenterGravity(true);
        dialogTheme.setPrivacyTextSize(10);

        // Header row with logo and title, pinned 50 dp below the top and centred horizontally,
        // added as a custom view on the authorization page.
        LinearLayout linearLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams layoutParamsForLl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForLl.setMargins(0, dp2Pix(this, 50), 0, 0);
        layoutParamsForLl.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

        layoutParamsForLl.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParamsForLl.setLayoutDirection((View.LAYOUT_DIRECTION_LTR));
        linearLayout.setLayoutParams(layoutParamsForLl);

        ImageView logoImageView = new ImageView(this);
        logoImageView.setImageResource(R.drawable.jverification_demo_logo_login_land);
        TextView textView = new TextView(this);
        textView.setText("极光认证");
        textView.setTextSize(19);
        textView.setTextColor(Color.BLACK);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        LinearLayout.LayoutParams layoutParamsForImg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForImg.setMargins(0, 0, dp2Pix(this, 6), 0);

        LinearLayout.LayoutParams layoutParamsTv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForImg.setMargins(0, 0, dp2Pix(this, 4), 0);

        linearLayout.addView(logoImageView, layoutParamsForImg);
        linearLayout.addView(textView, layoutParamsTv);
        dialogTheme.addCustomView(linearLayout, false, null);

        ImageView closeImageViewDgal = new ImageView(this);
        RelativeLayout.LayoutParams closeImageViewDglaParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeImageViewDglaParam.setMargins(0, dp2Pix(this, 10), dp2Pix(this, 10), 0);
        closeImageViewDglaParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        closeImageViewDglaParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        closeImageViewDgal.setLayoutParams(closeImageViewDglaParam);

        //关闭按钮图标
            closeImageViewDgal.setImageResource(R.drawable.jverification_demo_btn_close);
        dialogTheme.addCustomView(closeImageViewDgal, true, null);


        return dialogTheme.build();
    }

    private JVerifyUIConfig getDialogLandscapeConfig() {

        // Uses 100 instead of 60 as the margin: 360 dp becomes 260.
        int Width = px2dip(this, winWidth) - 100;
        int height = 480;
        int y = 0;
        boolean isBottom = false;
        // The arguments go in as (480, Width), the reverse of the portrait order, so 480 takes the
        // first slot.
        JVerifyUIConfig.Builder dialogTheme = new JVerifyUIConfig.Builder().setDialogTheme(height, Width, 0, y, isBottom);
        dialogTheme.setLogoHidden(true);
        dialogTheme.setNumFieldOffsetY(104).setNumberColor(Color.BLACK);
        dialogTheme.setNumberSize(22);
        dialogTheme.setSloganOffsetY(135);
        dialogTheme.setSloganTextColor(0xFFD0D0D9);
        dialogTheme.setLogBtnOffsetY(161);
        dialogTheme.setPrivacyOffsetY(15);

        dialogTheme.setCheckedImgPath("jverification_demo_cb_chosen");
        dialogTheme.setUncheckedImgPath("jverification_demo_cb_unchosen");

        dialogTheme.setNumberColor(0xFF222328);
        dialogTheme.setLogBtnImgPath("jverification_demo_selector_btn_main");
        dialogTheme.setPrivacyState(true);
        dialogTheme.setLogBtnText("一键登录");
        dialogTheme.setLogBtnHeight(44);
        dialogTheme.setLogBtnWidth(250);

        dialogTheme.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
        dialogTheme.setPrivacyText("登录即同意《", "", "", "》并授权极光认证Demo获取本机号码");

        dialogTheme.setPrivacyCheckboxHidden(true);//隐藏勾选框
        dialogTheme.setPrivacyTextCenterGravity(true);
        dialogTheme.setPrivacyTextSize(10);

        LinearLayout linearLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams layoutParamsForLl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Unlike portrait, the header here sits 20 dp from the left and 15 dp from the top without
        // horizontal centring.
        layoutParamsForLl.setMargins(dp2Pix(this, 20), dp2Pix(this, 15), 0, 0);
        layoutParamsForLl.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParamsForLl.setLayoutDirection((View.LAYOUT_DIRECTION_LTR));
        linearLayout.setLayoutParams(layoutParamsForLl);

        ImageView logoImageView = new ImageView(this);
        logoImageView.setImageResource(R.drawable.jverification_demo_logo_login_land);
        TextView textView = new TextView(this);
        textView.setText("极光认证");
        textView.setTextSize(19);
        textView.setTextColor(Color.BLACK);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        LinearLayout.LayoutParams layoutParamsForImg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForImg.setMargins(0, 0, dp2Pix(this, 6), 0);

        LinearLayout.LayoutParams layoutParamsTv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForImg.setMargins(0, 0, dp2Pix(this, 4), 0);

        linearLayout.addView(logoImageView, layoutParamsForImg);
        linearLayout.addView(textView, layoutParamsTv);
        dialogTheme.addCustomView(linearLayout, false, null);

        ImageView closeImageViewDgal = new ImageView(this);
        RelativeLayout.LayoutParams closeImageViewDglaParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeImageViewDglaParam.setMargins(0, dp2Pix(this, 10), dp2Pix(this, 10), 0);
        closeImageViewDglaParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        closeImageViewDglaParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        closeImageViewDgal.setLayoutParams(closeImageViewDglaParam);

        //关闭按钮图标
            closeImageViewDgal.setImageResource(R.drawable.jverification_demo_btn_close);

        dialogTheme.addCustomView(closeImageViewDgal, true, null);


        return dialogTheme.build();
    }
    /**
     * Rounds to nearest by adding 0.5 before truncating: 50 dp at density 2.75 gives 137.5 + 0.5 =
     * 138 px. If reading the density throws, the dp value itself is returned.
     */
    private int dp2Pix(Context context, float dp) {
        try {
            // 获得屏幕密度
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (dp * density + 0.5f);
        } catch (Exception e) {
            return (int) dp;
        }
    }

    /**
     * Inverse of dp2Pix with the same rounding: 1080 px at density 3.0 gives 360.5, truncated to
     * 360.
     */
    private int px2dip(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5F);
    }

    /**
     * 显示加载弹窗
     */
    public void showLoadingDialog() {
        // Dismissing first means alertDialog only ever refers to one showing dialog.
        dismissLoadingDialog();
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(false);
        // Returning true consumes Back and Search, so together with setCancelable(false) only
        // dismissLoadingDialog can close it.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return (keyCode == KeyEvent.KEYCODE_SEARCH) ||
                        (keyCode == KeyEvent.KEYCODE_BACK);
            }
        });
        alertDialog.show();
        // The content view is set after show() so that the dialog's own layout, installed when it
        // is first shown, does not replace it.
        alertDialog.setContentView(R.layout.jverification_demo_loading_alert);
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        // Transparent background and match-parent size make the loading layout cover the full
        // screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void dismissLoadingDialog() {
        // Safe to call when no dialog was ever shown or it is already gone.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.oauth_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so any use of the bound views inside the
        // superclass's onCreate would find them null.
        ButterKnife.bind(this);
    }
}
