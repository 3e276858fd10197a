/*
 * Connects the advertising page's view fields to the views of its layout and routes taps on the
 * toolbar back image to the activity's onClick. The binding keeps a reference to the activity
 * until unbind, which clears every bound field and removes the click listener.
 */
package com.example.flowerstreespeople.activity.advertising;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class AdvertisingUrlActivity_ViewBinding implements Unbinder
{
    private AdvertisingUrlActivity target;

    private View view7f080152;

    public AdvertisingUrlActivity_ViewBinding(AdvertisingUrlActivity target)
    {
        // With no source view given, the views are looked up in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AdvertisingUrlActivity_ViewBinding(final AdvertisingUrlActivity target, View source)
    {
        this.target = target;

        View view;
        target.wbAdvertisingUrl = Utils.findRequiredViewAsType(source, R.id.wb_advertising_url, "field 'wbAdvertisingUrl'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
        target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
        // The back image is kept so that unbind can detach its listener.
        view7f080152 = view;
        // DebouncingOnClickListener drops extra taps that arrive in a quick burst, so a fast
        // double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind()
    {
        AdvertisingUrlActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wbAdvertisingUrl = null;
        target.ivToobarActivityFinish = null;
        target.tvToobarActivityTitile = null;
        target.toolbar = null;

        view7f080152.setOnClickListener(null);
        view7f080152 = null;
    }
}
