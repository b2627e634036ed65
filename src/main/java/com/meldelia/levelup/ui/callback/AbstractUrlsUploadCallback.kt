package com.meldelia.levelup.ui.callback

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.net.AbstractRequest
import com.meldelia.levelup.core.net.ApiResponse
import com.meldelia.levelup.ui.fragment.dialog.ProgressDialogFragment

/**
 * Handle extracting the relevant URLs from the server's response, before calling the callback's
 * [onUrlsReceived] method.
 */
abstract class AbstractUrlsUploadCallback<T> : AbstractRetryingRefreshCallback<Parcelable> {

    /**
     * Called with the relevant URLs received from the server, or with nulls if the response
     * doesn't contain them.
     *
     * @param activity the activity the callback runs in.
     * @param imageUrl The URL pointing to the uploaded image asset.
     * @param putImageUrl The URL to be used for clients doing a `PUT`.
     */
    abstract fun onUrlsReceived(activity: FragmentActivity, imageUrl: String?, putImageUrl: String?)

    /**
     * The third argument is fixed to true for every upload callback built from a request.
     */
    constructor(request: AbstractRequest, apiKey: String) : super(request, apiKey, true)

    constructor(source: Parcel) : super(source)

    final override fun onStart(activity: FragmentActivity) {
        ProgressDialogFragment.dismissProgress(activity.supportFragmentManager)
    }

    final override fun onResult(activity: FragmentActivity, response: ApiResponse, tag: Parcelable?) {
        super.onResult(activity, response, tag)
        val body = response.body
        // A null body, or one without a "receipt_scan_image_upload" object, leaves handled false,
        // so onUrlsReceived still runs once, with both URLs null.
        val handled = body?.let {
            (JsonParser.parseString(it) as JsonObject).run {
                val outerContainer = getAsJsonObject("receipt_scan_image_upload") ?: return@run false
                val imageUrl: String = outerContainer.get("image_url").asString
                val putImageUrl: String = outerContainer.get("put_image_url").asString

                // Runs only when the container object exists; then neither URL is null.
                onUrlsReceived(activity, imageUrl, putImageUrl)

                true
            }
        } ?: false

        if (!handled) {
            onUrlsReceived(activity, null, null)
        }
    }

    final override fun onFinish(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager

        // The class name doubles as the tag, so an already shown progress dialog is kept rather
        // than stacked.
        if (fm.findFragmentByTag(ProgressDialogFragment::class.java.name) == null) {
            val f = ProgressDialogFragment.newInstance(R.string.levelup_progress_dialog_default_text)

            f.show(fm, ProgressDialogFragment::class.java.name)
        }
    }
}
