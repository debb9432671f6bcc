/*
 * Renders consumption records from RespConsumeList.ListDTO into item_consume rows.
 * ConsumeViewHolder caches the name, chapter, time and cost views. convert copies the text fields
 * straight across and builds the cost label from the coin and arch strings. Each nonzero amount
 * appears as a negative figure with its currency word.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.mvp.entitythree.RespConsumeList;

import java.util.List;

public class ConsumeAdapter extends BaseQuickAdapter<RespConsumeList.ListDTO, ConsumeAdapter.ConsumeViewHolder> {
    public ConsumeAdapter(List<RespConsumeList.ListDTO> data) {
        super(R.layout.item_consume, data);
    }

    /**
     * The book name, chapter name and time are copied as given. Only the cost text is derived.
     */
    @Override
    protected void convert(ConsumeViewHolder holder, RespConsumeList.ListDTO item) {

        ///--- 母书名 ---
        if (!StringUtils.isEmpty(item.getTitle()) && item.getTitle()!=null){
            holder.nameView.setText(item.getName());
        }else {
            holder.nameView.setText(item.getName());
        }
        holder.chapterView.setText(item.getChapter_name());
        holder.timeView.setText(item.getTime());

        // The amounts are compared as strings against "0". Coin "5" with arch "2" gives
        // "-5书币\n-2书券" on two lines. Coin "5" with arch "0" gives "-5书币". Coin "0" with arch "2"
        // gives "-2书券". A value such as "0.0" counts as nonzero here.
        if (!"0".equals(item.getCoin()) && !"0".equals(item.getArch())){
            holder.costView.setText("-"+item.getCoin()+"书币\n-"+item.getArch()+"书券");
        }else
            if ("0".equals(item.getArch()) && !"0".equals(item.getCoin())){
                holder.costView.setText("-"+item.getCoin()+"书币");
            }else
                if (!"0".equals(item.getArch()) && "0".equals(item.getCoin())){
                    holder.costView.setText("-"+item.getArch()+"书券");
                }

    }

    /**
     * Caches the four text views that convert writes on each bind.
     */
    class ConsumeViewHolder extends BaseViewHolder {
        TextView nameView,chapterView,timeView,costView;
        public ConsumeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.book_name);
            chapterView=itemView.findViewById(R.id.book_chapter);
            timeView=itemView.findViewById(R.id.consume_time);
            costView=itemView.findViewById(R.id.consume);
        }
    }
}
