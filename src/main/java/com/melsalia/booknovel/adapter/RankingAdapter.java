/*
 * Binds ranking entries to rows showing cover, title, author, description, category and serial
 * status, plus a rank marker taken from the row's layout position. The first three positions get
 * image badges and the rest get a printed number, so the order of the data list is the ranking.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.mvp.entitythree.RespRankingData;

import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<RespRankingData.ListDTO, RankingAdapter.RankingViewHolder> {

    public RankingAdapter(List<RespRankingData.ListDTO> data) {
        super(R.layout.item_ranking, data);
    }

    @Override
    protected void convert(RankingViewHolder helper, RespRankingData.ListDTO item) {

        // The cover URL is AppKeys.imageNetUrlKey with the bean's spic appended, and the
        // placeholder shows until Glide finishes loading.
        Glide.with(getContext()).load(AppKeys.imageNetUrlKey + item.getSpic())
                .placeholder(R.drawable.placeholder_small).into(helper.cover);
        helper.title.setText(item.getName());
        helper.author.setText(item.getAuthor());
        helper.description.setText(item.getDescp());
        helper.category.setText(item.getCategory_name());
        // Only the exact string "0" gives the serial label; any other value, including null, shows
        // the finished label.
        if ("0".equals(item.getIs_end())) {
            helper.status.setText("连载");
        } else {
            helper.status.setText("完结");
        }

        // Each branch sets both visibilities, because a recycled holder may have shown the other
        // marker before.
        if (helper.getLayoutPosition() == 0) {
            helper.rankIcon.setVisibility(View.VISIBLE);
            helper.rankNumber.setVisibility(View.GONE);
            Glide.with(getContext()).load(R.drawable.ic_rank_1).into(helper.rankIcon);
        } else if (helper.getLayoutPosition() == 1) {
            helper.rankIcon.setVisibility(View.VISIBLE);
            helper.rankNumber.setVisibility(View.GONE);
            Glide.with(getContext()).load(R.drawable.ic_rank_2).into(helper.rankIcon);
        } else if (helper.getLayoutPosition() == 2) {
            helper.rankIcon.setVisibility(View.VISIBLE);
            helper.rankNumber.setVisibility(View.GONE);
            Glide.with(getContext()).load(R.drawable.ic_rank_3).into(helper.rankIcon);
        } else {
            helper.rankIcon.setVisibility(View.GONE);
            helper.rankNumber.setVisibility(View.VISIBLE);
            // Integer addition runs before string concatenation, so layout position 3 prints "4",
            // which matches one-based ranks.
            helper.rankNumber.setText(helper.getLayoutPosition() + 1 + "");
        }

    }

    class RankingViewHolder extends BaseViewHolder {

        ImageView rankIcon;
        TextView rankNumber;
        ImageView cover;
        TextView title;
        TextView author;
        TextView description;
        TextView category;
        TextView status;

        public RankingViewHolder(View view) {
            super(view);

            rankIcon = view.findViewById(R.id.rank_icon);
            rankNumber = view.findViewById(R.id.rank_number);
            cover = view.findViewById(R.id.ranking_cover);
            title = view.findViewById(R.id.ranking_title);
            author = view.findViewById(R.id.ranking_author);
            description = view.findViewById(R.id.description);
            category = view.findViewById(R.id.category);
            status = view.findViewById(R.id.ranking_status);
        }
    }

}
