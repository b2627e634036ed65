/*
 * Collects a reason for missed points and chains two flows to report them. Tapping the reason
 * field hides the keyboard and opens a list dialog of reasons taken from a string array. Once the
 * field validates, the next button starts a map flow to get a location. A location result starts
 * the scan-receipt flow with that location and the reason text, and a successful report result
 * finishes this activity with RESULT_OK and the incoming intent.
 */
package com.meldelia.levelup.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.flow.MapFlow
import app.flow.ScanReceiptFlow
import app.ordering.RequestCodes
import app.ordering.KeyboardUtils
import validators.Validators
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.Location
import com.meldelia.levelup.ui.databinding.LevelupActivityFaqMissedPointsBinding
import navigation.factory.NavigatorProvider

/**
 * Activity for the missed points Support FAQ article.
 */
public class MissedPointsActivity : NavigationBaseActivity() {

    /**
     * The edit text at the bottom of the layout.
     */
    val reasonEditText: EditText
        get() = binding.missedPointsText

    private lateinit var binding: LevelupActivityFaqMissedPointsBinding

    /**
     * Built once in onCreate and reused for every tap on the reason field.
     */
    private lateinit var dialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LevelupActivityFaqMissedPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val reasons = resources.getStringArray(R.array.levelup_faq_missed_points_reasons)

        val builder = AlertDialog.Builder(this)

        // The click listener gets the same reasons array the dialog lists, so item indexes line up
        // with it.
        builder.setItems(reasons, MissedPointsOptionClickListener(this, reasons))

        dialog = builder.create()
        supportActionBar?.apply {
            customView = null
            elevation = 0f
        }

        // The keyboard is hidden before the dialog opens so it does not cover the list.
        reasonEditText.setOnClickListener(
            { view -> KeyboardUtils.hideKeyboard(view); dialog.show() },
        )

        binding.nextButton.setOnClickListener(
            { if (Validators.isValid(reasonEditText)) NavigatorProvider.createNavigator(this).startFlow(MapFlow(3), LOCATION_REQUEST_CODE) },
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Any other request code, or a result that is not RESULT_OK, falls through to super.
            requestCode == LOCATION_REQUEST_CODE && resultCode == RESULT_OK -> {
                val location = data?.getParcelableExtra<Location>(MapFlow.locationKey)

                // The !! throws if the map flow returned RESULT_OK without a location extra; the
                // reason is read from the field at this moment.
                val scanReceiptFlow =
                    ScanReceiptFlow(location!!, reasonEditText.text.toString())

                val navigator = NavigatorProvider.createNavigator(this)
                navigator.startFlow(scanReceiptFlow, REPORT_REQUEST_CODE)
            }

            requestCode == REPORT_REQUEST_CODE && resultCode == RESULT_OK -> {
                // Returns the intent that opened this screen as the result data.
                this.setResult(resultCode, this.getIntent())
                this.finish()
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Both codes come from successive RequestCodes.nextRequestCode calls when the companion
     * initializes, and onActivityResult tells the two flows apart by them.
     */
    public companion object {
        /**
         * Request code to get a location from the send location flow.
         */
        private val LOCATION_REQUEST_CODE = RequestCodes.nextRequestCode()

        /**
         * Request code to get the missing points report request from the scan
         * receipt flow.
         */
        private val REPORT_REQUEST_CODE = RequestCodes.nextRequestCode()
    }
}
