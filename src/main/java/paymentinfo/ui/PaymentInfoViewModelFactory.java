/*
 * Builds the payment info view model entirely from the scope, taking no call parameters. It
 * resolves an account id, the apiKey property and six dependencies, two of them by the screen's
 * reducer keys, then passes them all to the view model constructor in a fixed positional order.
 */
package paymentinfo.ui;

import app.checkout2.ConstantsStreamFactory;
import app.checkout2.PaymentCardsStore;
import app.checkout2.PaymentMethodsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import payment.info.PaymentInfoViewModel;
import settings2.PaymentPreferences;
import util.ViewUtils;

public final class PaymentInfoViewModelFactory extends Lambda implements Function2 {
    public static final PaymentInfoViewModelFactory instance;

    public PaymentInfoViewModelFactory() {
        super(2);
    }

    public final Object invoke(final Object o, final Object o1) {
        Scope viewModel = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        long resolveAccountId = view.ViewUtils.resolveId(viewModel);
        // The property is cast to String, so a non-string value stored under apiKey fails here.
        String string = (String) viewModel.getProperty("apiKey");
        Object value = viewModel.get(Reflection.getOrCreateKotlinClass(ConstantsStreamFactory.class), null, null);
        // Preferences come from a factory definition, so this instance is separate from the one
        // inside the view state mapper resolved below.
        Object value2 = viewModel.get(Reflection.getOrCreateKotlinClass(PaymentPreferences.class), null, null);
        // These keyed lookups must match the keys used when the mapper definitions were
        // registered; a mismatch makes the get fail.
        Object value3 = viewModel.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), com.meldelia.levelup.ui.screen.paymentinformation.di.PaymentInfoModuleList.navigationReducerKey, null);
        Object value4 = viewModel.get(Reflection.getOrCreateKotlinClass(PaymentCardsStore.class), null, null);
        Object value5 = viewModel.get(Reflection.getOrCreateKotlinClass(PaymentMethodsUseCase.class), null, null);
        Object value6 = viewModel.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), com.meldelia.levelup.ui.screen.paymentinformation.di.PaymentInfoModuleList.viewStateReducerKey, null);
        return new PaymentInfoViewModel(resolveAccountId, string, (ConstantsStreamFactory) value, (PaymentPreferences) value2, (NavEventMapper) value3, (PaymentCardsStore) value4, (PaymentMethodsUseCase) value5, (ViewStateMapper) value6);
    }

    static {
        instance = new PaymentInfoViewModelFactory();
    }
}
