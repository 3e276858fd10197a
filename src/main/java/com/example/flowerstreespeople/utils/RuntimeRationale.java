/*
 * Rationale for AndPermission runtime requests. It turns the denied permissions into readable
 * names, one per line, and fills the string resource with them. It shows the text in an XPopup
 * confirm dialog and then resumes or cancels the pending request through the executor.
 */
package com.example.flowerstreespeople.utils;

import android.content.Context;
import android.text.TextUtils;

import com.example.flowerstreespeople.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public final class RuntimeRationale implements Rationale<List<String>>{
    /**
     * Kept as a field because both listeners below dismiss the dialog through it after it is
     * built.
     */
    BasePopupView popupView;
    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", Permission.transformText(context, permissions)));
        popupView = new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asConfirm("温馨提示", message, context.getString(R.string.cancel), context.getString(R.string.setting), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming closes the dialog first, then execute() continues the pending
                        // permission request.
                        popupView.dismiss();
                        executor.execute();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        executor.cancel();  //用户拒绝授权了
                        popupView.dismiss();
                    }
                }, false);
        popupView.show();
    }
}
