/*
 * Koin module body that registers the campaign screen's navigation pieces as factory definitions
 * in the root scope. It covers the mapper that turns results into navigation events and the router
 * that handles them. Each is bound to a qualifier key from CustomGalnoVexModuleList. Because both
 * are factories, every lookup builds a fresh object.
 */
package galnovex.di;

import com.meldelia.levelup.ui.screen.customprogresscampaign.di.CustomGalnoVexModuleList;

import app.navigation.events.ResultHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapping.NavEventMapper;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class CampaignModule extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every module built from it.
     */
    public static final CampaignModule INSTANCE = new CampaignModule();

    public CampaignModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        CustomGalnoVexModuleList.Companion companion = CustomGalnoVexModuleList.companion;
        // Looked up by CampaignViewModelFactory under navigationReducerKey;
        // NavigationEventReducerFactory ignores any parameters.
        BeanDefinition beanDefinition = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), CustomGalnoVexModuleList.navigationReducerKey, NavigationEventReducerFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
        // NavigationRouterFactory reads a Fragment at parameter index 0, so every lookup of this
        // key must pass one; CampaignViewBinderFactory does this through ArrayListProvider.
        BeanDefinition beanDefinition2 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), CustomGalnoVexModuleList.navigationRouterKey, NavigationRouterFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition2);
        return Unit.INSTANCE;
    }
}
