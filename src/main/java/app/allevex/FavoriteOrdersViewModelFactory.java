/*
 * Koin view model definition body that creates FavoriteOrdersViewModel from three scope lookups.
 * CartStateUseCase and SuggestedOrderStore are unqualified, and the ViewStateMapper is the one
 * registered under FavoriteOrdersModuleList.viewStateReducerKey. No caller parameters are read, so
 * the view model can be requested without any.
 */
package app.allevex;

import app.checkout2.CartStateUseCase;

import app.jalnerio.SuggestedOrderStore;

import com.meldelia.levelup.ui.screen.allevex.di.FavoriteOrdersModuleList;

import favorites.orders.FavoriteOrdersViewModel;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import mapping.ViewStateMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteOrdersViewModelFactory extends Lambda implements Function2 {
    public static final FavoriteOrdersViewModelFactory INSTANCE = new FavoriteOrdersViewModelFactory();

    public FavoriteOrdersViewModelFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The qualifier picks one ViewStateMapper definition out of any others of that type. None
        // of the three lookups pass parameters.
        return new FavoriteOrdersViewModel((CartStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null), (SuggestedOrderStore) scope.get(Reflection.getOrCreateKotlinClass(SuggestedOrderStore.class), null, null), (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), FavoriteOrdersModuleList.viewStateReducerKey, null));
    }
}
