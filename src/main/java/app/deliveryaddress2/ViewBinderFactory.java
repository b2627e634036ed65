/*
 * Builds the select-delivery-address screen view from a fragment, inflater and parent passed in
 * that order. It resolves one AddressItemActionHandler for the fragment's activity and wires two
 * card adapters to it: one for saved addresses and one for place search results, each with its own
 * item-to-holder registrations. A ScopedCreator over the same scope supplies embedded message
 * holders.
 */
package app.deliveryaddress2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import menu.BundleKeys;
import app.deliveryaddress.AddressItemActionHandler;
import app.selectdeliveryaddress.SelectDeliveryAddressView;
import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList;
import ui.feed.ActionListener;
import ui.feed.CardGroupAdapter;
import ui.feed.ItemViewHolderFactory;

public final class ViewBinderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public final DeliveryAddressModuleList module;

  @Override
  public final Object invoke(Object scope, Object parameters) {
    org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
    org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
    Fragment fragment = (Fragment) params.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
    LayoutInflater layoutInflater = (LayoutInflater) params.elementAt(1, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LayoutInflater.class));
    ViewGroup parent = (ViewGroup) params.elementAt(2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewGroup.class));

    FragmentActivityProvider activityProvider = new FragmentActivityProvider(fragment);
    // Resolved through PresenterFactory with the host activity as parameter, so the fragment must
    // be attached and hosted by an AppCompatActivity when this runs.
    AddressItemActionHandler handler = (AddressItemActionHandler) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressItemActionHandler.class), null, activityProvider);

    ScopedCreator boundStateFactory = new ScopedCreator(koinScope);

    // Saved addresses list
    ActionListener addressListEffects = new EffectRelay(handler);
    // ItemHolderRegistrar maps only AddressItem, so this adapter has a single registered row type.
    ItemViewHolderFactory itemHolderFactory = BundleKeys.itemViewHolderFactory(new ItemHolderRegistrar(addressListEffects));
    CardGroupAdapter addressListCardsAdapter = new CardGroupAdapter(itemHolderFactory);

    // Places list
    ActionListener placesListEffects = new EffectDispatcher(handler);
    // ItemRegistrar maps the attribution, empty and place rows; only place rows receive the
    // listener.
    ItemViewHolderFactory placesItemHolderFactory = BundleKeys.itemViewHolderFactory(new ItemRegistrar(placesListEffects));
    CardGroupAdapter placesListCardsAdapter = new CardGroupAdapter(placesItemHolderFactory);

    return new SelectDeliveryAddressView(layoutInflater, parent, boundStateFactory, addressListCardsAdapter, placesListCardsAdapter);
  }

  public ViewBinderFactory(DeliveryAddressModuleList module) {
    super(2);
    this.module = module;
  }
}
