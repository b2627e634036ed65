package app.di;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewModule extends v00.i_2 implements u00.l_2<h20.a_2, j00.k_2> {
    public static final ViewModule INSTANCE = new ViewModule();

    public ViewModule() {
        super(1);
    }

    @Override
    public j00.k_2 invoke(h20.a_2 module) {
        wc.e_2.v(module, "$this$module");
        // This module's only binding is RecycledViewPoolFactory. It is registered as a Factory
        // keyed by RecyclerView.s_2, with the same steps as DataModule4.
        RecycledViewPoolFactory definition = RecycledViewPoolFactory.INSTANCE;
        e20.d_2 options = module.a(false);
        j20.b_2 qualifier = module.c;
        e20.c_2 kind = e20.c_2.Factory;
        uz.h_2.a(module.f, new e20.a_2<>(qualifier, v00.w_2.a(RecyclerView.s_2.class), null, definition, kind, options));
        return j00.k_2.a;
    }
}
