/*
 * Shows the details of one map location by rendering the shared LocationsViewModel's camera state
 * into the view inflated under the details binder key. Once the view exists, it sends the location
 * from the fragment's navigation arguments to that view model as a selection event. It then
 * registers a back-press callback tied to the view lifecycle.
 */
package com.meldelia.levelup.ui.screen.map2.view.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.fab.inflateFragmentView
import app.screen.Destination
import app.screen.MapDetailsScreen
import app.screen.NavigationArgs
import checkout.locations.LocationsViewModel
import checkout.locations.MapEvent
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.map2.di.MapModuleList
import mapdetails.MapDetailsBackCallback
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

@Injectable(MapModuleList::class)
@Suppress("unused")
internal class MapDetailsFragment : Fragment() {

  /**
   * Scoped to the activity, so this fragment and the list fragment observe the same camera state.
   */
  val viewModel by sharedViewModel<LocationsViewModel> { parametersOf(requireActivity()) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    inflateFragmentView(
      binderKey = MapModuleList.detailsViewBinderKey,
      inflater = inflater,
      container = container,
    ) { binder ->
      binder.listener = MapDetailsSelectionConsumer(this@MapDetailsFragment)
      viewModel.cameraLatLngState.observe(viewLifecycleOwner) { binder.render(it) }
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Missing arguments throw the navigation exception. A destination that is not a
    // MapDetailsScreen fails the cast.
    viewModel.sendEvent(
      MapEvent.LocationSelected(
        (
          (
            arguments?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
              ?: throw NavigationArgs.newMissingArgumentException(MapDetailsScreen::class.java)
          ) as MapDetailsScreen
        ).location,
      ),
    )

    // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      MapDetailsBackCallback(this@MapDetailsFragment),
    )
  }
}
