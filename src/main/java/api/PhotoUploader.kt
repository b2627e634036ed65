package api

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Uploads a receipt photo (JPEG bytes) with an HTTP PUT to the upload URL the server handed out
 * (put_image_url of a receipt_scan_image_upload), and reports the outcome to [listener].
 * [upload] blocks, so callers run it off the main thread.
 */
class PhotoUploader(
    private val photo: ByteArray,
    private val uploadUrl: String,
    private val listener: PhotoUploadListener
) {

    interface PhotoUploadListener {
        fun onComplete(success: Boolean)
    }

    fun upload() {
        val request = Request.Builder()
            .url(uploadUrl)
            .put(photo.toRequestBody("image/jpeg".toMediaType()))
            .build()
        val success = try {
            OkHttpClient().newCall(request).execute().use { it.isSuccessful }
        } catch (e: IOException) {
            false
        }
        listener.onComplete(success)
    }
}
