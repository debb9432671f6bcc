/*
 * Builds an input dialog from the dialog_input layout. The button handlers, set up in the
 * constructor, dismiss the dialog first and then read the callback field and the EditText at click
 * time, so the callback gets the text as the user last left it.
 */
package com.melsalia.booknovel.widget.dialog;

import android.content.Context;
import android.widget.EditText;

import com.melsalia.booknovel.R;

/**
 * One-line text input with confirm/cancel buttons; confirm passes the trimmed text to the callback.
 */
public class InputDialogBuilder extends DialogBuilder<InputDialogBuilder> {
    private InputCallback callback;

    public InputDialogBuilder(Context context) {
        super(context, R.layout.dialog_input);
        setOnClickListener(R.id.dialog_confirm, (dialog, view) -> {
            dialog.dismiss();
            // The text is trimmed before it is passed on: "  abc " arrives as "abc", and input of
            // only spaces arrives as "".
            if (callback != null) callback.onConfirm(dialog, input().getText().toString().trim());
        });
        setOnClickListener(R.id.dialog_cancel, (dialog, view) -> {
            dialog.dismiss();
            if (callback != null) callback.onCancel(dialog);
        });
    }

    private EditText input() {
        // The EditText is looked up on each call rather than stored; it comes from the content
        // view inflated in the constructor.
        return findViewById(R.id.dialog_input);
    }

    public InputDialogBuilder setContent(String text) {
        input().setText(text);
        // Places the cursor after the given text, so typing continues at its end.
        input().setSelection(input().length());
        return this;
    }

    public InputDialogBuilder setHint(String hint) {
        input().setHint(hint);
        return this;
    }

    public InputDialogBuilder setConfirm(String text) {
        return setText(R.id.dialog_confirm, text);
    }

    public InputDialogBuilder setCancel(String text) {
        return setText(R.id.dialog_cancel, text);
    }

    public InputDialogBuilder setListener(InputCallback callback) {
        this.callback = callback;
        return this;
    }
}
