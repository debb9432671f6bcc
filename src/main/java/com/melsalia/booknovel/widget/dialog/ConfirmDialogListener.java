package com.melsalia.booknovel.widget.dialog;

/**
 * Button result of a {@link ConfirmDialog}; the dialog is already dismissed when either runs.
 */
public interface ConfirmDialogListener {
    void onConfirm(BaseDialog dialog);

    /**
     * Runs only for the cancel button. The back key or a tap outside calls neither method.
     */
    void onCancel(BaseDialog dialog);
}
