/*
 * Lets the shop set its tip for third-party delivery. onCreate shows the given delivery amount,
 * and onViewClicked either cancels or sends the entered tip to biz/shop/tip as {"tip": text}. The
 * dialog closes only on cancel or on a successful request, so a failed request keeps the entered
 * value for another try.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.utils.ToastUtil;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Shows the shop's delivery amount and sends the tip for third-party delivery to the back end.
 */
public class SetTipDialog extends Dialog {

    TextView title;
    TextView tvDeliveryAmount;
    EditText etAddTip;
    TextView tvNegative;
    TextView tvPositive;

    /**
     * Shown as passed, formatted into sh_配送费. It is not part of the request.
     */
    private final String deliveryAmount;

    public SetTipDialog(Context context, String deliveryAmount) {
        super(context, R.style.custom_dialog2);
        this.deliveryAmount = deliveryAmount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_tip);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        tvDeliveryAmount.setText(getContext().getString(R.string.sh_配送费, deliveryAmount));
    }

    public void onViewClicked(View view) {
        // tv_negative is the only cancel, and every other view routed here is treated as confirm.
        if (view.getId() == R.id.tv_negative) {
            dismiss();
            return;
        }
        String tip = etAddTip.getText().toString();
        // Empty input stops with a toast and sends no request. Otherwise the text is sent as
        // typed.
        if (TextUtils.isEmpty(tip)) {
            ToastUtil.show(getContext(), getContext().getString(R.string.请输入小费));
            return;
        }
        HttpRequestUtil.httpRequest("biz/shop/tip", new JSONObject(Collections.singletonMap("tip", tip)).toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                // The server's answer is not read, and any success closes the dialog.
                dismiss();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(getContext(), msg);
            }
        });
    }
}
