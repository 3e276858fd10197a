/*
 * A centered consent dialog with a text block holding two tappable, underlined and coloured
 * phrases, plus close and agree buttons. Each phrase opens PrivacyPolicyActivity with a different
 * "title" extra. Each button reports 0 (close) or 1 (agree) through MyPermission and then
 * dismisses the dialog. setMyPermission must be called before either button is tapped.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.set.PrivacyPolicyActivity;
import com.example.flowerstreespeople.base.MyApplication;
import com.lxj.xpopup.core.CenterPopupView;

public class PermissionPopup extends CenterPopupView {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_agree)
    TextView tvAgree;

    public PermissionPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.permission_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans set
        // below.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        String webcontext ="欢迎使用 花木人APP。我们非常重视您的个人信息和隐私保护，在您使用“花木人”服务之前，请您务必审慎阅读《服务协议》和《隐私政策》，并充分理解所有条款内容。我们讲严格按照您同意的各项条款使用您的个人信息，以便更好的为您提供服务";
        // The spans use end-exclusive character offsets into webcontext: [52,58) and [59,65), six
        // characters each. Any edit to the text before or inside these ranges means the offsets
        // must be recomputed.
        SpannableString spannableString = new SpannableString(webcontext);
        //用户协议
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle =new Bundle();
                bundle.putString("title","用户协议");
                // Both links open the same activity; only the "title" extra differs between them.
                ActivityUtils.startActivity(bundle, PrivacyPolicyActivity.class);
            }

            // super is not called, so the span draws no link colour of its own; it only
            // underlines, and the colour comes from the ForegroundColorSpan over the same range.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //显示下划线
                ds.setUnderlineText(true);
            }
        }, 52, 58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //字体颜色
        spannableString.setSpan(
                new ForegroundColorSpan(MyApplication.getsInstance().getColor(R.color.green_00A582)),
                52,
                58,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //隐私政策
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle =new Bundle();
                bundle.putString("title","隐私政策");
                ActivityUtils.startActivity(bundle, PrivacyPolicyActivity.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //显示下划线
                ds.setUnderlineText(true);
            }
        }, 59, 65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //字体颜色
        spannableString.setSpan(
                new ForegroundColorSpan(MyApplication.getsInstance().getColor(R.color.green_00A582)),
                59,
                65,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Set after all four spans are attached, so the text shown carries them.
        tvTitle.setText(spannableString);

    }

    /**
     * Both buttons call the listener before dismiss, and the listener has no null check.
     */
    @OnClick({R.id.tv_close, R.id.tv_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                myPermission.SetPermission(0);//取消
                dismiss();
                break;
            case R.id.tv_agree:
                myPermission.SetPermission(1);//同意
                dismiss();
                break;
        }
    }
    public interface MyPermission{
        /**
         * permission is 0 for close and 1 for agree, the only two values onClick passes.
         */
        void SetPermission(int permission);//取消=0 同意=1
    }
    MyPermission myPermission;
    //设置接口
    public void setMyPermission(MyPermission myPermission){
        this.myPermission = myPermission;
    }
}
