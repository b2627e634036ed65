package app.di;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1<h20.a_2, kotlin.Unit> {
    public static final ViewModule INSTANCE = new ViewModule();

    public ViewModule() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(h20.a_2 module) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // This module's only binding is RecycledViewPoolFactory. It is registered as a Factory
        // keyed by RecyclerView.s_2, with the same steps as DataModule4.
        RecycledViewPoolFactory definition = RecycledViewPoolFactory.INSTANCE;
        e20.d_2 options = module.a(false);
        j20.b_2 qualifier = module.c;
        e20.c_2 kind = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecyclerView.s_2.class), null, definition, kind, options));
        return kotlin.Unit.INSTANCE;
    }
}
