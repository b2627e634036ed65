/*
 * Koin factory builder that returns a new DeliveryBannerFactory on each call;
 * NavigationStateReducer asks its scope for an unqualified object of this type.
 */
package app.menu.binding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalvevel.DeliveryBannerFactory;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NavigationStateFactory extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {

	public static final NavigationStateFactory INSTANCE = new NavigationStateFactory();

	public NavigationStateFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Scope scope, DefinitionParameters parameters) {
		Scope factory = scope;
		// Null checks on scope and parameters; either being null throws, though the result uses
		// neither.
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(parameters, "it");
		return new DeliveryBannerFactory();
	}
}
