/*
 * Runs the welfare screen: a seven-day sign-in strip, a sign-in button and two task lists, daily
 * and one-time, switched by two tabs. Every onResume styles the status bar, redraws the tabs and
 * calls d.getTaskInfo. onTaskLoaded then fills the sign-in views and both adapters and calls
 * d.checkRedDot, and onRedDotLoaded posts that result on the default EventBus. A task click leads
 * to either handleTaskClick or d.receiveTaskReward, and the sign button calls d.signIn.
 * onRewardReceived and onRequestFailed show the message and call d.getTaskInfo again, so the
 * screen is redrawn after every reward or failure.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.k.b;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.d.a;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppBaseFragment;
import com.melsalia.booknovel.di.component.WelfareComponent;
import com.melsalia.booknovel.di.module.WelfareModule;
import com.melsalia.booknovel.core.contract.WelfareView;
import com.melsalia.booknovel.core.ui.adapter.WelfareTaskAdapter;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseOnceTask;
import com.melsalia.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.melsalia.booknovel.mvp.model.entity.ResponseTask;
import com.melsalia.booknovel.mvp.presenter.WelfarePresenter;
import com.melsalia.booknovel.mvp.ui.activity.LoginActivity;
import com.melsalia.booknovel.mvp.ui.activity.MainActivity;
import com.melsalia.booknovel.mvp.ui.activity.RechargeActivity;
import com.melsalia.booknovel.widget.dialog.RewardDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 福利
 */
public class WelfareFragment extends AppBaseFragment<WelfarePresenter> implements WelfareView {

    /******** 签到 **********/
    @BindView(R.id.fragment_welfare_day_iv)
    AppCompatImageView fragment_welfare_day_iv;
    @BindView(R.id.fragment_welfare_new_iv)
    AppCompatImageView fragment_welfare_new_iv;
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
    @BindView(R.id.fragment_welfare_day_sign_bt)
    TextView fragment_welfare_day_sign_bt;//立即签到/今日已签到
    @BindView(R.id.fragment_welfare_day_tv)
    TextView fragment_welfare_day_tv;
    @BindView(R.id.fragment_welfare_new_tv)
    TextView fragment_welfare_new_tv;

    @BindView(R.id.fragment_welfare_day_ll)
    LinearLayout fragment_welfare_day_ll;//每日任务标签
    @BindView(R.id.fragment_welfare_title_fl)
    FrameLayout fragment_welfare_title_fl;


    @BindView(R.id.fragment_welfare_new_ll)
    LinearLayout fragment_welfare_new_ll;//新手任务标签
    @BindView(2131231302)
    NestedScrollView nestedScrollView;
    private boolean isDayTab;//是否是每日任务
    @BindView(2131231303)
    RecyclerView recyclerViewDay;
    @BindView(2131231304)
    RecyclerView recyclerViewNew;
    /**
     * dayAdapter is built with false and newAdapter with true as the second argument. onTaskLoaded
     * replaces the contents of both.
     */
    private WelfareTaskAdapter dayAdapter;
    private WelfareTaskAdapter newAdapter;
    /**
     * onTaskLoaded replaces these with the response lists. The click listeners read the fields at
     * click time, so they index the list that was last handed to c0.
     */
    private List<ResponseOnceTask> dayTaskList;
    private List<ResponseOnceTask> newTaskList;
    /**
     * The last non-null task response, which stays null until the first one arrives.
     */
    private ResponseTask taskInfo;


