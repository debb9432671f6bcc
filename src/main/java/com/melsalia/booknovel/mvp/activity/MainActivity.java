/*
 * Hosts the main screen: a ViewPager of four fragment pages driven by a bottom bar of icon and
 * label pairs whose selected state follows the current page. An integer index extra, read in
 * initData on first launch and in onNewIntent afterwards, either selects one of the four pages (0
 * to 3) or goes to openPageByIndex, which starts another activity using further extras of the
 * current intent. On each resume the presenter is asked for the award red-dot state; its callback
 * posts the result on EventBus, and a main-thread subscriber shows or hides the bottom red dot.
 * Back presses are intercepted so that finishing takes a second press.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.mvp.c;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di2.DaggerMainComponent;
import com.melsalia.booknovel.di3.MainModule;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.mvp.contract.XxnMainContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespRedHaveDot;
import com.melsalia.booknovel.mvp.entitythree.RespSystemConfig;
import com.melsalia.booknovel.mvp.fragment.QeBookShelfFragment;
import com.melsalia.booknovel.mvp.fragment.QpWelfareFragment;
import com.melsalia.booknovel.mvp.fragment.QqBookCityFragment;
import com.melsalia.booknovel.mvp.fragment.QuMineFragment;
import com.melsalia.booknovel.mvp.presenter.AnMainPresenter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.e_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<AnMainPresenter> implements XxnMainContract.View {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @BindView(R.id.include_main_bottom_shelf_iv)
    AppCompatImageView include_main_bottom_shelf_iv;

    @BindView(R.id.include_main_bottom_city_iv)
    AppCompatImageView include_main_bottom_city_iv;

    @BindView(R.id.include_main_bottom_task_iv)
    AppCompatImageView include_main_bottom_task_iv;

    @BindView(R.id.include_main_bottom_mine_iv)
    AppCompatImageView include_main_bottom_mine_iv;

    @BindView(R.id.include_main_bottom_shelf_tv)
    TextView include_main_bottom_shelf_tv;

    @BindView(R.id.include_main_bottom_city_tv)
    TextView include_main_bottom_city_tv;

    @BindView(R.id.include_main_bottom_task_tv)
    TextView include_main_bottom_task_tv;

    @BindView(R.id.include_main_bottom_mine_tv)
    TextView include_main_bottom_mine_tv;

    @BindView(R.id.include_main_bottom_red_dot)
    View include_main_bottom_red_dot;

    /**
     * Page fragments in tab order 0 to 3, built once in setupViewPager and read by position by the
     * adapter, so list order must match the indexes used in updateTabSelection and bottomClick.
     */
    private List<e_2> fragments;

    private FragmentPagerAdapter pagerAdapter;
    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press is always more than 2000 ms later and never finishes the activity.
     */
    private long lastBackPressTime;
    /**
     * Index extra from the launching intent; initData must set it before setupViewPager reads it.
     */
    private int initialTabIndex = 0;
    /**
     * Builds the pages, attaches them to the pager, then applies initialTabIndex; the bound views
     * must already exist.
     */
    private void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.add(QeBookShelfFragment.newInstance());
        fragments.add(QqBookCityFragment.newInstance());
        fragments.add(QpWelfareFragment.newInstance());
        fragments.add(QuMineFragment.newInstance());

        // The adapter serves pages straight from the fragments list, and getItem casts each entry
        // to Fragment, so every element must be a Fragment subclass or the cast throws
        // ClassCastException.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @Override
            public Fragment getItem(int position) {
                return (Fragment) fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        // A limit equal to the page count keeps every page alive on either side of the current
        // one, so switching tabs does not destroy and recreate a fragment.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(pagerAdapter);

        // Indexes 0 to 3 pick a tab directly; anything else shows tab 0 beneath the opened page.
        // Example: index 7 selects tab 0 and then starts WebViewActivity with the intent's url
        // extra, while index -2 selects tab 0 and opens nothing, since no branch of
        // openPageByIndex matches.
        if (initialTabIndex < 4 && initialTabIndex >= 0) {
            selectTab(initialTabIndex);
        } else {
            selectTab(0);
            openPageByIndex(initialTabIndex);
        }
    }

    /**
     * Starts the reader from the current intent: the int extra bid, num passed on as last_num,
     * name passed on as bookName, with channel id and isFlutterCa fixed at 0. Missing ints arrive
     * as 0 and a missing name as null.
     */
    private void openReadsFromIntent() {
        int bid = getIntent().getIntExtra("bid", 0);
        int lastNum = getIntent().getIntExtra("num", 0);
        String bookName = getIntent().getStringExtra("name");
        Intent intent = new Intent(this, ReadsActivity.class);
        intent.putExtra("bid", bid);
        intent.putExtra("last_num", lastNum);
        intent.putExtra("bookName", bookName);
        intent.putExtra("curChannelId", 0);
        intent.putExtra("isFlutterCa", 0);
        com.jess.arms.utils.ArmsUtils.f(intent);
    }

    /**
     * For 0 to 3 exactly one icon and label pair ends up selected; any other index leaves all
     * eight unselected.
     */
    private void updateTabSelection(int index) {
        include_main_bottom_shelf_iv.setSelected(index == 0);
        include_main_bottom_shelf_tv.setSelected(index == 0);
        include_main_bottom_city_iv.setSelected(index == 1);
        include_main_bottom_city_tv.setSelected(index == 1);
        include_main_bottom_task_iv.setSelected(index == 2);
        include_main_bottom_task_tv.setSelected(index == 2);
        include_main_bottom_mine_iv.setSelected(index == 3);
        include_main_bottom_mine_tv.setSelected(index == 3);
    }
    // Indexes outside the four tabs open a separate page.
    private void openPageByIndex(int index) {
        // An index matching none of these branches does nothing.
        if (index == 5) {
            com.jess.arms.utils.ArmsUtils.g(LoginActivity.class);
        } else if (index == 4) {
            Intent intent = new Intent(this, ActionsActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("actions_id"));
            com.jess.arms.utils.ArmsUtils.f(intent);
        } else if (index == 10) {
            openReadsFromIntent();
        } else if (index == 9) {
            // Index 9 opens the reader only when the open extra is the string 1; a missing extra
            // is null, which equals rejects.
            if ("1".equals(getIntent().getStringExtra("open"))) {
                openReadsFromIntent();
            }
        } else if (index == 8) {
            com.jess.arms.utils.ArmsUtils.g(RechargeActivity.class);
        } else if (index == 7) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", getIntent().getStringExtra("url"));
            com.jess.arms.utils.ArmsUtils.f(intent);
        } else if (index == 6) {
            Intent intent = new Intent(this, BookDetailActivity.class);
            intent.putExtra("bid", getIntent().getStringExtra("bid"));
            com.jess.arms.utils.ArmsUtils.f(intent);
        }
    }
    /**
     * Each bottom-bar container maps to its tab index; the default branch falls back to tab 0 for
     * any other view id.
     */
    @OnClick({R.id.include_main_bottom_shelf_ll, R.id.include_main_bottom_city_ll, R.id.include_main_bottom_task_ll, R.id.include_main_bottom_mine_ll})
    void bottomClick(View view) {
        switch (view.getId()) {
            case R.id.include_main_bottom_shelf_ll:
                selectTab(0);
                break;
            case R.id.include_main_bottom_city_ll:
                selectTab(1);
                break;
            case R.id.include_main_bottom_task_ll:
                selectTab(2);
                break;
            case R.id.include_main_bottom_mine_ll:
                selectTab(3);
                break;
            default:
                selectTab(0);
                break;
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        RespSystemConfig respSystemConfig = getIntent().getParcelableExtra("systemConfig");
        // A missing index extra gives 0, the first tab.
        initialTabIndex = getIntent().getIntExtra("index", 0);
        setupViewPager();
        // Sends the push service registration id to the presenter; the reply comes back through
        // updateJiGuangRegidCall.
        mPresenter.updateJiGuangRegid(JPushInterface.getRegistrationID(this));
    }

    /**
     * Presenter callback for loadAwardRedDot: a non-null result is rebroadcast on the default
     * EventBus rather than applied here, so showRedDotMessage and any other subscriber react to
     * the same event.
     */
    @Override
    public void getAwardRedDotCall(RespRedHaveDot awardRedDot) {
        if (null != awardRedDot) {
            EventBus.getDefault().post(awardRedDot);
        }
    }

    /**
     * Builds the Dagger main component from the given app component and a MainModule bound to this
     * view, then injects this activity, filling mPresenter used by initData and onResume.
     */
    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        DaggerMainComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new MainModule(this))
                .build()
                .inject(this);

    }

    /**
     * Moves the pager and the bottom bar together; there is no range check, so callers pass 0 to
     * 3.
     */
    public void selectTab(int index) {
        mViewPager.setCurrentItem(index);
        updateTabSelection(index);
    }

    // A second back press within two seconds closes the activity.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back key down events are intercepted; all other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: presses at t and t+1500 ms finish on the second press; presses at t and
            // t+2500 ms show the toast again and restart the two-second window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the press, so default back handling never runs, even on the
            // first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes openPageByIndex and openReadsFromIntent read extras
        // from this new intent, not from the one that first started the activity.
        setIntent(intent);
        if (intent != null) {
            // -1 means no index was sent and nothing changes. Unlike setupViewPager, an index
            // outside 0 to 3 opens its page without switching to tab 0, and the null check skips
            // intents that arrive before the pager is bound.
            int index = intent.getIntExtra("index", -1);
            if (mViewPager != null && index != -1) {
                if (index < 4 && index >= 0) {
                    selectTab(index);
                } else {
                    openPageByIndex(index);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the red-dot state on every return to the foreground; the answer arrives
        // through getAwardRedDotCall.
        mPresenter.loadAwardRedDot();
    }

    /**
     * Runs on the main thread so the view can be changed directly; it skips work once unbinding
     * has cleared the view field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRedDotMessage(RespRedHaveDot awardRedDotBeen) {
        if (awardRedDotBeen != null && include_main_bottom_red_dot != null) {
            // A task status of 1 shows the dot; any other value hides it and removes it from
            // layout.
            if (awardRedDotBeen.getTab_task_status() == 1) {
                include_main_bottom_red_dot.setVisibility(View.VISIBLE);
            } else {
                include_main_bottom_red_dot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateJiGuangRegidCall(BaseResponse baseResult) {
        if (baseResult != null){
            Log.e("updateRegidSuccess==>","Success");
        }
    }

    @Override
    public void showLoading() {
        c.d(this);
    }

    @Override
    public void hideLoading() {
        c.a(this);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
        c.c(this, intent);
    }

    @Override
    public void killMyself() {
        c.b(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void onComplete() {

    }
}
