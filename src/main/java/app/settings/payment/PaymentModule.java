/*
 * Koin module body that registers two Factory definitions in the root scope. The first is an
 * unqualified NavigationDispatcher built by PaymentArgsViewModelFactory from a ResultHandler
 * parameter. The second is a ResultHandler qualified with navigationRouterKey, built by
 * NavigationRouterFactory from a Fragment parameter. Together they let SettingsArgsProvider turn a
 * fragment into a handler and FragmentScopeProvider turn that handler into a dispatcher.
 */
package app.settings.payment;

import app.navigation.events.ResultHandler;
import app.navigation5.NavigationDispatcher;

import com.meldelia.levelup.ui.screen.settings.di.SettingsModuleList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.module.Module;

import kotlin.Unit;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class PaymentModule extends Lambda implements Function1 {
	public static final PaymentModule INSTANCE = new PaymentModule();

	public PaymentModule() {
		super(1);
	}

	@Override public final Object invoke(final Object o) {

		final Module moduleDeclaration = (Module) o;
		// A null module throws before either definition is registered.
		Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");

		final PaymentArgsViewModelFactory vmDefinition =
			PaymentArgsViewModelFactory.INSTANCE;

		// Factory kind gives each lookup a new dispatcher, so callers never share one.
		final BeanDefinition vmDef =
			new BeanDefinition<>(moduleDeclaration.getRootScope(),
				Reflection.getOrCreateKotlinClass(NavigationDispatcher.class), null,
				vmDefinition,
				Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());

		ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), vmDef);

		final SettingsModuleList.Companion companion = SettingsModuleList.Companion;
		// This qualifier must match the one SettingsArgsProvider uses in its lookup, otherwise the
		// ResultHandler cannot be found.
		final Qualifier routerQualifier = SettingsModuleList.navigationRouterKey;

		final NavigationRouterFactory routerDefinition = NavigationRouterFactory.INSTANCE;

		final BeanDefinition routerDef =
			new BeanDefinition<>(moduleDeclaration.getRootScope(),
				Reflection.getOrCreateKotlinClass(ResultHandler.class), routerQualifier,
				routerDefinition,
				Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());

		// Both definitions take effect only once the module is loaded.
		ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), routerDef);

		return Unit.INSTANCE;
	}
}
