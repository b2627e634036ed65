/*
 * Builds a new QRCodeFragment whenever a NoDataScreenE is shown; the screen is only null-checked.
 */
package app.navigation10;

import app.screen.NoDataScreenE;
import com.meldelia.levelup.ui.screen.qrcode.views.QRCodeFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QRCodeFragmentFactory extends Lambda<QRCodeFragment> implements Function1<NoDataScreenE, QRCodeFragment> {
    /**
     * One shared instance, as the function keeps no state.
     */
    public static final QRCodeFragmentFactory INSTANCE = new QRCodeFragmentFactory();

    public QRCodeFragmentFactory() {
        super(1);
    }

    @Override
    public final QRCodeFragment invoke(NoDataScreenE qrCodeScreen) {
        Intrinsics.checkNotNullParameter(qrCodeScreen, "it");
        // A fresh fragment on each call, created with no arguments.
        return new QRCodeFragment();
    }
}
