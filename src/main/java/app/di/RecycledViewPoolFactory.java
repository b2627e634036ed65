/*
 * A factory lambda that hands out RecyclerView view pools; ViewModule is the module in this
 * document that registers it.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates a fresh RecyclerView.RecycledViewPool per call without any scope lookup; ViewModule registers it
 * under that class.
 */
public final class RecycledViewPoolFactory extends kotlin.jvm.internal.Lambda<RecyclerView.RecycledViewPool> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RecyclerView.RecycledViewPool> {
    public static final RecycledViewPoolFactory INSTANCE = new RecycledViewPoolFactory();

    public RecycledViewPoolFactory() {
        super(2);
    }

    @Override
    public RecyclerView.RecycledViewPool invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // A new pool per request means two RecyclerViews share recycled views only if the same
        // pool object is passed to both; separate lookups return separate pools.
        return new RecyclerView.RecycledViewPool();
    }
}
