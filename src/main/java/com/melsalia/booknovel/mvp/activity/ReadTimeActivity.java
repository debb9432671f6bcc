/*
 * Shows the reading-time reward screen: the time read, a receive button, and the reward entries
 * split across two grid rows, each row drawn by a ReadTimeAdapter and a ReadTimeAdapter2 over the
 * same list, with one progress bar per row. On start a loading dialog opens and the presenter
 * loads the data, which arrives in getTimeReceiveCall. Tapping receive calls loadAwardReceive, and
 * getAwardReceiveCall then reloads the data and the red-dot state, which is posted on EventBus.
 * The loading dialog is dismissed 400 ms after onComplete.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.ReadTimeComponent;
import com.melsalia.booknovel.di4.ReadTimeModule;
import com.melsalia.booknovel.mvp.contract.XxvReadTimeContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespRedHaveDot;
import com.melsalia.booknovel.mvp.entitythree.RespTimeReceive;
import com.melsalia.booknovel.mvp.entitythree.RespTimeReceiveData;
import com.melsalia.booknovel.mvp.presenter.AvReadTimePresenter;
import com.melsalia.booknovel.adapter.ReadTimeAdapter;
import com.melsalia.booknovel.adapter.ReadTimeAdapter2;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReadTimeActivity extends BaseActivity<AvReadTimePresenter> implements XxvReadTimeContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_right_iv)
    AppCompatImageView toolbar_right_iv;
    @BindView(R.id.activity_read_time_rv_one)
    RecyclerView activity_read_time_rv_one;
    @BindView(R.id.activity_read_time_rv_two)
    RecyclerView activity_read_time_rv_two;
    @BindView(R.id.activity_read_time_rv_txt_one)
    RecyclerView activity_read_time_rv_txt_one;
    @BindView(R.id.activity_read_time_rv_txt_two)
    RecyclerView activity_read_time_rv_txt_two;
    @BindView(R.id.activity_read_time_receive)
    TextView activity_read_time_receive;
    @BindView(R.id.activity_read_time_time)
    TextView activity_read_time_time;
    @BindView(R.id.pb_one)
    ProgressBar pbOne;
    @BindView(R.id.pb_two)
    ProgressBar pbTwo;
    /**
     * Holds the latest response from getTimeReceiveCall.
     */
    private RespTimeReceive timeReceive;
    private ReadTimeAdapter timeAdapterOne, timeAdapterTwo;
    private ReadTimeAdapter2 textAdapterOne, textAdapterTwo;
    /**
     * Each list is shared by one time adapter and one text adapter. Both lists are replaced with
     * new ones on every data response and handed to their adapters through setList.
     */
    private List<RespTimeReceiveData> dataOne, dataTwo;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_read_time;
    }

    private void initAdapters() {
        dataOne = new ArrayList<>();
        dataTwo = new ArrayList<>();
        timeAdapterOne = new ReadTimeAdapter(dataOne, true);
        timeAdapterTwo = new ReadTimeAdapter(dataTwo, false);
        textAdapterOne = new ReadTimeAdapter2(dataOne, true);
        textAdapterTwo = new ReadTimeAdapter2(dataTwo, false);

        // Five columns match the five entries that go into each row.
        activity_read_time_rv_one.setLayoutManager(new GridLayoutManager(this, 5));
        activity_read_time_rv_two.setLayoutManager(new GridLayoutManager(this, 5));
        activity_read_time_rv_txt_one.setLayoutManager(new GridLayoutManager(this, 5));
        activity_read_time_rv_txt_two.setLayoutManager(new GridLayoutManager(this, 5));

        activity_read_time_rv_one.setHasFixedSize(true);
        activity_read_time_rv_two.setHasFixedSize(true);
        activity_read_time_rv_txt_one.setHasFixedSize(true);
        activity_read_time_rv_txt_two.setHasFixedSize(true);

        activity_read_time_rv_one.setAdapter(timeAdapterOne);
        activity_read_time_rv_two.setAdapter(timeAdapterTwo);
        activity_read_time_rv_txt_one.setAdapter(textAdapterOne);
        activity_read_time_rv_txt_two.setAdapter(textAdapterTwo);
    }

    private void initImmersionBar() {
        // Any exception from the status bar setup is caught and printed, so initData goes on to
        // set up the adapters and load the data.
        try {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.status_bar_clear)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .titleBar(toolbar)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.toolbar_left_back, R.id.activity_read_time_receive, R.id.toolbar_right_iv})
    void click(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_back:
                finish();
                break;
            case R.id.activity_read_time_receive:
                // The dialog stays open until onComplete dismisses it.
                showLoadingDialog("正在领取中...").show();
                presenter.loadAwardReceive();
                break;
            case R.id.toolbar_right_iv:
                // The rule dialog uses its own layout and enter animation, and its close view
                // dismisses it.
                BaseDialog.DialogBuilder dialogBuilder = new BaseDialog.DialogBuilder<>(this);
                dialogBuilder.setLayout(R.layout.dialog_read_time_rule);
                dialogBuilder.setAnimStyle(R.style.ReadTimeRuleAnim);
                dialogBuilder.setViewClickListener(R.id.dialog_sign_close_tv, (dialog, view1) -> dialog.dismiss());
                dialogBuilder.show();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("时长领奖励");
        initImmersionBar();
        toolbar_right_iv.setImageDrawable(getDrawable(R.drawable.icon_read_time_rule));
        toolbar_right_iv.setVisibility(View.VISIBLE);
        initAdapters();
        // A loading dialog with no text, dismissed in onComplete after the first load finishes.
        showLoadingDialog(null).show();
        presenter.loadTimeReceiveData();
    }

    @Override
    public void getAwardReceiveCall(BaseResponse baseResponse) {
        // Any response that has a message, whether it succeeded or failed, shows the message and
        // reloads both the reward data and the red dot. A null response or a null message does
        // nothing.
        if (baseResponse != null && baseResponse.getMsg() != null) {
            ToastUtils.show(baseResponse.getMsg());
            presenter.loadTimeReceiveData();
            presenter.loadAwardRedDot();
        }
    }

    @Override
    public void getAwardRedDotCall(RespRedHaveDot redHaveDot) {
        if (redHaveDot != null) {
            // The response is posted unchanged on the default EventBus for any subscriber.
            EventBus.getDefault().post(redHaveDot);
        }
    }

    @Override
    public void getTimeReceiveCall(RespTimeReceive receive) {
        if (receive != null) {
            timeReceive = receive;
            activity_read_time_time.setText(timeReceive.getRead_time() + "");
            // The button shows its "on" background only while can_receive exceeds receive. For
            // example, can_receive 3 and receive 2 gives "on", and 3 and 3 gives "off".
            if (timeReceive.getCan_receive() > timeReceive.getReceive()) {
                activity_read_time_receive.setBackground(getDrawable(R.drawable.bg_read_time_receive_on));
            } else {
                activity_read_time_receive.setBackground(getDrawable(R.drawable.bg_read_time_receive_off));
            }

            if (timeReceive.getList() != null && timeReceive.getList().size() > 0) {
                List<RespTimeReceiveData> allData = timeReceive.getList();
                // The upper row takes up to five entries and the lower row the rest. For example, 8
                // entries give 5 above and 3 below.
                int split = Math.min(5, allData.size());
                if (split > 0) {
                    // first five entries go to the upper row, the rest to the lower one
                    dataOne = new ArrayList<>(allData.subList(0, split));
                    dataTwo = new ArrayList<>(allData.subList(split, allData.size()));

                    timeAdapterOne.setList(dataOne);
                    timeAdapterTwo.setList(dataTwo);
                    textAdapterOne.setList(dataOne);
                    textAdapterTwo.setList(dataTwo);

                    // The receive count sets the progress in both time adapters and the selected
                    // position in both text adapters.
                    timeAdapterOne.setProgress(timeReceive.getReceive());
                    timeAdapterTwo.setProgress(timeReceive.getReceive());
                    textAdapterOne.setSelectedPosition(timeReceive.getReceive());
                    textAdapterTwo.setSelectedPosition(timeReceive.getReceive());
                    // Both bars are reset to 0 first so that pbTwo stays at 0 whenever receive is
                    // 5 or less. For example, receive 3 gives pbOne 30 and pbTwo 0, and receive 7
                    // gives pbOne 70 and pbTwo 20.
                    pbOne.setProgress(0);
                    pbTwo.setProgress(0);
                    pbOne.setProgress(timeReceive.getReceive() * 10);
                    if (timeReceive.getReceive() > 5) {
                        pbTwo.setProgress((timeReceive.getReceive() - 5) * 10);
                    }
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.e(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        ReadTimeComponent.builder()
                .appComponent(appComponent)
                .readTimeModule(new ReadTimeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onComplete() {
        // Dismissal is posted on a view to run 400 ms later, rather than closing the dialog
        // straight away.
        activity_read_time_time.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
            }
        }, 400);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each list is cleared and set to null after super.onDestroy, with a null check in case it
        // was never created.
        if (dataOne != null) {
            dataOne.clear();
            dataOne = null;
        }
        if (dataTwo != null) {
            dataTwo.clear();
            dataTwo = null;
        }
    }
}
