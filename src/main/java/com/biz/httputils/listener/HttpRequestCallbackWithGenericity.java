/*
 * Base callback whose onSuccess and onFailure do nothing by default; goLogin runs the handler
 * registered through HttpRequestUtil.setOnLoginExpired.
 */
package com.biz.httputils.listener;

import com.biz.httputils.HttpRequestUtil;

public class HttpRequestCallbackWithGenericity<T> {
    public void onSuccess(T t) {
    }

    public void onFailure(int code, String msg) {
    }

    public void goLogin() {
        HttpRequestUtil.loginExpired();
    }
}
