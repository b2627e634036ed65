/*
 * Shows the map location list. The view inflated under the list binder key is cast to
 * MapListBinder and kept in a field. It is given selection and action consumers, and it is
 * re-rendered from the shared LocationsViewModel's camera state while the view lifecycle lasts.
 */
package com.meldelia.levelup.ui.screen.map2.view.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.fab.inflateFragmentView
import app.map2.MapListBinder
import checkout.locations.LocationsViewModel
import checkout.locations.MapViewModel
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.map2.di.MapModuleList
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

@Injectable(MapModuleList::class)
@Suppress("unused")
internal class MapListFragment : Fragment() {

  val mapViewModel by sharedViewModel<LocationsViewModel> { parametersOf(requireActivity()) }

  val listViewModel by sharedViewModel<MapViewModel>()

  /**
   * Set only inside onCreateView, so reading it before the view is inflated throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binder: MapListBinder

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    inflateFragmentView(
      binderKey = MapModuleList.listViewBinderKey,
      inflater = inflater,
      container = container,
    ) { binder ->
      this@MapListFragment.binder = binder as MapListBinder
      binder.listener = MapListSelectionConsumer(this@MapListFragment)
      mapViewModel.cameraLatLngState.observe(viewLifecycleOwner) { binder.render(it) }
      // Set through the field, which refers to the same binder as the lambda parameter after the
      // cast.
      this@MapListFragment.binder.actionDispatcher = MapListActionConsumer(this@MapListFragment)
    }
}
