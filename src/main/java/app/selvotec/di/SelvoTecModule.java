package app.selvotec.di;

import app.handlers.SelvoTecViewModel;
import app.ui.base2.BaseViewHolder;
import auth.AccessTokenPermissions;
import com.meldelia.levelup.ui.screen.selvotec.di.SelvoTecModuleList;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import kotlin.jvm.functions.Function1;
import uz.h_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Module declaration: reducers, token permissions, view model and view binder for online ordering.
public final class SelvoTecModule extends Lambda implements Function1 {
    public static final SelvoTecModule INSTANCE = new SelvoTecModule();

    public SelvoTecModule() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        h20.a_2 module = (h20.a_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // Every entry here is registered as a Factory. The qualifier keys must match the keys that
        // ViewModelFactory and other lookups pass, or those lookups will not refer to these
        // bindings.
        h_2.a(module.f, new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(NavEventMapper.class), SelvoTecModuleList.navigationReducerKey, NavigationEventReducer.INSTANCE, e20.c_2.Factory, module.a(false)));
        h_2.a(module.f, new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(AccessTokenPermissions.class), null, RepositoryFactory.INSTANCE, e20.c_2.Factory, module.a(false)));
        e20.a_2 it = new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(SelvoTecViewModel.class), null, ViewModelFactory.INSTANCE, e20.c_2.Factory, module.a(false));
        h_2.a(module.f, it);
        // Only the view model entry goes through this call, and only after it has been added to
        // the module.
        androidx.activity.k_2.l1(it);
        h_2.a(module.f, new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), SelvoTecModuleList.viewStateReducerKey, ViewStateReducer.INSTANCE, e20.c_2.Factory, module.a(false)));
        // BaseViewHolder is qualified by viewBinderKey, and ViewBinder builds an
        // SelvoTecHolder for it.
        h_2.a(module.f, new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), SelvoTecModuleList.viewBinderKey, ViewBinder.INSTANCE, e20.c_2.Factory, module.a(false)));
        return kotlin.Unit.INSTANCE;
    }

}
