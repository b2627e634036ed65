/*
 * Starts the system Wi-Fi settings screen for a result from the fragment, with request code 1. The
 * fragment's onActivityResult receives that code when the screen returns. Neither the dialog
 * argument nor which is read.
 */
package app.dialog.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.meldelia.levelup.ui.fragment.dialog.AbstractWifiSettingsDialogFragment;

/**
 * Opens the Wifi settings from the dialog.
 */
public final class WifiSettingsOpenListener implements DialogInterface.OnClickListener {
    public final @NonNull
    AbstractWifiSettingsDialogFragment fragment;

    public WifiSettingsOpenListener(@NonNull AbstractWifiSettingsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 1);
    }
}
