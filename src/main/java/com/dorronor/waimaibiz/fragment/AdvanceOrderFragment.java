/*
 * Shows a pull-to-refresh, paged list of advance orders for one status, and tapping a row opens
 * its detail. The status comes from the arguments set by newInstance. Refresh resets to page 1 and
 * load more raises pageNum; both go through request, which posts to biz/waimai/order/items.
 * pageNum is the shared state: each request captures its page, and the callback compares it with
 * pageNum to decide whether to replace, append or drop the result.
 */
package com.dorronor.waimaibiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.OrderDetailActivity;
import com.dorronor.waimaibiz.adapter.OrderAdapter;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Advance orders (yuding "1") of the status argument, paged.
 */
public class AdvanceOrderFragment extends BaseFragment {

    Button btRefresh;
    LinearLayout llNoData;
    ListView listView;
    TwinklingRefreshLayout refreshLayout;

    private int pageNum = 1;
    private String status;
    private OrderAdapter mAdapter;

    public static AdvanceOrderFragment newInstance(String status) {
        AdvanceOrderFragment fragment = new AdvanceOrderFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_advance_order, container, false);
        ButterKnife.bind(this, view);
        // status must be a numeric string, because it is parsed with Integer.parseInt for the
        // adapter and for the detail screen.
        status = getArguments().getString("status");
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.mipmap.arrow);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setBottomView(new LoadingView(getActivity()));
        mAdapter = new OrderAdapter(getActivity(), Integer.parseInt(status));
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, v, position, id) -> {
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("type", Integer.parseInt(status));
            intent.putExtra("order_id", mAdapter.getDatas().get(position).order_id);
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNum = 1;
                request();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                pageNum++;
                request();
            }
        });
        refreshLayout.setAutoLoadMore(true);
        // startRefresh fires onRefresh, so the first page loads through the same path as a pull.
        refreshLayout.startRefresh();
        return view;
    }

    private void request() {
        // Captured so the callback knows which page it answers, even after pageNum has moved on.
        final int page = pageNum;
        JSONObject object = new JSONObject();
        try {
            object.put("status", status);
            object.put("yuding", "1");
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestUtil.httpRequest("biz/waimai/order/items", object.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                // Page 1 always replaces the rows. A later page is appended only while it is still
                // the latest one asked for, so an answer for a page that a refresh has since reset
                // is dropped.
                if (page == 1) {
                    mAdapter.setDatas(response.data.items);
                } else if (page == pageNum) {
                    mAdapter.appendDatas(response.data.items);
                }
                mAdapter.notifyDataSetChanged();
                // total_count is compared as the string "0", and any other value hides the empty
                // view.
                llNoData.setVisibility("0".equals(response.data.total_count) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed load more rolls pageNum back, for example from 3 to 2, so the next load
                // more asks for page 3 again. A failed page 1 or an outdated page leaves pageNum
                // alone.
                if (page > 1 && page == pageNum) {
                    pageNum--;
                }
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }

    public void onClick(View view) {
        // Any view routed here restarts from page 1 through onRefresh.
        refreshLayout.startRefresh();
    }
}
