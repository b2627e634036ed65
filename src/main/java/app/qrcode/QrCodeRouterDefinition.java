/*
 * Creates, per lookup, a NavigationEventRouter for the fragment passed as parameter 0. The router
 * is fed by the view model that NavigationViewModelsKt.fragmentViewModel returns for that fragment
 * and the QR code fragment container id.
 */
package app.qrcode;

import androidx.fragment.app.Fragment;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.navevent.NavigationEventRouter;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import ui.NavigationViewModelsKt;

public final class QrCodeRouterDefinition extends Lambda implements Function2 {
    public static final QrCodeRouterDefinition INSTANCE = new QrCodeRouterDefinition();

    public QrCodeRouterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Fragment fragment = (Fragment) ((DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        // The same scope is passed on, so fragmentViewModel resolves from the scope this
        // definition runs in.
        return new NavigationEventRouter(NavigationViewModelsKt.fragmentViewModel(scope, fragment, R.id.levelup_activity_qr_code_fragment_container));
    }
}
