/*
 * Shows an edit screen for profile details, with a toolbar title, tappable rows for name and
 * phone, and a close icon. Tapping the name or phone row opens a bottom popup editor, and the text
 * it returns is written into the matching TextView. The base class supplies the layout id and
 * calls initData. Clicks arrive through the generated binding, which passes the clicked view to
 * onClick so the switch can dispatch on its id.
 */
package com.example.flowerstreespeople.activity.consulting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.popview.EditorBottomPop;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.lxj.xpopup.XPopup;

/**
 * 编辑信息
 */
public class EditInformationActivity extends BaseActivity {
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_edit_information_dizhi)
    LinearLayout llEditInformationDizhi;
    @BindView(R.id.ll_edit_information_touxiang)
    LinearLayout llEditInformationTouxiang;
    @BindView(R.id.ll_edit_information_name)
    LinearLayout llEditInformationName;
    @BindView(R.id.ll_edit_information_phone)
    LinearLayout llEditInformationPhone;
    @BindView(R.id.iv_edit_information_img)
    ImageView ivEditInformationImg;
    @BindView(R.id.tv_edit_information_save)
    TextView tvEditInformationSave;
    @BindView(R.id.tv_edit_information_name)
    TextView tvEditInformationName;
    @BindView(R.id.tv_edit_information_phone)
    TextView tvEditInformationPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_information_activity;
    }

    @Override
    protected void initData() {
        // The shared toolbar layout carries no fixed title, so each screen sets its own.
        tvToobarActivityTitile.setText("编辑信息");
    }

    /**
     * The who code selects the target field: 1 writes the chosen text into the name view, and any
     * other value writes it into the phone view. For example, initEditor(2) sends the result to
     * tvEditInformationPhone. The same code is also passed to the popup's constructor.
     */
    private void initEditor(int who) {
        EditorBottomPop editorBottomPop = new EditorBottomPop(this, who);
        editorBottomPop.setItemClick(new EditorBottomPop.ItemClick() {
            @Override
            public void ItemName(String itemName) {
                if (who == 1) {
                    tvEditInformationName.setText(itemName);
                } else {
                    tvEditInformationPhone.setText(itemName);
                }
                // Dismissing inside the callback closes the popup right after a value is picked,
                // so the user does not have to close it separately.
                editorBottomPop.dismiss();
            }
        });
         // XPopup hosts the custom view, and each call builds and shows a new popup instance.
         new XPopup.Builder(this)
                .asCustom(editorBottomPop)
                .show();
    }

    /**
     * One handler serves all seven bound views, and the view id picks the action.
     */
    @OnClick({R.id.iv_toobar_activity_finish, R.id.ll_edit_information_dizhi, R.id.ll_edit_information_touxiang, R.id.ll_edit_information_name, R.id.ll_edit_information_phone, R.id.iv_edit_information_img, R.id.tv_edit_information_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.ll_edit_information_dizhi:
                break;
            case R.id.ll_edit_information_touxiang:
                break;
            case R.id.ll_edit_information_name:
                // Code 1 routes the edited text into the name field, and code 2 below routes it
                // into the phone field.
                initEditor(1);
                break;
            case R.id.ll_edit_information_phone:
                initEditor(2);
                break;
            case R.id.iv_edit_information_img:
                break;
            case R.id.tv_edit_information_save:
                break;
        }
    }

    @Override
    public void getMessage(String msg) {
        // Incoming messages are handed to the shared popup helper with this activity as the host.
        PopupViewUtils.getMessagesReceived(EditInformationActivity.this, msg);
    }
}
