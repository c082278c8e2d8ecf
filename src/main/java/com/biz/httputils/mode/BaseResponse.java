/*
 * Reply envelope filled by Gson: error code and message as strings, and a typed data payload;
 * callers treat "0" as success.
 */
package com.biz.httputils.mode;

public class BaseResponse<T> {
    public String error;
    public String message;
    public T data;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
