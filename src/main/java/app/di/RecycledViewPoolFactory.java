package app.di;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates a fresh RecyclerView.s_2 per call without any scope lookup; ViewModule registers it
 * under that class.
 */
public final class RecycledViewPoolFactory extends kotlin.jvm.internal.Lambda<RecyclerView.s_2> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RecyclerView.s_2> {
    public static final RecycledViewPoolFactory INSTANCE = new RecycledViewPoolFactory();

    public RecycledViewPoolFactory() {
        super(2);
    }

    @Override
    public RecyclerView.s_2 invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return new RecyclerView.s_2();
    }
}
