package app.di;

import app.ordering.DaypartGreetingHelper;

/**
 * Needs nothing from the scope, so each invoke simply creates a new DaypartGreetingHelper.
 */
public final class ViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new DaypartGreetingHelper();
    }
}
