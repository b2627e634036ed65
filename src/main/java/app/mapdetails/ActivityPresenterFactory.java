/*
 * Koin factory body that builds a ContextHolder around the activity passed as parameter 0.
 * MapModuleDefinition registers it for ContextHolder in the root scope.
 */
package app.mapdetails;

import androidx.appcompat.app.AppCompatActivity;

import context.ContextHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ActivityPresenterFactory extends Lambda<ContextHolder> implements Function2<Scope, DefinitionParameters, ContextHolder> {
    public static final ActivityPresenterFactory INSTANCE = new ActivityPresenterFactory();

    public ActivityPresenterFactory() {
        super(2);
    }

    @Override
    public ContextHolder invoke(Scope scope, DefinitionParameters parametersHolder) {
        // elementAt throws when the caller supplies no parameters, so ContextHolder can only be
        // resolved with parametersOf(activity) and the activity first in the list.
        return new ContextHolder((AppCompatActivity) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppCompatActivity.class)));
    }
}
