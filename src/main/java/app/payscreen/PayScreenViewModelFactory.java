/*
 * Koin definition that builds the pay screen view model. It reads the payment id and the int array
 * from parameter positions 0 and 1, and resolves three dependencies from the scope. It then gets
 * the view state mapper under the view-state-reducer qualifier, passing the two values on lazily
 * through IntArrayArgsProvider.
 */
package app.payscreen;

import app.checkout2.LoginStateProvider;
import app.payment.PaymentSummaryRepositories;
import app.payment.preference.PaymentPreferenceStore;
import app.payscreen3.PayScreenViewModel;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.PayScreenModuleList;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import mapping.ViewStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PayScreenViewModelFactory extends Lambda<PayScreenViewModel> implements Function2<Scope, DefinitionParameters, PayScreenViewModel> {
    public static final PayScreenViewModelFactory INSTANCE = new PayScreenViewModelFactory();

    public PayScreenViewModelFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final PayScreenViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope viewModel = scope;
        DefinitionParameters it = parametersHolder;
        // Callers must pass the id, then the array. PayScreenStateReducerFactory reads the same
        // two positions, so the order must match in both places.
        int paymentId = ((Number) it.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        int[] intArrayArgs = (int[]) it.elementAt(1, Reflection.getOrCreateKotlinClass(int[].class));
        // These three lookups use no qualifier or parameters, so each gets whatever the scope
        // provides for its type.
        PaymentSummaryRepositories paymentSummaryRepositories = (PaymentSummaryRepositories) viewModel.get(Reflection.getOrCreateKotlinClass(PaymentSummaryRepositories.class), null, null);
        PaymentPreferenceStore paymentPreferenceStore = (PaymentPreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PaymentPreferenceStore.class), null, null);
        LoginStateProvider loginStateProvider = (LoginStateProvider) viewModel.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null);
        PayScreenModuleList.Companion companion = PayScreenModuleList.Companion;
        Qualifier qualifier = PayScreenModuleList.viewStateReducerQualifier;
        // Wraps the two values so the mapper definition receives them as its parameters, in the
        // same order.
        IntArrayArgsProvider intArrayArgsProvider = new IntArrayArgsProvider(paymentId, intArrayArgs);
        PayScreenViewModel payScreenViewModel = new PayScreenViewModel(
            paymentSummaryRepositories,
            paymentPreferenceStore,
            loginStateProvider,
            (ViewStateMapper) viewModel.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier, intArrayArgsProvider)
        );
        return payScreenViewModel;
    }
}
