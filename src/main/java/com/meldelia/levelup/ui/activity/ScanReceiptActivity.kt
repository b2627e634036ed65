/*
 * Collects a receipt's details and photo, uploads the photo, then posts a receipt scan and opens a
 * confirmation flow. A capture launches the camera into a MediaStore URI. A successful result
 * starts a worker request for an upload URL, and UrlUploadRequestCallback then reads the photo
 * bytes and uploads them in the background. submitReceipt validates the form, sends the fields
 * with the campaign ids loaded in onCreate, and ReceiptScanRequestCallback opens the confirmation
 * on success. An OK result from the confirmation finishes this screen with RESULT_OK. Only
 * imageUrl and photoUri survive recreation; photoBytes does not.
 */
package com.meldelia.levelup.ui.activity

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.api2.AccountAccessTokenSource
import app.api2.ApiKeyProvider
import app.api2.ApiRequest
import app.api2.ContextTokenProvider
import app.api2.HttpMethod
import app.api2.ErrorResponse as JsonBody
import api.PhotoUploader
import config.AppSettings
import android.app.DatePickerDialog
import app.checkout2.AppConstantsResult
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.Location
import com.meldelia.levelup.core.model.ScanReceipt
import com.meldelia.levelup.core.net.AbstractRequest
import com.meldelia.levelup.core.net.ApiResponse
import com.meldelia.levelup.core.net.api.EnvironmentApiService
import com.meldelia.levelup.ui.callback.AbstractRetryingRefreshCallback
import com.meldelia.levelup.ui.callback.AbstractUrlsUploadCallback
import com.meldelia.levelup.ui.databinding.LevelupActivityScanReceiptBinding
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment
import com.meldelia.levelup.ui.fragment.Refreshable2
import com.meldelia.levelup.ui.fragment.dialog.ProgressDialogFragment
import com.meldelia.levelup.ui.view.DollarAmountEditText
import app.checkout2.ApiCredentials
import app.checkout2.ConstantsStreamFactory
import rx.Observable.just as CredentialsWrapper
import rx.subscriptions.CompositeSubscription as CompositeDisposable
import menu.BundleKeys.key as extra
import app.flow.NavigationFlowIntents
import flow.ScanReceiptConfirmationFlow
import app.flow.ScanReceiptFlow
import org.json.JSONArray as JsonArray
import org.json.JSONObject as JsonObject
import app.navigation.navigator.ActivityNavigator
import app.rx.RxSchedulers
import app.zalvevel.SettingsRepository
import ui.Navigators
import app.ordering.KeyboardUtils
import app.ordering.RequestCodes
import validators.Validators
import java.util.Calendar
import java.util.LinkedHashSet

open class ScanReceiptActivity : NavigationBaseActivity(), Refreshable2 {
    /**
     * Set to the endpoint returned by the upload-URL request; submitReceipt dereferences it with
     * !!, so a receipt can only be built after that step has run.
     */
    private var imageUrl: String? = null
    /**
     * Public so the date and time listeners, which receive this activity, can reach it; its year,
     * month and day seed the date picker and its time is sent as the receipt date.
     */
    @JvmField val calendar = Calendar.getInstance()
    /**
     * Insertion-ordered and duplicate-free, so if the loyalty and status campaign ids are equal
     * only one id is sent.
     */
    private val campaignIds = LinkedHashSet<Int>()


    private lateinit var binding: LevelupActivityScanReceiptBinding
    /**
     * Holds the constants subscription made in onCreate; it is cleared in onPause.
     */
    private val disposables = CompositeDisposable()

    private val scheduler: RxSchedulers = RxSchedulers()
    private lateinit var appConstantsUseCase: ConstantsStreamFactory

    /**
     * Reads the ScanReceiptFlow from the launching intent on every call; its location fills the
     * address field and supplies location_id.
     */
    fun getLocation(): Location {
        return (NavigationFlowIntents.requireFlow(intent,
            ScanReceiptFlow::class.java) as ScanReceiptFlow).location
    }

