/*
 * Handles a click by first asking for the market details page of the current package name; if no
 * activity takes that intent, it retries with the https details page, and if that also finds no
 * activity or is refused with a SecurityException, it shows a long toast. Each attempt goes
 * through the context given at construction.
 */
package com.meldelia.levelup.ui.view.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Opens this app's page in the Play Store; without a store app the web page is opened instead.
 */
public final class PlayStoreClickListener implements View.OnClickListener {
    public final Context context;

    public PlayStoreClickListener(final Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(final View v) {
        final String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (final ActivityNotFoundException e) {
            // Only reached when nothing handles the market scheme.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (final ActivityNotFoundException | SecurityException e2) {
                Toast.makeText(context, R.string.levelup_global_application_is_not_available,
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
