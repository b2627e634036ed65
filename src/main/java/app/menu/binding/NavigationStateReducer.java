/*
 * Koin view-state reducer builder that wraps an unqualified DeliveryBannerFactory from the same
 * scope in a DeliveryBannerMapper; NavigationStateFactory creates objects of that type, one per
 * call.
 */
package app.menu.binding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import zalvevel.DeliveryBannerFactory;
import zalvevel.DeliveryBannerMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NavigationStateReducer extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {

	public static final NavigationStateReducer INSTANCE = new NavigationStateReducer();

	public NavigationStateReducer() {
		super(2);
	}

	@Override
	public final Object invoke(Scope scope, DefinitionParameters parameters) {
		Scope viewStateReducer = scope;
		Intrinsics.checkNotNullParameter(viewStateReducer, "$this$viewStateReducer");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// The lookup passes no qualifier and no parameters, so it throws when no unqualified
		// DeliveryBannerFactory is reachable from this scope.
		return new DeliveryBannerMapper((DeliveryBannerFactory) viewStateReducer.get(Reflection.getOrCreateKotlinClass(DeliveryBannerFactory.class), null, null));
	}
}
