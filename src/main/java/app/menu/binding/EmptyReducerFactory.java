/*
 * Koin factory builder that creates a fresh MenuScreenFragmentFactoryImpl on every call; the
 * result takes nothing from the scope or the parameters.
 */
package app.menu.binding;

import app.menu5.MenuScreenFragmentFactoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class EmptyReducerFactory extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {

	public static final EmptyReducerFactory INSTANCE = new EmptyReducerFactory();

	public EmptyReducerFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Scope scope, DefinitionParameters parameters) {
		Scope factory = scope;
		// Kotlin null checks on the receiver scope and on the parameters: a null for either throws
		// before the object is made.
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(parameters, "it");
		return new MenuScreenFragmentFactoryImpl();
	}
}
