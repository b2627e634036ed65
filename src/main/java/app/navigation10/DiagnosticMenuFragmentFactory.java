/*
 * Produces a new DiagnosticMenuFragment for a NoDataScreenJ; the screen is checked for null and
 * otherwise unused.
 */
package app.navigation10;

import app.screen.NoDataScreenJ;
import com.meldelia.levelup.ui.screen.developer.diagnostic.view.DiagnosticMenuFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiagnosticMenuFragmentFactory extends Lambda<DiagnosticMenuFragment> implements Function1<NoDataScreenJ, DiagnosticMenuFragment> {
    /**
     * One shared instance is enough because the class has no fields.
     */
    public static final DiagnosticMenuFragmentFactory INSTANCE = new DiagnosticMenuFragmentFactory();

    public DiagnosticMenuFragmentFactory() {
        super(1);
    }

    @Override
    public final DiagnosticMenuFragment invoke(NoDataScreenJ diagnosticMenuScreen) {
        Intrinsics.checkNotNullParameter(diagnosticMenuScreen, "it");
        // A fresh fragment each time, so no fragment instance is shared.
        return new DiagnosticMenuFragment();
    }
}
