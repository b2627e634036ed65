/*
 * Koin definition that assembles a CartViewModel for one location. The location comes from the
 * first definition parameter. The other nine constructor arguments are resolved from the calling
 * scope, seven without a qualifier and two under SelbeRenModuleList qualifiers.
 */
package selberen;

import app.cart2.CartActions;
import app.cart2.CartLocationSource;
import app.cart2.CartMerger;
import app.cart2.CartUpdater;
import app.cart2.CartViewModel;
import app.cart2.MenuCacheSource;
import app.cart2.OrderingInfoSource;

import checkout.ixletra.PickupCartInteractor;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.screen.selberen.di.SelbeRenModuleList;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

/**
 * Definition of the [CartViewModel] instance.
 */
public final class SelbeRenViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   /**
    * Keeps no state; SelbeRenModule2 registers this shared instance as the definition for
    * CartViewModel.
    */
   public static final SelbeRenViewModelDefinition INSTANCE = new SelbeRenViewModelDefinition();

   public SelbeRenViewModelDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Untyped bridge for Function2 that casts Koin's scope and parameters before the typed
      // overload runs.
      return this.invoke((org.koin.core.scope.Scope)p1, (org.koin.core.parameter.DefinitionParameters)p2);
   }

   public final CartViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters $dstr$location) {
      // Callers must pass the location first; elementAt throws when there is no such element
      // instead of yielding null.
      Location location = (Location)$dstr$location.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Location.class));
      // Each get resolves from this scope and throws if no matching binding exists; the
      // unqualified lookups here pass a null qualifier and no parameters.
      CartMerger cartMerger = (CartMerger)$this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartMerger.class), null, null);
      CartUpdater cartUpdater = (CartUpdater)$this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartUpdater.class), null, null);
      CartActions cartActions = (CartActions)$this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartActions.class), null, null);
      CartLocationSource cartLocationSource = (CartLocationSource)$this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartLocationSource.class), null, null);
      PickupCartInteractor pickupCartInteractor = (PickupCartInteractor)$this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PickupCartInteractor.class), null, null);
      MenuCacheSource menuCacheSource = (MenuCacheSource)$this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuCacheSource.class), null, null);
      // This lookup and the ViewStateMapper one pass SelbeRenModuleList qualifiers, so only
      // bindings registered under those qualifiers match.
      NavEventMapper navigationMapper = (NavEventMapper)$this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavEventMapper.class), SelbeRenModuleList.navigationReducerQualifier, null);
      OrderingInfoSource orderingInfoSource = (OrderingInfoSource)$this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderingInfoSource.class), null, null);
      ViewStateMapper viewStateMapper = (ViewStateMapper)$this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), SelbeRenModuleList.viewStateReducerQualifier, null);
      // Argument order follows the CartViewModel constructor, not the lookup order, so the
      // location read first is passed last.
      return new CartViewModel(cartMerger, cartUpdater, cartActions, cartLocationSource, pickupCartInteractor, navigationMapper, orderingInfoSource, viewStateMapper, menuCacheSource, location);
   }
}
