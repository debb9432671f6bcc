/*
 * Shows the welfare screen: a seven-day sign-in strip, a sign button, and two task lists (daily
 * and one-time) switched by a pair of tabs. On every resume it sets up the status bar, reapplies
 * the tab state and calls d.loadTaskList(). getTaskListCall fills the strip, the button and both
 * adapters, then calls d.loadAwardRedDot(). Tapping the sign button calls d.signTask(), and
 * tapping a task row either navigates through navigateByType or calls d.loadTaskCoin; the sign and
 * coin callbacks then call d.loadTaskList() again. The two task-list fields are shared with the
 * row click handlers, which index into them by adapter position.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseFragment;
import com.melsalia.booknovel.di.DaggerWelfareComponent;
import com.melsalia.booknovel.di4.WelfareModule;
import com.melsalia.booknovel.adapter.TaskAdapter;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.mvp.activity.LoginActivity;
import com.melsalia.booknovel.mvp.activity.MainActivity;
import com.melsalia.booknovel.mvp.activity.RechargeActivity;
import com.melsalia.booknovel.mvp.contract.XxiiWelfareContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespOnceTask;
import com.melsalia.booknovel.mvp.entitythree.RespRedHaveDot;
import com.melsalia.booknovel.mvp.entitythree.ResponseTask;
import com.melsalia.booknovel.mvp.presenter.AiiWelfarePresenter;
import com.melsalia.booknovel.widget.dialog.SignDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * QpWelfareFragment_ViewBinding fills the view fields below and sets them back to null on unbind,
 * so any code touching them assumes a bound view.
 */
public class QpWelfareFragment extends BaseFragment<AiiWelfarePresenter> implements XxiiWelfareContract.View {

