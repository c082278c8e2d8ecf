/*
 * Requests "biz/protocol" only on the first getContent call and keeps the result in a LiveData
 * that later calls return, so later observers get the stored value without a new request. If the
 * response error is not "0", the value stays unset, and this instance never asks again because
 * content is already non-null.
 */
package com.dorronor.waimaibiz.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseResponse;

/**
 * The three agreement URLs, asked of the back end on the first getContent().
 */
public class MyProtocolViewModel extends ViewModel {

    private MutableLiveData<MyProtocolModel> content;

    public LiveData<MyProtocolModel> getContent() {
        // The null check makes the request happen once per ViewModel, however many observers call
        // this.
        if (content == null) {
            content = new MutableLiveData<>();
            HttpRequestUtil.httpRequestWithGenericity("biz/protocol", "{}", new HttpRequestCallbackWithGenericity<BaseResponse<MyProtocolModel>>() {
                @Override
                public void onSuccess(BaseResponse<MyProtocolModel> response) {
                    if ("0".equals(response.getError())) {
                        content.setValue(response.getData());
                    }
                }
            });
        }
        return content;
    }

    /**
     * Holds the three URLs of one response; it has no setters, so its values come only from the
     * parsed response data.
     */
    public static class MyProtocolModel {
        private String privacy_policy;
        private String privacy_protocol;
        private String protocol;

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public String getPrivacy_protocol() {
            return privacy_protocol;
        }

        public String getProtocol() {
            return protocol;
        }
    }
}
