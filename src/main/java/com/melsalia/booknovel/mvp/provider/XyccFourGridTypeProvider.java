/*
 * Binds a four-cell entry row. Two cells open RankingActivity with a sex extra, and two cells show
 * the first two entries of the BodyBean's gold list and open them in BookListActivity. Each
 * convert looks up all eight views and fills the image and name cells only when the gold list has
 * at least two entries. It then attaches four click listeners, which read the same data object at
 * tap time. The view fields are overwritten on every bind, so they point to the views of the
 * latest row.
 */
package com.melsalia.booknovel.mvp.provider;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.mvp.activity.BookListActivity;
import com.melsalia.booknovel.mvp.activity.RankingActivity;
import com.melsalia.booknovel.mvp.entityone.BodyBean;
import com.melsalia.booknovel.mvp.entitytwo.GoldListBean;

/**
 * <p>描述：四个格子provider</p>
 */
public class XyccFourGridTypeProvider extends BaseItemProvider<BodyBean> {


    /**
     * These eight view fields are filled from the holder at the start of each convert and are read
     * only inside it.
     */
    private LinearLayout item_provider_four_grid_type_ranking_ll;
    private LinearLayout item_provider_four_grid_type_update_ll;
    private LinearLayout item_provider_four_grid_type_finish_ll;
    private LinearLayout item_provider_four_grid_type_library_ll;
    private ImageView item_provider_four_grid_type_update_iv;
    private ImageView item_provider_four_grid_type_finish_iv;
    private TextView item_provider_four_grid_type_update_tv;
    private TextView item_provider_four_grid_type_finish_tv;

    @Override
    public void convert(BaseViewHolder helper, BodyBean data) {
        item_provider_four_grid_type_ranking_ll = helper.getView(R.id.item_provider_four_grid_type_ranking_ll);
        item_provider_four_grid_type_update_ll = helper.getView(R.id.item_provider_four_grid_type_update_ll);
        item_provider_four_grid_type_finish_ll = helper.getView(R.id.item_provider_four_grid_type_finish_ll);
        item_provider_four_grid_type_library_ll = helper.getView(R.id.item_provider_four_grid_type_library_ll);
        item_provider_four_grid_type_update_iv = helper.getView(R.id.item_provider_four_grid_type_update_iv);
        item_provider_four_grid_type_finish_iv = helper.getView(R.id.item_provider_four_grid_type_finish_iv);
        item_provider_four_grid_type_update_tv = helper.getView(R.id.item_provider_four_grid_type_update_tv);
        item_provider_four_grid_type_finish_tv = helper.getView(R.id.item_provider_four_grid_type_finish_tv);
        // Both gold cells are filled together, so at least two entries are required; with a single
        // entry neither cell gets an image or name and the layout defaults stay.
        if (data.getGoldList() != null && data.getGoldList().size() > 1) {
            // The image URL is AppKeys.imageNetUrlKey with the entry's spic appended; the given
            // drawable shows while the image loads and again if loading fails.
            Glide.with(getContext())
                    .load(AppKeys.imageNetUrlKey + data.getGoldList().get(0).getSpic())
                    .placeholder(R.drawable.mr)
                    .error(R.drawable.mr)
                    .into(item_provider_four_grid_type_update_iv);
            // The second cell reads index 1 and uses its own placeholder and error drawable.
            Glide.with(getContext())
                    .load(AppKeys.imageNetUrlKey + data.getGoldList().get(1).getSpic())
                    .placeholder(R.drawable.mr1)
                    .error(R.drawable.mr1)
                    .into(item_provider_four_grid_type_finish_iv);
            item_provider_four_grid_type_update_tv.setText(data.getGoldList().get(0).getName());
            item_provider_four_grid_type_finish_tv.setText(data.getGoldList().get(1).getName());
        }
        // Listeners are set again on every bind, which replaces the earlier ones, so a recycled
        // row acts on the data it was bound to last.
        item_provider_four_grid_type_ranking_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RankingActivity.class);
                // An empty sex falls back to 1; otherwise the string is parsed, so it must hold an
                // integer or Integer.valueOf throws NumberFormatException. For example, "2" gives
                // the extra 2 and "" gives 1.
                intent.putExtra("sex", StringUtils.isEmpty(data.getModule().getSex()) ? 1 : Integer.valueOf(data.getModule().getSex()));
                // Only this cell adds select=2; the library cell below sends the same sex extra
                // without it.
                intent.putExtra("select", 2);
                ArmsUtils.f(intent);

            }
        });
        item_provider_four_grid_type_update_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is checked again here because the listener reads it when tapped, not
                // when bound; this cell needs only index 0, so one entry is enough.
                if (data.getGoldList() != null && data.getGoldList().size() > 0) {
                    Intent intent = new Intent(context, BookListActivity.class);
                    intent.putExtra("mid", data.getGoldList().get(0).getId());
                    intent.putExtra("name", data.getGoldList().get(0).getName());
                    // Both gold cells add golds=true, which the module-based more links in the
                    // other providers do not send.
                    intent.putExtra("golds", true);
                    ArmsUtils.f(intent);

                }
            }
        });
        item_provider_four_grid_type_finish_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This cell reads index 1, so it needs more than one entry.
                if (data.getGoldList() != null && data.getGoldList().size() > 1) {
                    Intent intent = new Intent(context, BookListActivity.class);
                    intent.putExtra("mid", data.getGoldList().get(1).getId());
                    intent.putExtra("name", data.getGoldList().get(1).getName());
                    intent.putExtra("golds", true);
                    ArmsUtils.f(intent);

                }
            }
        });
        item_provider_four_grid_type_library_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RankingActivity.class);
                intent.putExtra("sex", StringUtils.isEmpty(data.getModule().getSex()) ? 1 : Integer.valueOf(data.getModule().getSex()));
                ArmsUtils.f(intent);
            }
        });
    }

    @Override
    public int getItemViewType() {
        // This provider's key in the multi-type adapter.
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider_four_grid_type;
    }

}
