/*
 * Koin definition that constructs IxleTraViewModel from four collaborators found in the calling
 * scope. DashboardModule registers it and tags its definition as a view model.
 */
package app.navigation.di;

import app.checkout2.CartClearUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkout2.UserAddressUpdater;
import app.ixletra.IxleTraViewModel;
import app.zalvevel.IxleTraRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardViewModelFactory extends Lambda implements Function2 {

    public static final DashboardViewModelFactory INSTANCE = new DashboardViewModelFactory();

    public DashboardViewModelFactory() {
        super(2);
    }

    /**
     * Builds a new view model on every call. CartClearUseCase, CheckoutUseCase,
     * IxleTraRepository and UserAddressUpdater must all be resolvable from this scope. The
     * parameters are not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Both arguments are null-checked first, so a null scope or parameter holder fails before
        // any lookup runs.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so the lookups run in constructor order. For
        // example, if CartClearUseCase is missing, the call fails before CheckoutUseCase is tried.
        return new IxleTraViewModel((CartClearUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(CartClearUseCase.class), null, null), (CheckoutUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(CheckoutUseCase.class), null, null), (IxleTraRepository) viewModel.get(Reflection.getOrCreateKotlinClass(IxleTraRepository.class), null, null), (UserAddressUpdater) viewModel.get(Reflection.getOrCreateKotlinClass(UserAddressUpdater.class), null, null));
    }
}
