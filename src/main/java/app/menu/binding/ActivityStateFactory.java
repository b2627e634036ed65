/*
 * Koin definition builder that creates an ActivityFragmentNavigator for the AppCompatActivity
 * passed as the first definition parameter, reading nothing else from the scope.
 */
package app.menu.binding;

import androidx.appcompat.app.AppCompatActivity;
import app.menu5.ActivityFragmentNavigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ActivityStateFactory extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {

	public static final ActivityStateFactory INSTANCE = new ActivityStateFactory();

	public ActivityStateFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Scope scope, DefinitionParameters parameters) {
		Scope factory = scope;
		// Index 0 must hold an AppCompatActivity; an empty parameter set or a value of another
		// type fails here, before any navigator is built.
		AppCompatActivity activity = (AppCompatActivity) parameters.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
		return new ActivityFragmentNavigator(activity);
	}
}
