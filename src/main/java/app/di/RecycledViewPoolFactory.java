package app.di;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates a fresh RecyclerView.s_2 per call without any scope lookup; ViewModule registers it
 * under that class.
 */
public final class RecycledViewPoolFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<l20.b_2, i20.a_2, RecyclerView.s_2> {
    public static final RecycledViewPoolFactory INSTANCE = new RecycledViewPoolFactory();

    public RecycledViewPoolFactory() {
        super(2);
    }

    @Override
    public RecyclerView.s_2 invoke(l20.b_2 scope, i20.a_2 parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return new RecyclerView.s_2();
    }
}
