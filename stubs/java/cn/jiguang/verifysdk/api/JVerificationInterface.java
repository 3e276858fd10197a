// Stand-in for JVerification (carrier one-tap sign-in), which no registry serves. There is no carrier
// here, so by default this answers as a phone whose carrier cannot verify its number: checkVerifyEnable
// is false and preLogin / getToken / loginAuth answer code 6001 with the reason. When the system
// property "jverify.number" names this device's number, verification is possible: they answer 6000 and
// the token "jv-" + number, which the API stand-in's localNumberLogin turns back into that number.
// No sign-in page is shown: loginAuth answers as if the user confirmed. Answers come on the main thread.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String NO_NUMBER = "the carrier cannot verify this phone's number";
    private static JVerifyUIConfig uiConfig;

    private static String number() {
        String number = System.getProperty("jverify.number", "");
        return number.isEmpty() ? null : number;
    }

    /** Nothing needs initialising in the stand-in. */
    public static boolean isInitSuccess() {
        return true;
    }

    public static boolean checkVerifyEnable(Context context) {
        return number() != null;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /** preLogin keeps nothing in the stand-in, so there is nothing to clear. */
    public static void clearPreLoginCache() {
    }

    /**
     * The timeout is ignored: the answer is always posted at once. The real SDK applies this
     * timeout, in milliseconds, to the pre-login.
     */
    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        final String number = number();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(number != null ? 6000 : 6001, number != null ? "pre-login ok" : NO_NUMBER);
            }
        });
    }

    public static void getToken(Context context, VerifyListener listener) {
        answer(listener);
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        answer(listener);
    }

    private static void answer(final VerifyListener listener) {
        final String number = number();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (number != null) {
                    listener.onResult(6000, "jv-" + number, "");
                } else {
                    listener.onResult(6001, NO_NUMBER, "");
                }
            }
        });
    }
}
