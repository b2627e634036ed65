/*
 * Module declaration body that registers the rewards-available list view binder. It is a factory
 * for BaseViewHolder under rewardsAvailableViewBinderQualifier, and its builder is a
 * RewardsViewBinder holding the module list given at construction. Because that builder carries
 * state, every resolution of the definition reuses one RewardsViewBinder instance.
 */
package app.rewards3;

import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsKoinBinder extends Lambda implements Function1 {
    public final RewardsModuleList rewardsModuleList;

    public RewardsKoinBinder(RewardsModuleList rewardsModuleList2) {
        super(1);
        this.rewardsModuleList = rewardsModuleList2;
    }

    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        // Created once per invoke and captured by the definition, so its rewardsModuleList reaches
        // every list adapter built later.
        RewardsViewBinder rewardsViewBinder = new RewardsViewBinder(this.rewardsModuleList);
        // Lookups must use this qualifier and ask for BaseViewHolder exactly, because no secondary
        // types are bound.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), RewardsModuleList.rewardsAvailableViewBinderQualifier, rewardsViewBinder, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
