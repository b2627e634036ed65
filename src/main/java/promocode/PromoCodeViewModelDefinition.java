package promocode;

import com.meldelia.levelup.ui.screen.promocode.di.PromoCodeModuleList;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import promo.code.PromoCodeInteractor;

import promocode2.PromoCodeViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Argument order is navigation reducer, interactor, view state reducer. Both reducer lookups pass
 * qualifiers that must match the ones PromoCodeModule and PromoCodeNavigationModule register, and
 * the interactor is looked up without a qualifier.
 */
public final class PromoCodeViewModelDefinition extends Lambda implements Function2 {
    public static final PromoCodeViewModelDefinition INSTANCE = new PromoCodeViewModelDefinition();

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new PromoCodeViewModel((NavEventMapper) scope.a(Reflection.getOrCreateKotlinClass(NavEventMapper.class), PromoCodeModuleList.navigationReducerQualifier, null), (PromoCodeInteractor) scope.a(Reflection.getOrCreateKotlinClass(PromoCodeInteractor.class), null, null), (ViewStateMapper) scope.a(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), PromoCodeModuleList.viewStateReducerQualifier, null));
    }

    public PromoCodeViewModelDefinition() {
        super(2);
    }
}
