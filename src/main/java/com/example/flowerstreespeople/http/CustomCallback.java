/*
 * Extends OkGo's StringCallback so that every reply body is parsed as a JSON object and routed to
 * one of three abstract hooks. onSuccess splits the envelope into code, msg and data; code 1 goes
 * to success and any other code goes to failure. A body that is not a JSON object and a transport
 * error from onError both go to error, with the HTTP status and a message.
 */
package com.example.flowerstreespeople.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 统一解析接口返回：{"code":1,"msg":"...","data":...}
 * code为1走success，其他走failure，请求出错走error
 */
public abstract class CustomCallback extends StringCallback {

    @Override
    public void onSuccess(Response<String> response) {
        JsonObject object;
        try {
            object = JsonParser.parseString(response.body()).getAsJsonObject();
        } catch (Exception e) {
            // 返回的不是JSON对象
            error(response.code(), String.valueOf(e.getMessage()));
            return;
        }
        // A reply without a code key is read as -1, so it always takes the failure path.
        int code = object.has("code") ? object.get("code").getAsInt() : -1;
        String msg = text(object.get("msg"));
        // data may be an object or an array; it is handed on as JSON text, so an object value
        // reaches the hooks as a string that the subclass parses again.
        String data = text(object.get("data"));
        if (code == 1) {
            success(code, msg, data);
        } else {
            failure(code, msg, data);
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        Throwable e = response.getException();
        // Prefers the exception's message; without an exception it falls back to the HTTP reason
        // phrase.
        error(response.code(), e != null ? String.valueOf(e.getMessage()) : response.message());
    }

    //字符串原样返回，null返回""，其他返回JSON文本
    private static String text(JsonElement element) {
        // A missing key and an explicit JSON null both become the empty string, so the hooks never
        // receive null.
        if (element == null || element.isJsonNull()) {
            return "";
        }
        // A JSON string such as "ok" comes back unquoted, while a number 5 comes back as the text
        // 5.
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return element.getAsString();
        }
        return element.toString();
    }

    protected abstract void success(int code, String msg, String data);

    protected abstract void failure(int code, String msg, String data);

    protected abstract void error(int code, String msg);
}
