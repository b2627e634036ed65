package app.mapdetails;

import androidx.appcompat.app.AppCompatActivity;

import context.ContextHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import parameter.ParametersHolder;
import scope.Scope;

/**
 * Wraps the first lookup parameter in a ContextHolder. The cast fails if that parameter is not an
 * AppCompatActivity.
 */
public final class ActivityPresenterFactory extends Lambda implements Function2<Scope, ParametersHolder, ContextHolder> {
    public static final ActivityPresenterFactory INSTANCE = new ActivityPresenterFactory();

    public ActivityPresenterFactory() {
        super(2);
    }

    @Override
    public ContextHolder invoke(Scope scope, ParametersHolder parametersHolder) {
        return new ContextHolder((AppCompatActivity) androidx.activity.j_2.f(scope, "$this$factory", parametersHolder,
                "<name for destructuring parameter 0>", AppCompatActivity.class, 0));
    }
}
