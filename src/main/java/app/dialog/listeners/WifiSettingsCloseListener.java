/*
 * Forwards the button click to onWifiSettingsCancelled on the fragment and does nothing else.
 * Neither the dialog nor which is read, so the listener behaves the same on any button it is
 * attached to.
 */
package app.dialog.listeners;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.meldelia.levelup.ui.fragment.dialog.AbstractWifiSettingsDialogFragment;

/**
 * Cancels out the Wifi settings dialog.
 */
public final class WifiSettingsCloseListener implements DialogInterface.OnClickListener {
    public final @NonNull
    AbstractWifiSettingsDialogFragment fragment;

    public WifiSettingsCloseListener(@NonNull AbstractWifiSettingsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.onWifiSettingsCancelled();
    }
}
