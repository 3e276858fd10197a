/*
 * Drives the real-name and association certification screens end to end against the server. Each
 * test signs in and starts the form. It then presses submit with fields still missing, to check
 * that the refusal toasts come in a fixed order. After that it fills the fields by picking images
 * or typing, submits, and reads the account's flags back from the user info call. A second launch
 * with type 1 reopens the same screen once certified, to check that the stored values are loaded
 * back. The two tests sign in with different numbers, so their accounts never share certification
 * state.
 */
package com.example.flowerstreespeople.activity.certification;

import static com.example.flowerstreespeople.perfect.PerfectPnformationActivityTest.pickImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.R;

import org.junit.Test;

import apiserver.ApiServer;

public class CertificationTest extends AppTestBase {

    /**
     * Reads the shared toolbar title view, so the same helper works for any activity built on that
     * toolbar.
     */
    private static String title(android.app.Activity a) {
        return text(a.getWindow().getDecorView(), R.id.tv_toobar_activity_titile);
    }

    @Test
    public void realNameNeedsBothSidesThenOpensSuccess() {
        String token = signIn("13800000051");
        // The "who" and "type" extras here produce an empty form, while type 1 further down loads
        // the stored images.
        Intent fromMyTab = new Intent().putExtra("who", 2).putExtra("type", 0);
        CompanyCertificationActivity a = start(CompanyCertificationActivity.class, fromMyTab);
        click(a, R.id.tv_company_certification_complete);
        // With both images missing, only the portrait-side prompt shows, because that side is
        // checked before the emblem side.
        assertEquals("请选择上传人像面照片", toast());
        click(a, R.id.ll_company_certification_zhengmian);
        pickImage("front.png");
        // The image field is set when the picked image comes back, not when the row is clicked, so
        // the test waits before pressing submit again.
        waitFor(() -> !a.renXiangImg.isEmpty());
        click(a, R.id.tv_company_certification_complete);
        assertEquals("请选择上传国徽面照片", toast());
        click(a, R.id.ll_company_certification_fanmian);
        pickImage("back.png");
        waitFor(() -> !a.guoHuiImg.isEmpty());
        click(a, R.id.tv_company_certification_complete);
        // A successful submit finishes the form and starts the success screen, and next(a) returns
        // the intent it launched.
        waitFor(a::isFinishing);
        Intent success = next(a);
        assertEquals(AuthenticationSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The server now reports is_real as 1 for this token.
        assertEquals(1, JSON.parseObject(post("/api/member/getUserinfo", "token", token)).getIntValue("is_real"));

        AuthenticationSuccessActivity done = start(AuthenticationSuccessActivity.class, success);
        assertEquals("认证成功", title(done));
        click(done, R.id.iv_toobar_activity_finish);
        assertTrue(done.isFinishing());

        // Opened again once certified: the stored images are loaded and can be sent again as they are.
        CompanyCertificationActivity again = start(CompanyCertificationActivity.class,
                new Intent().putExtra("who", 2).putExtra("type", 1));
        // The stored images arrive from the server after the screen starts, so submit is pressed
        // only once they are in.
        waitFor(() -> !again.guoHuiImg.isEmpty());
        // The upload label switches to its re-upload text when an image is already present.
        assertEquals("重新上传", text(again.getWindow().getDecorView(), R.id.tv_renxiang_shangchuan));
        click(again, R.id.tv_company_certification_complete);
        waitFor(again::isFinishing);
    }

    @Test
    public void associationNeedsNameAndProofThenKeepsThem() {
        String token = signIn("13800000052");
        // "who" 1 gives the association title, and "who" 2 at the end gives the company title.
        AssociationCompanyActivity a = start(AssociationCompanyActivity.class, new Intent().putExtra("who", 1));
        assertEquals("协会认证", title(a));
        click(a, R.id.tv_association_company_complete);
        // The name is checked before the proof image, so an empty form reports the name first.
        assertEquals("请输入名称", toast());
        ((EditText) a.findViewById(R.id.et_association_company_name)).setText("花木协会");
        click(a, R.id.tv_association_company_complete);
        assertEquals("请上传机构证明", toast());
        click(a, R.id.rv_association_company_addimg);
        pickImage("licence.png");
        waitFor(() -> !a.imgUrl.isEmpty());
        // A submission the server turns away says so and keeps the form for another try.
        ApiServer.failNext("/api/member/authentication");
        click(a, R.id.tv_association_company_complete);
        waitFor(() -> "服务器繁忙".equals(toast()));
        // The refused call leaves the activity open with its name and image intact, so the next
        // press resends them unchanged.
        assertFalse(a.isFinishing());
        click(a, R.id.tv_association_company_complete);
        waitFor(a::isFinishing);
        JSONObject me = JSON.parseObject(post("/api/member/getUserinfo", "token", token));
        // Only the mechanism flag is set for "who" 1, and the company flag stays 0.
        assertEquals(1, me.getIntValue("is_mechanism"));
        assertEquals(0, me.getIntValue("is_company"));

        AssociationCompanyActivity again = start(AssociationCompanyActivity.class,
                new Intent().putExtra("who", 1).putExtra("type", 1));
        // With type 1 the image and the typed name are both refilled from the server.
        waitFor(() -> !again.imgUrl.isEmpty());
        assertEquals("花木协会", ((EditText) again.findViewById(R.id.et_association_company_name)).getText().toString());

        AssociationCompanyActivity company = start(AssociationCompanyActivity.class, new Intent().putExtra("who", 2));
        assertEquals("公司认证", title(company));
    }
}
