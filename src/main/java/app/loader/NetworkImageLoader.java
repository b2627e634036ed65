/*
 * An ImageLoader that downloads through JpegImageRequest, so every image fetch carries that
 * request's headers. It decodes into RGB_565 bitmaps and reports each outcome back to the base
 * ImageLoader under the caller's cache key.
 */
package app.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public final class NetworkImageLoader extends ImageLoader {
    public final Context appContext;

    public NetworkImageLoader(Context context, RequestQueue queue, ImageLoader.ImageCache imageCache) {
        super(queue, imageCache);

        // Only the application context is kept and handed to every request this loader builds.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final Request<Bitmap> makeImageRequest(
            String requestUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, final String cacheKey) {

        // RGB_565 stores two bytes per pixel with no alpha channel, half the memory of ARGB_8888,
        // so transparency in source images is lost.
        Request<Bitmap> bitmapRequest = new JpegImageRequest(appContext, requestUrl, new Response.Listener<Bitmap>() {
             @Override
             public final void onResponse(Bitmap bitmap) {
                 // cacheKey is final so the listener can capture it; the base loader files the
                 // bitmap and notifies waiting callers under that key.
                 NetworkImageLoader.this.onGetImageSuccess(cacheKey, bitmap);
             }
         }, maxWidth, maxHeight, scaleType, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                         @Override
                         public final void onErrorResponse(VolleyError error) {
                             ImageLoader loader = NetworkImageLoader.this;
                             NetworkImageLoader.this.onGetImageError(cacheKey, error);
                         }
         });
        return bitmapRequest;
    }

}
