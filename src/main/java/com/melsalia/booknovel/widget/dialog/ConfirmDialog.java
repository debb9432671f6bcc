/*
 * Builds a confirm dialog from the dialog_confirm layout and wires both buttons in the
 * constructor. The handlers read the listener field only at click time, so setListener works
 * whether it is called before or after show(). Most setters are aliases: setTitle, the three
 * message setters, the three confirm setters and the three cancel setters each end in setText or
 * setTitleText for one view id.
 */
package com.melsalia.booknovel.widget.dialog;

import android.content.Context;

import com.melsalia.booknovel.R;

/**
 * Title, message and confirm/cancel buttons; either button dismisses the dialog and then tells the listener.
 * A null button text hides that button.
 */
public class ConfirmDialog extends DialogBuilder<ConfirmDialog> {
    private ConfirmDialogListener listener;

    public ConfirmDialog(Context context) {
        super(context, R.layout.dialog_confirm);
        setOnClickListener(R.id.dialog_confirm, (dialog, view) -> {
            // Dismissing before the callback means the listener runs with this dialog already
            // gone, for example when it opens another dialog.
            dialog.dismiss();
            if (listener != null) listener.onConfirm(dialog);
        });
        setOnClickListener(R.id.dialog_cancel, (dialog, view) -> {
            dialog.dismiss();
            if (listener != null) listener.onCancel(dialog);
        });
    }

    public ConfirmDialog setTitle(String title) {
        return setTitleText(title);
    }

    public ConfirmDialog setMessage(String message) {
        return setText(R.id.dialog_message, message);
    }

    public ConfirmDialog setMessageText(String message) {
        return setMessage(message);
    }

    public ConfirmDialog setContent(String message) {
        return setMessage(message);
    }

    public ConfirmDialog setConfirm(String text) {
        return setText(R.id.dialog_confirm, text);
    }

    public ConfirmDialog setConfirmText(String text) {
        return setConfirm(text);
    }

    public ConfirmDialog setPositiveButton(String text) {
        return setConfirm(text);
    }

    public ConfirmDialog setCancel(String text) {
        return setText(R.id.dialog_cancel, text);
    }

    public ConfirmDialog setCancelText(String text) {
        return setCancel(text);
    }

    public ConfirmDialog setNegativeButton(String text) {
        return setCancel(text);
    }

    public ConfirmDialog setOutsideCancelable(boolean cancelable) {
        // This covers only touches outside the dialog; the back key still follows setCancelable.
        return setCanceledOnTouchOutside(cancelable);
    }

    public ConfirmDialog setListener(ConfirmDialogListener listener) {
        // Because the field is read at click time, replacing the listener affects the next click.
        this.listener = listener;
        return this;
    }

    public ConfirmDialog setDialogListener(ConfirmDialogListener listener) {
        return setListener(listener);
    }
}
