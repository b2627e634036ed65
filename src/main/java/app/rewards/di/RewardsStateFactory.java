/*
 * Koin factory that builds a ReadyTimePickerViewModel from four resolve-time parameters: an
 * OpenState, a List, a Date and a String, read by position at indexes 0 to 3. The scope argument
 * is not used.
 */
package app.rewards.di;


import com.meldelia.levelup.core.model.Location;

import java.util.Date;
import java.util.List;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import readytime.ReadyTimePickerViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RewardsStateFactory extends Lambda implements Function2 {
    public static final RewardsStateFactory INSTANCE = new RewardsStateFactory();

    public RewardsStateFactory() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        DefinitionParameters parametersHolder = (DefinitionParameters) paramsObj;
        // Values are taken only by position, so callers must pass them in exactly this order. A
        // value of the wrong type fails at the Java cast.
        Location.OpenState openState = (Location.OpenState) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Location.OpenState.class));
        List list = (List) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(List.class));
        return new ReadyTimePickerViewModel(openState, list, (Date) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(Date.class)), (String) parametersHolder.elementAt(3, Reflection.getOrCreateKotlinClass(String.class)));
    }
}
