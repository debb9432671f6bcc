/*
 * Collects a feedback report made of a problem type chosen from a row of chips, free text with a
 * live length counter, and a contact number. The chips are built from problemTypes, and a tap maps
 * the chip's text back to the value at the same index in problemTypeValues. Pressing post checks
 * the contact, shows a loading dialog and hands the type, text and contact to the presenter.
 * onComplete dismisses the dialog, and onFeedbackResult shows the server message and closes the
 * screen when the code is 10000.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jess.arms.di.component.AppComponent;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.component.FeedbackComponent;
import com.melsalia.booknovel.di.module.FeedbackModule;
import com.melsalia.booknovel.feature.contract.FeedbackContract;
import com.melsalia.booknovel.util.StringUtils;
import com.melsalia.booknovel.util.ToastUtils;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.presenter.FeedbackPresenter;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract {

    @BindView(R.id.activity_feedback_flow_cg)
    ChipGroup activity_feedback_flow_cg;
    @BindView(R.id.activity_feedback_et)
    EditText activity_feedback_et;
    @BindView(R.id.activity_feedback_phone_et)
    EditText activity_feedback_phone_et;
    @BindView(R.id.activity_feedback_et_length)
    TextView activity_feedback_et_length;
    @BindView(R.id.activity_feedback_post)
    TextView activity_feedback_post;
    /**
     * Labels and values are paired by index, so both arrays must keep the same length and order.
     */
    private String[] problemTypes = {"更新慢", "不流畅", "耗流量", "书籍少", "价格高", "界面少", "提示少"};
    private int[] problemTypeValues = {1, 2, 3, 4, 5, 6, 7};
    /**
     * Starts at 1 to match the first chip, which is checked by default.
     */
    private int selectedType = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        FeedbackComponent.Builder builder = FeedbackComponent.builder();
        builder.appComponent(appComponent);
        builder.feedbackModule(new FeedbackModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("意见反馈");
        initListeners();
        initProblemChips();
    }

    private void initProblemChips() {
        for (String problemType : problemTypes) {
            // Each chip is inflated against the group to get its layout params but is attached by
            // hand below.
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_feedbakc, activity_feedback_flow_cg, false);
            chip.setText(problemType);
            // Only the first label gets the initial check, which matches selectedType's starting
            // value.
            if (problemType.equals(problemTypes[0])) {
                chip.setChecked(true);
            }
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the group first leaves a single chip checked.
                    activity_feedback_flow_cg.clearCheck();
                    chip.setChecked(true);
                    // Finds the tapped label by its text; for example, tapping the third chip sets
                    // selectedType to problemTypeValues[2], which is 3. Duplicate labels would
                    // always resolve to the first match.
                    for (int i = 0; i < problemTypes.length; i++) {
                        if (problemTypes[i].equals(((TextView) v).getText().toString())) {
                            selectedType = problemTypeValues[i];
                            break;
                        }
                    }
                }
            });
            activity_feedback_flow_cg.addView(chip);
        }
    }

    private void initListeners() {
        activity_feedback_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count; for example, 35 characters give "35/200".
                activity_feedback_et_length.setText(s.length() + "/200");
            }
        });
        activity_feedback_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String problemContent = activity_feedback_et.getText().toString().trim();
                String contact = activity_feedback_phone_et.getText().toString().trim();
                if (selectedType == -1) {
                    ToastUtils.show("请选择问题类型");
                    return;
                }
                // The contact must be exactly 11 characters after trimming; the feedback text
                // itself is not checked.
                if (StringUtils.isEmpty(contact) || contact.length() != 11) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                // The dialog stays up until onComplete dismisses it.
                getLoadingDialog(null).show();
                mPresenter.submitFeedback(selectedType, problemContent, contact);
            }
        });
    }

    @Override
    public void onComplete() {
        dismissLoadingDialog();
    }

    @Override
    public void onFeedbackResult(BaseResponse baseResponse) {
        if (null != baseResponse) {
            if (null != baseResponse.getMsg()) ToastUtils.show(baseResponse.getMsg());
            // The message is shown whatever the code, but only a code of 10000 closes the screen.
            if (baseResponse.getCode() == 10000) {
                finish();
            }
        }
    }
}
