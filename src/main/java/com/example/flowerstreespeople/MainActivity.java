/*
 * Hosts four bottom tabs and shows one fragment per tab inside fl_main. Each fragment is added the
 * first time its tab is selected; after that it is only shown or hidden. The selected index is
 * saved in onSaveInstanceState and read back in initData. Fragments are found again by their
 * "main"+index tag, so a recreated activity reuses the fragments the FragmentManager restored
 * instead of stacking new ones. On a fresh launch with who 2 or 3, it fetches the user profile and
 * may leave for phone binding or profile completion, finishing itself.
 */
package com.example.flowerstreespeople;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.GetUserinfoBean;
import com.example.flowerstreespeople.fragment.main.BuyFragment;
import com.example.flowerstreespeople.fragment.main.ConsultingFragment;
import com.example.flowerstreespeople.fragment.main.HomeFragment;
import com.example.flowerstreespeople.fragment.main.MyFragment;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.perfect.BindingPhoneActivity;
import com.example.flowerstreespeople.perfect.PerfectPnformationActivity;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

/**
 * 首页：底部四个标签（首页、求购、资讯、我的）切换Fragment
 * "who"：2手机号登录，3微信登录，登录后检查是否绑定手机号、是否完善信息
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.tv_main_home)
    TextView tvMainHome;        //首页
    @BindView(R.id.tv_main_buy)
    TextView tvMainBuy;         //求购
    @BindView(R.id.tv_main_consulting)
    TextView tvMainConsulting;  //资讯
    @BindView(R.id.tv_main_my)
    TextView tvMainMy;          //我的

    /**
     * Tab views in position order 0 to 3. select colours them and uses the same index as the
     * fragment tag suffix.
     */
    TextView[] tabs;
    /**
     * 当前标签下标，Fragment用"main"+下标作tag，重建时从FragmentManager找回
     */
    int index;
    /**
     * Login kind read from the launching intent. It stays 0 when there are no extras, which skips
     * the profile check.
     */
    int who;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Built here because the bound views exist only after binding. select reads this array, so
        // it must be built first.
        tabs = new TextView[]{tvMainHome, tvMainBuy, tvMainConsulting, tvMainMy};
        if (savedInstanceState != null) {
            index = savedInstanceState.getInt("index");
        }
        // Runs on every creation. On a fresh start it shows tab 0, since index defaults to 0. When
        // recreated it restores, for example, tab 2 by showing the restored "main2" fragment.
        select(index);
        // Only on a fresh start, so recreation after rotation neither repeats the network check
        // nor redirects again.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                who = bundle.getInt("who");
            }
            if (who == 2 || who == 3) {
                getUserinfo();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", index);
    }

    @OnClick({R.id.tv_main_home, R.id.tv_main_buy, R.id.tv_main_consulting, R.id.tv_main_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_main_home:
                select(0);
                break;
            case R.id.tv_main_buy:
                select(1);
                break;
            case R.id.tv_main_consulting:
                select(2);
                break;
            case R.id.tv_main_my:
                select(3);
                break;
        }
    }

    /**
     * 显示选中的Fragment（第一次选中时才添加），隐藏其他的
     */
    private void select(int position) {
        // Recorded before the transaction so onSaveInstanceState saves the latest tab.
        index = position;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Looks up every tab, not just the target, so each other fragment already added gets
            // hidden. Tabs never opened yet have no fragment and are skipped.
            Fragment fragment = manager.findFragmentByTag("main" + i);
            if (i == position) {
                if (fragment == null) {
                    transaction.add(R.id.fl_main, newFragment(i), "main" + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.green_039274 : R.color.gray_999));
        }
        // commit is asynchronous: the add, show and hide steps apply when the FragmentManager runs
        // its pending transactions.
        transaction.commit();
    }

    /**
     * Position 0 and any value outside 1 to 3 yield HomeFragment.
     */
    private Fragment newFragment(int position) {
        switch (position) {
            case 1:
                return new BuyFragment();
            case 2:
                return new ConsultingFragment();
            case 3:
                return new MyFragment();
            default:
                return new HomeFragment();
        }
    }

    /**
     * 获取个人信息：微信登录没有手机号的去绑定手机号，没有昵称的去完善信息
     */
    private void getUserinfo() {
        MyUrl.getUserinfo(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("获取个人信息===" + data);
                GetUserinfoBean getUserinfoBean = new Gson().fromJson(data, GetUserinfoBean.class);
                // Phone binding applies only to who 3. Example: who 3 with an empty phone goes to
                // BindingPhoneActivity, while who 2 with an empty phone falls through to the
                // nickname check.
                if (who == 3 && TextUtils.isEmpty(getUserinfoBean.getPhone())) {    //绑定手机号
                    startActivity(new Intent(MainActivity.this, BindingPhoneActivity.class));
                    // finish removes the tab screen, so pressing back on the next screen does not
                    // return here.
                    finish();
                } else if (TextUtils.isEmpty(getUserinfoBean.getNickname())) {    //完善信息
                    Intent intent = new Intent(MainActivity.this, PerfectPnformationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("who", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            protected void failure(int code, String msg, String data) {
                // Failure and error only show msg as a toast; the user stays on the tabs.
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
