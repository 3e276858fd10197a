/*
 * Makes the WeChat Open SDK find its counterpart app installed, and lets tests read what the app
 * sent to WeChat or feed an answer back. install registers a package whose signature is taken from
 * the SDK's own class bytes. lastShare rebuilds the share request from the last intent an activity
 * started. answers sends a response through the SDK's MMessageActV2 channel and returns the intent
 * that the SDK starts. install has to run before the code under test checks whether WeChat is
 * present.
 */
package com.example.flowerstreespeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Plays the WeChat app's side: installed as the SDK checks it, it receives what the SDK sends and answers. */
public final class WeChatApp {
    /**
     * The same string is written both as the bundle's wx_token_key and as the args token in
     * answers.
     */
    private static final String TOKEN = "com.tencent.mm.openapi.token";

    private WeChatApp() {
    }

    /** Installs WeChat with the certificate the SDK itself checks for, and its pay entry. */
    public static void install() {
        String sdk;
        try (InputStream in = MMessageActV2.class.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
            // ISO-8859-1 maps each byte to exactly one char, so the class file's bytes reach the
            // regex unchanged.
            sdk = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The first run of lowercase hex that starts with this prefix is taken, and the whole
        // match becomes the package signature.
        Matcher cert = Pattern.compile("308202eb[0-9a-f]+").matcher(sdk);
        // Fails at once if the SDK class holds no such string, instead of installing a package
        // with no usable signature.
        assertTrue(cert.find());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(cert.group())};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** The share request the activity handed to WeChat last. */
    public static SendMessageToWX.Req lastShare(Activity activity) {
        // Consumes the next intent the activity started, so a second call returns the one after
        // it.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing sent to WeChat", sent);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // fromBundle reads the request back out of the intent extras, the reverse of how the SDK
        // packed it.
        req.fromBundle(sent.getExtras());
        return req;
    }

    /** WeChat hands its answer to the app's entry activity through the SDK's own channel: the intent it starts. */
    public static Intent answers(BaseResp resp, String entryActivity) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", TOKEN);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entryActivity;
        args.token = TOKEN;
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // send starts the entry activity through the application, so the intent is read from the
        // application's shadow and not from an activity.
        return shadowOf(app).getNextStartedActivity();
    }
}