    /**
     * Passing a MediaStore content URI as EXTRA_OUTPUT makes the camera write the full JPEG there;
     * photoUri is kept so onActivityResult and the upload callback can read it back.
     */
    fun launchImageCapture() {
        val imageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        imageCaptureIntent.resolveActivity(packageManager)
        val contentValues = ContentValues(1).apply {
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }
        // If insert returns null, onActivityResult skips the upload because it requires a non-null
        // photoUri.
        photoUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(imageCaptureIntent, REQUEST_CODE_IMAGE_CAPTURE)
    }

    private val activityHelper = ScanReceiptDateSetListener(this)
    @JvmField val activityCallback = ScanReceiptTimeSetListener(this)

    /**
     * Filled only when the upload URL arrives, not when the camera returns, and not saved in
     * instance state, so it is null after recreation until a new capture.
     */
    private var photoBytes: ByteArray? = null
    private var photoUri: Uri? = null


    private val uploadListener = PhotoUpdateListener()

    /**
     * Enables the submit button only once every field is filled in and a photo has been taken.
     */
    fun updateSubmitButtonState() {
        // Both amounts must be strictly positive, so a subtotal of 0 keeps the button disabled
        // even when every text field has content.
        binding.submitButton.isEnabled = !TextUtils.isEmpty(getAddressText().text)
                && !TextUtils.isEmpty(getOrderIdText().text)
                && !TextUtils.isEmpty(getDateTimeText().text)
                && getSubtotalEditText().priceAmount.amount > 0L
                && getTotalEditText().priceAmount.amount > 0L
                && photoBytes != null
    }

