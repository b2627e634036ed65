package app.rewards.di;

import androidx.activity.j_2;

import com.meldelia.levelup.core.model.Location;

import java.util.Date;
import java.util.List;

import parameters.ParametersHolder;
import scope.Scope;
import readytime.ReadyTimePickerViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the ready-time picker view model from four positional parameters: open state at index 0,
 * a list at 1, a date at 2 and a string at 3. Callers must pass them in this order.
 */
public final class RewardsStateFactory extends Lambda implements Function2 {
    public static final RewardsStateFactory INSTANCE = new RewardsStateFactory();

    public RewardsStateFactory() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder parametersHolder = (ParametersHolder) paramsObj;
        Location.OpenState openState = (Location.OpenState) j_2.f(scope, "$this$viewModel", parametersHolder,
                "<name for destructuring parameter 0>", Location.OpenState.class, 0);
        // Index 1 is read as a raw List, so its element type is not checked here.
        List list = (List) parametersHolder.get(1, Reflection.getOrCreateKotlinClass(List.class));
        return new ReadyTimePickerViewModel(openState, list, (Date) parametersHolder.get(2, Reflection.getOrCreateKotlinClass(Date.class)), (String) parametersHolder.get(3, Reflection.getOrCreateKotlinClass(String.class)));
    }
}
