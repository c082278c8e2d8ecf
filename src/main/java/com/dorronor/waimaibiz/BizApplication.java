package com.dorronor.waimaibiz;

import android.app.Application;

import com.biz.httputils.HttpRequestUtil;
import com.dorronor.waimaibiz.utils.CommonUtilsKt;
import com.dorronor.waimaibiz.utils.Utils;
import com.orhanobut.hawk.Hawk;

public class BizApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        // The back end's address is a setting: the string resource, unless the run names another.
        HttpRequestUtil.init(System.getProperty("base_url", getString(R.string.base_url)));
        HttpRequestUtil.setToken(Hawk.get("token"));
        HttpRequestUtil.setOnLoginExpired(() -> Utils.goLogin(this));
        if (!Hawk.get("is_first_enter", true)) {
            CommonUtilsKt.initThirdLibrary(this);
        }
    }
}
