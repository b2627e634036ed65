package app.ui.telterex;

import app.navigation.TelteRexUpdateErrorMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

/**
 * Factory for the navigation event mapper registered under navigationReducerKey; it ignores its
 * arguments and returns a new TelteRexUpdateErrorMapper on each call.
 */
public final class NavigationEventReducer extends Lambda implements Function2 {
    public static final NavigationEventReducer instance = new NavigationEventReducer();

    public NavigationEventReducer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new TelteRexUpdateErrorMapper();
    }
}
