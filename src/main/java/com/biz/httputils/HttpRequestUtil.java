/*
 * Sends JSON or multipart POST requests to the configured base URL through one shared OkHttp
 * client, parses each reply with Gson and delivers the outcome on the Android main thread. init
 * must run before the first request so the URL gets its base, and after setToken every later
 * request carries a token header. All three request methods pass into send, which maps network,
 * HTTP-status and parse errors to onFailure(-1, …) and error "101" to the callback's goLogin; any
 * other reply goes to success or failure depending on the strict flag.
 */
package com.biz.httputils;

import android.os.Handler;
import android.os.Looper;

import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseResponse;
import com.biz.httputils.mode.BizResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import cn.finalteam.okhttpfinal.RequestParams;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpRequestUtil {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static String baseUrl;
    private static String token;
    /**
     * Run by loginExpired, which the default goLogin of the callbacks calls; while null, an
     * expired login has no effect.
     */
    private static Runnable onLoginExpired;

    public static void init(String url) {
        baseUrl = url;
    }

    public static void setToken(String t) {
        token = t;
    }

    public static String getToken() {
        return token;
    }

    public static void setOnLoginExpired(Runnable r) {
        onLoginExpired = r;
    }

    public static void loginExpired() {
        if (onLoginExpired != null) onLoginExpired.run();
    }

    public static void httpRequest(String api, String json, HttpRequestCallback cb) {
        send(api, RequestBody.create(JSON, json), BizResponse.class, true, cb);
    }

    public static <T> void httpRequestWithGenericity(String api, String json, HttpRequestCallbackWithGenericity<T> cb) {
        // Reads T from the callback's generic superclass, so cb must be an anonymous subclass with
        // a concrete type argument: new HttpRequestCallbackWithGenericity<BaseResponse<Item>>() {}
        // yields BaseResponse<Item>, while a plain instance has no parameterized superclass and
        // the cast throws.
        Type type = ((ParameterizedType) cb.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Not strict: any parsed reply except error "101" reaches onSuccess, so the caller must
        // check error itself.
        send(api, RequestBody.create(JSON, json), type, false, cb);
    }

    // The "data" JSON already travels as a part of params.
    public static void requestFileData(String api, RequestParams params, String data, HttpRequestCallback cb) {
        send(api, params.build(), BizResponse.class, true, cb);
    }

    // strict: only error "0" reaches onSuccess, other errors go to onFailure.
    private static <T> void send(String api, RequestBody body, final Type type, final boolean strict, final HttpRequestCallbackWithGenericity<T> cb) {
        Request.Builder request = new Request.Builder().url(baseUrl + api).post(body);
        // Added only once setToken has given a value; before that, requests go out without the
        // header.
        if (token != null) request.header("token", token);
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(() -> cb.onFailure(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                T r;
                try (ResponseBody b = response.body()) {
                    // A non-2xx status such as 500 becomes onFailure(-1, "500 " + status message)
                    // through the catch below.
                    if (!response.isSuccessful()) throw new IOException(response.code() + " " + response.message());
                    r = gson.fromJson(b.string(), type);
                    // Gson yields null for an empty body; this turns that into a failure rather
                    // than a null result.
                    if (r == null) throw new IOException("empty response");
                } catch (Exception e) {
                    post(() -> cb.onFailure(-1, e.getMessage()));
                    return;
                }
                // A result type that is not a BaseResponse gets an empty one whose error is null,
                // so it skips the "101" branch and, when not strict, reaches onSuccess.
                BaseResponse<?> resp = r instanceof BaseResponse ? (BaseResponse<?>) r : new BaseResponse<>();
                // Error "101" takes precedence over strict: only goLogin runs, and neither
                // onSuccess nor onFailure is called.
                if ("101".equals(resp.error)) {
                    post(cb::goLogin);
                } else if (!strict || "0".equals(resp.error)) {
                    post(() -> cb.onSuccess(r));
                } else {
                    int code;
                    try {
                        // Strict example: error "7" gives onFailure(7, message); a non-numeric or
                        // null error gives code -1.
                        code = Integer.parseInt(resp.error);
                    } catch (NumberFormatException e) {
                        code = -1;
                    }
                    final int c = code;
                    post(() -> cb.onFailure(c, resp.message));
                }
            }
        });
    }

    private static void post(Runnable r) {
        // OkHttp calls back on its own thread, so results are posted to the main looper to let
        // callers touch views.
        new Handler(Looper.getMainLooper()).post(r);
    }
}