    /**
     * Runs once from initData, and both lists stay empty until onTaskLoaded fills them.
     */
    private void initAdapters() {
        dayTaskList = new ArrayList<>();
        newTaskList = new ArrayList<>();
        dayAdapter = new WelfareTaskAdapter(dayTaskList,false);
        newAdapter = new WelfareTaskAdapter(newTaskList,true);
        recyclerViewDay.setLayoutManager(new LinearLayoutManager(b_3));
        recyclerViewNew.setLayoutManager(new LinearLayoutManager(b_3));
        recyclerViewDay.setHasFixedSize(true);
        recyclerViewNew.setHasFixedSize(true);
        recyclerViewDay.setAdapter(dayAdapter);
        recyclerViewNew.setAdapter(newAdapter);


        // For daily tasks, status 1 calls handleTaskClick only when task_now parses to 0. Status 2
        // calls d.receiveTaskReward with the parsed id, or with 0 when id is empty. Any other
        // status does nothing.
        dayAdapter.e0(new b() {
            @Override
            public void v0(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.item_welfare_task_status_tv:
                        if (dayTaskList.get(position).getStatus() == 1){
                            // Integer.valueOf throws NumberFormatException if task_now is null or
                            // not a decimal integer.
                            if (Integer.valueOf(dayTaskList.get(position).getTask_now()) == 0){
                                handleTaskClick(dayTaskList.get(position).getType());
                            }
                        }else if (dayTaskList.get(position).getStatus() == 2){
                            int type= 0;
                            if (!TextUtils.isEmpty(dayTaskList.get(position).getId())){
                                type = Integer.valueOf(dayTaskList.get(position).getId());
                            }
                            d.receiveTaskReward(type);
                        }
                        break;

                }
            }
        });
        // One-time tasks differ from daily ones in two ways: status 1 calls handleTaskClick
        // without checking task_now, and status 2 with an empty id sends nothing instead of 0.
        newAdapter.e0(new b() {
            @Override
            public void v0(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.item_welfare_task_status_tv:
                        if (newTaskList.get(position).getStatus() == 1){
                            handleTaskClick(newTaskList.get(position).getType());
                        }else if (newTaskList.get(position).getStatus() == 2){
                            if (!TextUtils.isEmpty(newTaskList.get(position).getId())){
                                int type = Integer.valueOf(newTaskList.get(position).getId());
                                d.receiveTaskReward(type);
                            }
                        }
                        break;

                }
            }
        });
    }

    /**
     * Any type other than "2" to "5", including null, does nothing. Types "4" and "5" cast the
     * host activity to MainActivity, so any other host would throw ClassCastException.
     */
    private void handleTaskClick(String type) {
        // 2-登录；3-充值；4、5-切换到主页对应标签
        if ("2".equals(type)){
            a.e(LoginActivity.class);
        }else if ("3".equals(type)){
            a.e(RechargeActivity.class);
        }else if ("4".equals(type)){
            ((MainActivity)getActivity()).selectTab(1);
        }else if ("5".equals(type)){
            ((MainActivity)getActivity()).selectTab(0);
        }
    }

    /**
     * INVISIBLE keeps the hidden indicator's space in the layout, while GONE takes the hidden list
     * out of the layout completely.
     */
    private void updateTabState() {
        fragment_welfare_day_iv.setVisibility(isDayTab ? View.VISIBLE : View.INVISIBLE);
        fragment_welfare_day_tv.setTextColor(getResources().getColor(isDayTab ? R.color.public_fff3670F : R.color.public_ffffffff));
        fragment_welfare_new_iv.setVisibility(isDayTab ? View.INVISIBLE : View.VISIBLE);
        fragment_welfare_new_tv.setTextColor(getResources().getColor(isDayTab ? R.color.public_ffffffff : R.color.public_fff3670F));
        if (isDayTab){
            recyclerViewDay.setVisibility(View.VISIBLE);
            recyclerViewNew.setVisibility(View.GONE);
        }else {
            recyclerViewDay.setVisibility(View.GONE);
            recyclerViewNew.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switching tabs only changes visibility and reloads no data.
     */
    @OnClick({R.id.fragment_welfare_day_sign_bt, R.id.fragment_welfare_day_ll, R.id.fragment_welfare_new_ll})
    void clickEvent(View view) {
        int i = view.getId();
        if (i == R.id.fragment_welfare_day_ll) {
            //每日任务
            isDayTab = true;
            updateTabState();
        } else if (i == R.id.fragment_welfare_new_ll) {
            //新手任务
            isDayTab = false;
            updateTabState();
        }else if (i == R.id.fragment_welfare_day_sign_bt) {
            //签到
            d.signIn();
        }

    }

    /**
     * 初始化
     */
    public static WelfareFragment newInstance() {
        // No arguments are set; everything shown comes from the task response.
        WelfareFragment fragment = new WelfareFragment();
        return fragment;
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_welfare, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The day tab is selected before the first onResume, which is where updateTabState first
        // runs.
        isDayTab = true;
        initAdapters();
    }

    /**
     * Builds WelfareComponent from the given application component and a WelfareModule that wraps
     * this fragment, then injects into this fragment.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.a.a.a appComponent) {
        WelfareComponent.Builder builder = WelfareComponent.builder();
        builder.appComponent(appComponent);
        builder.welfareModule(new WelfareModule(this));
        builder.build().inject(this);
    }



    @Override
    public void onComplete() {
        
    }

    @Override
    public void onResume() {
        super.onResume();


        // Exceptions from the status bar setup are caught and printed, so updateTabState and
        // d.getTaskInfo still run.
        try {
            ImmersionBar immersionBar = ImmersionBar.p0(this);
            immersionBar.e0(R.color.public_fff3670F);
            immersionBar.g0(true);
            immersionBar.j(false);
            immersionBar.i0(fragment_welfare_title_fl);

            immersionBar.E();
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateTabState();
        d.getTaskInfo();
    }


    /**
     * Writes the first seven values, at most, into the seven day labels in order. Extra values are
     * ignored, and labels beyond the end of a shorter list keep their previous text. Example: [10,
     * 20, 30] sets days one to three.
     */
    private void showSignDays(List<Integer> list) {
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                fragment_welfare_day_one_tv.setText(list.get(i) + "");
            } else if (i == 1) {
                fragment_welfare_day_two_tv.setText(list.get(i) + "");
            }else if (i == 2) {
                fragment_welfare_day_three_tv.setText(list.get(i) + "");
            } else if (i == 3) {
                fragment_welfare_day_four_tv.setText(list.get(i) + "");
            } else if (i == 4) {
                fragment_welfare_day_five_tv.setText(list.get(i) + "");
            }else if (i == 5) {
                fragment_welfare_day_six_tv.setText(list.get(i) + "");
            }else if (i == 6) {
                fragment_welfare_day_seven_tv.setText(list.get(i) + "");
            }
        }
    }

    /**
     * Cumulative: a value of 3 shows icons one to three. This method only ever makes icons
     * visible, so a value of 0 changes nothing and icons shown by an earlier response stay
     * visible.
     */
    private void showSignIcons(int continueSignDays) {
        if (continueSignDays >= 1){
            fragment_welfare_day_one_iv.setVisibility(View.VISIBLE);
        }if (continueSignDays >= 2){
            fragment_welfare_day_two_iv.setVisibility(View.VISIBLE);
        }if (continueSignDays >= 3){
            fragment_welfare_day_three_iv.setVisibility(View.VISIBLE);
        }if (continueSignDays >= 4){
            fragment_welfare_day_four_iv.setVisibility(View.VISIBLE);
        }if (continueSignDays >= 5){
            fragment_welfare_day_five_iv.setVisibility(View.VISIBLE);
        }if (continueSignDays >= 6){
            fragment_welfare_day_six_iv.setVisibility(View.VISIBLE);
        }if (continueSignDays >= 7){
            fragment_welfare_day_seven_iv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRedDotLoaded(ResponseRedHaveDot redHaveDot) {
        if (redHaveDot == null) return;
        // The red-dot response is passed on unchanged to any EventBus subscriber.
        EventBus.getDefault().post(redHaveDot);
    }

    @Override
    public void onRewardReceived(BaseResponse baseResponse) {
        if (baseResponse == null) return;
        // Nothing is shown when the message is null.
        if (baseResponse.getMsg() != null){
            if (taskInfo != null){
                taskInfo.getUser_info().getIs_vip();
            }
            String msg = baseResponse.getMsg();
            // When the message mentions 书券, only its last 7 characters are kept after the 获得
            // prefix. A message shorter than 7 characters is kept whole.
            if (baseResponse.getMsg().contains("书券")){
                msg = "获得" + baseResponse.getMsg().substring(Math.max(0, baseResponse.getMsg().length()-7));
            }
            // The dialog shows msg with setDismissible(false), and the task info is then reloaded
            // so the task statuses are redrawn by onTaskLoaded.
            RewardDialog dialog = new RewardDialog(b_3);
            dialog.setMessage(msg);
            dialog.setDismissible(false);
            dialog.showDialog();

            d.getTaskInfo();//刷新
        }
    }

    @Override
    public void onTaskLoaded(ResponseTask responseTask) {
        // A null response skips all updates, but d.checkRedDot still runs.
        if (responseTask != null){
            taskInfo = responseTask;
            if (taskInfo.getSign_file() != null && taskInfo.getSign_file().size() > 0){
                showSignDays(taskInfo.getSign_file());
            }
            // A negative streak value leaves the icons as they are.
            if (taskInfo.getContinue_sign_days() >= 0){
                showSignIcons(taskInfo.getContinue_sign_days());
            }
            // sign_status 0 shows the button as signed and makes it unclickable; any other value
            // restores the sign text, background and clickability.
            if (taskInfo.getSign_status() == 0){
                fragment_welfare_day_sign_bt.setText("今日已签到");
                fragment_welfare_day_sign_bt.setClickable(false);
                fragment_welfare_day_sign_bt.setBackground(getResources().getDrawable(R.drawable.fragment_welfare_day_signed_bg));
            }else {
                fragment_welfare_day_sign_bt.setText("立即签到");
                fragment_welfare_day_sign_bt.setClickable(true);
                fragment_welfare_day_sign_bt.setBackground(getResources().getDrawable(R.drawable.fragment_welfare_day_sign_bg));
            }

            // An empty or missing list keeps the previous list and adapter contents rather than
            // clearing them.
            if (taskInfo.getDaily_task_list() != null && taskInfo.getDaily_task_list().size() > 0){
                dayTaskList = taskInfo.getDaily_task_list();
                dayAdapter.c0(dayTaskList);
            }
            if (taskInfo.getOnce_task_list() != null && taskInfo.getOnce_task_list().size() > 0){
                newTaskList = taskInfo.getOnce_task_list();
                newAdapter.c0(newTaskList);
            }

        }
        d.checkRedDot();
    }

    @Override
    public void onRequestFailed(BaseResponse baseResponse) {
        // Shows the message as a toast and reloads the task info. A null response or null message
        // does nothing.
        if (baseResponse == null) return;
        if (baseResponse.getMsg() != null){
            ToastUtils.show(baseResponse.getMsg());
            d.getTaskInfo();//刷新
        }
    }
}
