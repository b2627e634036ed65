/*
 * Fragment for the order confirmation support screen. onCreateView takes the Screen from the
 * navigation arguments and inflates through inflateFragmentDefault with the support view binder
 * key. onViewCreated then sets the action bar title from the support title string.
 */
package com.meldelia.levelup.ui.screen.completedorder.support.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.completedorder.support.di.OrderConfirmationSupportModuleList
import app.fab.inflateFragmentDefault
import app.screen.OrderConfirmationSupportScreen
import app.screen.NavigationArgs.navigationScreenKey as SCREEN_ARGUMENT_KEY
import app.screen.Screen
import app.screen.NavigationArgs.newMissingArgumentException as missingScreenArgument
import text.TextStyle
import text.TextResource
import app.toolbar.setActionBarTitle

@Injectable(moduleListClass = OrderConfirmationSupportModuleList::class)
public class OrderConfirmationSupportFragment : Fragment() {

    /**
     * The return type is declared as a non-null View, which is allowed because an override may
     * narrow Fragment's View? return type.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null arguments bundle or a missing screen entry throws the exception from
        // missingScreenArgument for OrderConfirmationSupportScreen.
        val screen = arguments?.getParcelable<Screen>(SCREEN_ARGUMENT_KEY)
            ?: throw missingScreenArgument(OrderConfirmationSupportScreen::class.java)
        return inflateFragmentDefault(
            viewBinderKey = OrderConfirmationSupportModuleList.supportViewBinderKey,
            inflater = inflater,
            container = container,
            screen
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title takes no format arguments and uses the default text style.
        setActionBarTitle(
            TextResource(
                resId = R.string.levelup_order_confirmation_support_title,
                args = emptyArray<Any>().toList(),
                style = TextStyle.DEFAULT
            )
        )
    }
}
