/*
 * Intercepts back presses on the map details screen: clears the selected location, then disables
 * itself and re-issues the back press so the next handler performs normal navigation.
 */
package mapdetails;

import androidx.activity.OnBackPressedCallback;

import checkout.locations.MapEvent;

import com.meldelia.levelup.ui.screen.map2.view.details.MapDetailsFragment;

public final class MapDetailsBackCallback extends OnBackPressedCallback {

  public final MapDetailsFragment fragment;

  @Override
  public final void handleOnBackPressed() {
    fragment.getViewModel().sendEvent(new MapEvent.LocationSelected(null));
    setEnabled(false);
    fragment.requireActivity().onBackPressed();
  }

  public MapDetailsBackCallback(MapDetailsFragment fragment) {
    super(true);
    this.fragment = fragment;
  }
}
