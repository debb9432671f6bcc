/*
 * Provides a dialog with a fixed theme, and a generic builder that holds a content view, window
 * options and click listeners keyed by view id. Setters only record values. create() builds the
 * dialog once, applies those values, sizes the window to 80% of the screen width and attaches the
 * listeners; later calls return that same dialog. Subclass builders pass their own type as B, so
 * chained setters keep returning it.
 */
package com.melsalia.booknovel.widget.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.melsalia.booknovel.R;

/**
 * A dialog without title bar that shows one content view; it is made by a {@link DialogBuilder}.
 */
public class BaseDialog extends AppCompatDialog {

    /** Click on a view of the dialog's content. */
    public interface OnDialogButtonListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    /**
     * Builds a BaseDialog from a layout, an animation style, cancel flags and click listeners of views in the
     * layout. Setters return the builder type B.
     */
    public static class DialogBuilder<B> {
        private final Context context;
        private View contentView;
        private int animStyle;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        /**
         * Listeners are keyed by view id; a second listener for the same id replaces the first.
         */
        private final SparseArray<OnDialogButtonListener> clickListeners = new SparseArray<>();
        private BaseDialog dialog;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public B setContentView(int layoutId) {
            // Inflating against a throwaway FrameLayout without attaching lets the layout's own
            // layout_ parameters be read without adding the view anywhere.
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            return self();
        }

        public B setLayout(int layoutId) {
            return setContentView(layoutId);
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return self();
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return self();
        }

        public B setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return self();
        }

        public B setOnClickListener(int viewId, OnDialogButtonListener<? extends View> listener) {
            clickListeners.put(viewId, listener);
            return self();
        }

        public B setViewClickListener(int viewId, OnDialogButtonListener<? extends View> listener) {
            return setOnClickListener(viewId, listener);
        }

        public <V extends View> V findViewById(int viewId) {
            // contentView must already be set by setContentView, or this throws a
            // NullPointerException.
            return contentView.findViewById(viewId);
        }

        /** Sets the text of a TextView of the content; a null text hides the view. */
        protected B setText(int viewId, CharSequence text) {
            TextView view = findViewById(viewId);
            // The text is set even when the view is hidden.
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
            view.setText(text);
            return self();
        }

        @SuppressWarnings("unchecked")
        public BaseDialog create() {
            // Options or listeners changed after the first create() have no effect, because the
            // cached dialog is returned as it is.
            if (dialog != null) return dialog;
            dialog = new BaseDialog(context);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if (animStyle != 0) dialog.getWindow().setWindowAnimations(animStyle);
            // On a 1080 px wide screen the window is 864 px wide; the height wraps the content.
            dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < clickListeners.size(); i++) {
                OnDialogButtonListener listener = clickListeners.valueAt(i);
                // The listener receives the dialog just built and the clicked view; the raw
                // listener type lets the View be passed as whatever type V the listener declared.
                contentView.findViewById(clickListeners.keyAt(i)).setOnClickListener(v -> listener.onClick(dialog, v));
            }
            return dialog;
        }

        public BaseDialog show() {
            BaseDialog shown = create();
            shown.show();
            return shown;
        }

        public BaseDialog showDialog() {
            return show();
        }

        public void dismiss() {
            // Does nothing before create(). The builder keeps the dialog after dismissing it, so
            // show() can display it again.
            if (dialog != null) dialog.dismiss();
        }

        @SuppressWarnings("unchecked")
        private B self() {
            // This unchecked cast holds only when B is the builder's own class, as in
            // ConfirmDialog extends DialogBuilder<ConfirmDialog>.
            return (B) this;
        }
    }
}
