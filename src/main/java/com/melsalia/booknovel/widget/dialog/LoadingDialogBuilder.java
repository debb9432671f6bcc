package com.melsalia.booknovel.widget.dialog;

import android.content.Context;

import com.melsalia.booknovel.R;

/**
 * Spinner with an optional message (null shows the spinner alone).
 */
public class LoadingDialogBuilder extends BaseDialog.DialogBuilder<LoadingDialogBuilder> {

    public LoadingDialogBuilder(Context context) {
        super(context);
        // The layout must hold R.id.dialog_message, which setMessage fills; a null message leaves
        // the spinner alone.
        setContentView(R.layout.dialog_loading);
    }

    public LoadingDialogBuilder setMessage(String message) {
        return setText(R.id.dialog_message, message);
    }
}
