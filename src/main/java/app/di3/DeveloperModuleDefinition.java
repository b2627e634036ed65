package app.di3;

import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;

import app.ui.base2.BaseViewHolder;

public final class DeveloperModuleDefinition extends v00.i_2 implements u00.l_2 {
    public static final DeveloperModuleDefinition INSTANCE = new DeveloperModuleDefinition();

    public DeveloperModuleDefinition() {
        super(1);
    }

    // Registers the diagnostic menu view binder as a factory definition of the module
    @Override
    public final Object invoke(Object o) {
        h20.a_2 module = (h20.a_2) o;
        wc.e_2.v(module, "$this$module");
        DeveloperModuleList.DeveloperModuleListCompanion developerModuleListCompanion = DeveloperModuleList.companion;
        j20.b_2 qualifier = DeveloperModuleList.diagnosticMenuQualifier;
        ViewHolderFactory viewHolderFactory = ViewHolderFactory.INSTANCE;
        e20.d_2 options = module.a(false);
        j20.b_2 qualifier2 = module.c;
        e20.c_2 kind = e20.c_2.Factory;
        // This definition is identified by the BaseViewHolder type together with the
        // diagnostic-menu qualifier; the holder itself comes from ViewHolderFactory.
        e20.a_2 definition = new e20.a_2<>(qualifier2, v00.w_2.a(BaseViewHolder.class), qualifier, viewHolderFactory, kind, options);
        uz.h_2.a(module.f, definition);
        return j00.k_2.a;
    }
}
