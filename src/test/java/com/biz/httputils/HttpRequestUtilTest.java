/*
 * Checks HttpRequestUtil against BackendServer. The type argument of a generic callback drives
 * parsing down to nested items. A business error reaches onFailure with its code and message while
 * a good response reaches onSuccess. A rejected token clears the token and opens the login screen
 * without calling either callback. Results are collected in seen, and each test polls the main
 * looper until they arrive.
 */
package com.biz.httputils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseDataModel;
import com.biz.httputils.mode.BaseResponse;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.ClassifyModel;
import com.dorronor.waimaibiz.BackendTest;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HttpRequestUtilTest extends BackendTest {
    /**
     * JUnit makes a new instance for each test, so seen starts empty every time.
     */
    private final List<String> seen = new ArrayList<>();

    private final HttpRequestCallback record = new HttpRequestCallback() {
        @Override
        public void onSuccess(BizResponse response) {
            // Records the total_count of a successful response so that it can be compared as text.
            seen.add("ok " + response.data.total_count);
        }

        @Override
        public void onFailure(int code, String msg) {
            seen.add(code + " " + msg);
        }
    };

    @Test
    public void parsesTheCallbacksTypeArgument() {
        loggedIn();
        HttpRequestUtil.httpRequestWithGenericity("biz/waimai/product/cate/all", "{}",
                new HttpRequestCallbackWithGenericity<BaseResponse<BaseDataModel<ClassifyModel>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BaseDataModel<ClassifyModel>> r) {
                        // The typed chain down to the second category's ltime only works if the
                        // nested generic types were really built from the response.
                        seen.add(r.getData().getItems().get(1).getSettime().getLtime());
                    }
                });
        waitFor(() -> !seen.isEmpty());
        assertEquals("20:00", seen.get(0));
    }

    @Test
    public void businessErrorIsAFailure() {
        loggedIn();
        // A list request that succeeds with a total of 2.
        HttpRequestUtil.httpRequest("biz/waimai/order/items", "{\"status\":\"7\"}", record);
        // An unknown order id, which the back end answers with error code 1 and a message.
        HttpRequestUtil.httpRequest("biz/waimai/order/detail", "{\"order_id\":\"999\"}", record);
        waitFor(() -> seen.size() == 2);
        // The TreeSet sorts the two results, so the order in which the concurrent replies arrive
        // does not matter; "1 …" sorts before "ok …".
        assertEquals("[1 订单不存在, ok 2]", new TreeSet<>(seen).toString());
    }

    @Test
    public void expiredLoginOpensLogin() {
        // A token the server never issued, so it is rejected.
        HttpRequestUtil.setToken("stale");
        HttpRequestUtil.httpRequest("biz/shop/info", "{}", record);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("com.dorronor.waimaibiz.activity.NewLoginActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(HttpRequestUtil.getToken());
        // Neither callback ran for the rejected request.
        assertEquals(0, seen.size());
    }
}
