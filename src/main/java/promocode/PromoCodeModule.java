package promocode;

import androidx.activity.k_2;

import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.screen.promocode.di.PromoCodeModuleList;

import mapping.ViewStateMapper;

import promo.code.PromoCodeInteractor;

import promocode2.PromoCodeViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Declares the DI dependencies of the promo code feature.
 */
public final class PromoCodeModule extends Lambda implements Function1 {
    public static final PromoCodeModule INSTANCE = new PromoCodeModule();

    /**
     * Each section pairs a type key, an optional qualifier and a creator singleton, all of the
     * Factory kind. The viewStateReducerQualifier used here must match the one
     * PromoCodeViewModelDefinition resolves with. PromoCodeInteractor and PromoCodeViewModel are
     * registered without a qualifier, so lookups for them must pass null.
     */
    @Override
    public final Object invoke(Object o) {
        h20.a_2 module = (h20.a_2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // View binder section
        e20.d_2 viewBinderOptions = module.a(false);
        e20.a_2 viewBinderDefinition = new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), PromoCodeModuleList.viewBinderQualifier, ViewBinderDefinition.INSTANCE, e20.c_2.Factory, viewBinderOptions);
        uz.h_2.a(module.f, viewBinderDefinition);
        // View state mapper section
        e20.d_2 viewStateOptions = module.a(false);
        e20.a_2 viewStateDefinition = new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), PromoCodeModuleList.viewStateReducerQualifier, ViewStateReducerDefinition.INSTANCE, e20.c_2.Factory, viewStateOptions);
        uz.h_2.a(module.f, viewStateDefinition);
        // Interactor section
        e20.d_2 interactorOptions = module.a(false);
        e20.a_2 interactorDefinition = new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(PromoCodeInteractor.class), null, PromoCodeFactory.INSTANCE, e20.c_2.Factory, interactorOptions);
        uz.h_2.a(module.f, interactorDefinition);
        // View model section
        e20.d_2 viewModelOptions = module.a(false);
        e20.a_2 viewModelDefinition = new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(PromoCodeViewModel.class), null, PromoCodeViewModelDefinition.INSTANCE, e20.c_2.Factory, viewModelOptions);
        uz.h_2.a(module.f, viewModelDefinition);
        k_2.l1(viewModelDefinition);
        return kotlin.Unit.INSTANCE;
    }

    public PromoCodeModule() {
        super(1);
    }
}
