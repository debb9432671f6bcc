/*
 * Shows reading-time reward progress and lets the user claim rewards. After setup it calls
 * u1(null).show() and asks x.getTimeReceive. onTimeReceive splits the returned items into two rows
 * of up to five, gives each row to an icon adapter and a text adapter, and sets two progress bars
 * from the claimed count. A claim tap calls x.receiveReward, and a result with a message reloads
 * both the reward data and the red-dot state. onComplete calls v1 after a 400 ms delay.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.h_2;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.component.ReadTimeComponent;
import com.melsalia.booknovel.di.module.ReadTimeModule;
import com.melsalia.booknovel.core.contract.ReadTimeView;
import com.melsalia.booknovel.core.ui.adapter.ReadTimeAdapter;
import com.melsalia.booknovel.core.ui.adapter.ReadTimeTextAdapter;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.melsalia.booknovel.mvp.model.entity.ResponseTimeReceive;
import com.melsalia.booknovel.mvp.model.entity.ResponseTimeReceiveData;
import com.melsalia.booknovel.mvp.presenter.ReadTimePresenter;
import com.melsalia.booknovel.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReadTimeActivity extends BaseActivity<ReadTimePresenter> implements ReadTimeView {

    @BindView(2131231821)
    Toolbar toolbar;
    @BindView(2131231825)
    TextView title;
    @BindView(2131231823)
    AppCompatImageView toolbar_right_iv;
    @BindView(2131230922)
    TextView activity_read_time_time;
    @BindView(2131230917)
    TextView activity_read_time_receive;

    @BindView(2131230915)
    ProgressBar pbOne;
    @BindView(2131230916)
    ProgressBar pbTwo;
    @BindView(2131230918)
    RecyclerView activity_read_time_rv_one;
    @BindView(2131230919)
    RecyclerView activity_read_time_rv_two;
    @BindView(2131230920)
    RecyclerView activity_read_time_rv_txt_one;
    @BindView(2131230921)
    RecyclerView activity_read_time_rv_txt_two;

    private ResponseTimeReceive timeReceive;//时长领取实体
    /**
     * Each row's icon adapter and text adapter get the same data list, with true passed for the
     * first row and false for the second.
     */
    private ReadTimeAdapter firstRowAdapter,secondRowAdapter;
    private ReadTimeTextAdapter firstTextAdapter,secondTextAdapter;
    /**
     * Replaced with new lists in onTimeReceive, so after the first response these are no longer
     * the lists given to the constructors; the new ones reach the adapters through c0.
     */
    private List<ResponseTimeReceiveData> firstRowData;
    private List<ResponseTimeReceiveData> secondRowData;

    @Override
    public int R(@Nullable Bundle savedInstanceState) {
        return 2131427374;
    }


    @Override
    public void m(@Nullable Bundle savedInstanceState) {
        title.setText("时长领奖励");
        initImmersionBar();
        toolbar_right_iv.setImageDrawable(getDrawable(2131165468));
        toolbar_right_iv.setVisibility(View.VISIBLE);
        initAdapters();
        u1(null).show();
        x.getTimeReceive();
    }

    /**
     * All four grids use five columns, which matches the at most five items per row set in
     * onTimeReceive.
     */
    private void initAdapters() {
        firstRowData = new ArrayList<>();
        secondRowData = new ArrayList<>();
        firstRowAdapter = new ReadTimeAdapter(firstRowData,true);
        secondRowAdapter = new ReadTimeAdapter(secondRowData,false);
        firstTextAdapter = new ReadTimeTextAdapter(firstRowData,true);
        secondTextAdapter = new ReadTimeTextAdapter(secondRowData,false);
        activity_read_time_rv_one.setLayoutManager(new GridLayoutManager(this,5));
        activity_read_time_rv_two.setLayoutManager(new GridLayoutManager(this,5));
        activity_read_time_rv_txt_one.setLayoutManager(new GridLayoutManager(this,5));
        activity_read_time_rv_txt_two.setLayoutManager(new GridLayoutManager(this,5));
        activity_read_time_rv_one.setHasFixedSize(true);
        activity_read_time_rv_two.setHasFixedSize(true);
        activity_read_time_rv_txt_one.setHasFixedSize(true);
        activity_read_time_rv_txt_two.setHasFixedSize(true);
        activity_read_time_rv_one.setAdapter(firstRowAdapter);
        activity_read_time_rv_two.setAdapter(secondRowAdapter);
        activity_read_time_rv_txt_one.setAdapter(firstTextAdapter);
        activity_read_time_rv_txt_two.setAdapter(secondTextAdapter);
    }

    /**
     * Errors from the status bar setup are printed and swallowed so that the screen still opens.
     */
    private void initImmersionBar() {
        try {
            h_2 immersionBar = h_2.o0(this);
            immersionBar.e0(2131034467);
            immersionBar.j(false);
            immersionBar.g0(true);
            immersionBar.i0(toolbar);
            immersionBar.E();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({2131231822,2131230917,2131231823})
    void click(View view){
        switch (view.getId()){
            case 2131231822://返回键
                finish();
                break;
            case 2131230917://领取按钮
                // The claim request is sent on every tap; whether a reward can be claimed is only
                // shown by the button background set in onTimeReceive.
                u1("正在领取中...").show();
                x.receiveReward();
                break;
            case 2131231823://右上角按钮
                // Builds a dialog from a fixed content layout with one bound child whose click
                // just dismisses it.
                final BaseDialog.BaseDialogBuilder builder = new BaseDialog.BaseDialogBuilder<>(this);
                builder.setContentView(2131427421);
                builder.setAnimStyle(2131755244);
                builder.setOnClickListener(2131231164, (dialog, view1) -> dialog.dismiss());
                builder.showDialog();
                break;
        }
    }

    @Override
    public void B(@NonNull com.jess.arms.a.a.a appComponent) {
        ReadTimeComponent.Builder builder = ReadTimeComponent.builder();
        builder.appComponent(appComponent);
        builder.readTimeModule(new ReadTimeModule(this));
        builder.build().inject(this);
    }

    @Override
    public void onTimeReceive(@Nullable ResponseTimeReceive response) {
        if (response != null){
            timeReceive = response;
            activity_read_time_time.setText(timeReceive.getRead_time()+"");
            // The first background is used when can_receive exceeds receive and the second
            // otherwise; for example, can_receive 3 with receive 2 picks the first.
            activity_read_time_receive.setBackground(timeReceive.getCan_receive()>timeReceive.getReceive()?getDrawable(2131165284):getDrawable(2131165285));
            if (timeReceive.getList()!=null && timeReceive.getList().size()>0){
                List<ResponseTimeReceiveData> list = timeReceive.getList();
                // Row one takes up to five items and row two the rest.
                int split = Math.min(5, list.size());
                if (split > 0){
                    // Copies of the sublists are used. For example, 8 items give rows of 5 and 3,
                    // and 4 items give a row of 4 and an empty second row.
                    firstRowData = new ArrayList<>(list.subList(0, split));
                    secondRowData = new ArrayList<>(list.subList(split, list.size()));
                    firstRowAdapter.c0(firstRowData);
                    secondRowAdapter.c0(secondRowData);
                    firstTextAdapter.c0(firstRowData);
                    secondTextAdapter.c0(secondRowData);
                    // Every adapter receives the same total claimed count, with no per-row offset.
                    firstRowAdapter.setReceiveCount(timeReceive.getReceive());
                    secondRowAdapter.setReceiveCount(timeReceive.getReceive());
                    firstTextAdapter.setReceiveCount(timeReceive.getReceive());
                    secondTextAdapter.setReceiveCount(timeReceive.getReceive());
                    // Both bars are zeroed first so that a lower count after a reload leaves no
                    // old value. For example, receive 3 gives bar one 30 and bar two 0, while
                    // receive 7 gives bar one 70 and bar two 20.
                    pbOne.setProgress(0);
                    pbTwo.setProgress(0);
                    pbOne.setProgress(timeReceive.getReceive()*10);
                    if (timeReceive.getReceive() > 5){
                        pbTwo.setProgress((timeReceive.getReceive()-5)*10);
                    }

                }
            }
        }

    }

    /**
     * Any response with a message, whatever its code, triggers a reload of the reward data and the
     * red-dot state.
     */
    @Override
    public void onReceiveResult(@Nullable BaseResponse response) {
        if (response !=null){
            if(response.getMsg()!=null){
                ToastUtils.show(response.getMsg());
                x.getTimeReceive();
                x.getRedDot();
            }
        }

    }

    @Override
    public void onComplete() {
        // Posted on the time text view, so v1 runs on the main thread 400 ms after the request
        // ends.
        activity_read_time_time.postDelayed(new Runnable() {
            @Override
            public void run() {
                v1();
            }
        }, 400);
    }


    /**
     * Both row lists are cleared and dropped after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (firstRowData!=null){
            firstRowData.clear();
            firstRowData = null;
        }
        if (secondRowData!=null){
            secondRowData.clear();
            secondRowData = null;
        }
    }

    /**
     * The red-dot response is posted unchanged on the default EventBus, where any subscriber for
     * ResponseRedHaveDot receives it; a null response is not posted.
     */
    @Override
    public void onRedDot(@Nullable ResponseRedHaveDot response) {
        if (response !=null){
            EventBus.getDefault().post(response);
        }
    }
}
