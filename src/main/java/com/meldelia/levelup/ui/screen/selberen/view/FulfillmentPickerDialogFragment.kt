/*
 * Shows a choice between delivery and pickup. When the view is created, it highlights the row for
 * the type preselected in the arguments, if there is one. A tap on either row reports that type to
 * the parent fragment and closes the dialog. The binding is stored in onCreateView and then read
 * in onViewCreated and the click handlers.
 */
package com.meldelia.levelup.ui.screen.selberen.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import menu.BundleKeys
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.ixletra.OrderConveyance
import com.meldelia.levelup.ui.databinding.LevelupSelbeRenFulfillmentPickerBinding
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver

class FulfillmentPickerDialogFragment : DialogFragment() {

    interface FulfillmentTypeListener {
        fun onFulfillmentTypeSelected(fulfillmentType: OrderConveyance.FulfillmentType)
    }

    private var binding: LevelupSelbeRenFulfillmentPickerBinding by viewLifecycleObserver()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LevelupSelbeRenFulfillmentPickerBinding.inflate(inflater, container, false).apply { binding = this }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments or no value under the key, no row is highlighted.
        val defaultFulfillmentType = arguments?.get(fulfillmentTypeKey) as OrderConveyance.FulfillmentType?
        defaultFulfillmentType?.let {
            // Only PICKUP selects the pickup row; any other type, DELIVERY included, highlights
            // the delivery row.
            when (it) {
                OrderConveyance.FulfillmentType.PICKUP -> applySelectedStyle(
                    view.context, binding.pickup,
                    binding.pickupText,
                    view.findViewById(R.id.levelup_fulfillment_picker_pickup_icon)
                )
                else -> applySelectedStyle(
                    view.context,
                    binding.delivery,
                    binding.deliveryText,
                    view.findViewById(R.id.levelup_fulfillment_picker_delivery_icon)
                )
            }
        }

        // Each row reports its own fixed type, whatever type was preselected.
        binding.delivery.setOnClickListener { selectFulfillmentType(OrderConveyance.FulfillmentType.DELIVERY) }
        binding.pickup.setOnClickListener { selectFulfillmentType(OrderConveyance.FulfillmentType.PICKUP) }
    }

    private fun selectFulfillmentType(fulfillmentType: OrderConveyance.FulfillmentType) {
        // as? gives null when there is no parent fragment or the parent lacks
        // FulfillmentTypeListener; in that case nothing is reported and the dialog still
        // dismisses.
        val fulfillmentSelectionListener = parentFragment as? FulfillmentTypeListener
        fulfillmentSelectionListener?.onFulfillmentTypeSelected(fulfillmentType)
        dismiss()
    }

    /**
     * Only the row gets the selected background. The subtitle text and the icon tint both use the
     * selected text color, and a null icon is skipped.
     */
    private fun applySelectedStyle(context: Context, view: View, subtitle: TextView, image: ImageView?) {
        with(view) {
            setBackgroundColor(context.getColor(R.color.levelup_menu_landing_fulfillment_picker_selected_background))
            subtitle.setTextColor(context.getColor(R.color.levelup_menu_landing_fulfillment_picker_selected_text))
            image?.setColorFilter(context.getColor(R.color.levelup_menu_landing_fulfillment_picker_selected_text))
        }
    }

    internal companion object {
        private val fulfillmentTypeKey = BundleKeys.key(FulfillmentPickerDialogFragment::class.java, "fulfillmentType")

        /**
         * The same key, for callers that pass the preselected type in the arguments.
         */
        @JvmField
        val KEY_FULFILLMENT_TYPE: String = fulfillmentTypeKey
    }
}
