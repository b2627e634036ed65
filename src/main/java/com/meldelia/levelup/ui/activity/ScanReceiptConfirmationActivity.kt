/*
 * Shows a closing confirmation screen with the action bar hidden and back presses ignored; its
 * button is the only exit, returning RESULT_OK with the launching intent to the caller.
 */
package com.meldelia.levelup.ui.activity

import android.os.Bundle
import com.meldelia.levelup.ui.databinding.LevelupActivityScanReceiptConfirmationBinding

open class ScanReceiptConfirmationActivity : NavigationBaseActivity() {

    override fun onBackPressed() {
        // Back presses are ignored on this screen.
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super<NavigationBaseActivity>.onCreate(savedInstanceState)

        val binding = LevelupActivityScanReceiptConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val actionBar = supportActionBar
        if (null != actionBar) {
            actionBar!!.hide()
        }

        // Returns the launching intent as result data and closes the screen.
        binding.confirmationButton.setOnClickListener { setResult(RESULT_OK, intent); finish() }
    }

}
