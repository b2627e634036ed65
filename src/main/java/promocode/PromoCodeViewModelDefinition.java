/*
 * Koin view model definition lambda that assembles a PromoCodeViewModel from three resolved
 * dependencies and ignores its request parameters. All three are registered as factories, so each
 * new view model receives its own mapper and interactor instances.
 */
package promocode;

import com.meldelia.levelup.ui.screen.promocode.di.PromoCodeModuleList;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import promo.code.PromoCodeInteractor;

import promocode2.PromoCodeViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PromoCodeViewModelDefinition extends Lambda implements Function2 {
    public static final PromoCodeViewModelDefinition INSTANCE = new PromoCodeViewModelDefinition();

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The arguments go in the order navigation mapper, interactor, view state mapper. Both
        // mappers must be looked up with the same PromoCodeModuleList qualifiers they were
        // registered under.
        return new PromoCodeViewModel((NavEventMapper) scope.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), PromoCodeModuleList.navigationReducerQualifier, null), (PromoCodeInteractor) scope.get(Reflection.getOrCreateKotlinClass(PromoCodeInteractor.class), null, null), (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), PromoCodeModuleList.viewStateReducerQualifier, null));
    }

    public PromoCodeViewModelDefinition() {
        super(2);
    }
}
