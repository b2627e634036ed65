/*
 * Hosts the QR code screen: it inflates its layout, binds a navigator to the fragment container,
 * opens the initial screen there, and hides that container while the secure base activity reports
 * the app as locked.
 */
package com.meldelia.levelup.ui.screen.qrcode.views

import android.os.Bundle
import android.view.View
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.activity.AbstractSecureLevelUpActivity
import com.meldelia.levelup.ui.databinding.LevelupActivityQrCodeBinding
import ui.lazyActivityViewModel
import app.navigation.navigator.ActivityNavigator
import app.screen.NoDataScreenE

class QRCodeActivity : AbstractSecureLevelUpActivity() {

    lateinit var binder: LevelupActivityQrCodeBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binder = LevelupActivityQrCodeBinding.inflate(layoutInflater)
        setContentView(binder.root)

        val navigation = lazyActivityViewModel(R.id.levelup_activity_qr_code_fragment_container)
        (navigation as ActivityNavigator).navigateWithDefaultOptions(NoDataScreenE.instance)
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Relies on onCreate having assigned binder first; an earlier call would throw
        // UninitializedPropertyAccessException.
        binder.fragmentContainer.visibility = if (isLocked) View.GONE else View.VISIBLE
    }
}
