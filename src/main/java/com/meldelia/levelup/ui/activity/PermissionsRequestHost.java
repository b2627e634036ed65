package com.meldelia.levelup.ui.activity;

import android.app.Activity;

import com.meldelia.levelup.ui.fragment.brireno.PermissionsRequestFragment;

/**
 * The permissions request screen's listener: PermissionsRequestFragment finishes this activity
 * with the result of an accepted or rejected request.
 */
public final class PermissionsRequestHost implements PermissionsRequestFragment.ResultListener {
    public final Activity activity;

    public PermissionsRequestHost(Activity activity) {
        this.activity = activity;
    }
}
