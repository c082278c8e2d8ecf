/*
 * Collects an account and password, posts them as JSON to biz/account/login and, on error "0",
 * stores the returned token both in Hawk and in HttpRequestUtil before opening MainActivity. Any
 * other reply shows the server's message or the failure text, and the screen stays open.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseResponse;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Account and password; the token from the back end is kept, then the main screen opens.
 */
public class NewLoginActivity extends BaseActivity {

    private EditText etAccount;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.b_login).setOnClickListener(v -> login());
    }

    private void login() {
        HashMap<String, String> params = new HashMap<>();
        params.put("account", etAccount.getText().toString());
        params.put("password", etPassword.getText().toString());
        // Either field empty shows a prompt and sends nothing; TextUtils.isEmpty checks only the
        // length, so input made only of spaces still goes out.
        if (TextUtils.isEmpty(params.get("account")) || TextUtils.isEmpty(params.get("password"))) {
            ToastUtil.show(this, getString(R.string.sh_请输入账号和密码));
            return;
        }
        HttpRequestUtil.httpRequestWithGenericity("biz/account/login", new JSONObject(params).toString(), new HttpRequestCallbackWithGenericity<BaseResponse<HashMap<String, String>>>() {
            @Override
            public void onSuccess(BaseResponse<HashMap<String, String>> response) {
                // On the generic path error codes arrive in onSuccess; any code other than "0"
                // shows the server message.
                if (!"0".equals(response.getError())) {
                    ToastUtil.show(NewLoginActivity.this, response.getMessage());
                    return;
                }
                String token = response.getData().get("token");
                // Stored before MainActivity starts, because MainActivity reads the token from
                // Hawk and would otherwise send the user straight back here.
                Hawk.put("token", token);
                // BizApplication loads the token only at startup, so the new value is set here for
                // the requests of this process.
                HttpRequestUtil.setToken(token);
                startActivity(new Intent(NewLoginActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(NewLoginActivity.this, msg);
            }
        });
    }
}
