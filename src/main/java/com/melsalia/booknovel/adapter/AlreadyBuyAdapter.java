/*
 * Binds each purchased card group to a row with a title and a horizontal inner list of cards drawn
 * by MonthCardAdapter. convert builds a new inner adapter on every bind and scrolls it to a card
 * with status 0. It sends inner item clicks to the OnItemClickListener given at construction,
 * passing the outer group and the inner card position.
 */
package com.melsalia.booknovel.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.entityone.AlreadyBuyListBean;
import com.melsalia.booknovel.mvp.entitytwo.MonthCardDataBean;
import com.melsalia.booknovel.widget.SpacingItemDecoration;

import java.util.List;

public class AlreadyBuyAdapter extends BaseQuickAdapter<AlreadyBuyListBean, AlreadyBuyAdapter.AlreadyBuyViewHolder> {

    private OnItemClickListener listener;


    public interface OnItemClickListener {
        void onReceiveClick(AlreadyBuyListBean item, int position);
    }

    public AlreadyBuyAdapter(List<AlreadyBuyListBean> data, OnItemClickListener listener) {
        super(R.layout.item_already_buy, data);
        this.listener = listener;
    }

    @Override
    protected void convert(AlreadyBuyViewHolder holder, AlreadyBuyListBean item) {
        holder.titleView.setText(item.getTitle());
        // A fresh horizontal layout manager is set on every bind, so scroll state from a recycled
        // row's previous group does not carry over to the new group.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        // a recycled holder already carries the decoration
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(new SpacingItemDecoration(30, 0, 15, 0));
        }
        List<MonthCardDataBean> listBean = item.getMonth_card_data();
        // An empty card list clears the recycled holder's previous adapter and click
        // listener.
        if (listBean.size() > 0) {
            MonthCardAdapter adapter = new MonthCardAdapter(listBean);
            holder.recyclerView.setAdapter(adapter);
            // Each card with status 0 issues a scroll request, and a later request replaces an
            // earlier one, so the last such card wins. With statuses [1, 0, 2, 0] the row ends at
            // index 3, and with no status-0 card it stays at index 0.
            for (int i = 0; i < item.getMonth_card_data().size(); i++) {
                MonthCardDataBean dataItem = item.getMonth_card_data().get(i);
                if (dataItem.getIs_to_receive() == 0) { // 未领取
                    layoutManager.scrollToPositionWithOffset(i, 0);
                }
            }

            adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (listener != null) {
                        // The callback gets the outer group plus the inner position, so the
                        // receiver must index getMonth_card_data() itself to find the clicked
                        // card. A null listener drops clicks.
                        listener.onReceiveClick(item, position);
                    }
                }
            });
        } else {
            holder.recyclerView.setAdapter(null);
        }
    }


    class AlreadyBuyViewHolder extends BaseViewHolder {
        TextView titleView;
        RecyclerView recyclerView;

        public AlreadyBuyViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.already_buy_title);
            recyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }
}
