package app.selvotec.di;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LocationStatusProvider;
import app.handlers.SelvoTecViewModel;
import app.util.UrlUtil;
import auth.AccessTokenPermissions;
import com.meldelia.levelup.ui.screen.selvotec.di.SelvoTecModuleList;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object obj) {
        l20.b_2 scope = (l20.b_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((i20.a_2) obj, "it");
        // The argument order is fixed by the SelvoTecViewModel constructor. The
        // ViewStateMapper and NavEventMapper lookups pass the same qualifier keys that
        // SelvoTecModule registers them under, and the other four lookups pass none.
        return new SelvoTecViewModel((AppConstantsLoader) scope.a(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (AccessTokenPermissions) scope.a(Reflection.getOrCreateKotlinClass(AccessTokenPermissions.class), null, null), (LocationStatusProvider) scope.a(Reflection.getOrCreateKotlinClass(LocationStatusProvider.class), null, null), (ViewStateMapper) scope.a(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), SelvoTecModuleList.viewStateReducerKey, null), (NavEventMapper) scope.a(Reflection.getOrCreateKotlinClass(NavEventMapper.class), SelvoTecModuleList.navigationReducerKey, null), (UrlUtil) scope.a(Reflection.getOrCreateKotlinClass(UrlUtil.class), null, null));
    }

}
