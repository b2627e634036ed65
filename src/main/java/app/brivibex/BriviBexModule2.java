/*
 * Fills a Koin module with five factory definitions for the loyalty details screen: an image
 * loader, a navigation presenter, a result handler, a view state mapper and the view holder
 * builder. Each one is Kind.Factory, so every lookup runs its factory again and returns a new
 * object. Four of the factories are shared INSTANCE objects. Only the view holder builder is
 * created here, from the module list this lambda was built with. BriviBexViewBinder and
 * BriviBexViewModelFactory resolve these by type plus a BriviBexModuleList key, so a key changed
 * here must also change at the lookup.
 */
package app.brivibex;

import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.brivibex.di.BriviBexModuleList;
import mapping.ViewStateMapper;
import navigation2.NavigationPresenter;

public final class BriviBexModule2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Kept only to hand to the BriviBexViewBinder built in invoke; nothing else here reads it.
     */
    public final BriviBexModuleList moduleList;

    public BriviBexModule2(BriviBexModuleList briviBexModuleList) {
        // Arity 1: invoke takes the Module being declared as its single argument.
        super(1);
        this.moduleList = briviBexModuleList;
    }

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        // A null module fails here with a Kotlin null-parameter exception, before any definition
        // is added.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        BriviBexModuleList.Companion companion = BriviBexModuleList.Companion;
        // Arguments are scope, bound type, key, factory, kind, secondary types, options and
        // properties. makeOptions(false, false) adds neither eager creation nor override for this
        // definition.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlexImageLoader.class), BriviBexModuleList.imageFetcherKey, ImageFetcherFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // Registered without a key, and BriviBexViewBinder looks it up with a null key too.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationPresenter.class), null, NavigationEventFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), BriviBexModuleList.navigationRouterKey, NavigationRouterFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // BriviBexViewModelFactory reads this back under viewStateReducerKey.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), BriviBexModuleList.viewStateReducerKey, ViewStateReducerFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // One BriviBexViewBinder is built per invoke and reused for every BaseViewHolder lookup
        // under viewBinderKey, so each of those lookups reads this same moduleList.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseViewHolder.class), BriviBexModuleList.viewBinderKey, new BriviBexViewBinder(this.moduleList), org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties()));
        return kotlin.Unit.INSTANCE;
    }
}
