// Stand-in for OkGo, which no registry serves: what a request reports to. convertResponse turns the HTTP
// response into the body type; onSuccess gets 2xx answers, onError transport failures and other statuses.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class Callback<T> {
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }
}
