/*
 * Koin factory body for the ViewStateMapper under the view-state-reducer qualifier: it null-checks
 * the scope and parameters, reads nothing from them and returns a new ExhibitStateMapper, which
 * ViewModelDefinition hands to each DesignShowcaseViewModel it builds.
 */
package app.showcase.di2;

import app.exhibit.viewstate.ExhibitStateMapper;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStateReducerDefinition extends Lambda implements Function2 {
    public static final ViewStateReducerDefinition INSTANCE = new ViewStateReducerDefinition();
    @Override
    public final Object invoke(Object scope,Object it) {
        Scope scope2 = (Scope) scope;
        DefinitionParameters params = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(scope2, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(params, "it");
        return new ExhibitStateMapper();
    }
    public ViewStateReducerDefinition() {
        super(2);
    }
}
