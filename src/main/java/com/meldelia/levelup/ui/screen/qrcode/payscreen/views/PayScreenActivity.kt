/*
 * Hosts the pay screen: on creation it gets the activity's navigator bound to the root content
 * view and navigates to the pay screen with default options.
 */
package com.meldelia.levelup.ui.screen.qrcode.payscreen.views

import android.os.Bundle
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import app.navigation.navigator.ActivityNavigator
import app.screen.PayScreen
import ui.lazyActivityViewModel

class PayScreenActivity : NavigationBaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState) // Add the pay screen fragment.
    // The navigator is tied to android.R.id.content, so the pay screen fills the activity's root
    // content container.
    with(lazyActivityViewModel(this, android.R.id.content) as ActivityNavigator) {
      navigateWithDefaultOptions(PayScreen)
    }
  }
}
