/*
 * Builds a QrCodeViewModel from four Koin lookups in the calling scope. A payment preference
 * store, an app constants loader and a login state provider are found by type alone. The fourth is
 * the ViewStateMapper registered under viewStateReducerQualifier, which QrCodeViewStateDefinition
 * supplies.
 */
package app.qrcode;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LoginStateProvider;
import app.payment.preference.PaymentPreferenceStore;
import app.qrcode2.QrCodeViewModel;

import com.meldelia.levelup.ui.screen.qrcode.di.QRCodeModuleList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapping.ViewStateMapper;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class QrCodeViewModelDefinition extends Lambda implements Function2 {
    public static final QrCodeViewModelDefinition INSTANCE = new QrCodeViewModelDefinition();

    public QrCodeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // A null scope or null parameters fail these checks before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A null qualifier and a null parameter supplier mean these three are resolved by type
        // with no parameters; each needs a definition in the loaded modules or the lookup fails.
        PaymentPreferenceStore paymentPreferenceStore = (PaymentPreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PaymentPreferenceStore.class), null, null);
        AppConstantsLoader appConstantsLoader = (AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null);
        LoginStateProvider loginStateProvider = (LoginStateProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null);
        QRCodeModuleList.Companion companion = QRCodeModuleList.Companion;
        return new QrCodeViewModel(paymentPreferenceStore, appConstantsLoader, loginStateProvider, (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), QRCodeModuleList.viewStateReducerQualifier, null));
    }
}
