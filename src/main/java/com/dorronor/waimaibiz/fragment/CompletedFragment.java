/*
 * Shows one page of a merchant's order list for a fixed status, loaded page by page from
 * "biz/waimai/order/items" into an OrderAdapter. Every full reload goes through the refresh
 * layout: onResume (through lazyLoad), a matching RefreshEvent, setRange and the back button each
 * call startRefresh, and its onRefresh requests page 1. Reaching the bottom of the list requests
 * the next page. pageNum is the state shared by the load-more trigger and the response and failure
 * handlers, which use it to match replies to requests. The fragment is registered on EventBus from
 * onCreate until onDestroy; tapping a row opens the order detail.
 */
package com.dorronor.waimaibiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Data;
import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.EvaluationReplyActivity;
import com.dorronor.waimaibiz.activity.OrderDetailActivity;
import com.dorronor.waimaibiz.adapter.OrderAdapter;
import com.dorronor.waimaibiz.model.RefreshEvent;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

//已完成
public class CompletedFragment extends CustomerBaseFragment {

    /**
     * The views from fragment_completed, looked up in onCreateView and used from initData on.
     */
    ListView listView;

    TwinklingRefreshLayout refreshLayout;

    LinearLayout llNoData;

    /**
     * The 1-based page of the most recent request. A refresh resets it to 1, a load-more raises
     * it, and a failed load-more lowers it again.
     */
    private int pageNum = 1;

    /**
     * Set only in onResume, so lazyLoad starts a load only after the view and refresh layout have
     * been set up.
     */
    private boolean isPrepared = false;

    private OrderAdapter mAdapter;

    // The order status this page lists and the RefreshEvent key that reloads it; subclasses set
    // their own. stime/ltime ("yyyy-MM-dd") are sent when not null.
    int status = 7;
    String key = "l1";
    String stime, ltime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so RefreshEvents reach onEventMainThread for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_completed, null);
        ButterKnife.bind(this, view);
        listView = view.findViewById(R.id.list_view);
        refreshLayout = view.findViewById(R.id.refresh);
        llNoData = view.findViewById(R.id.ll_no_data);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs here, after onCreateView has assigned listView, refreshLayout and
        // llNoData, which it depends on.
        initData();
    }

    private void initData() {
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745d5c);
        refreshLayout.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(getActivity());
        refreshLayout.setBottomView(bottomView);
        // The status is used three times: for the adapter, in the "type" extra, and as the status
        // sent by request.
        mAdapter = new OrderAdapter(getActivity(), status);
        listView.setAdapter(mAdapter);
        // When the adapter reports a change to a third-party order, the list reloads from page 1
        // through onRefresh.
        mAdapter.setOnSanfangOrderChangeListener(() -> refreshLayout.startRefresh());
        mAdapter.setChangeListener(new OrderAdapter.OnChangeListener() {
            @Override
            public void change(String type, int position) {
                // position indexes the adapter's current data list, so it picks the same item the
                // adapter reported for that row.
                Item item = mAdapter.getDatas().get(position);
                if ("eva_reply".equals(type)) {
                    Intent intent = new Intent(getActivity(), EvaluationReplyActivity.class);
                    intent.putExtra("comment_id", item.comment_info.comment_id);
                    startActivity(intent);

                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Item item = mAdapter.getDatas().get(position);
                Intent intent = new Intent();
                intent.setClass(getActivity(), OrderDetailActivity.class);
                intent.putExtra("type", status);
                intent.putExtra("order_id", item.order_id);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The panel is hidden before the reload; onSuccess shows it again only if
                // total_count comes back as "0".
                llNoData.setVisibility(View.GONE);
                pageNum = 1;
                request("biz/waimai/order/items", status + "", pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is incremented before the request; onFailure steps it back. onSuccess
                // checks the page argument to choose between replace and append.
                pageNum++;
                request("biz/waimai/order/items", status + "", pageNum);
            }
        });
        refreshLayout.setAutoLoadMore(true);//自动到底部时加载更多
    }


    @Override
    protected void lazyLoad() {
        // isVisible comes from the base class. Both flags must be true, so a page that is resumed
        // but not visible does not load.
        if (!isVisible || !isPrepared) {
            return;
        } else {
            // Set before startRefresh, and onRefresh sets it to 1 again when the refresh begins.
            pageNum = 1;
            refreshLayout.startRefresh();
        }
    }

    public void request(String api, String status, int page) {
        JSONObject object = new JSONObject();
        try {
            object.put("status", status);
            object.put("page", page);
            // putOpt skips a null value, so an open range sends no stime or ltime key at all
            // instead of a null.
            object.putOpt("stime", stime);
            object.putOpt("ltime", ltime);
        } catch (JSONException e) {
            // After a JSON error the request is still sent with whichever keys were already added.
            e.printStackTrace();
        }
        HttpRequestUtil.httpRequest(api, object.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                // Both spinners stop before the reply is parsed, so a refresh or load-more ends
                // even if parsing throws below.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                try {
                    Data data = response.data;
                    List<Item> items = data.items;
                    // Page 1 replaces the list. A later page appends only while it is still the
                    // current one, so a refresh that overtakes it drops it.
                    if (page == 1) {
                        mAdapter.setDatas(items);
                        mAdapter.notifyDataSetChanged();
                    } else if (page == pageNum) {
                        mAdapter.appendDatas(items);
                        mAdapter.notifyDataSetChanged();
                    }
                    // total_count is compared as a string. Any other value, including null, hides
                    // the no-data panel.
                    if ("0".equals(data.total_count)) {
                        llNoData.setVisibility(View.VISIBLE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "出现异常！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The list is left unchanged, and a failed load-more steps pageNum back so the
                // next one asks for the same page.
                if (page > 1 && page == pageNum) {
                    pageNum--;
                }
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
        // "l1" is tab index 1 as posted by OrderListFragment.onHiddenChanged. This fragment is
        // second in that tab list; the other pages have their own key.
        if (key.equals(event.getmMsg())) {
            // startRefresh triggers onRefresh, which reloads page 1 with the current status and
            // date range.
            refreshLayout.startRefresh();
        }
    }

    /** Applies a date range (null = open) and reloads page 1. */
    void setRange(String stime, String ltime) {
        // Both values are stored as given and go into every later request through putOpt,
        // including load-more pages.
        this.stime = stime;
        this.ltime = ltime;
        refreshLayout.startRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus delivery to this fragment.
        EventBus.getDefault().unregister(this);
    }

    public void onClick(View view) {
        // Only this id triggers a reload; clicks from any other view do nothing.
        if (view.getId() == com.yiludaojia.waimaibiz.R.id.title_back) {
            refreshLayout.startRefresh();
        }
    }
}
