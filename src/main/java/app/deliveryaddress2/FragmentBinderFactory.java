package app.deliveryaddress2;

import androidx.fragment.app.Fragment;
import app.deliveryaddress3.DeliveryAddressBinder;
import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.databinding.LevelupFragmentEditDeliveryAddressBinding;
import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList;

public final class FragmentBinderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final FragmentBinderFactory instance = new FragmentBinderFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    l20.b_2 koinScope = (l20.b_2) scope;
    i20.a_2 params = (i20.a_2) parameters;
    // Parameter 0 is the fragment and parameter 1 the edit-address binding.
    Fragment fragment = (Fragment) androidx.activity.j_2.f(koinScope, "$this$viewBinder", params,
        "<name for destructuring parameter 0>", Fragment.class, 0);
    LevelupFragmentEditDeliveryAddressBinding binder = (LevelupFragmentEditDeliveryAddressBinding) params.a(1,
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupFragmentEditDeliveryAddressBinding.class));

    j20.b_2 routerQualifier = DeliveryAddressModuleList.navigationRouterQualifier;
    FragmentContextProvider contextProvider = new FragmentContextProvider(fragment);
    // Uses navigationRouterQualifier, as PresenterFactory does. The activity is read only when the
    // provider is invoked.
    ResultHandler router = (ResultHandler) koinScope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), routerQualifier, contextProvider);
    return new DeliveryAddressBinder(binder, router);
  }

  public FragmentBinderFactory() {
    super(2);
  }
}
