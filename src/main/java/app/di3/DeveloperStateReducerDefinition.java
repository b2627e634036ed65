package app.di3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.developer.menu.GarneMexMapper;

/**
 * Registered as ViewStateMapper under secondaryMapperQualifier. It ignores both arguments and
 * returns a new GarneMexMapper on every call.
 */
public final class DeveloperStateReducerDefinition extends Lambda implements Function2 {
    public static final DeveloperStateReducerDefinition INSTANCE = new DeveloperStateReducerDefinition();

    public DeveloperStateReducerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) obj2, "it");
        return new GarneMexMapper();
    }
}
