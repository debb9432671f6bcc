package com.melsalia.booknovel.widget.dialog;

import android.app.Activity;

import com.melsalia.booknovel.R;

/**
 * Sign-in reward notice: a title, the reward text and one button that closes it.
 */
public class SignDialog extends DialogBuilder<SignDialog> {

    public SignDialog(Activity activity) {
        super(activity, R.layout.dialog_confirm);
        setTitleText("签到成功");
        // A null cancel text leaves the confirm button as the only one, and it only closes the
        // dialog.
        setText(R.id.dialog_cancel, null);
        setOnClickListener(R.id.dialog_confirm, (dialog, view) -> dialog.dismiss());
    }

    public SignDialog setContent(String content) {
        return setText(R.id.dialog_message, content);
    }
}
