/*
 * Koin view model definition that builds OnlineOrderingViewModel by resolving each of its six
 * constructor arguments from the calling scope.
 */
package app.onlineordering.di;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LocationStatusProvider;
import app.handlers.OnlineOrderingViewModel;
import util.UrlUtil;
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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // Receiver and parameters must be non-null; a null throws before any lookup runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) obj, "it");
        // Arguments are resolved in constructor order. The two mappers use the keys they are
        // registered under in OnlineOrderingModule, and the other four are looked up unqualified.
        // If any entry is missing from the scope, Koin throws and no view model is built.
        return new OnlineOrderingViewModel((AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (AccessTokenPermissions) scope.get(Reflection.getOrCreateKotlinClass(AccessTokenPermissions.class), null, null), (LocationStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(LocationStatusProvider.class), null, null), (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), SelvoTecModuleList.viewStateReducerKey, null), (NavEventMapper) scope.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), SelvoTecModuleList.navigationReducerKey, null), (UrlUtil) scope.get(Reflection.getOrCreateKotlinClass(UrlUtil.class), null, null));
    }

}
