/*
 * Centered popup that shows rule text fetched from the server and closes when its know view is
 * tapped. onCreate binds the views and then starts the MyUrl.getPrivacy request. On success, the
 * response data is parsed as a JSON object and its sincerity_rule string is placed in tvGuize. The
 * failure and error callbacks do nothing, so tvGuize keeps whatever the layout gives it.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.lxj.xpopup.core.CenterPopupView;

public class GoodFaithRuleCenterPop extends CenterPopupView {

    Context context;

    public GoodFaithRuleCenterPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The request starts only after binding, because the success callback writes to tvGuize,
        // which is null until it is bound.
        getPrivacy();
    }

    private void getPrivacy() {
        MyUrl.getPrivacy(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                // data must parse as a JSON object; if the sincerity_rule key is missing,
                // getString returns null and TextView.setText shows empty text.
                JSONObject jsonObject = JSON.parseObject(data);
                tvGuize.setText(jsonObject.getString("sincerity_rule"));
            }

            @Override
            protected void failure(int code, String msg, String data) {

            }

            @Override
            protected void error(int errorCode, String msg) {

            }
        });
    }

    @OnClick(R.id.tv_good_faith_rule_center_pop_know)
    public void onClick() {
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.good_faith_rule_center_pop;
    }

    @BindView(R.id.tv_good_faith_rule_center_pop_know)
    TextView tvGoodFaithRuleCenterPopKnow;
    @BindView(R.id.tv_guize)
    TextView tvGuize;
}
