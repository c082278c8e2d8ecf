/*
 * Binds order rows to a ListView: each row shows number and status name, time, products and
 * amount, plus two optional actions. The host fills the list with setDatas or appendDatas and
 * calls notifyDataSetChanged itself. The reply action reports back through OnChangeListener. The
 * tip action opens AddTipDialog, posts the tip to biz/waimai/order/tip and on success asks the
 * third-party listener to reload. statusName is static, so other screens can name a status the
 * same way.
 */
package com.dorronor.waimaibiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.dialog.AddTipDialog;
import com.dorronor.waimaibiz.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Order rows. A commented order offers the reply, a third-party delivery order ("3") the extra tip,
 * each where its listener is set.
 */
public class OrderAdapter extends BaseAdapter {

    /**
     * Status codes in the order of the ol_状态 string array: index i here names entry i there, so
     * both must change together.
     */
    private static final List<String> STATUS = Arrays.asList("1", "7", "-1", "18", "19", "20", "21", "22");

    private Context context;
    private List<Item> datas = new ArrayList<>();
    private OnChangeListener changeListener;
    private OnSanfangOrderChangeListener sanfangListener;

    public OrderAdapter(Context context, int type) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so a later appendDatas adds into that same list.
     */
    public void setDatas(List<Item> datas) {
        this.datas = datas;
    }

    /**
     * The current list must be mutable, which the initial ArrayList is.
     */
    public void appendDatas(List<Item> datas) {
        this.datas.addAll(datas);
    }

    public List<Item> getDatas() {
        return datas;
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setOnSanfangOrderChangeListener(OnSanfangOrderChangeListener sanfangListener) {
        this.sanfangListener = sanfangListener;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        Item item = datas.get(position);
        ((TextView) view.findViewById(R.id.tv_order_number)).setText(context.getString(R.string.ol_订单行, item.order_number,
                statusName(context, item.status)));
        ((TextView) view.findViewById(R.id.tv_dateline)).setText(item.dateline);
        ((TextView) view.findViewById(R.id.tv_products)).setText(item.products);
        ((TextView) view.findViewById(R.id.tv_amount)).setText(context.getString(R.string.ol_金额, item.amount));
        View reply = view.findViewById(R.id.tv_reply);
        // Reply shows only for an order with comment_info and only when a listener is set, so the
        // click below never runs without one.
        reply.setVisibility(item.comment_info != null && changeListener != null ? View.VISIBLE : View.GONE);
        // position is captured on each bind, so the listener gets the row's current position even
        // when convertView is reused.
        reply.setOnClickListener(v -> changeListener.change("eva_reply", position));
        View tip = view.findViewById(R.id.tv_add_tip);
        // Tip shows for pei_type "3" only when a third-party listener is set, which addTip's
        // success callback relies on.
        tip.setVisibility("3".equals(item.pei_type) && sanfangListener != null ? View.VISIBLE : View.GONE);
        tip.setOnClickListener(v -> addTip(item));
        return view;
    }

    /** The status code's name, or the code itself when it has none. */
    public static String statusName(Context context, String status) {
        // Lookup by list position: "18" sits at index 3 and takes entry 3 of ol_状态. An unknown or
        // null status gives indexOf -1 and is returned as it is.
        int index = STATUS.indexOf(status);
        return index < 0 ? status : context.getResources().getStringArray(R.array.ol_状态)[index];
    }

    private void addTip(Item item) {
        AddTipDialog dialog = new AddTipDialog(context);
        // The dialog shows the tip already on the order, and the value it passes back is the tip
        // to send, cast to String.
        dialog.setPriceStr(context.getString(R.string.ol_已加小费, item.tip));
        dialog.setPositiveListener((view, obj) -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("order_id", item.order_id);
            map.put("tip", (String) obj);
            HttpRequestUtil.httpRequest("biz/waimai/order/tip", new JSONObject(map).toString(), new HttpRequestCallback() {
                @Override
                public void onSuccess(BizResponse response) {
                    // Only a success triggers the reload. A failure shows the server's message and
                    // leaves the rows unchanged.
                    sanfangListener.change();
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.show(context, msg);
                }
            });
        });
        dialog.show();
    }

    public interface OnChangeListener {
        void change(String type, int position);
    }

    public interface OnSanfangOrderChangeListener {
        void change();
    }
}
