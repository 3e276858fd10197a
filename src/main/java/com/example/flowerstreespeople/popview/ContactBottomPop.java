/*
 * Shows a phone number in a bottom popup and, when the number is tapped, opens the dialer with it
 * filled in and closes the popup. The constructor stores the context and number. onCreate binds
 * the view and sets its text. The click handler reads the number back from that text.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ContactBottomPop extends BottomPopupView {
    @BindView(R.id.tv_contact_bottom_pop)
    TextView tvContactBottomPop;

    Context context;
    String phone="";
    public ContactBottomPop(Context context,String phone) {
        super(context);
        this.context=context;
        this.phone=phone;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvContactBottomPop.setText(phone);

    }

    @OnClick({R.id.tv_contact_bottom_pop})
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the dialer; the user still has to place the call.
        intent.setData(Uri.parse("tel:" + tvContactBottomPop.getText().toString()));
        context.startActivity(intent);

        dismiss();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.contact_bottom_pop;
    }

}
