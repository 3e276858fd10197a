/*
 * Shows a list of featured artists. It fetches them from the server when the screen starts and
 * fills a RecyclerView with the result. initData sets the title and starts the request. The
 * success callback parses the JSON result into beans, then creates the adapter and layout manager.
 * Failure and error callbacks show a toast with the server message. The close icon finishes the
 * activity.
 */
package com.example.flowerstreespeople.activity.famous;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.famous.FamousArtistsAdapter;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.GetIndexFamousRecommendBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 名家介绍
 */
public class FamousArtistsActivity extends BaseActivity {
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_famous_artists)
    RecyclerView rvFamousArtists;
    /**
     * Stays null until the first successful response, and each success replaces it with a new
     * list.
     */
    List<GetIndexFamousRecommendBean> famousRecommendBeanList;
    FamousArtistsAdapter artistsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.famous_artists_activity;
    }

    @Override
    protected void initData() {
        tvToobarActivityTitile.setText("名家介绍");
        initFamousArtists();
    }

    private void initFamousArtists() {
        // The request runs asynchronously. Until success arrives, the RecyclerView has no layout
        // manager or adapter and draws nothing.
        MyUrl.getIndexFamousRecommend(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String result) {
                Logger.e("名家介绍===" + msg + "----result===" + result);
                // A TypeToken carries the full List<GetIndexFamousRecommendBean> type to Gson. A
                // plain class literal would lose the element type to erasure.
                famousRecommendBeanList = new Gson().fromJson(result, new TypeToken<List<GetIndexFamousRecommendBean>>() {
                }.getType());

                // The adapter and layout manager are set only after the data exists, so a failed
                // request leaves the list empty rather than bound to a null list.
                artistsAdapter = new FamousArtistsAdapter(famousRecommendBeanList);
                rvFamousArtists.setLayoutManager(new LinearLayoutManager(FamousArtistsActivity.this));
                rvFamousArtists.setAdapter(artistsAdapter);
            }

            @Override
            protected void failure(int code, String msg, String result) {
                // Failure and error show the same prefixed toast, so the user sees the server's
                // message either way.
                Toast.makeText(FamousArtistsActivity.this, "名家介绍---" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(FamousArtistsActivity.this, "名家介绍---" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.iv_toobar_activity_finish)
    public void onClick() {
        // Closes the screen. The binding calls this no-argument version because only one view
        // triggers it.
        finish();
    }

    @Override
    public void getMessage(String msg) {
        PopupViewUtils.getMessagesReceived(FamousArtistsActivity.this, msg);
    }
}
