package app.deliveryaddress2;

import app.deliveryaddress.AddressItemActionHandler;
import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList;

public final class PresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final PresenterFactory instance = new PresenterFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    l20.b_2 koinScope = (l20.b_2) scope;
    // Parameter 0 must be the activity. It is handed on through ActivityViewModelStoreProvider, so
    // it is read only when that provider is invoked.
    androidx.appcompat.app.e_2 activity = (androidx.appcompat.app.e_2) androidx.activity.j_2.f(koinScope, "$this$factory",
        (i20.a_2) parameters, "<name for destructuring parameter 0>", androidx.appcompat.app.e_2.class, 0);
    j20.b_2 routerQualifier = DeliveryAddressModuleList.navigationRouterQualifier;

    // Uses navigationRouterQualifier, the same key FragmentBinderFactory uses for its router.
    ResultHandler router =
        (ResultHandler) koinScope.a(
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class),
            routerQualifier,
            new ActivityViewModelStoreProvider(activity));
    return new AddressItemActionHandler(router);
  }

  public PresenterFactory() {
    super(2);
  }
}
