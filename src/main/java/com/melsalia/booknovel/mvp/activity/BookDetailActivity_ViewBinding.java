/*
 * Binds the views of the book detail screen onto fields of a BookDetailActivity and routes taps on
 * seven views to its clickEvent method, then undoes both in unbind. The constructor looks up each
 * view by id under the given source view, casts it to the field's type and stores it straight into
 * the activity. It also keeps its own reference to each clickable view so that the view's listener
 * can be removed later. unbind may run only once after construction: it clears every activity
 * field and click listener set here, and a second call throws.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsalia.booknovel.R;

public class BookDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null, which also marks the binding
     * as cleared.
     */
    private BookDetailActivity target;
    /**
     * These seven View fields hold the clickable views so that unbind can detach their listeners
     * after the activity's own fields are nulled; catalogView, addView and readView have no
     * matching field on the activity.
     */
    private View backView;
    private View descpView;
    private View showLlView;
    private View previewLlView;
    private View catalogView;
    private View addView;
    private View readView;

    public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an IllegalStateException that quotes the description
        // string when the id is not found under source, and it also fails when the view is not of
        // the given class, so a layout mismatch shows up at bind time rather than as a later null.
        target.activity_book_detail_scv = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_scv, "field 'activity_book_detail_scv'", NestedScrollView.class);
        target.activity_book_detail_title_rl = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_title_rl, "field 'activity_book_detail_title_rl'", RelativeLayout.class);
        // A view that is both a field and a click target is looked up once as a plain View and
        // then cast for the field; the description names both uses, so a missing-view error says
        // what depended on it.
        View view = Utils.findRequiredView(source, R.id.activity_book_detail_back, "field 'activity_book_detail_back' and method 'clickEvent'");
        target.activity_book_detail_back = Utils.castView(view, R.id.activity_book_detail_back, "field 'activity_book_detail_back'", ImageView.class);
        this.backView = view;
        // DebouncingOnClickListener drops a tap that arrives before the previous debounced tap has
        // been handled. All seven listeners forward the tapped view to the same clickEvent, so
        // that method has to tell the sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.activity_book_detail_title = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_title, "field 'activity_book_detail_title'", TextView.class);
        target.activity_book_detail_iv = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_iv, "field 'activity_book_detail_iv'", ImageView.class);
        target.activity_book_detail_name = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_name, "field 'activity_book_detail_name'", TextView.class);
        target.activity_book_detail_type = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_type, "field 'activity_book_detail_type'", TextView.class);
        target.activity_book_detail_actor = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_actor, "field 'activity_book_detail_actor'", TextView.class);
        target.activity_book_detail_author = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_author, "field 'activity_book_detail_author'", TextView.class);
        target.activity_book_detail_status = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_status, "field 'activity_book_detail_status'", TextView.class);
        target.activity_book_detail_word = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_word, "field 'activity_book_detail_word'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.activity_book_detail_descp, "field 'activity_book_detail_descp' and method 'clickEvent'");
        target.activity_book_detail_descp = Utils.castView(view2, R.id.activity_book_detail_descp, "field 'activity_book_detail_descp'", TextView.class);
        this.descpView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.activity_book_detail_show_ll, "field 'activity_book_detail_show_ll' and method 'clickEvent'");
        target.activity_book_detail_show_ll = Utils.castView(view3, R.id.activity_book_detail_show_ll, "field 'activity_book_detail_show_ll'", LinearLayout.class);
        this.showLlView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.activity_book_detail_show_tv = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_show_tv, "field 'activity_book_detail_show_tv'", TextView.class);
        target.activity_book_detail_show_iv = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_show_iv, "field 'activity_book_detail_show_iv'", ImageView.class);
        target.activity_book_detail_all_chapter_num = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_all_chapter_num, "field 'activity_book_detail_all_chapter_num'", TextView.class);
        target.activity_book_detail_update_time = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_update_time, "field 'activity_book_detail_update_time'", TextView.class);
        target.activity_book_detail_chapter_ll = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_chapter_ll, "field 'activity_book_detail_chapter_ll'", LinearLayout.class);
        target.activity_book_detail_chapter_name = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_chapter_name, "field 'activity_book_detail_chapter_name'", TextView.class);
        target.activity_book_detail_chapter_content = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_chapter_content, "field 'activity_book_detail_chapter_content'", TextView.class);
        target.activity_book_detail_chapter_pb = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_chapter_pb, "field 'activity_book_detail_chapter_pb'", ProgressBar.class);
        View view4 = Utils.findRequiredView(source, R.id.activity_book_detail_preview_ll, "field 'activity_book_detail_preview_ll' and method 'clickEvent'");
        target.activity_book_detail_preview_ll = Utils.castView(view4, R.id.activity_book_detail_preview_ll, "field 'activity_book_detail_preview_ll'", LinearLayout.class);
        this.previewLlView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.activity_book_detail_preview_txt = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_preview_txt, "field 'activity_book_detail_preview_txt'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.activity_book_detail_add_tv = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_add_tv, "field 'activity_book_detail_add_tv'", TextView.class);
        target.activity_book_detail_read_tv = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_read_tv, "field 'activity_book_detail_read_tv'", TextView.class);
        target.layout_loading_fl = Utils.findRequiredViewAsType(source, R.id.layout_loading_fl, "field 'layout_loading_fl'", FrameLayout.class);
        // The directory, add and read rows are bound only for clicks; the activity has no field
        // for them, so the description mentions only the method.
        View view5 = Utils.findRequiredView(source, R.id.activity_book_detail_directory_ll, "method 'clickEvent'");
        this.catalogView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.activity_book_detail_add_ll, "method 'clickEvent'");
        this.addView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.activity_book_detail_read_ll, "method 'clickEvent'");
        this.readView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the null check so that its fields can still be
        // cleared through it after this.target is set to null.
        BookDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before anything else means a second unbind call hits the exception above
        // instead of clearing the fields twice.
        this.target = null;
        target.activity_book_detail_scv = null;
        target.activity_book_detail_title_rl = null;
        target.activity_book_detail_back = null;
        target.activity_book_detail_title = null;
        target.activity_book_detail_iv = null;
        target.activity_book_detail_name = null;
        target.activity_book_detail_type = null;
        target.activity_book_detail_actor = null;
        target.activity_book_detail_author = null;
        target.activity_book_detail_status = null;
        target.activity_book_detail_word = null;
        target.activity_book_detail_descp = null;
        target.activity_book_detail_show_ll = null;
        target.activity_book_detail_show_tv = null;
        target.activity_book_detail_show_iv = null;
        target.activity_book_detail_all_chapter_num = null;
        target.activity_book_detail_update_time = null;
        target.activity_book_detail_chapter_ll = null;
        target.activity_book_detail_chapter_name = null;
        target.activity_book_detail_chapter_content = null;
        target.activity_book_detail_chapter_pb = null;
        target.activity_book_detail_preview_ll = null;
        target.activity_book_detail_preview_txt = null;
        target.recyclerView = null;
        target.activity_book_detail_add_tv = null;
        target.activity_book_detail_read_tv = null;
        target.layout_loading_fl = null;
        // Each anonymous listener captures the activity, so removing the listeners drops the
        // views' references to it.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.descpView.setOnClickListener(null);
        this.descpView = null;
        this.showLlView.setOnClickListener(null);
        this.showLlView = null;
        this.previewLlView.setOnClickListener(null);
        this.previewLlView = null;
        this.catalogView.setOnClickListener(null);
        this.catalogView = null;
        this.addView.setOnClickListener(null);
        this.addView = null;
        this.readView.setOnClickListener(null);
        this.readView = null;
    }
}
