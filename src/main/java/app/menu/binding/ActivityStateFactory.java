package app.menu.binding;

import androidx.appcompat.app.AppCompatActivity;
import app.menu5.ActivityFragmentNavigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a new ActivityFragmentNavigator for each lookup from the activity in the definition
 * parameters.
 */
public final class ActivityStateFactory extends Lambda implements Function2<Scope, ParametersHolder, Object> {

	public static final ActivityStateFactory INSTANCE = new ActivityStateFactory();

	public ActivityStateFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Scope scope, ParametersHolder parameters) {
		Scope factory = scope;
		// Throws ClassCastException if the value obtained is not an AppCompatActivity.
		AppCompatActivity activity = (AppCompatActivity) androidx.activity.j_2.f(factory, "$this$factory", parameters,
			"<name for destructuring parameter 0>", AppCompatActivity.class, 0);
		return new ActivityFragmentNavigator(activity);
	}
}
