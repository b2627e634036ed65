/*
 * Shows a support form for a FAQ entry and posts the user's feedback as a ticket. onCreate
 * inflates the binding, fills the header from an optional SupportFaq extra, sets up the category
 * spinner and builds a non-cancelable bottom-sheet confirmation dialog. Pressing submit validates
 * the form and hands an API request to a worker fragment together with a
 * SupportTicketSubmitCallback. On success that callback shows the confirmation dialog, whose
 * button finishes the activity with RESULT_OK. The dialog's showing state is saved and restored
 * across recreation, and the spinner index kept by the listener chooses the category name that is
 * sent.
 */
package com.meldelia.levelup.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.SupportFaq
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback
import com.meldelia.levelup.ui.databinding.LevelupActivityLevelupSupportBinding
import com.meldelia.levelup.ui.databinding.LevelupFaqSupportBottomDialogConfirmationBinding
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import menu.BundleKeys

/**
 * Activity to display the LevelUp Support layout and interactions.
 */
public class LevelUpSupportActivity : NavigationBaseActivity() {
    /**
     * The currently-selected position from the category spinner.
     */
    private var selectedCategoryIndex = 0

    /**
     * Set in onCreate before any other member reads it; categorySpinner and submitTicket both go
     * through it.
     */
    private lateinit var binding: LevelupActivityLevelupSupportBinding

    /**
     * Read through the binding on every access, so it is only usable after onCreate has inflated
     * the layout.
     */
    private val categorySpinner
        get(): Spinner = binding.categorySpinner

    /**
     * Built once per onCreate and read by onSaveInstanceState, onDestroy, confirmAndFinish and,
     * through bottomConfirmationDialogView, the submit callback.
     */
    private lateinit var bottomConfirmationDialog: BottomSheetDialog

    /**
     * Returns the same dialog object; the nested callback class reaches the dialog through it,
     * which Kotlin allows because nested classes can see the outer class's private members.
     */
    private val bottomConfirmationDialogView
        get() = bottomConfirmationDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LevelupActivityLevelupSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.apply {
            setTitle(R.string.levelup_title_faq_levelup_support)
            elevation = resources.getDimension(R.dimen.levelup_support_actionbar_elevation)
        }

        // The extra is optional: without it the header keeps the text from the layout.
        val faq = intent?.extras?.getParcelable<SupportFaq>(EXTRA_PARCELABLE_FAQ)

        if (null != faq) {
            with(binding) {
                headerTitle.text = faq.question
                headerText.setText(R.string.levelup_faq_support_header_text)
            }
        }

        // The display values of the categories; entry 0 acts as a placeholder that counts as no
        // choice (see submitTicket and CategoryAdapter).
        val ticketCategoryList =
            resources.getStringArray(R.array.levelup_ticket_category_key_values).toList()
        val spinnerAdapter: ArrayAdapter<CharSequence> =
            CategoryAdapter(this, ticketCategoryList).apply {
                setDropDownViewResource(R.layout.levelup_ticket_category_item)
            }
        // The listener only records the position; validation reads selectedCategoryIndex later,
        // when submit is pressed.
        categorySpinner.apply {
            adapter = spinnerAdapter
            onItemSelectedListener = categorySelectedListener
        }

        binding.submitButton.setOnClickListener(
            View.OnClickListener {
                submitTicket()
            },
        )

        // The dialog and its content are created up front so it can be shown later from the
        // callback, or restored below, without being rebuilt.
        bottomConfirmationDialog = BottomSheetDialog(this)

        val confirmationBinding =
            LevelupFaqSupportBottomDialogConfirmationBinding.inflate(layoutInflater, null, false)

        confirmationBinding.confirmationButton.setOnClickListener(
            View.OnClickListener { confirmAndFinish() },
        )

        bottomConfirmationDialog.setContentView(confirmationBinding.root)
        // Not cancelable, so back or an outside tap cannot hide it; the only way out is the
        // confirmation button, which finishes the activity.
        bottomConfirmationDialog.setCancelable(false)

        // Reopens the dialog if the previous instance had it open when its state was saved, for
        // example after a rotation during confirmation.
        if (savedInstanceState?.getBoolean(STATE_CONFIRMATION_SHOWING) == true) {
            bottomConfirmationDialog.show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with the check at the end of onCreate; both must use the same key for the restore
        // to work.
        outState.putBoolean(STATE_CONFIRMATION_SHOWING, bottomConfirmationDialog.isShowing)
    }

    override fun onDestroy() {
        // Dismissed before destruction so the dialog's window is not left attached to a finished
        // activity.
        bottomConfirmationDialog.dismiss()
        super.onDestroy()
    }

