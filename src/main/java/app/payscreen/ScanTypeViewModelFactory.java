/*
 * Koin view model factory that builds a ScanTypePickerViewModel from two lookups. The
 * PaymentPreferenceStore is resolved without a qualifier, and the ViewStateMapper under
 * ScanTypePickerModuleList.viewStateReducerQualifier. ScanTypePickerModule registers it and flags
 * its definition as a view model.
 */
package app.payscreen;

import app.payment.preference.PaymentPreferenceStore;
import app.payscreen3.ScanTypePickerViewModel;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.ScanTypePickerModuleList;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import mapping.ViewStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ScanTypeViewModelFactory extends Lambda implements Function2 {
    public static final ScanTypeViewModelFactory instance = new ScanTypeViewModelFactory();

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        Intrinsics.checkNotNullParameter((DefinitionParameters) parametersHolder, "it");
        PaymentPreferenceStore paymentPreferenceStore = (PaymentPreferenceStore) scope2.get(Reflection.getOrCreateKotlinClass(PaymentPreferenceStore.class), null, null);
        // With ScanTypePickerModule loaded, this qualifier selects ViewStateReducerFactory, so
        // each view model receives a new BottomSheetStateMapper.
        Qualifier qualifier2 = ScanTypePickerModuleList.viewStateReducerQualifier;
        return new ScanTypePickerViewModel(paymentPreferenceStore, (ViewStateMapper) scope2.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier2, null));
    }

    public ScanTypeViewModelFactory() {
        super(2);
    }
}
