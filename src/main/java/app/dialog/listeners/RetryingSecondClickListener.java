/*
 * Records a click on the retry dialog's other button. It sets retryClicked and stores which, but
 * only while neither flag is set. Whichever of the two listeners runs first therefore decides
 * fragment.which.
 */
package app.dialog.listeners;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.meldelia.levelup.ui.fragment.dialog.AbstractRetryingBasicDialogFragment;

public final class RetryingSecondClickListener implements DialogInterface.OnClickListener {
    @NonNull
    public final AbstractRetryingBasicDialogFragment fragment;

    public RetryingSecondClickListener(@NonNull AbstractRetryingBasicDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (!fragment.abortClicked && !fragment.retryClicked) {
            fragment.retryClicked = true;
            fragment.which = which;
        }
    }
}
