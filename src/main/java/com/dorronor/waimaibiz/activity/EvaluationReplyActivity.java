/*
 * Loads one comment from the back end and lets the shop send a reply, with one request helper
 * serving both calls. The detail call sends only comment_id, and the reply call adds the reply
 * text. Both answers are parsed as CommentInfo and shown in the same content and reply views.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseResponse;
import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.dialog.EditDialog;
import com.dorronor.waimaibiz.utils.ToastUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A comment by the "comment_id" extra and its reply; the reply is written in EditDialog.
 */
public class EvaluationReplyActivity extends BaseActivity {

    private String commentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_reply);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.od_评价回复);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        commentId = getIntent().getStringExtra("comment_id");
        findViewById(R.id.bt_reply).setOnClickListener(v -> {
            EditDialog dialog = new EditDialog(this);
            dialog.setTitleText(R.string.od_回复);
            // The entered text is cast to String and sent with comment_id to the reply endpoint;
            // the returned comment and reply then replace what is on screen.
            dialog.setPositiveListener((view, reply) -> request("biz/waimai/comment/reply", (String) reply));
            dialog.show();
        });
        // A null reply marks the detail request, so only comment_id goes into the body.
        request("biz/waimai/comment/detail", null);
    }

    private void request(String api, String reply) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", commentId);
        if (reply != null) {
            map.put("reply", reply);
        }
        // This uses the generic path, so error codes other than "101" arrive in onSuccess and are
        // checked there.
        HttpRequestUtil.httpRequestWithGenericity(api, new JSONObject(map).toString(), new HttpRequestCallbackWithGenericity<BaseResponse<Item.CommentInfo>>() {
            @Override
            public void onSuccess(BaseResponse<Item.CommentInfo> response) {
                if (!"0".equals(response.getError())) {
                    ToastUtil.show(EvaluationReplyActivity.this, response.getMessage());
                    return;
                }
                ((TextView) findViewById(R.id.tv_content)).setText(response.getData().content);
                ((TextView) findViewById(R.id.tv_reply)).setText(getString(R.string.od_回复内容, response.getData().reply));
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only network, HTTP-status and parse errors reach this method, always with code
                // -1.
                ToastUtil.show(EvaluationReplyActivity.this, msg);
            }
        });
    }
}
