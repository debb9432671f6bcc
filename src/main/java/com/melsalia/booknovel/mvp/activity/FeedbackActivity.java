/*
 * Collects user feedback: a problem type chosen from a row of chips, free text with a live
 * character counter, and a phone number. The chips keep selectedType in step with the chosen label
 * through the parallel problemTypes and problemTypeCodes arrays. Pressing submit checks the phone
 * number, shows a loading dialog and passes type, text and phone to the presenter.
 * postFeedBackCall shows the server message and closes the screen on success, while onComplete
 * dismisses the dialog.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di2.FeedbackComponent;
import com.melsalia.booknovel.di3.FeedbackModule;
import com.melsalia.booknovel.mvp.contract.XxkFeedbackContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.presenter.AkFeedbackPresenter;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.utils.ToastUtils;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<AkFeedbackPresenter> implements XxkFeedbackContract.View {

    /**
     * 内容
     */
    @BindView(R.id.activity_feedback_et)
    EditText activity_feedback_et;
    /**
     * 字数限制
     */
    @BindView(R.id.activity_feedback_et_length)
    TextView activity_feedback_et_length;
    /**
     * 手机号
     */
    @BindView(R.id.activity_feedback_phone_et)
    EditText activity_feedback_phone_et;

    @BindView(R.id.activity_feedback_flow_cg)
    ChipGroup activity_feedback_flow_cg;
    /**
     * 提交
     */
    @BindView(R.id.activity_feedback_post)
    TextView activity_feedback_post;

    /**
     * 问题类型
     */
    private String[] problemTypes = new String[]{"更新慢", "不流畅", "耗流量", "书籍少", "价格高", "界面少", "提示少"};
    /**
     * Parallel to problemTypes: a label's index gives its code, so the arrays must stay the same
     * length and order.
     */
    private int[] problemTypeCodes = new int[]{1, 2, 3, 4, 5, 6, 7};
    /**
     * Starts at 1, matching the first chip, which is pre-checked, so submitting without touching
     * the chips sends the first type.
     */
    private int selectedType = 1;

    private void addProblemChips() {
        for (String item : problemTypes) {
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_chip_bg, activity_feedback_flow_cg, false);
            chip.setText(item);

            // Only the first label starts checked, matching the default selectedType.
            if (item.equals(problemTypes[0])) {
                chip.setChecked(true);
            }

            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecking every chip and then checking the clicked one keeps a single
                    // selection.
                    activity_feedback_flow_cg.clearCheck();
                    chip.setChecked(true);
                    // Maps the clicked chip's text back to its code. For example, "耗流量" is at
                    // index 2, so selectedType becomes 3.
                    for (int i = 0; i < problemTypes.length; i++) {
                        if (problemTypes[i].equals(((TextView) v).getText().toString())) {
                            selectedType = problemTypeCodes[i];
                            break;
                        }
                    }
                }
            });

            activity_feedback_flow_cg.addView(chip);

        }
    }


    private void setupListeners() {
        activity_feedback_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200. The counter only displays the count and
                // does not cut the text.
                activity_feedback_et_length.setText(s.length() + "/200");
            }
        });

        activity_feedback_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = activity_feedback_et.getText().toString().trim();
                String phone = activity_feedback_phone_et.getText().toString().trim();

                if (selectedType == -1) {
                    ToastUtils.show("请选择问题类型");
                    return;
                }

                // Only the phone number is validated: after trimming it must be exactly 11
                // characters. The content is sent as typed, trimmed.
                if (StringUtils.isEmpty(phone) || phone.length() != 11) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }


                // The dialog shown here is dismissed in onComplete.
                showLoadingDialog(null).show();
                presenter.postFeedBack(selectedType, content, phone);
            }
        });
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("意见反馈");
        setupListeners();
        addProblemChips();
    }


    @Override
    public void onComplete() {
        dismissLoadingDialog();
    }

    @Override
    public void postFeedBackCall(BaseResponse dto) {
        if (dto != null) {
            if (dto.getMsg() != null) {
                ToastUtils.show(dto.getMsg());
            }
            // A code of 10000 is treated as success and closes the screen. The message is shown
            // first whatever the code.
            if (dto.getCode()==10000) {
               finish();
            }
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void j(@NonNull com.jess.arms.a.a.a appComponent) {
        FeedbackComponent
                .builder()
                .appComponent(appComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }
}
