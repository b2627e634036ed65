package app.settings.payment;

import app.navigation.events.ResultHandler;
import app.navigation5.NavigationDispatcher;

import com.meldelia.levelup.ui.screen.settings.di.SettingsModuleList;

import e20.BeanDefinition;
import e20.Kind;

import h20.ModuleDeclaration;

import kotlin.Unit;

import j20.Qualifier;

import kotlin.jvm.functions.Function1;

import uz.ModuleRegistry;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers two factory definitions: NavigationDispatcher by type alone, and ResultHandler under
 * navigationRouterKey.
 */
public final class PaymentModule extends Lambda implements Function1 {
	public static final PaymentModule INSTANCE = new PaymentModule();

	public PaymentModule() {
		super(1);
	}

	@Override public final Object invoke(final Object o) {

		final ModuleDeclaration moduleDeclaration = (ModuleDeclaration) o;
		Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");

		final PaymentArgsViewModelFactory vmDefinition =
			PaymentArgsViewModelFactory.INSTANCE;

		final BeanDefinition vmDef =
			new BeanDefinition<>(moduleDeclaration.qualifier,
				Reflection.getOrCreateKotlinClass(NavigationDispatcher.class), null,
				vmDefinition,
				Kind.Factory, moduleDeclaration.options(false));

		ModuleRegistry.register(moduleDeclaration.definitions, vmDef);

		final SettingsModuleList.Companion companion = SettingsModuleList.companion;
		// ResultHandler is bound under this qualifier, so lookups such as the one in
		// SettingsArgsProvider must pass the same key.
		final Qualifier routerQualifier = SettingsModuleList.navigationRouterKey;

		final NavigationRouterFactory routerDefinition = NavigationRouterFactory.INSTANCE;

		// NavigationRouterFactory builds this ResultHandler and expects a Fragment as parameter 0.
		final BeanDefinition routerDef =
			new BeanDefinition<>(moduleDeclaration.qualifier,
				Reflection.getOrCreateKotlinClass(ResultHandler.class), routerQualifier,
				routerDefinition,
				Kind.Factory, moduleDeclaration.options(false));

		ModuleRegistry.register(moduleDeclaration.definitions, routerDef);

		return Unit.INSTANCE;
	}
}
