package com.example.flowerstreespeople.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.logger.Logger;

/**
 * Message screen with two swipe rows, esmlMessageXitong and esmlMessageQuanxian. Each row shows
 * its first notice and an unread marker, and has a delete-all action behind the swipe.
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    Intent intent;

    @BindView(R.id.ll_message_system)
    LinearLayout llMessageSystem;
    @BindView(R.id.ll_message_permissions)
    LinearLayout llMessagePermissions;
    @BindView(R.id.view_message_notice)
    View viewMessageNotice;
    @BindView(R.id.tv_message_notice_time)
    TextView tvMessageNoticeTime;
    @BindView(R.id.tv_message_notice_content)
    TextView tvMessageNoticeContent;

    @BindView(R.id.view_message_rule)
    View viewMessageRule;

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity;
    }

    @Override
    protected void initData() {
        tvToobarActivityTitile.setText("消息");
    }

    @Override
    protected void onResume() {
        // Both requests run on every resume, not once in initData. Coming back from SystemActivity
        // or PermissionsActivity then shows the current first notice and unread state.
        super.onResume();
        getFirstNotice();
        checkUnread();
    }

    /**
     * 系统消息首条消息
     */
    private void getFirstNotice() {
        MyUrl.getFirstNotice(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("系统消息首条消息----"+data);
                //系统消息

                String notice = JSON.parseObject(data).getString("notice");
                String notice_time = JSON.parseObject(data).getString("notice_time");//发布日期
                tvMessageNoticeContent.setText(notice);
                tvMessageNoticeTime.setText(notice_time);
                // The constant is on the left, so a null notice is not an error and leaves the row
                // visible. Only the exact text "暂无消息" hides the row.
                if ("暂无消息".equals(notice)){
                    esmlMessageXitong.setVisibility(View.GONE);
                }else {
                    esmlMessageXitong.setVisibility(View.VISIBLE);
                }
                //权限信息
                String rule_notice = JSON.parseObject(data).getString("rule_notice");
                String rule_notice_time = JSON.parseObject(data).getString("rule_notice_time");
                tvMessageRuleContent.setText(rule_notice);
                tvMessageRuleTime.setText(rule_notice_time);
                // Same rule as the other row: only an exact "暂无消息" in rule_notice hides
                // esmlMessageQuanxian.
                if ("暂无消息".equals(rule_notice)){
                    esmlMessageQuanxian.setVisibility(View.GONE);
                }else {
                    esmlMessageQuanxian.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(MessageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(MessageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 检查未读消息提示
     */
    private void checkUnread() {
        MyUrl.checkUnread(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("未读消息提示----"+data);
                int notice_browse_log = JSON.parseObject(data).getInteger("notice_browse_log");
                // Only 0 hides the marker. Any other value, negative included, shows it.
                if (notice_browse_log == 0){
                    viewMessageNotice.setVisibility(View.GONE);
                }else {
                    viewMessageNotice.setVisibility(View.VISIBLE);
                }


                int rule_notice_browse_log = JSON.parseObject(data).getInteger("rule_notice_browse_log");
                if (rule_notice_browse_log == 0){
                    viewMessageRule.setVisibility(View.GONE);
                }else {
                    viewMessageRule.setVisibility(View.VISIBLE);
                }
                // xiaoxi is stored as 1 when either count is nonzero. With notice_browse_log 3
                // and rule_notice_browse_log 0, it stores 1.
                if (rule_notice_browse_log != 0 || notice_browse_log != 0) {
                    SPUtils.getInstance().put(ConstantUtils.xiaoxi,1);
                }else {
                    SPUtils.getInstance().put(ConstantUtils.xiaoxi,0);
                }

            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(MessageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(MessageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @BindView(R.id.right_xitong)
    LinearLayout rightXitong;
    @BindView(R.id.esml_message_xitong)
    EasySwipeMenuLayout esmlMessageXitong;

    /**
     * 删除所有系统消息
     */
    private void deleteSystemNoticeAll() {
        // The loading popup goes up before the request. Every callback branch calls dismiss(), so
        // it comes down on success, failure and error alike.
        show();
        MyUrl.deleteSystemNoticeAll(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                // Re-reading the first notice lets the row hide itself once the server reports
                // "暂无消息". The unread markers are not re-checked here; they refresh on the next
                // resume.
                getFirstNotice();
                // resetStatus closes the swiped-open menu. Failure and error also call it, so the
                // row never stays open after a delete attempt.
                esmlMessageXitong.resetStatus();
                dismiss();
                Toast.makeText(MessageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                esmlMessageXitong.resetStatus();
                dismiss();
                Toast.makeText(MessageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                esmlMessageXitong.resetStatus();
                dismiss();
                Toast.makeText(MessageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 删除所有权限消息
     */
    private void deleteNoticeAll() {
        show();
        MyUrl.deleteNoticeAll(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                // Same sequence as deleteSystemNoticeAll, applied to esmlMessageQuanxian.
                esmlMessageQuanxian.resetStatus();
                getFirstNotice();
                dismiss();
                Toast.makeText(MessageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                dismiss();
                esmlMessageQuanxian.resetStatus();
                Toast.makeText(MessageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                dismiss();
                esmlMessageQuanxian.resetStatus();
                Toast.makeText(MessageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Clicks arrive here through the binding class. Ids not in this list never reach the switch.
     */
    @OnClick({R.id.iv_toobar_activity_finish, R.id.ll_message_system, R.id.ll_message_permissions,R.id.right_xitong,R.id.right_quanxian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.ll_message_system:
                // Both swipe rows are closed before leaving, so neither is still open when this
                // screen resumes.
                esmlMessageXitong.resetStatus();
                esmlMessageQuanxian.resetStatus();
                intent = new Intent(this, SystemActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_message_permissions:
                esmlMessageXitong.resetStatus();
                esmlMessageQuanxian.resetStatus();
                intent = new Intent(this, PermissionsActivity.class);
                startActivity(intent);
                break;
            case R.id.right_xitong:
                deleteSystemNoticeAll();
                break;
            case R.id.right_quanxian:
                deleteNoticeAll();
                break;
        }
    }

    /**
     * Holds the popup from the latest show(). Each show() replaces it, and dismiss() acts only on
     * the current one.
     */
    BasePopupView popupView;
    @BindView(R.id.tv_message_rule_time)
    TextView tvMessageRuleTime;
    @BindView(R.id.tv_message_rule_content)
    TextView tvMessageRuleContent;
    @BindView(R.id.right_quanxian)
    LinearLayout rightQuanxian;
    @BindView(R.id.esml_message_quanxian)
    EasySwipeMenuLayout esmlMessageQuanxian;

    @Override
    public void show() {
        // Tapping outside cannot close the popup during a delete, but the back key can.
        popupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asLoading("正在删除");
                popupView.show();
    }

    @Override
    public void dismiss() {
        // Precondition: show() has run, otherwise popupView is null. The popup closes after a 300
        // ms delay.
        popupView.delayDismiss(300);
    }

    @Override
    public void getMessage(String msg) {
        // Incoming messages are handed straight to PopupViewUtils with this activity as context.
        PopupViewUtils.getMessagesReceived(this, msg);
    }
}
