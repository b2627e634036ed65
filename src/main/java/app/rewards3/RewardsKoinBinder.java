package app.rewards3;

import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each call registers a new RewardsViewBinder that holds this module list.
 */
public final class RewardsKoinBinder extends Lambda implements Function1 {
    public final RewardsModuleList rewardsModuleList;

    public RewardsKoinBinder(RewardsModuleList rewardsModuleList2) {
        super(1);
        this.rewardsModuleList = rewardsModuleList2;
    }

    @Override
    public Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        RewardsViewBinder rewardsViewBinder = new RewardsViewBinder(this.rewardsModuleList);
        // Keyed as BaseViewHolder under rewardsAvailableViewBinderQualifier, while the binder
        // returns RewardsListViewHolder. Lookups need both that type and that qualifier.
        e20.a_2 beanDefinition = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), RewardsModuleList.rewardsAvailableViewBinderQualifier, rewardsViewBinder, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        return Unit.INSTANCE;
    }
}
