/*
 * Copies the checked/unchecked pairs from the dialog arguments in onCreate. It shows them in a
 * list with an ItemTouchHelper for dragging and applies check changes from the listener callbacks
 * to that copy. On dismiss it publishes the setting key and the edited list to an activity-scoped
 * view model. onCreate must run before onCreateView and the callbacks, because they read the
 * lateinit state it sets up.
 */
package com.meldelia.levelup.ui.screen.developer.configuration.items.array

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldelia.levelup.ui.databinding.LevelupConfigurationEditorArrayOrderPickerBinding
import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList
import ui.feed.CardGroupAdapter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import config.ArrayProperty
import app.dialog.ArrayOrderPickerDialog
import app.dialog.DialogArguments
import app.dialog.NavigationDialogs
import app.configuration.array.ArrayOrderActionListener
import app.configuration.array.ArrayOrderDialogDismissEvent
import app.configuration.array.ArrayOrderItem
import app.configuration.array.ArrayOrderItemTouchCallback
import app.configuration.array.ArrayOrderViewModel

/**
 *  This dialog allows a user to re-order a list of items, and check/uncheck items
 *  if they are "active"(checked)/"inactive"(unchecked).
 */
public class ConfigurationEditorArrayOrderPickerDialogFragment : BottomSheetDialogFragment(), ArrayOrderActionListener {
    /**
     * Activity-scoped so the dismiss event reaches observers outside this dialog.
     */
    private val viewModel: ArrayOrderViewModel by activityViewModels()

    /**
     * Resolved by qualifier, with this fragment passed as the injection parameter.
     */
    val adapter: CardGroupAdapter by inject(DeveloperModuleList.configurationEditorArrayOrderAdapter) {
        parametersOf(this)
    }

    /**
     * Assigned in onCreateView, so a drag callback before then fails on an uninitialized property.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Label and checked flag per list position; this is the list sent back on dismiss.
     */
    lateinit var items: ArrayList<Pair<String, Boolean>>

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments throw noArgumentError instead of showing an empty dialog.
        val dialogArguments: DialogArguments? = arguments?.getParcelable(NavigationDialogs.navigationDialogKey)
        // toMutableList makes a new list, so later edits leave the argument's list untouched. The
        // ArrayList cast depends on that returned type.
        items = ((dialogArguments
            ?: throw NavigationDialogs.noArgumentError(ArrayOrderPickerDialog::class.java)) as ArrayOrderPickerDialog)
            .items.toMutableList() as ArrayList<Pair<String, Boolean>>
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = LevelupConfigurationEditorArrayOrderPickerBinding.inflate(
            inflater, container, false
        ).apply {
            list.adapter = adapter
            itemTouchHelper = createItemTouchHelper(list)
        }
        adapter.submitItems(items.map { (item, isChecked) ->
            ArrayOrderItem(item, isChecked)
        }) {}
        return viewBinding.root
    }

    public override fun onDismiss(dialog: DialogInterface) {
        // The key is read from the arguments again because onCreate kept only the items, and it
        // throws the same error if they are missing.
        viewModel.events.onNext(ArrayOrderDialogDismissEvent(ArrayProperty(
            ((arguments?.getParcelable<DialogArguments>(NavigationDialogs.navigationDialogKey)
                ?: throw NavigationDialogs.noArgumentError(ArrayOrderPickerDialog::class.java)) as ArrayOrderPickerDialog).key,
            items
        )))
        super.onDismiss(dialog)
    }

    private fun createItemTouchHelper(recyclerView: RecyclerView): ItemTouchHelper =
        ItemTouchHelper(ArrayOrderItemTouchCallback(this)).apply {
            attachToRecyclerView(recyclerView)
        }

    /**
     * Replaces the pair and keeps its label, e.g. ("a", false) at position 2 becomes ("a", true).
     * The position must lie inside items.
     */
    override fun onItemCheckedChanged(isChecked: Boolean, adapterPosition: Int) {
        val changedItem = items[adapterPosition]
        items[adapterPosition] = changedItem.first to isChecked
    }

    override fun onItemDragStarted(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }
}