    /**
     * The submit button: with feedback text and, where the category spinner shows, a chosen
     * category, the ticket is posted (POST v14/tickets) through the worker fragment; the body is
     * the feedback followed by the API key, the UI SDK version and the device details.
     */
    private fun submitTicket() {
        // The keyboard is hidden first so it does not cover an error on the category field or the
        // confirmation dialog.
        currentFocus?.let { focused ->
            (focused.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(focused.windowToken, 0)
        }
        // Blank feedback stops the submission here; the category check runs only when the feedback
        // has passed.
        var valid = validators.Validators.isNotBlank(binding.feedbackText)
        // A visible spinner still on entry 0 counts as no category chosen; a hidden one accepts it.
        if (valid && categorySpinner.visibility == View.VISIBLE && selectedCategoryIndex == 0) {
            // The error is set on the text view with id category_text inside the spinner, which
            // shows the current selection.
            val categoryView = views.ViewUtils.getRequiredView<TextView>(categorySpinner, R.id.category_text)
            categoryView.error = getString(R.string.levelup_global_error_field_cannot_be_blank)
            categoryView.requestFocus()
            valid = false
        }
        if (!valid) {
            return
        }
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager
        // Each entry begins with a newline, so the device lines follow directly after the closing
        // separator of the body.
        val deviceInfo = "\nBrand:" + android.os.Build.BRAND + "\nDevice:" + android.os.Build.DEVICE +
            "\nDisplay:" + android.os.Build.DISPLAY + "\nFingerprint:" + android.os.Build.FINGERPRINT +
            "\nHardware:" + android.os.Build.HARDWARE + "\nID:" + android.os.Build.ID +
            "\nManufacturer:" + android.os.Build.MANUFACTURER + "\nModel:" + android.os.Build.MODEL +
            "\nProduct:" + android.os.Build.PRODUCT + "\nTags:" + android.os.Build.TAGS +
            "\nType:" + android.os.Build.TYPE + "\nUser:" + android.os.Build.USER +
            "\nVersion.Release:" + android.os.Build.VERSION.RELEASE +
            "\nMobile Network (MCC+MNC):" + telephonyManager.networkOperator
        // For feedback "Late order", the body reads "Late order", a blank line, "---", the API key
        // on its own line, the version line, "Android Build Info", "---" and then one line per
        // device field.
        val body = binding.feedbackText.text.toString() + String.format(
            "\n\n---\n%s\nLevelUp UISDK Version:%s\nAndroid Build Info\n---%s",
            app.api2.ApiKeyProvider.getApiKey(applicationContext),
            uiSdkVersion(),
            deviceInfo,
        )
        // The position indexes the key-names array, so that array must list the categories in the
        // same order as the key-values array shown in the spinner.
        val category = resources.getStringArray(R.array.levelup_ticket_category_key_names)[selectedCategoryIndex]
        // Takes the application context rather than the activity, and serializes a Ticket made
        // from the body and category name through TicketJsonFactory.
        val request = app.api2.ApiRequest(
            applicationContext,
            app.api2.HttpMethod.POST,
            "v14",
            "tickets",
            null,
            com.meldelia.levelup.core.model.factory.json.TicketJsonFactory()
                .toRequestSerializer(com.meldelia.levelup.core.model.Ticket(body, category)),
            app.api2.AccountAccessTokenSource(),
        )
        // The callback holds no reference to this activity; its onSuccess is handed a
        // FragmentActivity and casts it.
        com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment.startWorker(
            supportFragmentManager,
            request,
            SupportTicketSubmitCallback(),
        )
    }

    /**
     * The version the ticket reports: the app's version name (the code names a UI SDK version
     * helper that exists nowhere in the tree).
     */
    private fun uiSdkVersion(): String? =
        packageManager.getPackageInfo(packageName, 0).versionName

    /**
     * The confirmation button: closes the dialog and finishes with RESULT_OK and the incoming
     * intent.
     */
    private fun confirmAndFinish() {
        // Dismissed before finishing so the window is not left showing; the incoming intent is
        // returned unchanged as the result data.
        bottomConfirmationDialog.dismiss()
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Kept as a field so onCreate attaches this one instance; onNothingSelected leaves the last
     * recorded index in place.
     */
    private val categorySelectedListener = object : OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            selectedCategoryIndex = position
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    /**
     * Callback that handles a successful submission of the Support Ticket form.
     */
    public class SupportTicketSubmitCallback : AbstractSubmitRequestCallback<Parcelable>() {
        /**
         * Casts the activity it is given, so this callback works only when delivered to a
         * LevelUpSupportActivity; with any other activity the cast throws.
         */
        override fun onSuccess(activity: FragmentActivity, result: Parcelable?) {
            (activity as LevelUpSupportActivity).bottomConfirmationDialogView.show()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The int written here and the one read in CREATOR must stay paired, or any parcel data
         * after it would be read at the wrong offset.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // There are no properties to persist; a placeholder int is written.
            dest.writeInt(1)
        }

        public companion object {
            /**
             * Creator needed for [Parcelable].
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<SupportTicketSubmitCallback> =
                object : Parcelable.Creator<SupportTicketSubmitCallback> {
                    override fun createFromParcel(parcel: Parcel): SupportTicketSubmitCallback {
                        // Read back the placeholder int written in writeToParcel.
                        parcel.readInt()

                        return SupportTicketSubmitCallback()
                    }

                    override fun newArray(size: Int): Array<SupportTicketSubmitCallback?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Adapter for the category spinner.
     */
    private class CategoryAdapter(context: Context, faqData: List<CharSequence>) :
        ArrayAdapter<CharSequence>(
            context,
            R.layout.levelup_ticket_category_item,
            R.id.category_text,
            faqData,
        ) {
        /**
         * Position 0 is the placeholder: its drop-down row is a bare empty View, so it cannot be
         * picked from the list, while the closed spinner can still show it.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return if (0 == position) {
                View(context)
            } else {
                // convertView is passed as null so a recycled blank placeholder View is never
                // reused as a category row; each row is inflated fresh.
                super.getDropDownView(position, null, parent)
            }
        }
    }

    public companion object {
        /**
         * Name of the Parcelable Faq in the Intent.
         */
        private val EXTRA_PARCELABLE_FAQ = BundleKeys.key(
            LevelUpSupportActivity::class.java,
            "faq",
        )

        /** Saved-state key recording whether the confirmation dialog is showing. */
        private val STATE_CONFIRMATION_SHOWING = BundleKeys.key(
            LevelUpSupportActivity::class.java,
            "confirmation_showing",
        )

        /** The key the FAQ screens put the chosen [SupportFaq] under when they open this screen. */
        @JvmField
        val faqExtraKey: String = EXTRA_PARCELABLE_FAQ
    }
}
