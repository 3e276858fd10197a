/*
 * Lets the user toggle two push preferences, stored as strings under the keys shengyin and
 * zhendong in SPUtils. setimg reads both values into fields and shows an off or on switch image
 * for each. onClick writes the opposite value for the tapped row and calls setimg again, which
 * keeps the stored value, the cached field and the image in step. initData sets the title and runs
 * setimg once, which must happen before any toggle reads the fields.
 */
package com.example.flowerstreespeople.activity.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.utils.PopupViewUtils;

public class PushActivity extends BaseActivity {
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_push_shengyin)
    RelativeLayout rlPushShengyin;
    @BindView(R.id.rl_push_zhendong)
    RelativeLayout rlPushZhendong;
    @BindView(R.id.iv_push_shengyin)
    ImageView ivPushShengyin;
    @BindView(R.id.iv_push_zhendong)
    ImageView ivPushZhendong;
    /**
     * These starting values are overwritten when initData calls setimg.
     */
    String shengyin = "1";
    String zhendong = "1";

    @Override
    protected void initData() {
        tvToobarActivityTitile.setText("推送设置");
        setimg();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.push_activity;
    }


    private void setimg() {
        shengyin = SPUtils.getInstance().getString("shengyin");
        zhendong = SPUtils.getInstance().getString("zhendong");
        // Only the exact value "1" shows the off image; "2" or any other value shows the on image.
        if ("1".equals(shengyin)) {
            ivPushShengyin.setImageResource(R.mipmap.off_switch);
        } else {
            ivPushShengyin.setImageResource(R.mipmap.on_switch);
        }
        if ("1".equals(zhendong)) {
            ivPushZhendong.setImageResource(R.mipmap.off_switch);
        } else {
            ivPushZhendong.setImageResource(R.mipmap.on_switch);
        }
    }

    @OnClick({R.id.iv_toobar_activity_finish, R.id.rl_push_shengyin, R.id.rl_push_zhendong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.rl_push_shengyin:
                // The decision uses the field cached by the last setimg. With "1" stored, a tap
                // writes "2", setimg reads it back and the row switches to the on image. A second
                // tap writes "1" again.
                if ("1".equals(shengyin)) {
                    SPUtils.getInstance().put("shengyin", "2");
                } else {
                    SPUtils.getInstance().put("shengyin", "1");
                }
                setimg();
                break;
            case R.id.rl_push_zhendong:
                if ("1".equals(zhendong)) {
                    SPUtils.getInstance().put("zhendong", "2");
                } else {
                    SPUtils.getInstance().put("zhendong", "1");
                }
                setimg();
                break;
        }
    }

    @Override
    public void getMessage(String msg) {
        PopupViewUtils.getMessagesReceived(PushActivity.this, msg);
    }
}
