/*
 * Shows one form for both adding a tree species listing and editing an existing one, and picks the
 * mode from the "treeId" extra. In edit mode it loads the species from the server and fills the
 * fields; in add mode the fields start empty. The expiry picker writes a 1-based code into type,
 * and both the add and the update request send that code along with the trimmed field texts. The
 * confirm button's label, set in initData, later decides which request is made, so the label and
 * the mode must stay in step.
 */
package com.example.flowerstreespeople.activity.buy;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.GetTreeSpeciesInfoBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * 添加/编辑树种
 */
public class AddTreeActivity extends BaseActivity {

    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.tv_add_tree_confirm)
    TextView tvAddTreeConfirm;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_add_tree_treename)
    EditText etAddTreeTreename;
    @BindView(R.id.et_add_tree_dijing)
    EditText etAddTreeDijing;
    @BindView(R.id.et_add_tree_xiongjing)
    EditText etAddTreeXiongjing;
    @BindView(R.id.et_add_tree_gaodu)
    EditText etAddTreeGaodu;
    @BindView(R.id.et_add_tree_num)
    EditText etAddTreeNum;
    @BindView(R.id.tv_add_tree_endtime)
    TextView tvAddTreeEndtime;
    /**
     * Extras of the launching intent; null when the activity was started without any.
     */
    Bundle bundle;
    /**
     * Empty means add mode; any other value is the id of the species being edited. It stays ""
     * when there are no extras.
     */
    String treeId = "";
    /**
     * Expiry code matching the picker list: 1 one year, 2 two years, 3 three years, 4 long term.
     * It is 0 until a choice is made or loaded.
     */
    int type;
    /**
     * Species last loaded from the server; set only in edit mode.
     */
    GetTreeSpeciesInfoBean getTreeSpeciesInfoBean;

    @Override
    protected void initData() {
        bundle = getIntent().getExtras();
        if (null != bundle) {
            treeId = bundle.getString("treeId");
        }
        // The title and button text set here also act as the mode flag read in onClick, where "保存"
        // selects the update request.
        if ("".equals(treeId)) {
            tvToobarActivityTitile.setText("添加树种");
            tvAddTreeConfirm.setText("确认添加");
        } else {
            tvToobarActivityTitile.setText("编辑树种");
            tvAddTreeConfirm.setText("保存");
            // Edit mode fetches the stored values so the form opens already filled.
            getTreeSpeciesInfo();
        }
    }

    //获取树种详情
    private void getTreeSpeciesInfo() {
        MyUrl.getTreeSpeciesInfo(treeId, new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Logger.e("获取在卖树种详情====" + result);
                getTreeSpeciesInfoBean = new Gson().fromJson(result, GetTreeSpeciesInfoBean.class);
                etAddTreeTreename.setText(getTreeSpeciesInfoBean.getName());
                etAddTreeDijing.setText(getTreeSpeciesInfoBean.getGround_diameter());
                etAddTreeXiongjing.setText(getTreeSpeciesInfoBean.getChest_diameter());
                etAddTreeGaodu.setText(getTreeSpeciesInfoBean.getHeigth());
                // Concatenating with "" makes setText receive a String, whatever type the getter
                // returns.
                etAddTreeNum.setText(getTreeSpeciesInfoBean.getQuantity() + "");
                // Keeping the loaded code means saving without reopening the picker sends it back
                // unchanged, and the picker opens on it.
                type = getTreeSpeciesInfoBean.getEnd_type();
                // Any code other than 1 to 4 leaves the expiry text as it was.
                switch (getTreeSpeciesInfoBean.getEnd_type()) {
                    case 1:
                        tvAddTreeEndtime.setText("一年");
                        break;
                    case 2:
                        tvAddTreeEndtime.setText("两年");
                        break;
                    case 3:
                        tvAddTreeEndtime.setText("三年");
                        break;
                    case 4:
                        tvAddTreeEndtime.setText("长期");
                        break;
                }
            }

            @Override
            protected void failure(int code, String message, String result) {

            }

            @Override
            protected void error(int code, String message) {

            }
        });
    }

    //添加树种
    private void addTreeSpecies() {
        // Only name, expiry and quantity are required; blank diameter and height fields are sent
        // as empty strings.
        if ("".equals(etAddTreeTreename.getText().toString().trim())) {
            Toast.makeText(this, "请输入树种名称", Toast.LENGTH_SHORT).show();
        } else if ("".equals(tvAddTreeEndtime.getText().toString().trim())) {
            Toast.makeText(this, "请选择到期时间", Toast.LENGTH_SHORT).show();
        } else if ("".equals(etAddTreeNum.getText().toString().trim())) {
            Toast.makeText(this, "请输入苗木数量", Toast.LENGTH_SHORT).show();
        } else {
            MyUrl.addTreeSpecies(etAddTreeTreename.getText().toString().trim(), etAddTreeDijing.getText().toString().trim(),
                    etAddTreeXiongjing.getText().toString().trim(), etAddTreeGaodu.getText().toString().trim(), etAddTreeNum.getText().toString().trim(),
                    type + "", new CustomCallback() {
                        @Override
                        protected void success(int code, String message, String result) {
                            Logger.e("添加树种===message---" + message + "---result==" + result);
                            // finish() only schedules the close, so tiShi can still read the form
                            // fields right after it.
                            finish();
                            tiShi(message);
                        }

                        @Override
                        protected void failure(int code, String message, String result) {
                            Toast.makeText(AddTreeActivity.this, message, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void error(int code, String message) {
                            Toast.makeText(AddTreeActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    // 到期时间选择popup
    private void stopTime() {
        // The list order defines the code: each item's position plus one.
        CommonPickerPopup pop = new CommonPickerPopup(this);
        ArrayList<String> list = new ArrayList<>();
        list.add("一年");
        list.add("两年");
        list.add("三年");
        list.add("长期");
        // type is 1-based (0 before any choice), so the starting index is type - 1, or 0.
        pop.setPickerData(list).setCurrentItem(type > 0 ? type - 1 : 0);
        pop.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int position, String s) {
                tvAddTreeEndtime.setText(s);
                // For example, choosing "长期" at position 3 stores 4.
                type = position + 1;
            }
        });
        new XPopup.Builder(this)
                .asCustom(pop)
                .show();
    }

    /**
     * 地径、胸径、高度、数量都填写时直接提示结果，否则附加规格未完善的提示
     */
    private void tiShi(String message) {
        // In add mode quantity is already required, so the extra hint there comes only from a
        // blank diameter or height. In edit mode nothing is checked before saving, so any blank
        // field triggers it.
        if ("".equals(etAddTreeDijing.getText().toString().trim()) || "".equals(etAddTreeXiongjing.getText().toString().trim())
                || "".equals(etAddTreeGaodu.getText().toString().trim()) || "".equals(etAddTreeNum.getText().toString().trim())) {
            Toast.makeText(this, message + "，苗木规格未完善", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    //修改树种信息
    private void updateTreeSpecies() {
        // Unlike the add path, nothing is validated first; blank name or quantity are sent as
        // empty strings and the server's reply decides the outcome.
        MyUrl.updateTreeSpecies(treeId, etAddTreeTreename.getText().toString().trim(), etAddTreeDijing.getText().toString().trim(),
                etAddTreeXiongjing.getText().toString().trim(), etAddTreeGaodu.getText().toString().trim(), etAddTreeNum.getText().toString().trim(),
                type + "", new CustomCallback() {
                    @Override
                    protected void success(int code, String message, String result) {
                        finish();
                        tiShi(message);
                    }

                    @Override
                    protected void failure(int code, String message, String result) {
                        Toast.makeText(AddTreeActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void error(int code, String message) {
                        Toast.makeText(AddTreeActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void getMessage(String message) {
        // Pushed messages are handed to the shared popup helper.
        PopupViewUtils.getMessagesReceived(this, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_tree_activity;
    }

    @OnClick({R.id.iv_toobar_activity_finish, R.id.tv_add_tree_confirm,R.id.tv_add_tree_endtime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.tv_add_tree_confirm:
                // The mode is read back from the button text set in initData: "保存" means edit, and
                // anything else adds.
                if ("保存".equals(tvAddTreeConfirm.getText().toString())){
                    updateTreeSpecies();
                }else {
                    addTreeSpecies();
                }
                break;
            case R.id.tv_add_tree_endtime:
                stopTime();
                break;
        }
    }
}
