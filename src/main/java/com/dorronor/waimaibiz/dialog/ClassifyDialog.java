/*
 * Shows the given categories as a one-column list where a tap marks a single row, and a confirm
 * tap passes that row's category to the listener. The checked index is the only state: -1 means
 * nothing is chosen. Each tap replaces it and redraws all rows, so the earlier choice is enabled
 * again. ButterKnife.bind in onCreate fills the view fields from dialog_classify, and
 * onViewClicked handles the buttons.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.biz.httputils.mode.ClassifyModel;
import com.dorronor.waimaibiz.R;

import java.util.List;

/**
 * Lists category titles for a single choice; confirm hands the chosen category to the listener.
 */
public class ClassifyDialog extends Dialog {

    TextView tvCancle;
    TextView tvConfirm;
    RecyclerView rvList;

    private final List<ClassifyModel> datas;
    private final OnConfirmListener listener;
    /**
     * Index into datas of the chosen row, or -1 before any tap.
     */
    private int checked = -1;

    public ClassifyDialog(Context context, List<ClassifyModel> datas, OnConfirmListener listener) {
        super(context, R.style.custom_dialog2);
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_classify);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_classify, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                TextView tv = (TextView) holder.itemView;
                tv.setText(datas.get(position).getTitle());
                // The chosen row is the disabled one (sel_option)
                tv.setEnabled(position != checked);
                tv.setOnClickListener(v -> {
                    // Uses the holder's current adapter position rather than the bound position,
                    // which may be out of date by the time of the click.
                    checked = holder.getAdapterPosition();
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return datas.size();
            }
        });
    }

    public void onViewClicked(View view) {
        // Any other view, or confirm with no row chosen, only dismisses. When a row is chosen, the
        // listener runs before dismiss.
        if (view.getId() == R.id.tv_confirm && checked >= 0) {
            listener.onConfirm(datas.get(checked));
        }
        dismiss();
    }

    public interface OnConfirmListener {
        void onConfirm(ClassifyModel model);
    }
}
