// Stand-in for JVerification (carrier one-tap sign-in), which no registry serves: answer to getToken and
// loginAuth; content is the token on success, the reason otherwise.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
