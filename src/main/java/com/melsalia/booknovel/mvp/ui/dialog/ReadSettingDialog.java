/*
 * Bottom sheet of reading settings: a brightness slider, minus and plus font-size buttons, and two
 * horizontal lists for the page background and the page-turn effect. onCreate loads the saved
 * values from SpUtils, puts them into the views, builds both adapters, and only then attaches the
 * listeners, because those listeners use the adapters. Font size, style and effect changes go
 * straight to the ReadPageController. Brightness is applied live through BrightnessUtils and saved
 * when a drag ends. onStart reapplies the day/night background.
 */
package com.melsalia.booknovel.mvp.ui.dialog;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.k.d_2;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.common.ui.adapter.PageBgAdapter;
import com.melsalia.booknovel.common.ui.adapter.PageEffectAdapter;
import com.melsalia.booknovel.util.BrightnessUtils;
import com.melsalia.booknovel.util.SpUtils;
import com.melsalia.booknovel.widget.readwidget.page.PageMode;
import com.melsalia.booknovel.widget.readwidget.page.PageStyle;
import com.melsalia.booknovel.widget.readwidget.page.ReadPageController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReadSettingDialog extends androidx.appcompat.app.e_2 {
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
    private ReadPageController pageController;

    // Adapter
    private PageBgAdapter bgAdapter;
    private PageEffectAdapter effectAdapter;

    private boolean isDayMode = false;
    /**
     * These four hold the values loaded from SpUtils and only seed the views in updateViews; later
     * changes made in the dialog do not update them.
     */
    private int brightness;
    private int textSize;
    private PageMode pageMode;
    private PageStyle pageStyle;

    /**
     * Shared by both font buttons, so the 300 ms gap applies across the pair, not to each button
     * separately.
     */
    private long lastClickTime;

    public ReadSettingDialog(Activity context, ReadPageController pageController) {
        super(context, 2131755273);
        this.activity = context;
        this.pageController = pageController;
    }

    /**
     * 应用主题颜色
     */
    private void applyThemeColors() {
        if (isDayMode) {
            dialog_read_setting_ll.setBackgroundColor(getContext().getResources().getColor(2131034264));
        } else {
            dialog_read_setting_ll.setBackgroundColor(getContext().getResources().getColor(2131034415));
        }
    }

    private Drawable loadDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        // This listener is attached after updateViews has set the starting progress, so that
        // initial value neither changes brightness nor is saved again.
        dialog_read_setting_light_sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // 拖动进度变化
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // 调整亮度
                BrightnessUtils.setBrightness(activity, progress);
            }

            // 开始拖动
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // 停止拖动
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the position where the drag stops is saved; the progress values in between
                // change brightness without being stored.
                SpUtils.putInt("brightness",seekBar.getProgress());
            }
        });

        // Both buttons go through the same debounce and parse the current number back from the
        // font-size text view.
        dialog_read_setting_reduce.setOnClickListener(v -> decreaseFontSize(v));
        dialog_read_setting_increase.setOnClickListener(v -> increaseFontSize(v));

        // bgAdapter and effectAdapter are created in setupRecyclerViews, so initListeners has to
        // run after updateViews or these calls hit null fields.
        bgAdapter.h0((adapter, view, position) -> onPageStyleSelected(adapter, view, position));
        effectAdapter.h0(new d_2() {
            @Override
            public void R(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked position picks the PageMode constant at that index, so the label
                // list order must match the enum order. The controller is updated first, then the
                // highlight moves.
                pageController.setPageMode(PageMode.values()[position]);
                effectAdapter.setSelection(PageMode.values()[position]);
            }
        });
    }

    /**
     * 加载设置
     */
    private void loadSettings() {
        // Defaults when nothing is stored: brightness 150, text size 56, the COVER effect and the
        // BG_0 style. Effect and style are stored as enum ordinals; for example a stored effect of
        // 2 becomes PageMode.values()[2].
        brightness = SpUtils.getInt("brightness", 150);
        textSize = SpUtils.getInt("textSize", 56);
        pageMode = PageMode.values()[SpUtils.getInt("effect", PageMode.COVER.ordinal())];
        pageStyle = PageStyle.values()[SpUtils.getInt("pageStyle", PageStyle.BG_0.ordinal())];
        // Reads the mode and paints the background here; updateViews then applies the same colors
        // again.
        refreshDayNight();
    }

    /**
     * 更新视图
     */
    private void updateViews() {
        dialog_read_setting_light_sb.setProgress(brightness);
        // From here on the text view holds the current font size, because the buttons parse it
        // instead of using the textSize field.
        dialog_read_setting_font_size.setText(textSize + "");

        applyThemeColors();
        setupRecyclerViews();
    }

    /**
     * 减小字体
     */
    private void decreaseFontSize(View view) {
        long thisTime = System.currentTimeMillis();
        // Taps less than 300 ms after the last accepted tap are ignored.
        if (thisTime - lastClickTime < 300) return;
        lastClickTime = thisTime;
        int changeSize = Integer.valueOf(dialog_read_setting_font_size.getText().toString()) - 1;
        // A floor of 10: at "10" the new value 9 fails this check, so neither the text nor the
        // controller changes. lastClickTime has already been updated at this point.
        if (changeSize < 10) return;
        dialog_read_setting_font_size.setText(changeSize + "");
        pageController.setTextSize(changeSize);
    }


    private void increaseFontSize(View view) {
        long thisTime = System.currentTimeMillis();
        if (thisTime - lastClickTime < 300) return;
        lastClickTime = thisTime;
        // Same debounce as decreaseFontSize; for example "56" becomes 57, which is shown and sent
        // to the controller.
        int changeSize = Integer.valueOf(dialog_read_setting_font_size.getText().toString()) + 1;
        dialog_read_setting_font_size.setText(changeSize + "");
        pageController.setTextSize(changeSize);
    }

    /**
     * 选择页面样式
     */
    private void onPageStyleSelected(BaseQuickAdapter adapter, View view, int position) {
        // Position i selects the i-th PageStyle constant, so the drawable order in
        // setupRecyclerViews must follow the enum order.
        pageController.setPageStyle(PageStyle.values()[position]);
        bgAdapter.setSelection(PageStyle.values()[position]);
    }

    /**
     * 刷新日夜模式
     */
    private void refreshDayNight() {
        // The same rule as in BottomMoreDialog: a stored 0 or a missing key means day mode.
        isDayMode = SpUtils.getInt("dayNight", 0) == 0;
        applyThemeColors();
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerViews() {
        // Bg
        Drawable[] drawables = new Drawable[]{
                loadDrawable(2131165558),
                loadDrawable(2131165559),
                loadDrawable(2131165560),
                loadDrawable(2131165561)
        };
        // Labels for the effect list in PageMode order (cover, simulation, scroll); their indices
        // are what the effect click handler maps to enum constants.
        List<String> list = new ArrayList<>();
        list.add("覆盖");
        list.add("仿真");
        list.add("滚动");


        // New adapters are built on each call; the only caller is updateViews in onCreate.
        bgAdapter = new PageBgAdapter(Arrays.asList(drawables));
        effectAdapter = new PageEffectAdapter(list);

        dialog_read_setting_bg_rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        dialog_read_setting_effect_rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        dialog_read_setting_bg_rv.setAdapter(bgAdapter);
        dialog_read_setting_effect_rv.setAdapter(effectAdapter);

        // Highlights the saved style and effect so the lists open on the current choice.
        bgAdapter.setSelection(pageStyle);
        effectAdapter.setSelection(pageMode);
    }

    /**
     * 设置窗口
     */
    private void setupWindow() {
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        // Same bottom-strip window layout as BottomMoreDialog: full width, height fitted to the
        // content, gravity BOTTOM.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131427417);
        // The views must be bound before loadSettings, since refreshDayNight already colors
        // dialog_read_setting_ll.
        ButterKnife.bind(this);
        setupWindow();
        loadSettings();
        updateViews();

        // Last because it needs the bound views and the adapters made in updateViews.
        initListeners();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Each show re-reads the day/night value; only the background changes, the lists and
        // controls keep their state.
        refreshDayNight();
    }
}
