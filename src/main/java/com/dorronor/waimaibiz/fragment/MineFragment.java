/*
 * Drives the shop settings tab. On creation it restores the keep-screen-on toggle from Hawk, shows
 * the app version and loads the shop through request. The same request method handles the
 * open/closed toggle, because biz/shop/status answers with the shop just like biz/shop/info, so
 * yyStatus and the labels follow the last successful answer. Clicks go through onClick to the
 * status toggle, printer settings, the protocol pages, the live notice and logout. The protocol
 * links are fetched once through MyProtocolViewModel and cached in Api.
 */
package com.dorronor.waimaibiz.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseResponse;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.BluPrintSetActivity;
import com.dorronor.waimaibiz.dialog.ExitTipDialog;
import com.dorronor.waimaibiz.dialog.LiveTipDialog;
import com.dorronor.waimaibiz.model.Api;
import com.dorronor.waimaibiz.model.MyProtocolViewModel;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.dorronor.waimaibiz.utils.Utils;
import com.dorronor.waimaibiz.widget.RoundImageView;
import com.orhanobut.hawk.Hawk;

import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The mine tab: the shop's name, logo and open state, the settings and the logout.
 */
public class MineFragment extends BaseFragment {

    TextView tvConnect;
    ToggleButton tbSet;
    RoundImageView ivHead;
    TextView tvShopName;
    ImageView ivMessageShow;
    TextView tvStatus;
    ToggleButton tbAutoReceive;
    ToggleButton tbScreenLongLight;
    TextView tvVersion;
    LinearLayout lProtocol;
    LinearLayout lYinsi;
    LinearLayout llLive;
    LinearLayout llService;

    /**
     * The shop's yy_status as last received. "1" reads as open; anything else, including null
     * before the first answer, reads as resting.
     */
    private String yyStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        // Defaults to off when nothing has been stored.
        tbScreenLongLight.setChecked(Hawk.get("screen_long_light", false));
        try {
            tvVersion.setText(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        request("biz/shop/info", "{}");
        return view;
    }

    /** Both the shop's info and a status change answer with the shop. */
    private void request(String api, String json) {
        HttpRequestUtil.httpRequestWithGenericity(api, json, new HttpRequestCallbackWithGenericity<BaseResponse<HashMap<String, String>>>() {
            @Override
            public void onSuccess(BaseResponse<HashMap<String, String>> response) {
                // Error code "0" is success. Any other code shows the server message and leaves
                // the shown shop unchanged.
                if (!"0".equals(response.getError())) {
                    ToastUtil.show(getActivity(), response.getMessage());
                    return;
                }
                HashMap<String, String> shop = response.getData();
                tvShopName.setText(shop.get("title"));
                Utils.setImg(getActivity(), ivHead, shop.get("logo"));
                yyStatus = shop.get("yy_status");
                tvStatus.setText("1".equals(yyStatus) ? R.string.sh_营业中 : R.string.sh_休息中);
            }
        });
    }

    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Only tb_sereen_long_light is wired here: it keeps the screen on, remembered across starts.
        Hawk.put("screen_long_light", isChecked);
        if (isChecked) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_work_status:
                // Sends the opposite of yyStatus: "1" becomes "0" and anything else becomes "1".
                // The answer then refreshes the label through request.
                request("biz/shop/status", new JSONObject(Collections.singletonMap("yy_status", "1".equals(yyStatus) ? "0" : "1")).toString());
                break;
            case R.id.ll_print_set:
                startActivity(new Intent(getActivity(), BluPrintSetActivity.class));
                break;
            case R.id.l_protocol:
            case R.id.l_yinsi:
                // Both links share openUrl, which picks the address by the view id.
                openUrl(view.getId());
                break;
            case R.id.ll_live:
                new LiveTipDialog(getActivity()).show();
                break;
            case R.id.bt_back:
                // Logout runs only from the dialog's positive button.
                new ExitTipDialog(getActivity(), v -> Utils.goLogin(getActivity())).show();
                break;
        }
    }

    private void openUrl(int id) {
        // With no cached protocol, the ViewModel's content is observed. The observer caches all
        // three values and calls openUrl again with the same id, which now reads the cached
        // values.
        if (Api.protocol == null) {
            ViewModelProviders.of(this).get(MyProtocolViewModel.class).getContent().observe(this, model -> {
                Api.privacy_protocol = model.getPrivacy_protocol();
                Api.privacy_policy = model.getPrivacy_policy();
                Api.protocol = model.getProtocol();
                openUrl(id);
            });
            return;
        }
        // l_protocol opens Api.protocol, and any other id, here l_yinsi, opens Api.privacy_policy.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(id == R.id.l_protocol ? Api.protocol : Api.privacy_policy)));
    }
}
