/*
 * A bottom reading-settings panel that changes screen brightness, font size, page background and
 * page-turn effect for the PageController passed in. onCreate binds the views, puts the window
 * full width on the bottom edge, loads stored values from SpUtils, pushes them into the slider,
 * size label and two horizontal lists, and only then attaches listeners. That order matters
 * because setupRecyclerViews creates both adapters and bindListeners calls methods on them.
 * Brightness is saved to SpUtils when the slider is released; font size, style and mode go
 * straight to the controller. onStart reads the night flag again to recolor the panel.
 */
package com.melsalia.booknovel.mvp.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.adapter.PageBgAdapter;
import com.melsalia.booknovel.adapter.PageModeAdapter;
import com.melsalia.booknovel.utils.BrightnessUtils;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.widget.readwidget.page.PageController;
import com.melsalia.booknovel.widget.readwidget.page.PageMode;
import com.melsalia.booknovel.widget.readwidget.page.PageStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XsgReadSettingDialog extends AppCompatDialog {
    @BindView(R.id.dialog_read_setting_ll)
    LinearLayout dialog_read_setting_ll;
    @BindView(R.id.dialog_read_setting_light_sb)
    SeekBar dialog_read_setting_light_sb;
    @BindView(R.id.dialog_read_setting_reduce)
    TextView dialog_read_setting_reduce;
    @BindView(R.id.dialog_read_setting_font_size)
    TextView dialog_read_setting_font_size;
    @BindView(R.id.dialog_read_setting_increase)
    TextView dialog_read_setting_increase;
    @BindView(R.id.dialog_read_setting_bg_rv)
    RecyclerView dialog_read_setting_bg_rv;
    @BindView(R.id.dialog_read_setting_effect_rv)
    RecyclerView dialog_read_setting_effect_rv;
    private Activity activity;
    private PageController readConfig;
    /**
     * brightness, textSize, pageStyle and pageMode hold the stored values from initSettings and
     * are read once by refreshViews to set up the controls.
     */
    private int brightness;
    private int textSize;
    private PageStyle pageStyle;
    private PageMode pageMode;

    private PageBgAdapter bgAdapter;
    private PageModeAdapter effectAdapter;
    private boolean nightMode = true;
    /**
     * Shared by both font buttons, so a tap on either within 300 ms of the last accepted tap on
     * either is dropped.
     */
    private long lastClickTime;


    public XsgReadSettingDialog(@NonNull Activity context, PageController config) {
        super(context, R.style.ActionSheetDialogStyle);
        this.activity=context;
        readConfig=config;
    }
    //设置当前屏幕宽度
    private void setWindowLayout() {
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
    }
    private void bindListeners() {
        // fromUser is not checked, so any setProgress call made after this listener is attached
        // also changes brightness; the initial setProgress in refreshViews runs before it exists.
        dialog_read_setting_light_sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                BrightnessUtils.setBrightness(activity, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saving only when the finger lifts writes one value per drag instead of one per
                // step.
                SpUtils.putInt("brightness", seekBar.getProgress());
            }
        });
        dialog_read_setting_reduce.setOnClickListener(v->{
            decreaseFontSize(v);
        });
        dialog_read_setting_increase.setOnClickListener(v->{
            increaseFontSize(v);
        });

        // 背景切换按钮
        bgAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPageStyleSelected(adapter,view,position);
        });
        effectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes PageMode.values(), so the order of the three labels built in
                // setupRecyclerViews has to match the enum's declaration order.
                readConfig.setPageMode(PageMode.values()[position]);
                effectAdapter.setPageMode(PageMode.values()[position]);
            }
        });

    }
    private void initSettings() {
        // Falls back to 150 for brightness and 56 for text size when nothing has been stored.
        brightness = SpUtils.getInt("brightness", 150);
        textSize = SpUtils.getInt("textSize", 56);
        // Stored ordinals index the enum arrays directly; a stored number outside the range throws
        // ArrayIndexOutOfBoundsException. Defaults are COVER and BG_0.
        pageMode = PageMode.values()[SpUtils.getInt("effect", PageMode.COVER.ordinal())];
        pageStyle = PageStyle.values()[SpUtils.getInt("pageStyle", PageStyle.BG_0.ordinal())];
        // Also colors the panel, so this needs the bound views and must follow ButterKnife.bind.
        refreshNightMode();
    }
    private void refreshViews() {
        dialog_read_setting_light_sb.setProgress(brightness);
        dialog_read_setting_font_size.setText(textSize + "");
        applyBackground();

        setupRecyclerViews();
    }
    /**
     * Takes the current size from the label, not the textSize field, so the label is the running
     * value. With "10" shown, 9 is below 10 and the method returns without changes, so 10 is the
     * smallest size. The debounce time is still updated on that rejected tap. Text that is not a
     * number throws NumberFormatException.
     */
    private void decreaseFontSize(View view) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 300){
            return;
        }
        lastClickTime=now;
        int textSize = Integer.valueOf(dialog_read_setting_font_size.getText().toString());
        textSize--;
        if (textSize < 10) {
            return;
        }
        dialog_read_setting_font_size.setText(textSize + "");
        readConfig.setTextSize(textSize);
    }
    /**
     * No upper bound: "56" becomes "57" and 57 goes to the controller.
     */
    private void increaseFontSize(View view) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 300){
            return;
        }
        lastClickTime=now;

        int textSize = Integer.valueOf(dialog_read_setting_font_size.getText().toString());
        dialog_read_setting_font_size.setText(++textSize + "");
        readConfig.setTextSize(textSize);
    }
    /**
     * position indexes PageStyle.values(); the list holds four drawables, so only the first four
     * styles can be picked.
     */
    private void onPageStyleSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        readConfig.setPageStyle(PageStyle.values()[position]);
        bgAdapter.setPageStyle(PageStyle.values()[position]);
    }
    private void refreshNightMode() {
        nightMode = SpUtils.getInt("dayNight", 0) !=0;
        applyBackground();

    }

    /**
     * Builds fresh adapters on every call; bindListeners attaches to whichever instances exist at
     * that time, so adapters rebuilt later would have no click listeners.
     */
    private void setupRecyclerViews() {
        Drawable[] pageStyleDrawableArr = new Drawable[]{
                loadDrawable(R.drawable.shape_read_bg_1),
                loadDrawable(R.drawable.shape_read_bg_2),
                loadDrawable(R.drawable.shape_read_bg_3),
                loadDrawable(R.drawable.shape_read_bg_4)
        };
        List<String> effecList = new ArrayList<>();
        effecList.add("覆盖");
        effecList.add("仿真");
        effecList.add("滚动");
        bgAdapter = new PageBgAdapter(Arrays.asList(pageStyleDrawableArr));
        effectAdapter = new PageModeAdapter(effecList);
        dialog_read_setting_bg_rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dialog_read_setting_effect_rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dialog_read_setting_bg_rv.setAdapter(bgAdapter);
        dialog_read_setting_effect_rv.setAdapter(effectAdapter);


        // Marks the stored selections in both lists.
        bgAdapter.setPageStyle(pageStyle);
        effectAdapter.setPageMode(pageMode);
    }
    private void applyBackground() {
        if (nightMode) {
            dialog_read_setting_ll.setBackgroundColor(getContext().getResources().getColor(R.color.read_bg_4_night_color));
        } else {
            dialog_read_setting_ll.setBackgroundColor(getContext().getResources().getColor(R.color.read_bg_4_day_color));

        }
    }
    private Drawable loadDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_read_setting);

        ButterKnife.bind(this);


        // 设置 Window 布局
        setWindowLayout();


        //初始化内容
        initSettings();



        refreshViews();

        //设置监听
        bindListeners();


    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart follows onCreate on every show, so the background matches the flag at show time.
        refreshNightMode();
    }



}
