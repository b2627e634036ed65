/*
 * Stores the permissions request fragment it is built with in a public final field, for use as a
 * SecureButton suspicious-touch listener.
 */
package app.brireno;

import com.meldelia.levelup.ui.fragment.brireno.PermissionsRequestFragment;
import com.meldelia.levelup.ui.view.SecureButton;

public final class PermissionsListener implements SecureButton.SuspiciousTouchListener {
    public final PermissionsRequestFragment fragment;

    public PermissionsListener(PermissionsRequestFragment permissionsRequestFragment) {
        this.fragment = permissionsRequestFragment;
    }
}
