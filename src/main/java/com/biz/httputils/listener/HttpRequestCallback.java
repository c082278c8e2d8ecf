package com.biz.httputils.listener;

import com.biz.httputils.mode.BizResponse;

// Shares goLogin() and the dispatch in HttpRequestUtil with the generic callback.
public abstract class HttpRequestCallback extends HttpRequestCallbackWithGenericity<BizResponse> {
    @Override
    public abstract void onSuccess(BizResponse response);

    @Override
    public abstract void onFailure(int code, String msg);
}
