/*
 * Shows five ad lists in a ViewPager under a row of five text tabs, plus a back button and an
 * apply button that opens ApplyActivity. Tabs, fragments and the indices in onClick share one
 * order, 0 to 4. A tab tap only moves the pager; the page-change listener then recolours the tabs,
 * so both taps and swipes go through setTab.
 */
package com.example.flowerstreespeople.activity.advertising;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.other.VpAdapter;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.fragment.advertising.AuditSuccessFragment;
import com.example.flowerstreespeople.fragment.advertising.FailureAuditFragment;
import com.example.flowerstreespeople.fragment.advertising.FinishFragment;
import com.example.flowerstreespeople.fragment.advertising.InReviewFragment;
import com.example.flowerstreespeople.fragment.advertising.PromoteFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的广告：推广中、审核中、审核成功、审核失败、已结束五个页面，底部申请广告位
 */
public class AdvertisingActivity extends BaseActivity {

    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_advertising_promote)
    TextView tvAdvertisingPromote;          //推广中
    @BindView(R.id.tv_advertising_in_review)
    TextView tvAdvertisingInReview;         //审核中
    @BindView(R.id.tv_advertising_audit_success)
    TextView tvAdvertisingAuditSuccess;     //审核成功
    @BindView(R.id.tv_advertising_failure_audit)
    TextView tvAdvertisingFailureAudit;     //审核失败
    @BindView(R.id.tv_advertising_finish)
    TextView tvAdvertisingFinish;           //已结束
    @BindView(R.id.vp_advertising)
    ViewPager vpAdvertising;
    @BindView(R.id.tv_advertising_apply)
    TextView tvAdvertisingApply;            //申请广告位

    /**
     * Order must match tabs and the onClick indices: the entry at index i is the page shown for
     * tabs[i].
     */
    List<Fragment> fragments = new ArrayList<>();
    VpAdapter vpAdapter;
    TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.advertising_activity;
    }

    @Override
    protected void initData() {
        tvToobarActivityTitile.setText("我的广告");
        tabs = new TextView[]{tvAdvertisingPromote, tvAdvertisingInReview, tvAdvertisingAuditSuccess, tvAdvertisingFailureAudit, tvAdvertisingFinish};
        //顺序与上面的标签一一对应
        fragments.add(new PromoteFragment());
        fragments.add(new InReviewFragment());
        fragments.add(new AuditSuccessFragment());
        fragments.add(new FailureAuditFragment());
        fragments.add(new FinishFragment());
        // The support FragmentManager holds the pages, and VpAdapter resumes only the visible one.
        vpAdapter = new VpAdapter(getSupportFragmentManager(), fragments);
        vpAdvertising.setAdapter(vpAdapter);
        // This is the single place that keeps tab colours in step with the pager. It fires on
        // swipes and on setCurrentItem calls that actually change the page.
        vpAdvertising.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }
        });
        // The pager already starts on page 0, so this fires no onPageSelected. The explicit
        // setTab(0) below colours the first tab.
        vpAdvertising.setCurrentItem(0);
        setTab(0);
    }

    //选中的标签绿色，其他灰色
    private void setTab(int position) {
        // Example: position 3 turns tabs[3] (failed audit) green and the other four gray.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.green_039274 : R.color.gray_999));
        }
    }

    @OnClick({R.id.iv_toobar_activity_finish, R.id.tv_advertising_promote, R.id.tv_advertising_in_review,
            R.id.tv_advertising_audit_success, R.id.tv_advertising_failure_audit, R.id.tv_advertising_finish,
            R.id.tv_advertising_apply})
    public void onClick(View view) {
        // Tapping the tab of the page already shown changes nothing, because no page change fires.
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.tv_advertising_promote:
                vpAdvertising.setCurrentItem(0);
                break;
            case R.id.tv_advertising_in_review:
                vpAdvertising.setCurrentItem(1);
                break;
            case R.id.tv_advertising_audit_success:
                vpAdvertising.setCurrentItem(2);
                break;
            case R.id.tv_advertising_failure_audit:
                vpAdvertising.setCurrentItem(3);
                break;
            case R.id.tv_advertising_finish:
                vpAdvertising.setCurrentItem(4);
                break;
            case R.id.tv_advertising_apply:
                // ApplyActivity opens on top of this screen, which stays underneath with its
                // current page.
                startActivity(new Intent(this, ApplyActivity.class));
                break;
        }
    }
}
