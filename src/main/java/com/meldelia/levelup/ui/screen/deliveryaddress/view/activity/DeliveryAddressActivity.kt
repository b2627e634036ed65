/*
 * Hosts the delivery address flow and starts it by sending the navigation router an address
 * selection event. The router is fetched lazily from Koin with this activity as its parameter, so
 * it is first resolved in onCreate, after the content view is set.
 */
package com.meldelia.levelup.ui.screen.deliveryaddress.view.activity

import ui.deliveryaddress.NavigationEvent as DeliveryAddressAction
import android.os.Bundle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList
import org.koin.android.ext.android.getKoin
import app.navigation.events.ResultHandler as NavigationRouter

@Injectable(moduleListClass = DeliveryAddressModuleList::class)
internal class DeliveryAddressActivity : NavigationBaseActivity() {

    private val viewModel: NavigationRouter<Any> by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(
            NavigationRouter::class,
            DeliveryAddressModuleList.navigationRouterQualifier
        ) { org.koin.core.parameter.parametersOf(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.levelup_activity_delivery_address_v2)

        // Only on a first launch, so that recreating the activity does not send the selection
        // event again.
        if (savedInstanceState == null) {
            viewModel.handle(DeliveryAddressAction.SelectAddress(false))
        }
    }
}
