/*
 * Checks the news detail screen. The title and HTML body load into their views. Liking is stored
 * per reader, survives reopening, and drives the ranking list of likers. Sharing asks for storage
 * permission before a card view becomes an image sent to WeChat. Each test signs in first, and the
 * helpers read the title text and the resource behind the like icon, so state is checked without
 * comparing pixels.
 */
package com.example.flowerstreespeople.activity.consulting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.RequestsTestBase;
import com.example.flowerstreespeople.WeChatApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ConsultingDetailsActivityTest extends RequestsTestBase {

    /**
     * The article id is passed as a string extra.
     */
    private ConsultingDetailsActivity open(String newsId) {
        Intent intent = new Intent();
        intent.putExtra("newsId", newsId);
        return start(ConsultingDetailsActivity.class, intent);
    }

    private static String title(ConsultingDetailsActivity a) {
        return text(a.getWindow().getDecorView(), R.id.tv_consulting_details_title);
    }

    private static int likeIcon(ConsultingDetailsActivity a) {
        // Robolectric's drawable shadow remembers the resource id it was created from, which tells
        // the liked and not-liked icons apart.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_consulting_details_givelike)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void likeStaysAfterReloadAndRanksTheReader() {
        String token = signIn("13800000001");
        // A known nickname is set so the ranking row can be matched against it.
        post("/api/member/perfectUserInfo", "token", token, "nickname", "老李");
        ConsultingDetailsActivity a = open("1");
        waitFor(() -> "春季苗木行情回暖".equals(title(a)));
        // The body is handed to loadDataWithBaseURL wrapped in a body tag, so the check matches
        // the start of that wrapped HTML.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.wv_consulting_details_content))
                .getLastLoadDataWithBaseURL().data.contains("<body><p>今年春季绿化工程集中开工"));
        assertEquals(R.mipmap.dianzanweizan, likeIcon(a));

        click(a.findViewById(R.id.ll_consulting_details_givelike));
        RecyclerView rank = a.findViewById(R.id.rv_consulting_details);
        // The ranking list fills only after the like call returns, so waiting for one row also
        // waits for the like.
        waitFor(() -> rank.getAdapter().getItemCount() == 1);
        assertEquals("点赞成功", toast());
        assertEquals("老李", text(rank.getChildAt(0), R.id.tv_consulting_details_adapter_name));

        ConsultingDetailsActivity again = open("1");
        // A fresh instance must show the liked icon and the same single ranked reader, which shows
        // that both come from the server and not from the first activity.
        waitFor(() -> likeIcon(again) == R.mipmap.dianzanyizan
                && ((RecyclerView) again.findViewById(R.id.rv_consulting_details)).getAdapter().getItemCount() == 1);
        click(again.findViewById(R.id.ll_consulting_details_givelike));
        waitFor(() -> likeIcon(again) == R.mipmap.dianzanweizan);
        assertEquals("已取消点赞", toast());
        // Unliking also removes this reader from the ranking.
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.rv_consulting_details)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void shareHandsTheArticleImageToWeChat() {
        signIn("13800000001");
        // The WeChat client is made present before sharing so the request can reach it.
        WeChatApp.install();
        ConsultingDetailsActivity a = open("2");
        waitFor(() -> !title(a).isEmpty());
        // Storage was denied once: the explanation comes first, and cancelling it names what is missing.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        click(a.findViewById(R.id.tv_consulting_details_toolbarshare));
        // Cancelling the rationale dialog ends the request with the denied-permission toast.
        tap(a, "取消");
        waitFor(() -> toast() != null);
        assertTrue(toast().startsWith("以下权限已被拒绝"));
        // No share popup is built while permission is refused.
        assertNull(a.popupView);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(a.findViewById(R.id.tv_consulting_details_toolbarshare));
        // The share popup appears only after both permissions are granted.
        waitFor(() -> a.findViewById(R.id.ll_share_bottom_pop_friendsCircle) != null);
        View card = a.findViewById(R.id.ll_consulting_details_share_bottom_pop);
        click(a.findViewById(R.id.ll_share_bottom_pop_friendsCircle));
        SendMessageToWX.Req req = WeChatApp.lastShare(a);
        // The friends-circle button maps to the timeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        byte[] image = ((WXImageObject) req.message.mediaObject).imageData;
        assertTrue(image.length > 0);
        // The whole card goes to WeChat at its own size, not a squashed thumbnail.
        Bitmap shared = BitmapFactory.decodeByteArray(image, 0, image.length);
        assertEquals(card.getWidth() + "x" + card.getHeight(), shared.getWidth() + "x" + shared.getHeight());
    }

    @Test
    public void unknownArticleSaysSo() {
        signIn("13800000001");
        // An id the server does not know gives a not-found toast.
        open("999");
        waitFor(() -> "资讯不存在".equals(toast()));
    }
}
