/*
 * Builds the new-version dialog on the shared dialog builder. The setters fill in the version, the
 * description and the download address, and setForceUpdate hides the close button and blocks
 * cancelling. The confirm handler reads forceUpdate and downloadUrl only when it is tapped, so the
 * setters may be called in any order before the dialog is shown.
 */
package com.melsalia.booknovel.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melsalia.booknovel.R;

/**
 * New-version notice: version, description and an update button that opens the download address. A forced
 * update has no close button and cannot be cancelled.
 */
public class UpdateDialog extends DialogBuilder<UpdateDialog> {
    private String downloadUrl;
    private boolean forceUpdate;

    public UpdateDialog(Context context) {
        super(context, R.layout.dialog_update);
        // With a forced update the dialog stays open after the download page starts, so returning
        // to the app shows it again.
        setOnClickListener(R.id.dialog_confirm, (dialog, view) -> {
            if (!forceUpdate) dialog.dismiss();
            if (downloadUrl != null) {
                // The context may not be an activity, and starting an activity from such a context
                // needs FLAG_ACTIVITY_NEW_TASK.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        setOnClickListener(R.id.dialog_cancel, (dialog, view) -> dialog.dismiss());
    }

    public UpdateDialog setVersionName(String versionName) {
        // The version is shown with a "V" in front, so "1.2" appears as "V1.2".
        return setText(R.id.dialog_update_version, "V" + versionName);
    }

    public UpdateDialog setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        findViewById(R.id.dialog_cancel).setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        return setCancelable(!forceUpdate);
    }

    public UpdateDialog setDescription(String description) {
        return setText(R.id.dialog_message, description);
    }

    public UpdateDialog setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
