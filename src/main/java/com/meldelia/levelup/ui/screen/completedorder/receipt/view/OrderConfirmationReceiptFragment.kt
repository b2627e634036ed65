/*
 * Shows a completed order's receipt inside a fragment. onCreateView reads the Screen that
 * navigation placed in the arguments and hands it, with the receipt view binder key, to
 * inflateFragmentDefault. Once the view exists, onViewCreated sets the action bar title to the
 * same string the receipt activity uses.
 */
package com.meldelia.levelup.ui.screen.completedorder.receipt.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.completedorder.receipt.di.OrderConfirmationReceiptModuleList
import app.fab.inflateFragmentDefault
import app.screen.OrderConfirmationReceiptScreen
import app.screen.NavigationArgs.navigationScreenKey as SCREEN_ARGUMENT_KEY
import app.screen.Screen
import app.screen.NavigationArgs.newMissingArgumentException as missingScreenArgument
import text.TextStyle
import text.TextResource
import app.toolbar.setActionBarTitle

/**
 * Screen for viewing a completed order's receipt.
 */
@Injectable(moduleListClass = OrderConfirmationReceiptModuleList::class)
public class OrderConfirmationReceiptFragment : Fragment() {

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null arguments bundle and a missing entry both end in the exception from
        // missingScreenArgument, which names OrderConfirmationReceiptScreen.
        val screen = arguments?.getParcelable<Screen>(SCREEN_ARGUMENT_KEY)
            ?: throw missingScreenArgument(OrderConfirmationReceiptScreen::class.java)
        return inflateFragmentDefault(
            viewBinderKey = OrderConfirmationReceiptModuleList.viewBinderKey,
            inflater = inflater,
            container = container,
            screen
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title takes no format arguments, because the empty array becomes an empty list, and
        // it uses the default text style.
        setActionBarTitle(
            TextResource(
                resId = R.string.levelup_order_confirmation_receipt_title,
                args = emptyArray<Any>().toList(),
                style = TextStyle.DEFAULT
            )
        )
    }
    //endregion
}
