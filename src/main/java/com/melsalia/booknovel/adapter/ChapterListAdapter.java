/*
 * Drives the reader's table of contents. setChapters supplies the book's chapter list together
 * with a list of ChapterDbItem purchase records, then refreshes. Each row shows the chapter name,
 * a status icon chosen by the record's is_buy value, and a title colour for locked, bought or
 * currently read. selectedNum indexes dbItems to find the chapter being read, and a click reports
 * the row's adapter position to OnChapterClickListener. Until setChapters runs, getItemCount
 * returns 0.
 */
package com.melsalia.booknovel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.MyApplication;
import com.melsalia.booknovel.mvp.entitytwo.ChapterItemBean;
import com.melsalia.booknovel.mvp.model.entity.ChapterDbItem;

import java.util.List;

public class ChapterListAdapter extends RecyclerView.Adapter<ChapterListAdapter.ChapterViewHolder> {

    /**
     * Purchase records are looked up by chapter number: a row's getNum(), parsed as an int, is
     * used directly as an index into this list.
     */
    private List<ChapterDbItem> dbItems;
    private List<ChapterItemBean> chapterItems;//阅读的这本书的目录
    /**
     * Receives row clicks; a null listener makes clicks do nothing.
     */
    private OnChapterClickListener listener;
    /**
     * Index into dbItems of the chapter being read. It is set from the constructor's currentIndex
     * and is public, so it can be changed from outside.
     */
    public int selectedNum;

    public ChapterListAdapter(OnChapterClickListener listener, int currentIndex) {
        this.listener = listener;
        this.selectedNum = currentIndex;
    }

    /**
     * Returns the list reference given to setChapters, or null if setChapters has not been called.
     */
    public List<ChapterItemBean> getChapterList() {
        return chapterItems;
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position) {
        // A coin value other than "0" shows the status icon; a null coin counts as other than "0"
        // here.
        if (!"0".equals(chapterItems.get(position).getCoin())) {
            holder.statusIcon.setVisibility(View.VISIBLE);
        } else if ("0".equals(chapterItems.get(position).getCoin())) {
            holder.statusIcon.setVisibility(View.GONE);
        }
        holder.titleView.setText(chapterItems.get(position).getName());
        // The purchase lookup runs only when records exist. Without records, the row keeps the
        // icon visibility set above, plus whatever icon image and title colour the view already
        // carries.
        if (dbItems != null && dbItems.size() > 0)
            try {
                //is_buy:0未购买 1已购买
                if (dbItems.get(Integer.parseInt(chapterItems.get(position).getNum())).getIs_buy()==0) {
                    holder.statusIcon.setImageResource(R.drawable.icon_lock_book);
                    //设置标题颜色
                    holder.titleView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_333333));
                } else if (dbItems.get(Integer.parseInt(chapterItems.get(position).getNum())).getIs_buy()==1) {
                    holder.statusIcon.setImageResource(R.drawable.icon_arr_right);
                    holder.titleView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_F9A85C));
                }
                //当前阅读的目录  设置标题颜色
                if (Integer.parseInt(chapterItems.get(holder.getAdapterPosition()).getNum()) == Integer.parseInt(dbItems.get(selectedNum).getNum())) {
                    holder.titleView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_007AFF));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @NonNull
    @Override
    public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reading_category, parent, false));
    }

    /**
     * Both lists are replaced before the single full refresh, so no bind sees new chapters paired
     * with old records.
     */
    public void setChapters(List<ChapterDbItem> dbItems, List<ChapterItemBean> items) {
        this.dbItems = dbItems;
        this.chapterItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return chapterItems == null ? 0 : chapterItems.size();
    }

    class ChapterViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView statusIcon;

        ChapterViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.item_chapter_text);
            this.statusIcon = itemView.findViewById(R.id.item_chapter_status);
            // The listener is set once per holder. getAdapterPosition is read at click time, so it
            // reflects the row's current place rather than the place it had when created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(ChapterViewHolder.this.getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnChapterClickListener {
        //传入目录位置
        void onItemClick(int position);
    }
}
