/*
 * Builds the AddressItemActionHandler by resolving the navigation router from the Koin scope and
 * wrapping it. The caller must pass an AppCompatActivity as parameter 0; ViewBinderFactory
 * supplies the fragment's activity, so a host that is not an AppCompatActivity fails the cast. The
 * activity is forwarded unchanged as the router's parameter through a provider that rebuilds the
 * list on each call.
 */
package app.deliveryaddress2;

import app.deliveryaddress.AddressItemActionHandler;
import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList;

public final class PresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final PresenterFactory instance = new PresenterFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
    androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) parameters).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class));
    org.koin.core.qualifier.Qualifier routerQualifier = DeliveryAddressModuleList.navigationRouterQualifier;

    ResultHandler router =
        (ResultHandler) koinScope.get(
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class),
            routerQualifier,
            new ActivityViewModelStoreProvider(activity));
    return new AddressItemActionHandler(router);
  }

  public PresenterFactory() {
    super(2);
  }
}