    @BindView(R.id.fragment_welfare_title_fl)
    FrameLayout fragment_welfare_title_fl;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.fragment_welfare_day_sign_bt)
    TextView fragment_welfare_day_sign_bt;
    @BindView(R.id.fragment_welfare_day_one_iv)
    ImageView fragment_welfare_day_one_iv;
    @BindView(R.id.fragment_welfare_day_two_iv)
    ImageView fragment_welfare_day_two_iv;
    @BindView(R.id.fragment_welfare_day_three_iv)
    ImageView fragment_welfare_day_three_iv;
    @BindView(R.id.fragment_welfare_day_four_iv)
    ImageView fragment_welfare_day_four_iv;
    @BindView(R.id.fragment_welfare_day_five_iv)
    ImageView fragment_welfare_day_five_iv;
    @BindView(R.id.fragment_welfare_day_six_iv)
    ImageView fragment_welfare_day_six_iv;
    @BindView(R.id.fragment_welfare_day_seven_iv)
    ImageView fragment_welfare_day_seven_iv;

    @BindView(R.id.fragment_welfare_day_one_tv)
    TextView fragment_welfare_day_one_tv;
    @BindView(R.id.fragment_welfare_day_two_tv)
    TextView fragment_welfare_day_two_tv;
    @BindView(R.id.fragment_welfare_day_three_tv)
    TextView fragment_welfare_day_three_tv;
    @BindView(R.id.fragment_welfare_day_four_tv)
    TextView fragment_welfare_day_four_tv;
    @BindView(R.id.fragment_welfare_day_five_tv)
    TextView fragment_welfare_day_five_tv;
    @BindView(R.id.fragment_welfare_day_six_tv)
    TextView fragment_welfare_day_six_tv;
    @BindView(R.id.fragment_welfare_day_seven_tv)
    TextView fragment_welfare_day_seven_tv;

    @BindView(R.id.fragment_welfare_day_ll)
    LinearLayout fragment_welfare_day_ll;
    @BindView(R.id.fragment_welfare_day_tv)
    TextView fragment_welfare_day_tv;
    @BindView(R.id.fragment_welfare_day_iv)
    AppCompatImageView fragment_welfare_day_iv;
    @BindView(R.id.fragment_welfare_new_ll)
    LinearLayout fragment_welfare_new_ll;
    @BindView(R.id.fragment_welfare_new_tv)
    TextView fragment_welfare_new_tv;
    @BindView(R.id.fragment_welfare_new_iv)
    AppCompatImageView fragment_welfare_new_iv;
    @BindView(R.id.recyclerViewDay)
    RecyclerView recyclerViewDay;
    @BindView(R.id.recyclerViewNew)
    RecyclerView recyclerViewNew;

    /**
     * True shows the daily list and highlights the daily tab; false shows the one-time list. It is
     * set in initData and by the tab clicks, and read only by updateTabState.
     */
    private boolean dayTabSelected;

    private TaskAdapter dailyAdapter;
    private TaskAdapter onceAdapter;
    /**
     * Each of these fields must point at the same list object that its adapter holds, because the
     * row click handlers read items from these fields by adapter position. getTaskListCall
     * replaces a field and its adapter's data together.
     */
    private List<RespOnceTask> dailyTaskList;
    private List<RespOnceTask> onceTaskList;
    /**
     * Holds the last non-null response given to getTaskListCall and stays null until one arrives;
     * getTaskSignCall checks for null before reading it.
     */
    private ResponseTask taskResponse;

    public static QpWelfareFragment newInstance() {
        QpWelfareFragment fragment = new QpWelfareFragment();
        return fragment;
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_welfare, container, false);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.a.a.a appComponent) {
        DaggerWelfareComponent.builder().appComponent(appComponent)
                .welfareModule(new WelfareModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The daily tab is selected first. initRecyclerViews has to run before any
        // getTaskListCall, because that callback calls setList on the adapters created there.
        dayTabSelected = true;
        initRecyclerViews();
    }

    /**
     * Writes each value into the day text view at the same index, up to seven. Entries past index
     * 6 are ignored, and views without an entry keep their old text: a list [5, 10, 15] sets days
     * one to three and leaves days four to seven unchanged.
     */
    private void showSignDays(List<Integer> list){
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                fragment_welfare_day_one_tv.setText("" + String.valueOf(list.get(i)));
            } else if (i == 1) {
                fragment_welfare_day_two_tv.setText("" + String.valueOf(list.get(i)));
            } else if (i == 2) {
                fragment_welfare_day_three_tv.setText("" + String.valueOf(list.get(i)));
            } else if (i == 3) {
                fragment_welfare_day_four_tv.setText("" + String.valueOf(list.get(i)));
            } else if (i == 4) {
                fragment_welfare_day_five_tv.setText("" + String.valueOf(list.get(i)));
            } else if (i == 5) {
                fragment_welfare_day_six_tv.setText("" + String.valueOf(list.get(i)));
            } else if (i == 6) {
                fragment_welfare_day_seven_tv.setText("" + String.valueOf(list.get(i)));
            }
        }
    }
    /**
     * Turns on the first `day` icons and never hides any. A day of 3 shows icons one to three, 0
     * shows none, and any value above 7 shows all seven. An icon made visible by an earlier call
     * stays visible if a later call passes a smaller day.
     */
    private void showSignIcons(int day) {
        if (day >= 1) {
            fragment_welfare_day_one_iv.setVisibility(View.VISIBLE);
        }
        if (day >= 2) {
            fragment_welfare_day_two_iv.setVisibility(View.VISIBLE);
        }
        if (day >= 3) {
            fragment_welfare_day_three_iv.setVisibility(View.VISIBLE);
        }
        if (day >= 4) {
            fragment_welfare_day_four_iv.setVisibility(View.VISIBLE);
        }
        if (day >= 5) {
            fragment_welfare_day_five_iv.setVisibility(View.VISIBLE);
        }
        if (day >= 6) {
            fragment_welfare_day_six_iv.setVisibility(View.VISIBLE);
        }
        if (day >= 7) {
            fragment_welfare_day_seven_iv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAwardRedDotCall(RespRedHaveDot data) {
        // A null result is dropped; otherwise the object is posted unchanged on the default
        // EventBus.
        if(data != null){
            EventBus.getDefault().post(data);
        }
    }
    @Override
    public void getTaskListCall(ResponseTask data) {
        // With null data nothing on screen changes, but d.loadAwardRedDot() at the end still runs.
        if(data != null){
            taskResponse = data;
            if(taskResponse.getSign_file() != null && taskResponse.getSign_file().size() > 0){
                showSignDays(taskResponse.getSign_file());
            }
            if(taskResponse.getContinue_sign_days() >= 0){
                showSignIcons(taskResponse.getContinue_sign_days());
            }
            // Only status 0 shows the signed state with the button made unclickable; any other
            // value, including unknown codes, re-enables signing.
            if (taskResponse.getSign_status() == 0) {
                fragment_welfare_day_sign_bt.setText("今日已签到");
                fragment_welfare_day_sign_bt.setClickable(false);
                fragment_welfare_day_sign_bt.setBackground(getResources().getDrawable(R.drawable.shap_gray_signed_welfare));
            } else {
                fragment_welfare_day_sign_bt.setText("立即签到");
                fragment_welfare_day_sign_bt.setClickable(true);
                fragment_welfare_day_sign_bt.setBackground(getResources().getDrawable(R.drawable.shap_blue_signed_welfare));
            }
            //更新数据
            if(taskResponse.getDaily_task_list() != null && taskResponse.getDaily_task_list().size() > 0){
                // This is reached only for a non-empty list, so an empty or missing list in the
                // response leaves the earlier rows in place. The field and the adapter receive the
                // same list object.
                dailyTaskList = taskResponse.getDaily_task_list();
                dailyAdapter.setList(dailyTaskList);
            }
            if(taskResponse.getOnce_task_list() != null && taskResponse.getOnce_task_list().size() > 0){
                onceTaskList = taskResponse.getOnce_task_list();
                onceAdapter.setList(onceTaskList);
            }
        }
        // Runs on every callback, including one with null data.
        d.loadAwardRedDot();
    }

    @Override
    public void getTaskCoinCall(BaseResponse data) {
        // The toast and the reload happen only when the response carries a message; a null message
        // skips both.
        if(data != null && data.getMsg() != null){
            ToastUtils.show(data.getMsg());
            d.loadTaskList();
        }
    }

    @Override
    public void getTaskSignCall(BaseResponse data) {
        if(data != null && data.getMsg() != null){
            if(taskResponse != null){
                taskResponse.getUser_info().getIs_vip();
            }
            String newMsg = data.getMsg();
            // For messages mentioning 书券, only the last seven characters are kept, after the
            // prefix 获得. A message shorter than seven characters is kept whole.
            if(data.getMsg().contains("书券")){
                // Worked example: a 12-character message gives substring(5), which is its final
                // seven characters.
                newMsg = "获得"+data.getMsg().substring(Math.max(0, data.getMsg().length()-7));
            }
            SignDialog signDialog = new SignDialog(b_3);
            signDialog.setContent(newMsg);
            signDialog.setCancelable(false);
            signDialog.show();

            // The task list is reloaded so that the button and the streak show the new sign-in.
            d.loadTaskList();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.a(message);
        ArmsUtils.e(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.a(intent);
        ArmsUtils.f(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onComplete() {

    }

    @OnClick({R.id.fragment_welfare_day_sign_bt, R.id.fragment_welfare_day_ll, R.id.fragment_welfare_new_ll})
    void clickEvent(View view) {
        // Butter Knife routes all three bound views here. The tab clicks only flip dayTabSelected
        // and redraw; they do not reload data.
        switch (view.getId()) {
            case R.id.fragment_welfare_day_sign_bt:
                d.signTask();
                break;
            case R.id.fragment_welfare_day_ll:
                dayTabSelected = true;
                updateTabState();
                break;
            case R.id.fragment_welfare_new_ll:
                dayTabSelected = false;
                updateTabState();
                break;
        }
    }

    /**
     * Maps a task type code to a destination: "2" and "3" open activities, while "4" and "5"
     * switch MainActivity to tabs 1 and 0. Any other value, including null, does nothing. The cast
     * requires the fragment to be hosted by MainActivity; otherwise it throws ClassCastException.
     */
    private void navigateByType(String type){
        if("2".equals(type)){
            ArmsUtils.g(LoginActivity.class);
        }else if("3".equals(type)){
            ArmsUtils.g(RechargeActivity.class);
        }else if("4".equals(type)){
            ((MainActivity)getActivity()).selectTab(1);
        }else if("5".equals(type)){
            ((MainActivity)getActivity()).selectTab(0);
        }
    }
    /**
     * Creates both adapters on new empty lists, passing false for the daily adapter and true for
     * the one-time adapter, and wires up row clicks. Only taps on item_task_action are handled.
     */
    private void initRecyclerViews() {
        dailyTaskList = new ArrayList<>();
        onceTaskList = new ArrayList<>();
        dailyAdapter = new TaskAdapter(dailyTaskList,false);
        onceAdapter = new TaskAdapter(onceTaskList,true);

        recyclerViewDay.setLayoutManager(new LinearLayoutManager(b_3));
        recyclerViewNew.setLayoutManager(new LinearLayoutManager(b_3));

        // Tells RecyclerView that adapter changes do not change the size of the RecyclerView
        // itself, so it can skip relayout of its own bounds.
        recyclerViewDay.setHasFixedSize(true);
        recyclerViewNew.setHasFixedSize(true);

        recyclerViewDay.setAdapter(dailyAdapter);
        recyclerViewNew.setAdapter(onceAdapter);

        //子列表内的点击事件
        dailyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if(id == R.id.item_task_action){
                    // Status 1 navigates only when task_now parses to 0, status 2 claims coins,
                    // and other statuses are ignored. task_now and id go through Integer.valueOf,
                    // so a non-numeric or null task_now throws NumberFormatException.
                    int status = dailyTaskList.get(position).getStatus();
                    if(status == 1){
                        int haveRead = Integer.valueOf(dailyTaskList.get(position).getTask_now());
                        if(haveRead == 0){
                            String type = dailyTaskList.get(position).getType();
                            navigateByType(type);
                        }
                    }else if(status == 2){
                        // An empty id is sent as 0 rather than skipped, unlike the one-time list
                        // below.
                        int taskId = 0;  //任务ID
                        if(!TextUtils.isEmpty(dailyTaskList.get(position).getId())){
                            taskId = Integer.valueOf(dailyTaskList.get(position).getId());
                        }
                        d.loadTaskCoin(taskId);
                    }
                }
            }
        });
        onceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if(id == R.id.item_task_action){
                    // Unlike the daily list, status 1 navigates without checking task_now, and
                    // status 2 claims only when the id is non-empty.
                    int status = onceTaskList.get(position).getStatus();
                    if(status == 1){
                        String type = onceTaskList.get(position).getType();
                        navigateByType(type);
                    }else if(status ==2 ){
                        if(!TextUtils.isEmpty(onceTaskList.get(position).getId())){
                            int id1 = Integer.valueOf(onceTaskList.get(position).getId());
                            d.loadTaskCoin(id1);
                        }
                    }
                }
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // Status-bar setup failures are printed and swallowed, so the tab refresh and the data
        // reload below still run.
        try {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarColor(R.color.common_96);
            immersionBar.statusBarDarkFont(true);
            immersionBar.fitsSystemWindows(false);
            // With fitsSystemWindows off, titleBar makes ImmersionBar offset the title frame below
            // the status bar.
            immersionBar.titleBar(fragment_welfare_title_fl);
            immersionBar.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateTabState();
        // This runs on each resume, so returning from the login or recharge screen shows fresh
        // data.
        d.loadTaskList();
    }

    private void updateTabState() {
        // The selected tab gets a VISIBLE indicator and common_96 text. The other tab gets an
        // INVISIBLE indicator, which keeps its space, and common_66 text. The lists use GONE, so
        // the hidden list takes no room in the scroll view.
        fragment_welfare_day_iv.setVisibility(dayTabSelected ? View.VISIBLE:View.INVISIBLE);
        fragment_welfare_day_tv.setTextColor(getResources().getColor(dayTabSelected?R.color.common_96:R.color.common_66));
        fragment_welfare_new_iv.setVisibility(!dayTabSelected ? View.VISIBLE: View.INVISIBLE);
        fragment_welfare_new_tv.setTextColor(getResources().getColor(dayTabSelected?R.color.common_66:R.color.common_96));
        if(dayTabSelected){
            recyclerViewDay.setVisibility(View.VISIBLE);
            recyclerViewNew.setVisibility(View.GONE);
        }else{
            recyclerViewDay.setVisibility(View.GONE);
            recyclerViewNew.setVisibility(View.VISIBLE);
        }
    }

}
