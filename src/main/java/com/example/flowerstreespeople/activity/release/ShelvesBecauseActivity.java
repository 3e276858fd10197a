/*
 * Shows why a listing was flagged. initData reads the time, because and way strings from the
 * launching Intent's extras and puts them in three TextViews. The toolbar back button closes the
 * screen, and received messages are shown through PopupViewUtils.
 */
package com.example.flowerstreespeople.activity.release;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.utils.PopupViewUtils;

/**
 * 上架记录  违规原因
 */

public class ShelvesBecauseActivity extends BaseActivity {


    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_shelves_because_time)
    TextView tvShelvesBecauseTime;
    @BindView(R.id.tv_shelves_because_because)
    TextView tvShelvesBecauseBecause;
    @BindView(R.id.tv_shelves_because_way)
    TextView tvShelvesBecauseWay;


    Bundle bundle;
    /**
     * The empty defaults are shown when the Intent has no extras. If the extras exist but lack a
     * key, getString returns null and replaces the default.
     */
    String           time="";
    String            because="";
    String              way="";
    @Override
    protected int getLayoutId() {
        return R.layout.shelves_because_activity;
    }
    @Override
    protected void initData() {
        super.initData();
        tvToobarActivityTitile.setText("违规原因");
        // The extras are read only in initData, so text passed on a later Intent to this same
        // instance is not shown.
        bundle = getIntent().getExtras();
        if (bundle!=null){
            time=bundle.getString("time");
            because=bundle.getString("because");
            way=bundle.getString("way");
        }
        tvShelvesBecauseTime.setText(time);
        tvShelvesBecauseBecause.setText(because);
        tvShelvesBecauseWay.setText(way);


    }


    @OnClick(R.id.iv_toobar_activity_finish)
    public void onClick() {
        finish();
    }




    /**
     * 接收到的消息内容
     */
    @Override
    public void getMessage(String message) {
        // Messages are shown through PopupViewUtils with this activity as the context.
        PopupViewUtils.getMessagesReceived(ShelvesBecauseActivity.this,message);
    }
}
