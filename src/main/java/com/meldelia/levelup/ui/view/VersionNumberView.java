/*
 * Shows the app's own version as "Version name (code)" once the view is built, reading both values
 * from the package manager for this context's package.
 */
package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * This class displays a version number fetched from the application's <code>PackageInfo</code>.
 */
public final class VersionNumberView extends TextView {

    /**
     * @param context the context.
     * @param attrs the attribute set.
     */
    public VersionNumberView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        PackageManager packageManager;
        try {
            packageManager = context.getPackageManager();
            // Flags 0 requests no extra package data; only the version name and version code are
            // read.
            final PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode returns the version code as a long, which includes the major part
            // on newer platforms.
            setText(String.format("Version %1$s (%2$s)",
                    info.versionName, PackageInfoCompat.getLongVersionCode(info)));
        } catch (final PackageManager.NameNotFoundException e) {
            // Rethrown unchecked, so a failed lookup makes the view's construction fail instead of
            // leaving the text empty.
            throw new RuntimeException(e);
        }
    }

}
