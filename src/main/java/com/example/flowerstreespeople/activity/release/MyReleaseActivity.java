/*
 * Shows the user's releases as two swipeable pages, on-shelf at index 0 and off-shelf at index 1,
 * in a ViewPager under a pair of tab headers. initData fills the fragment list, hands it to
 * VpAdapter and registers a page listener that restyles the headers. onClick moves the pager when
 * a header is tapped, so both swiping and tapping end in onPageSelected. The other click targets
 * close the screen or open ReleaseBuyActivity, and incoming messages are passed to PopupViewUtils.
 */
package com.example.flowerstreespeople.activity.release;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.home.ReleaseBuyActivity;
import com.example.flowerstreespeople.adapter.other.VpAdapter;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.fragment.release.ShelvesFragment;
import com.example.flowerstreespeople.fragment.release.UndercarriageFragment;
import com.example.flowerstreespeople.utils.PopupViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseActivity extends BaseActivity {


    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_my_release_shangjia)
    TextView tvMyReleaseShangjia;
    @BindView(R.id.view_my_release_shangjia)
    View viewMyReleaseShangjia;
    @BindView(R.id.rl_my_release_shangjia)
    RelativeLayout rlMyReleaseShangjia;
    @BindView(R.id.tv_my_release_xiajia)
    TextView tvMyReleaseXiajia;
    @BindView(R.id.view_my_release_xiajia)
    View viewMyReleaseXiajia;
    @BindView(R.id.rl_my_release_xiajia)
    RelativeLayout rlMyReleaseXiajia;
    @BindView(R.id.vp_my_release)
    ViewPager vpMyRelease;
    @BindView(R.id.ll_my_release)
    LinearLayout llMyRelease;


    /**
     * The order of this list fixes the page indices: ShelvesFragment is page 0 and
     * UndercarriageFragment is page 1, matching the cases in onPageSelected and the setCurrentItem
     * calls in onClick.
     */
    List<Fragment> fragments = new ArrayList<>();
    VpAdapter vpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.my_release_activity;
    }


    @Override
    protected void initData() {
        tvToobarActivityTitile.setText("我的发布");

        //添加上架、下架两个页面
        fragments.add(new ShelvesFragment());
        fragments.add(new UndercarriageFragment());
        //进行适配
        vpAdapter = new VpAdapter(getSupportFragmentManager(), fragments);
        vpMyRelease.setAdapter(vpAdapter);
        //设置跳转到指定的viewpager页面
        vpMyRelease.setCurrentItem(0);
        //添加切换改变事件
        vpMyRelease.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //对选中的页面的Tab进行特效设置
                switch (position) {
                    // Exactly one header is highlighted: the selected tab's text turns black_333
                    // and its underline shows, while the other turns gray_999 and its underline is
                    // GONE. Any other position matches no case and changes nothing, so a third
                    // fragment would need its own case here.
                    case 0:
                        tvMyReleaseShangjia.setTextColor(getResources().getColor(R.color.black_333));
                        viewMyReleaseShangjia.setVisibility(View.VISIBLE);
                        tvMyReleaseXiajia.setTextColor(getResources().getColor(R.color.gray_999));
                        viewMyReleaseXiajia.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvMyReleaseShangjia.setTextColor(getResources().getColor(R.color.gray_999));
                        viewMyReleaseShangjia.setVisibility(View.GONE);
                        tvMyReleaseXiajia.setTextColor(getResources().getColor(R.color.black_333));
                        viewMyReleaseXiajia.setVisibility(View.VISIBLE);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_toobar_activity_finish,
            R.id.rl_my_release_shangjia,
            R.id.rl_my_release_xiajia,
            R.id.ll_my_release})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.rl_my_release_shangjia:
                // Tapping a header only changes the page, and the header colours follow from
                // onPageSelected. Tapping the tab that is already selected leaves everything as it
                // is.
                vpMyRelease.setCurrentItem(0);
                break;
            case R.id.rl_my_release_xiajia:
                vpMyRelease.setCurrentItem(1);
                break;
            case R.id.ll_my_release:
                // ll_my_release opens ReleaseBuyActivity with no extras, and this screen stays on
                // the back stack beneath it.
                clickLogic(v);
                break;
        }
    }

    //点击立即发布
    private void clickLogic(View v) {
        startActivity(new Intent(MyReleaseActivity.this, ReleaseBuyActivity.class));
    }


    /**
     * 接收到的消息内容
     */
    @Override
    public void getMessage(String message) {
        // Messages are shown through PopupViewUtils with this activity as the context.
        PopupViewUtils.getMessagesReceived(MyReleaseActivity.this,message);
    }
}
