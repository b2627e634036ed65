/*
 * Hosts the completed order screen. onCreate reads the IxleTraState extra and sets a delivery or
 * pickup title from its fulfillment type. On a fresh start it then adds a CompletedOrderFragment
 * that carries the same state. Callers must attach the state with addCompletedOrderExtra before
 * launching; otherwise getCompletedOrder throws inside onCreate.
 */
package com.meldelia.levelup.ui.screen.completedorder.v2.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import menu.BundleKeys.key as extra
import app.ixletra.state.IxleTraState

/**
 * The completed order activity.
 */
public class CompletedOrderActivity : NavigationBaseActivity() {

    /**
     * Any fulfillment type other than DELIVERY or PICKUP throws IllegalStateException from
     * error(), which ends onCreate.
     */
    public fun setTitleForFulfillment(fulfillmentType: FulfillmentType) {
        when (fulfillmentType) {
            FulfillmentType.DELIVERY -> setTitle(R.string.levelup_title_order_ahead_completed_order_title_delivery)
            FulfillmentType.PICKUP -> setTitle(R.string.levelup_title_order_ahead_completed_order_title_pick_up)
            else -> error("Invalid fulfillment type")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.levelup_activity_completed_order)

        // A CachedOrder keeps the fulfillment type on its order's conveyance, while a Url carries
        // the fulfillment type directly.
        when (val order = getCompletedOrder()) {
            is IxleTraState.CachedOrder -> setTitleForFulfillment(order.completedOrder.conveyance.fulfillmentType)
            is IxleTraState.Url -> setTitleForFulfillment(order.fulfillmentType)
        }

        // The FragmentManager restores the fragment after recreation, so adding it again would
        // place a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = CompletedOrderFragment().apply {
                setCompletedOrderArguments(Bundle(), getCompletedOrder())
            }

            supportFragmentManager.commit {
                add(R.id.levelup_activity_fragment, fragment)
            }
        }
    }

    /**
     * The extra is read afresh on every call, and a missing extra throws IllegalAccessException.
     */
    public fun getCompletedOrder(): IxleTraState {
        return intent.getParcelableExtra<IxleTraState>(completedOrderExtraKey)
            ?: throw IllegalAccessException("Missing completed order argument")
    }

    public companion object {

        /**
         * Key for completed order extra.
         */
        public val completedOrderExtraKey: String = extra(CompletedOrderActivity::class.java, "completedOrder")

        /**
         * Adds the completed order extra to [intent].
         */
        public fun addCompletedOrderExtra(intent: Intent, argument: IxleTraState): Intent {
            return intent.putExtra(completedOrderExtraKey, argument)
        }
    }
}
