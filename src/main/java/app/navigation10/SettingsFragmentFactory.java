/*
 * Creates a fresh SettingsFragment for a QrScreen; the screen is only null-checked and carries
 * nothing into the fragment.
 */
package app.navigation10;

import app.screen.QrScreen;
import com.meldelia.levelup.ui.screen.settings.view.SettingsFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsFragmentFactory extends Lambda<SettingsFragment> implements Function1<QrScreen, SettingsFragment> {
    /**
     * Stateless singleton that every caller reuses.
     */
    public static final SettingsFragmentFactory INSTANCE = new SettingsFragmentFactory();

    public SettingsFragmentFactory() {
        super(1);
    }

    @Override
    public final SettingsFragment invoke(QrScreen qrScreen) {
        Intrinsics.checkNotNullParameter(qrScreen, "it");
        // A new fragment per call, with no arguments set.
        return new SettingsFragment();
    }
}