    /**
     * Re-checks the submit button after each edit of a watched field.
     */
    private inner class ScanReceiptTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            updateSubmitButtonState()
        }
    }

    /**
     * A refresh request from Refreshable2 simply starts a new photo capture.
     */
    override fun refresh() {
        launchImageCapture()
    }

    companion object {
        /**
         * Keys for the values saved in onSaveInstanceState and read back in onCreate.
         */
        val IMAGE_URL_KEY = extra(ScanReceiptActivity::class.java, "image_url")
        val PHOTO_URI_KEY = extra(ScanReceiptActivity::class.java, "photo_uri")


        /**
         * onActivityResult tells the camera result and the confirmation result apart by these
         * codes.
         */
        val REQUEST_CODE_IMAGE_CAPTURE = RequestCodes.nextRequestCode()


        val REQUEST_CODE_CONFIRMATION = RequestCodes.nextRequestCode()

    }

    /**
     * Receives the upload result; the success path posts to the UI thread before it touches views.
     */
    private inner class PhotoUpdateListener : PhotoUploader.PhotoUploadListener {

        override fun onComplete(success: Boolean) {
            if (!success) {
                Toast.makeText(applicationContext,
                        R.string.levelup_scan_receipt_upload_photo_error,
                        Toast.LENGTH_LONG).show()

            } else if (photoBytes != null) {
                runOnUiThread { updateSubmitButtonState() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<NavigationBaseActivity>.onCreate(savedInstanceState)

        // Inflation must come before any getter below, since each one reads from binding.
        binding = LevelupActivityScanReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState != null) {
            imageUrl = savedInstanceState.getString(IMAGE_URL_KEY)
            photoUri = savedInstanceState.getParcelable(PHOTO_URI_KEY)
        }


        val actionBar = supportActionBar
        if (null != actionBar) {
            actionBar!!.customView = null
            actionBar.elevation = 0f
        }

        // The address field shows the location's name.
        getAddressText().setText(getLocation().name)

        // Appends AllCaps to the filters already on the field instead of replacing them; with one
        // existing filter the new array has size 2 and AllCaps goes at index 1.
        val existingFilters = getOrderIdText().getFilters()
        val filtersLength = existingFilters.size
        val allCapsFilters = arrayOfNulls<InputFilter>(filtersLength + 1)
        System.arraycopy(existingFilters, 0, allCapsFilters, 0, filtersLength)
        allCapsFilters[filtersLength] = InputFilter.AllCaps()
        getOrderIdText().setFilters(allCapsFilters)

        if (photoBytes != null) {
            runOnUiThread { updateSubmitButtonState() }
        }

        getAddressText().setOnClickListener { onBackPressed() }
        // Focusing the date field hides the keyboard and opens the picker, so the date is chosen
        // rather than typed.
        getDateTimeText().onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) { KeyboardUtils.hideKeyboard(getDateTimeText()); getDateTimeText().callOnClick() } }
        // The picker starts at the calendar's date, and maxDate set to now blocks future dates.
        getDateTimeText().setOnClickListener { DatePickerDialog(this, activityHelper, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply { datePicker.maxDate = System.currentTimeMillis(); setOnCancelListener(ScanReceiptDialogCancelListener(this@ScanReceiptActivity)); show() } }

        // Each field gets its own watcher; the date field is not in this list.
        val textViews = listOf(getSubtotalEditText(), getTotalEditText(), getAddressText(), getOrderIdText())

        for (textView in textViews) {
            textView.addTextChangedListener(ScanReceiptTextWatcher())
        }

        binding.captureLayout.setOnClickListener { launchImageCapture() }
        binding.submitButton.setOnClickListener { view -> submitReceipt(view) }

        val context = ContextTokenProvider(this,
            AccountAccessTokenSource()
        )

        val apiService = EnvironmentApiService(this,
            context
        )
        appConstantsUseCase = ConstantsStreamFactory(
            SettingsRepository(apiService)
        )


        // The credentials are wrapped in a single-item Observable, which is the input the
        // constants transformer expects.
        val apiCredentials = ApiCredentials(
            AppSettings.getAppId(this),
            ApiKeyProvider.getApiKey(this)
        )
        val accountCredentials = CredentialsWrapper(apiCredentials)


        // Runs on the io scheduler and delivers on the main thread. Only a ConstantsSuccess is
        // used; its loyalty_campaign_id and status_campaign_id attributes are parsed with toInt,
        // which throws on non-numeric text. Any other result leaves campaignIds empty, so an empty
        // campaign_ids array is sent.
        disposables.add(appConstantsUseCase
            .constantsTransformer()
            .call(accountCredentials)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.mainThread())
            .subscribe { result -> if (result is AppConstantsResult.ConstantsSuccess) result.appConstants.customAttributes?.let { map -> map["loyalty_campaign_id"]?.let { campaignIds.add(it.toInt()) }; map["status_campaign_id"]?.let { campaignIds.add(it.toInt()) } } })
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super<NavigationBaseActivity>.onActivityResult(requestCode, resultCode, data)

        // A cancelled capture, or one without an output URI, does nothing.
        if (requestCode == REQUEST_CODE_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && photoUri != null) {

            // GET to the endpoint named in resources, with no query or body, authorised with the
            // account token; its callback receives the upload endpoint and object name.
            val urlUploadRequest = ApiRequest(applicationContext,
                HttpMethod.GET,
                "v15",
                resources.getString(R.string.levelup_scan_receipt_endpoint),
                null,
                null,
                AccountAccessTokenSource())

            // The callback is Parcelable so the worker fragment can keep it across recreation and
            // deliver the result to the current activity.
            LevelUpWorkerFragment.startWorker(supportFragmentManager,
                urlUploadRequest,
                UrlUploadRequestCallback(urlUploadRequest,
                    UrlUploadRequestCallback::class.java.name))
        } else if (requestCode == REQUEST_CODE_CONFIRMATION && resultCode == Activity.RESULT_OK) {
            // The confirmation has finished, so this screen returns OK with its own intent and
            // closes.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Each check runs only if the earlier ones passed, so only the first failing stage can flag
     * its field.
     */
    private fun submitReceipt(view: View) {
        KeyboardUtils.hideKeyboard(view)

        // Both the photo and the order ID must pass before the date is checked.
        var isValid = photoBytes != null
                && Validators.validate(getOrderIdText())

        if (isValid) {
            val dateText = getDateTimeText().text
            val hasDate = !dateText.isNullOrEmpty()
            if (!hasDate) {
                getDateTimeText()
                        .error = getString(R.string.levelup_global_error_field_cannot_be_blank)
            }

            isValid = hasDate
        }

        if (isValid) {
            val total = getTotalEditText().priceAmount.amount
            val subtotal = getSubtotalEditText().priceAmount.amount

            // The total must be at least the subtotal: a subtotal of 1000 with a total of 999
            // fails, while equal amounts pass.
            isValid = (Validators.validate(getSubtotalEditText()) && Validators.validate(getTotalEditText())
                    && total >= subtotal)
        }

        if (isValid) {
            val wrapper = AccountAccessTokenSource()

            // Only the subtotal digits are sent; the total is used for validation alone.
            val receipt = ScanReceipt(campaignIds.toList(),
                getLocation().id.toInt(),
                getOrderIdText().text.toString(),
                (NavigationFlowIntents.requireFlow(intent,
                    ScanReceiptFlow::class.java) as ScanReceiptFlow).scanReason,
                calendar.time,
                getSubtotalEditText().getDigits(),
                imageUrl!!)

            // The fields are nested under a receipt_scan object in the request body.
            val body = JsonObject()
            val receiptScan = JsonObject()
            receiptScan.put("campaign_ids", JsonArray(receipt.campaignIds))
            receiptScan.put("location_id", receipt.locationId)
            receiptScan.put("check_identifier", receipt.checkIdentifier)
            receiptScan.put("scan_reason", receipt.scanReason)
            receiptScan.put("receipt_at", receipt.receiptDate)
            receiptScan.put("subtotal_amount", receipt.subtotalInt)
            receiptScan.put("image_url", receipt.imageUrl)
            body.put("receipt_scan", receiptScan)

            val request = ApiRequest(applicationContext,
                HttpMethod.POST,
                "v15",
                "receipt_scans",
                null,
                JsonBody(body),
                wrapper)

            // ReceiptScanRequestCallback receives the response and opens the confirmation when it
            // succeeds.
            LevelUpWorkerFragment.startWorker(supportFragmentManager,
                request,
                ReceiptScanRequestCallback(request,
                    ReceiptScanRequestCallback::class.java.name))
        }
    }

    override fun onPause() {
        super<NavigationBaseActivity>.onPause()
        // Unsubscribes the constants request so a late result is not handled while the screen is
        // paused.
        disposables.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super<NavigationBaseActivity>.onSaveInstanceState(outState)

        // photoUri must survive recreation because the camera may finish after this activity has
        // been rebuilt.
        outState.putString(IMAGE_URL_KEY, imageUrl)
        outState.putParcelable(PHOTO_URI_KEY, photoUri)
    }

    /**
     * @return the layout's address [EditText].
     */

    fun getAddressText(): EditText {
        return binding.addressText
    }

    /**
     * @return the layout's date time [EditText].
     */

    fun getDateTimeText(): EditText {
        return binding.dateTimeText
    }

    /**
     * @return the layout's order ID [EditText].
     */

    fun getOrderIdText(): EditText {
        return binding.orderIdText
    }

    /**
     * @return the layout's subtotal amount [DollarAmountEditText].
     */

    fun getSubtotalEditText(): DollarAmountEditText {
        return binding.subtotalAmount
    }

    /**
     * @return the layout's total amount [EditText].
     */

    fun getTotalEditText(): DollarAmountEditText {
        return binding.totalAmount
    }

    /**
     * Handles the upload-URL response: it loads the captured photo into memory, records the
     * endpoint as imageUrl and starts the upload.
     */
    class UrlUploadRequestCallback(
        private val apiRequest: AbstractRequest,
        private val callbackClassName: String
    ) :
        AbstractUrlsUploadCallback<Parcelable>(apiRequest, callbackClassName) {

        override fun onUrlsReceived(activity: FragmentActivity, endpoint: String?, desiredObjectName: String?) {
            val scanReceiptActivity = activity as ScanReceiptActivity

            val resolver = scanReceiptActivity.contentResolver

            // Reads the whole image into memory from the URI saved at capture time.
            val imageInputStream = resolver.openInputStream(scanReceiptActivity.photoUri!!)
            imageInputStream?.use { inputStream ->
                scanReceiptActivity.photoBytes = inputStream.readBytes()
            }

            // The upload needs both a non-blank endpoint and a non-blank object name; otherwise an
            // error toast is shown and imageUrl is left unchanged.
            if (!endpoint.isNullOrBlank() && !desiredObjectName.isNullOrBlank()) {
                scanReceiptActivity.imageUrl = endpoint
                val photoUploader = PhotoUploader(scanReceiptActivity.photoBytes!!,
                        desiredObjectName,
                        scanReceiptActivity.uploadListener)
                // The upload runs on AsyncTask's background executor, and PhotoUpdateListener
                // reports the result.
                AsyncTask.execute { photoUploader.upload() }
            } else {
                Toast.makeText(scanReceiptActivity, R.string.levelup_scan_receipt_upload_photo_error, Toast.LENGTH_LONG).show()
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order of these writes must match the reads in createFromParcel: request first, then
         * class name.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(apiRequest, flags)
            out.writeString(callbackClassName)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UrlUploadRequestCallback> =
                object : Parcelable.Creator<UrlUploadRequestCallback> {
                    override fun createFromParcel(parcel: Parcel): UrlUploadRequestCallback {
                        return UrlUploadRequestCallback(
                            parcel.readParcelable<AbstractRequest>(UrlUploadRequestCallback::class.java.classLoader)!!,
                            parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<UrlUploadRequestCallback?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Handles the receipt-scan POST response and manages the progress dialog while the request
     * runs.
     */
    class ReceiptScanRequestCallback(
        private val apiRequest: AbstractRequest,
        private val callbackClassName: String
    ) :
        AbstractRetryingRefreshCallback<Parcelable>(apiRequest, callbackClassName, true) {

        override fun onResult(activity: FragmentActivity, response: ApiResponse, data: Parcelable?) {
            super.onResult(activity, response, data)

            // The confirmation flow is started with REQUEST_CODE_CONFIRMATION, and its OK result
            // makes onActivityResult finish this screen.
            if (response.isSuccessful()) {
                val scanReceiptActivity = activity as ScanReceiptActivity
                (Navigators.from(scanReceiptActivity, 0) as ActivityNavigator)
                    .startFlow(ScanReceiptConfirmationFlow, REQUEST_CODE_CONFIRMATION)
            } else {
                Toast.makeText(activity, R.string.levelup_generic_error, Toast.LENGTH_LONG).show()
            }
        }

        override fun onStart(activity: FragmentActivity) {
            ProgressDialogFragment.dismissProgress(activity.supportFragmentManager)
        }

        override fun onFinish(activity: FragmentActivity) {
            val manager = activity.supportFragmentManager
            // Only show the progress dialog if one isn't already showing.
            val fragment = manager.findFragmentByTag(ProgressDialogFragment::class.java.name)
            if (fragment == null) {
                ProgressDialogFragment.newInstance(R.string.levelup_progress_dialog_default_text)
                    .show(manager, ProgressDialogFragment::class.java.name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Written in the same order that CREATOR reads back: request, then class name.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(apiRequest, flags)
            out.writeString(callbackClassName)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReceiptScanRequestCallback> =
                object : Parcelable.Creator<ReceiptScanRequestCallback> {
                    override fun createFromParcel(parcel: Parcel): ReceiptScanRequestCallback {
                        return ReceiptScanRequestCallback(
                            parcel.readParcelable<AbstractRequest>(ReceiptScanRequestCallback::class.java.classLoader)!!,
                            parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<ReceiptScanRequestCallback?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }



}
