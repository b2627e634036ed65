/*
 * Resolves a ResultHandler from Koin on demand. On invoke it takes the Koin instance reached
 * through the component callbacks and requests ResultHandler by class and qualifier. The
 * parameters are wrapped in a ViewModelFactoryProvider rather than built here, so the caller's
 * supplier, or the component fallback, decides them.
 */
package rewards4;

import android.content.ComponentCallbacks;

import app.navigation.events.ResultHandler;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver extends Lambda<ResultHandler> implements Function0<ResultHandler> {

    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;
    public final Function0<DefinitionParameters> parameters;

    public ViewModelResolver(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0<DefinitionParameters> function0) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final ResultHandler invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // The raw ResultHandler class is requested, so the result is an unchecked cast; a null
        // qualifier selects the unqualified Koin definition.
        return (ResultHandler) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ResultHandler.class), this.qualifier, new ViewModelFactoryProvider(this.parameters, componentCallbacks));
    }
}
