/*
 * Builds a DeliveryAddressBinder from a fragment and its edit-address view binding, taking the
 * navigation router from the Koin scope. Callers pass the fragment first and the binding second.
 * The router definition then gets the fragment's activity as its own parameter, through a
 * provider, so requireActivity runs only when that provider is invoked rather than when this
 * factory starts.
 */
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
    org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
    org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
    // Index 0 must be the Fragment and index 1 the binding; passing them in the other order fails
    // these casts.
    Fragment fragment = (Fragment) params.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
    LevelupFragmentEditDeliveryAddressBinding binder = (LevelupFragmentEditDeliveryAddressBinding) params.elementAt(1,
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupFragmentEditDeliveryAddressBinding.class));

    org.koin.core.qualifier.Qualifier routerQualifier = DeliveryAddressModuleList.navigationRouterQualifier;
    FragmentContextProvider contextProvider = new FragmentContextProvider(fragment);
    ResultHandler router = (ResultHandler) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), routerQualifier, contextProvider);
    return new DeliveryAddressBinder(binder, router);
  }

  public FragmentBinderFactory() {
    super(2);
  }
}
