package app.di3;

import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;

import app.ui.base2.BaseViewHolder;

public final class DeveloperModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DeveloperModuleDefinition INSTANCE = new DeveloperModuleDefinition();

    public DeveloperModuleDefinition() {
        super(1);
    }

    // Registers the diagnostic menu view binder as a factory definition of the module
    @Override
    public final Object invoke(Object o) {
        h20.a_2 module = (h20.a_2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        DeveloperModuleList.DeveloperModuleListCompanion developerModuleListCompanion = DeveloperModuleList.companion;
        j20.b_2 qualifier = DeveloperModuleList.diagnosticMenuQualifier;
        ViewHolderFactory viewHolderFactory = ViewHolderFactory.INSTANCE;
        e20.d_2 options = module.a(false);
        j20.b_2 qualifier2 = module.c;
        e20.c_2 kind = e20.c_2.Factory;
        // This definition is identified by the BaseViewHolder type together with the
        // diagnostic-menu qualifier; the holder itself comes from ViewHolderFactory.
        e20.a_2 definition = new e20.a_2<>(qualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier, viewHolderFactory, kind, options);
        uz.h_2.a(module.f, definition);
        return kotlin.Unit.INSTANCE;
    }
}
