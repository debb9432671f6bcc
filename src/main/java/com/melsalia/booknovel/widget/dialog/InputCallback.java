package com.melsalia.booknovel.widget.dialog;

/**
 * Button result of an {@link InputDialogBuilder}; onConfirm gets the text entered.
 */
public interface InputCallback {
    void onConfirm(BaseDialog dialog, String text);

    /**
     * Runs only for the cancel button, not for the back key or a tap outside.
     */
    void onCancel(BaseDialog dialog);
}
