package com.example.flowerstreespeople.activity.message;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.orhanobut.logger.Logger;

/**
 * Shows the title and content of one notice. The notice is chosen by the "notice_id" extra, and
 * the "who" extra chooses the title.
 */
public class MessageDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_message_details_title)
    TextView tvMessageDetailsTitle;
    @BindView(R.id.tv_message_details_content)
    TextView tvMessageDetailsContent;


    @Override
    protected int getLayoutId() {
        return R.layout.message_details_activity;
    }

    @Override
    protected void initData() {
        // Without extras, who stays 0 and notice_id stays null.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            who = bundle.getInt("who");
            notice_id = bundle.getString("notice_id");
        }
        // Only 1 gives the system title. Any other value, including 0 or 2, gives "权限信息详情".
        if (who == 1) {
            tvToobarActivityTitile.setText("系统消息详情");
        }else {
            tvToobarActivityTitile.setText("权限信息详情");
        }
        // The detail is fetched once here, not again on resume.
        getNoticeDetail();
    }

    /**
     * 获取消息详情
     */
    private void getNoticeDetail() {
        // notice_id is sent as it came from the extras, and may be null.
        MyUrl.getNoticeDetail(notice_id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("系统消息详情----"+data);
                String title = JSON.parseObject(data).getString("title");
                tvMessageDetailsTitle.setText(title);
                String content = JSON.parseObject(data).getString("content");
                tvMessageDetailsContent.setText(content);
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(MessageDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(MessageDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Filled only in initData, from the launching intent.
     */
    int who;
    Bundle bundle;
    String notice_id;

    @OnClick(R.id.iv_toobar_activity_finish)
    public void onClick() {
        finish();
    }

    @Override
    public void getMessage(String msg) {
        PopupViewUtils.getMessagesReceived(this, msg);
    }
}
