/*
 * Fills a RecyclerView list of ranked books. The adapter inflates item_book_rank for each row, and
 * its holder looks up the five child views once. convert then fills those views from one
 * BookListModelBean per row. The row's place in the list, not any field of the bean, decides
 * whether a medal image or a number appears.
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
import com.melsalia.booknovel.mvp.entityone.BookListModelBean;

import java.util.List;

public class BookRankAdapter extends BaseQuickAdapter<BookListModelBean, BookRankAdapter.BookRankViewHolder> {

    public BookRankAdapter(List<BookListModelBean> data) {
        super(R.layout.item_book_rank, data);
    }


    /**
     * The cover address is the AppKeys.imageNetUrlKey prefix joined with the bean's spic value,
     * with book_default shown in its place until the image arrives.
     */
    @Override
    protected void convert(BookRankViewHolder holder, BookListModelBean item) {
         Glide.with(getContext()).load(AppKeys.imageNetUrlKey+item.getSpic()) .placeholder(R.drawable.book_default).into(holder.cover);
        // The first three positions show a medal icon, the rest show their rank number
        if (holder.getLayoutPosition() == 0) {
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankText.setVisibility(View.GONE);
            Glide.with(getContext()).load(R.drawable.ic_rank_1).into(holder.rankIcon);
        }else if (holder.getLayoutPosition()==1) {
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankText.setVisibility(View.GONE);
            Glide.with(getContext()).load(R.drawable.ic_rank_2).into(holder.rankIcon);
        } else if (holder.getLayoutPosition() == 2) {
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankText.setVisibility(View.GONE);
            Glide.with(getContext()).load(R.drawable.ic_rank_3).into(holder.rankIcon);
        } else {
            holder.rankIcon.setVisibility(View.GONE);
            holder.rankText.setVisibility(View.VISIBLE);
            // Joining with an empty string hands setText a CharSequence, since a bare int would be
            // taken as a string resource id. Position 3 therefore shows "4".
            holder.rankText.setText(""+(holder.getLayoutPosition() + 1));
        }

        holder.nameText.setText(item.getName());
        holder.authorText.setText(item.getAuthor());
    }

    class BookRankViewHolder extends BaseViewHolder {

        ImageView cover;
        TextView nameText;
        ImageView rankIcon;
        TextView rankText;
        TextView authorText;

        /**
         * Looks up the child views once per holder, so each later bind reuses these fields instead
         * of searching the layout again.
         */
        public BookRankViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            rankIcon = itemView.findViewById(R.id.rank_icon);
            rankText =  itemView.findViewById(R.id.rank_text);
            nameText = itemView.findViewById(R.id.name_text);
            authorText = itemView.findViewById(R.id.author_text);
        }
    }
}
