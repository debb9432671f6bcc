package com.melsalia.booknovel.widget.dialog;

import android.content.Context;

import com.melsalia.booknovel.R;

/**
 * Builder of a dialog whose layout has a title (R.id.dialog_title); setters return the concrete builder T.
 */
public class DialogBuilder<T extends DialogBuilder<T>> extends BaseDialog.DialogBuilder<T> {

    public DialogBuilder(Context context, int layoutId) {
        super(context);
        // The layout is inflated in the constructor, so subclass constructors can already use
        // findViewById and setText.
        setContentView(layoutId);
    }

    public T setTitleText(String title) {
        // A null title hides the title view.
        return setText(R.id.dialog_title, title);
    }
}
