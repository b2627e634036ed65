package rewards4;

import android.content.ComponentCallbacks;

import androidx.activity.k_2;

import i20.ParametersHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0<ParametersHolder> {

    public final Function0<ParametersHolder> parameters;
    public final ComponentCallbacks componentCallbacks;

    public ViewModelFactoryProvider(Function0<ParametersHolder> function0, ComponentCallbacks componentCallbacks) {
        super(0);
        this.parameters = function0;
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final ParametersHolder invoke() {
        ParametersHolder invoke;
        Function0<ParametersHolder> function0 = this.parameters;
        // Caller-supplied parameters win; when there is no supplier, or it returns null, the
        // holder comes from k_2.R0 on the component callbacks.
        return (function0 == null || (invoke = function0.invoke()) == null) ? k_2.R0(this.componentCallbacks) : invoke;
    }
}
