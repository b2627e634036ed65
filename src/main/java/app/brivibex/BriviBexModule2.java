package app.brivibex;

import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.brivibex.di.BriviBexModuleList;
import mapping.ViewStateMapper;
import navigation2.NavigationPresenter;

/**
 * Registers the loyalty details definitions. Other classes read them back with the same keys, so
 * changing a key here also means changing its reader.
 */
public final class BriviBexModule2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final BriviBexModuleList moduleList;

    public BriviBexModule2(BriviBexModuleList briviBexModuleList) {
        super(1);
        this.moduleList = briviBexModuleList;
    }

    @Override
    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        BriviBexModuleList.Companion companion = BriviBexModuleList.Companion;
        uz.h_2.a(moduleDeclaration.f, new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlexImageLoader.class), BriviBexModuleList.imageFetcherKey, LandingState.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false)));
        // Registered without a key, and BriviBexViewBinder looks it up with a null key too.
        uz.h_2.a(moduleDeclaration.f, new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationPresenter.class), null, ActivityRequest.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false)));
        uz.h_2.a(moduleDeclaration.f, new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), BriviBexModuleList.navigationRouterKey, AppConfiguration.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false)));
        // BriviBexViewModelFactory reads this back under viewStateReducerKey.
        uz.h_2.a(moduleDeclaration.f, new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), BriviBexModuleList.viewStateReducerKey, ViewStateReducerFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false)));
        // Each module invocation creates a new binder that carries this module's list.
        uz.h_2.a(moduleDeclaration.f, new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseViewHolder.class), BriviBexModuleList.viewBinderKey, new BriviBexViewBinder(this.moduleList), e20.c_2.Factory, moduleDeclaration.a(false)));
        return kotlin.Unit.INSTANCE;
    }
}
