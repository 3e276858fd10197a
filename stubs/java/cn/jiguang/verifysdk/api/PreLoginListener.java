// Stand-in for JVerification (carrier one-tap sign-in), which no registry serves: answer to preLogin.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String message);
}
