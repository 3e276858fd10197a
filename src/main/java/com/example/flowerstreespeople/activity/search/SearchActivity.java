/*
 * Runs a search screen that switches between a history panel and a results panel. On start it
 * fetches the user's search log through MyUrl.getMySearchLog, parses the JSON into beans and shows
 * each keyword as a tag. A search, started from the keyboard's search key or from tv_search, saves
 * the trimmed query in SPUtils under "sousuo" and posts it sticky on BusUtils under the same tag.
 * Clearing the text box shows the history panel again and fetches the log once more. The header
 * tabs and the ViewPager stay in step: a header tap moves the pager, and page changes recolor the
 * headers.
 */
package com.example.flowerstreespeople.activity.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.other.VpAdapter;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.GetMySearchLogBean;
import com.example.flowerstreespeople.fragment.search.IndustryConsultancyFragment;
import com.example.flowerstreespeople.fragment.search.PurchasingInformationFragment;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.CheckClick;
import com.example.flowerstreespeople.utils.EmojiFilter;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.iv_search_finish)
    ImageView ivSearchFinish;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.tv_search_purchase)
    TextView tvSearchPurchase;
    @BindView(R.id.view_my_search_purchase)
    View viewMySearchPurchase;
    @BindView(R.id.rl_search_purchase)
    RelativeLayout rlSearchPurchase;
    @BindView(R.id.tv_search_consultancy)
    TextView tvSearchConsultancy;
    @BindView(R.id.view_search_consultancy)
    View viewSearchConsultancy;
    @BindView(R.id.rl_search_consultancy)
    RelativeLayout rlSearchConsultancy;
    @BindView(R.id.vp_search)
    ViewPager vpSearch;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.tf_search)
    TagFlowLayout tfSearch;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;

    /**
     * Latest text of the search box, updated on every edit; here it is read only by the empty
     * check in afterTextChanged.
     */
    String content;

    /**
     * Search log parsed on the last successful fetch; it is replaced whole each time and read only
     * to copy keywords out.
     */
    List<GetMySearchLogBean> mySearchLogBeanList;
    /**
     * Keyword strings shown as history tags; the same list instance is cleared, refilled on each
     * fetch and handed to a new TagAdapter.
     */
    List<String> searchHistoryList = new ArrayList<>();

    /**
     * Pages of the result pager in tab order: index 0 is PurchasingInformationFragment and index 1
     * is IndustryConsultancyFragment, matching the onPageSelected cases and the header click
     * handlers.
     */
    List<Fragment> fragments = new ArrayList<>();
    VpAdapter vpAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.search_activity;
    }

    @Override
    public void getMessage(String message) {
        // Hands messages delivered to this screen to PopupViewUtils, with this activity as
        // context.
        PopupViewUtils.getMessagesReceived(this, message);
    }

    @Override
    protected void initData() {
        EmojiFilter.emojiFilter(etSearch);

        //监听编辑框，关键词，如果删除完了，搜索结果就消失
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an empty box reacts here: it shows history, hides results and fetches the
                // log again. Non-empty text changes nothing, so typing alone never shows results;
                // only a submit or a tag tap does.
                content = String.valueOf(editable);
                if ("".equals(content)) {
                    llSearchHistory.setVisibility(View.VISIBLE);
                    llSearchResult.setVisibility(View.GONE);
                    getMySearchLog();
                }
            }
        });

        //对编辑框进行键盘监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH://搜索键
                        // Whitespace-only input counts as empty because the trimmed text is
                        // checked; the trimmed form is also what gets stored and posted, so "
                        // rose " becomes "rose".
                        if (!"".equals(etSearch.getText().toString().trim())) {
                            llSearchHistory.setVisibility(View.GONE);
                            llSearchResult.setVisibility(View.VISIBLE);

                            // The same key "sousuo" serves as the preference key and the sticky
                            // bus tag; a sticky post keeps the last query for subscribers that
                            // register later.
                            SPUtils.getInstance().put("sousuo", etSearch.getText().toString().trim());
                            BusUtils.postSticky("sousuo", etSearch.getText().toString().trim());
                        } else {
                            Toast.makeText(SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    default:
                        break;
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after this.
                return false;
            }
        });


        // History is fetched before the pager is built; which panel shows at first comes from the
        // layout.
        getMySearchLog();
        setViewPager();
    }

    private void getMySearchLog() {
        MyUrl.getMySearchLog(new CustomCallback() {
            @Override
            protected void error(int code, String error) {
            }

            @Override
            protected void failure(int code, String msg, String raw) {

            }

            @Override
            protected void success(int code, String msg, String raw) {
                Logger.e("搜索历史----" + raw);
                // The raw body is parsed as a JSON array of GetMySearchLogBean, and each bean's
                // getKeywork value becomes one tag, in server order.
                mySearchLogBeanList = new Gson().fromJson(raw, new TypeToken<List<GetMySearchLogBean>>() {
                }.getType());

                // The list is emptied before refilling so repeated fetches do not stack duplicate
                // tags.
                if (searchHistoryList.size() != 0) {
                    searchHistoryList.clear();
                }

                for (int i = 0; i < mySearchLogBeanList.size(); i++) {
                    searchHistoryList.add(mySearchLogBeanList.get(i).getKeywork());
                }

                // A fresh adapter is set on every fetch, so the tag view redraws from the refilled
                // list.
                setSearchHistory(tfSearch, searchHistoryList);

            }
        });
    }

    /**
     * viewpager的fragment设置
     */
    private void setViewPager() {
        // These adds append to the fragments field, so the method is called once, from initData; a
        // second call would add duplicate pages.
        fragments.add(new PurchasingInformationFragment());
        fragments.add(new IndustryConsultancyFragment());


        vpAdapter = new VpAdapter(getSupportFragmentManager(), fragments);
        vpSearch.setAdapter(vpAdapter);
        vpSearch.setCurrentItem(0);
        // The listener is registered after setCurrentItem(0), so it does not fire for the first
        // page; the initial tab highlight comes from the layout.
        vpSearch.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab's title turns green and its underline shows; the other title
                // turns gray and its underline hides.
                switch (position) {
                    case 0:
                        tvSearchPurchase.setTextColor(getResources().getColor(R.color.green_039274));
                        viewMySearchPurchase.setVisibility(View.VISIBLE);
                        tvSearchConsultancy.setTextColor(getResources().getColor(R.color.gray_999));
                        viewSearchConsultancy.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvSearchPurchase.setTextColor(getResources().getColor(R.color.gray_999));
                        viewMySearchPurchase.setVisibility(View.GONE);
                        tvSearchConsultancy.setTextColor(getResources().getColor(R.color.green_039274));
                        viewSearchConsultancy.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置搜索历史
     */
    private void setSearchHistory(TagFlowLayout tfSearch, final List<String> recordList) {
        tfSearch.setAdapter(new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The view is inflated without attaching (false) because TagFlowLayout adds the
                // returned view itself; the parent here is the tfSearch parameter, not the field.
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(
                        R.layout.tv_search_history_layout, tfSearch, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                // A tag tap shows results and writes the keyword into the box and the preferences.
                // setText triggers afterTextChanged with non-empty text, so the panels are not
                // switched back. Nothing is posted on the bus here.
                llSearchHistory.setVisibility(View.GONE);
                llSearchResult.setVisibility(View.VISIBLE);

                etSearch.setText(recordList.get(position));
                SPUtils.getInstance().put("sousuo", recordList.get(position));
            }
        });
    }


    private void deleteMySearchLog() {
        MyUrl.deleteMySearchLog(new CustomCallback() {
            @Override
            protected void error(int code, String error) {
            }

            @Override
            protected void failure(int code, String msg, String raw) {

            }

            @Override
            protected void success(int code, String msg, String raw) {
                // After the server deletes the log, the history is fetched again so the tags show
                // what remains.
                getMySearchLog();
            }
        });
    }

    @OnClick({R.id.iv_search_finish, R.id.tv_search, R.id.iv_search_delete, R.id.rl_search_purchase, R.id.rl_search_consultancy})
    public void onClick(View view) {
        /**
         * 防止重复点击
         */
        if (!CheckClick.isClickEvent()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_search_finish:
                finish();
                break;
            case R.id.tv_search:
                // Same check and publishing as the keyboard's search key, but here the keyboard is
                // also hidden, whether or not the input was empty.
                if (!"".equals(etSearch.getText().toString().trim())) {

                    llSearchHistory.setVisibility(View.GONE);
                    llSearchResult.setVisibility(View.VISIBLE);

                    SPUtils.getInstance().put("sousuo", etSearch.getText().toString().trim());
                    BusUtils.postSticky("sousuo", etSearch.getText().toString().trim());
                } else {
                    Toast.makeText(SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                }
                //隐藏键盘
                KeyboardUtils.hideSoftInput(view);
                break;
            case R.id.iv_search_delete:
                deleteMySearchLog();
                break;
            case R.id.rl_search_purchase:
                // Header taps only move the pager; the header colors then update through
                // onPageSelected.
                vpSearch.setCurrentItem(0);
                break;
            case R.id.rl_search_consultancy:
                vpSearch.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
}
