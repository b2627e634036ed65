/*
 * A Volley image request that sends a user agent and JPEG Accept and Content-Type headers with
 * each fetch.
 */
package app.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.api2.ApiKeyProvider;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public final class JpegImageRequest extends ImageRequest {
    public final Context appContext;

    public JpegImageRequest(Context context, String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, Bitmap.Config config, Response.ErrorListener errorListener) {
        super(url, listener, maxWidth, maxHeight, scaleType, config, errorListener);

        // Holding the application context means a pending request does not keep the caller's
        // context alive.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final Map<String, String> getHeaders() {
        // A fresh map on each call; only these three headers are returned, so any the superclass
        // would supply are not sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("User-Agent", ApiKeyProvider.userAgent(this.appContext));
        map.put("Accept", "image/jpeg");
        map.put("Content-Type", "image/jpeg");
        return map;
    }


}
