/*
 * Koin view-model definition body for ReviewOrderViewModel: it resolves ReviewOrderSources, built
 * through the graph in ReviewOrderScreenModule, plus a DomainStateReducer and two qualified
 * mappers, and passes all four to the constructor. ReviewOrderScreenModule flags this definition
 * as a ViewModel.
 */
package app.revieworder2;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import app.ixletra.checkout.ReviewOrderSources;
import app.ixletra.checkout.ReviewOrderViewModel;
import app.checkout3.DomainStateReducer;

import com.meldelia.levelup.ui.screen.checkout.revieworder.di.ReviewOrderModuleList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReviewOrderViewModelFactory extends Lambda implements Function2 {
    public static final ReviewOrderViewModelFactory instance = new ReviewOrderViewModelFactory();

    public ReviewOrderViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Null checks; the parameter holder is otherwise unused, so the view model takes no
        // runtime parameters.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // NavEventMapper and ViewStateMapper are looked up under the navigationReducer and
        // viewStateReducer qualifiers, so their definitions must carry exactly those qualifiers or
        // resolution fails.
        return
            new ReviewOrderViewModel(
                (ReviewOrderSources) scope.get(Reflection.getOrCreateKotlinClass(ReviewOrderSources.class), null, null),
                (DomainStateReducer) scope.get(Reflection.getOrCreateKotlinClass(DomainStateReducer.class), null, null),
                (NavEventMapper) scope.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), ReviewOrderModuleList.navigationReducer, null),
                (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), ReviewOrderModuleList.viewStateReducer, null)
                );
    }
}
