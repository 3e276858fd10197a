/*
 * A bottom sheet that collects a mobile number. onCreate limits the input to digits and 11
 * characters. On save the trimmed text is checked for being empty and then against a pattern. A
 * valid number goes to ItemClick and closes the sheet; otherwise a toast explains the problem and
 * the sheet stays open.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneBottomPop extends BottomPopupView {

    /**
     * Used for the toasts.
     */
    Context context;
    @BindView(R.id.tv_editor_bottom_pop_finish)
    TextView tvEditorBottomPopFinish;
    @BindView(R.id.tv_editor_bottom_pop_save)
    TextView tvEditorBottomPopSave;
    @BindView(R.id.et_editor_bottom_pop)
    EditText etEditorBottomPop;
    @BindView(R.id.tv_editor_bottom_pop_title)
    TextView tvEditorBottomPopTitle;

    /*
     * 点击显示数值
     * */
    public interface ItemClick{
        /**
         * Receives the trimmed number only after it passes the pattern check.
         */
        void ItemName(String string);
    }
    //设置接口监听
    public void setItemClick(ItemClick itemClick){
        this.itemClick = itemClick;
    }
    /**
     * Called without a null check on a valid save, so it must be set before then.
     */
    ItemClick itemClick;//接口实例

    @Override
    protected int getImplLayoutId() {
        return R.layout.phone_bottom_pop;
    }
    public PhoneBottomPop(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the EditText is configured, since it assigns the bound fields.
        ButterKnife.bind(this);
        etEditorBottomPop.setInputType(InputType.TYPE_CLASS_NUMBER);//只能输入数字
        // LengthFilter caps the text at 11 characters, the exact length the save pattern requires.
        etEditorBottomPop.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});//限制长度11位
    }

    @OnClick({R.id.tv_editor_bottom_pop_finish, R.id.tv_editor_bottom_pop_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_editor_bottom_pop_finish:
                dismiss();
                break;
            case R.id.tv_editor_bottom_pop_save:
                // The text is trimmed first, so input made only of spaces counts as empty.
                if ("".equals(etEditorBottomPop.getText().toString().trim())) {
                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                }else {

                    String mobiles = etEditorBottomPop.getText().toString().trim();//要判断的号码
                    // The number needs 1, then one of 3, 4, 5, 7, 8 or 9, then nine digits, 11 in
                    // all. "13812345678" matches; "12812345678" fails on the second digit;
                    // "1381234567" fails with only ten digits.
                    Pattern p = Pattern.compile("^[1][345789][0-9]{9}$");   //正则表达式
                    Matcher m = p.matcher(mobiles);//通过正则表达式和传过来的号码生成一个matcher对象，用来做匹配的
                    if (m.matches()){
                        // The same trimmed text is read again and handed out, then the sheet
                        // closes.
                        itemClick.ItemName(etEditorBottomPop.getText().toString().trim());//显示号码
                        dismiss();
                    }else {
                        // An invalid number keeps the sheet open so the user can edit it.
                        Toast.makeText(context, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                    }

                  }
                break;
        }
    }
}
