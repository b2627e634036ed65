package app.selvotec.di;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LocationStatusProvider;
import app.handlers.SelvoTecViewModel;
import app.util.UrlUtil;
import auth.AccessTokenPermissions;
import com.meldelia.levelup.ui.screen.selvotec.di.SelvoTecModuleList;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import u00.p;
import v00.i_2;
import v00.w_2;

public final class ViewModelFactory extends i_2 implements p {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object obj) {
        l20.b_2 scope = (l20.b_2) receiver;
        wc.e_2.v(scope, "$this$viewModel");
        wc.e_2.v((i20.a_2) obj, "it");
        // The argument order is fixed by the SelvoTecViewModel constructor. The
        // ViewStateMapper and NavEventMapper lookups pass the same qualifier keys that
        // SelvoTecModule registers them under, and the other four lookups pass none.
        return new SelvoTecViewModel((AppConstantsLoader) scope.a(w_2.a(AppConstantsLoader.class), null, null), (AccessTokenPermissions) scope.a(w_2.a(AccessTokenPermissions.class), null, null), (LocationStatusProvider) scope.a(w_2.a(LocationStatusProvider.class), null, null), (ViewStateMapper) scope.a(w_2.a(ViewStateMapper.class), SelvoTecModuleList.viewStateReducerKey, null), (NavEventMapper) scope.a(w_2.a(NavEventMapper.class), SelvoTecModuleList.navigationReducerKey, null), (UrlUtil) scope.a(w_2.a(UrlUtil.class), null, null));
    }

}
