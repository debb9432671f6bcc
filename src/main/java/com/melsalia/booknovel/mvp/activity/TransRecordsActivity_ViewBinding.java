/*
 * Binds the TransRecordsActivity layout. The constructor finds the help row, the tab layout and
 * the pager by id, assigns them to the activity's fields, and makes taps on the help row call
 * toWeb. unbind clears those fields and the listener, and throws IllegalStateException if it is
 * called a second time.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melsalia.booknovel.R;

public class TransRecordsActivity_ViewBinding implements Unbinder {
    private TransRecordsActivity target;
    /**
     * Held so that unbind can remove the click listener from the help row.
     */
    private View helpView;

    public TransRecordsActivity_ViewBinding(TransRecordsActivity target, View view) {
        this.target = target;
        View findRequiredView = Utils.findRequiredView(view, R.id.activity_trans_records_help_ll, "field 'activity_trans_records_help_ll' and method 'toWeb'");
        target.activity_trans_records_help_ll = Utils.castView(findRequiredView, R.id.activity_trans_records_help_ll, "field 'activity_trans_records_help_ll'", LinearLayout.class);
        helpView = findRequiredView;
        // Taps pass through ButterKnife's debouncing listener; toWeb itself has no time-based
        // repeat check.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.toWeb();
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.activity_trans_records_tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.activity_trans_records_mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    public void unbind() {
        TransRecordsActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.activity_trans_records_help_ll = null;
            target.tabLayout = null;
            target.mViewPager = null;
            helpView.setOnClickListener(null);
            helpView = null;
            return;
        }
        // A null target means unbind has already cleared the bindings.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
