/*
 * Koin module body that registers delivery address navigation in the root scope as three factory
 * definitions: FragmentNavigation from DeliveryRouterFactory, ActivityHolder from
 * DeliveryAddressFactory, and a ResultHandler from NavigationRouterFactory under
 * DeliveryAddressModuleList.navigationRouterQualifier. The ResultHandler definition builds a
 * DeliveryAddressNavigator by resolving the other two and forwarding its activity parameter to
 * each. Resolving it therefore needs definitions for both types, and the caller must pass an
 * activity.
 */
package app.deliveryaddress2;

import app.deliveryaddress3.ActivityHolder;

import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import org.koin.core.module.Module;

import kotlin.Unit;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.functions.Function1;

import ui.deliveryaddress.FragmentNavigation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.events.ResultHandler;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class NavigationModule extends Lambda implements Function1 {
    public static final NavigationModule INSTANCE = new NavigationModule();

    @Override // u00.Function1
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        DeliveryRouterFactory deliveryRouterFactory = DeliveryRouterFactory.INSTANCE;
        // Kind.Factory means every lookup builds a new instance, so no definition here is shared
        // between requests.
        Options options = moduleDeclaration.makeOptions(false, false);
        BeanDefinition bean = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(FragmentNavigation.class), null, deliveryRouterFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), bean);

        // Like the definition above, this one reads the activity at parameter index 0, so it
        // cannot be fetched without parameters.
        DeliveryAddressFactory deliveryAddressFactory = DeliveryAddressFactory.INSTANCE;
        Options options1 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition bean1 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ActivityHolder.class), null, deliveryAddressFactory, Kind.Factory, CollectionsKt.emptyList(), options1, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), bean1);

        // The qualifier is required to fetch this ResultHandler; an unqualified ResultHandler
        // lookup does not match it.
        Qualifier qualifier2 = DeliveryAddressModuleList.navigationRouterQualifier;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.INSTANCE;
        Options options2 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition bean2 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier2, navigationRouterFactory, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), bean2);

        return Unit.INSTANCE;
    }

    public NavigationModule() {
        super(1);
    }
}
