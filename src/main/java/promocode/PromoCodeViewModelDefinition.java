package promocode;

import com.meldelia.levelup.ui.screen.promocode.di.PromoCodeModuleList;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import promo.code.PromoCodeInteractor;

import promocode2.PromoCodeViewModel;

import u00.p;

import v00.i_2;
import v00.w_2;

/**
 * Argument order is navigation reducer, interactor, view state reducer. Both reducer lookups pass
 * qualifiers that must match the ones PromoCodeModule and PromoCodeNavigationModule register, and
 * the interactor is looked up without a qualifier.
 */
public final class PromoCodeViewModelDefinition extends i_2 implements p {
    public static final PromoCodeViewModelDefinition INSTANCE = new PromoCodeViewModelDefinition();

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        wc.e_2.v(scope, "$this$viewModel");
        wc.e_2.v(parametersHolder, "it");
        return new PromoCodeViewModel((NavEventMapper) scope.a(w_2.a(NavEventMapper.class), PromoCodeModuleList.navigationReducerQualifier, null), (PromoCodeInteractor) scope.a(w_2.a(PromoCodeInteractor.class), null, null), (ViewStateMapper) scope.a(w_2.a(ViewStateMapper.class), PromoCodeModuleList.viewStateReducerQualifier, null));
    }

    public PromoCodeViewModelDefinition() {
        super(2);
    }
}
