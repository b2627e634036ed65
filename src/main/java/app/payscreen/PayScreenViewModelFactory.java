package app.payscreen;

import app.checkout2.LoginStateProvider;
import app.payment.PaymentSummaryRepositories;
import app.payment.preference.PaymentPreferenceStore;
import app.payscreen3.PayScreenViewModel;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.PayScreenModuleList;
import i20.ParametersHolder;
import j20.StringQualifier;
import l20.Scope;
import mapping.ViewStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates a PayScreenViewModel. It expects an Integer at parameter position 0 and an int[] at
 * position 1. A value of another type at either position makes the cast throw.
 */
public final class PayScreenViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, PayScreenViewModel> {
    public static final PayScreenViewModelFactory INSTANCE = new PayScreenViewModelFactory();

    public PayScreenViewModelFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final PayScreenViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope viewModel = scope;
        ParametersHolder it = parametersHolder;
        int paymentId = ((Number) androidx.activity.j_2.f(viewModel, "$this$viewModel", it,
                "<name for destructuring parameter 0>", Integer.class, 0)).intValue();
        int[] intArrayArgs = (int[]) it.elementAt(1, Reflection.getOrCreateKotlinClass(int[].class));
        PaymentSummaryRepositories paymentSummaryRepositories = (PaymentSummaryRepositories) viewModel.get(Reflection.getOrCreateKotlinClass(PaymentSummaryRepositories.class), null, null);
        PaymentPreferenceStore paymentPreferenceStore = (PaymentPreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PaymentPreferenceStore.class), null, null);
        LoginStateProvider loginStateProvider = (LoginStateProvider) viewModel.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null);
        PayScreenModuleList.Companion companion = PayScreenModuleList.Companion;
        // Must be the qualifier PayScreenModule registers PayScreenStateReducerFactory under, or
        // this lookup will not produce a PayScreenStateReducer.
        StringQualifier qualifier = PayScreenModuleList.viewStateReducerQualifier;
        // Forwards the same id and array, so the reducer is built from the values this view model
        // was created with.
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
