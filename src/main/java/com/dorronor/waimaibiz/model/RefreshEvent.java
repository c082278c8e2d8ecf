package com.dorronor.waimaibiz.model;

/**
 * EventBus message asking the list whose key it carries to reload.
 */
public class RefreshEvent {
    private String mMsg;

    public RefreshEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
