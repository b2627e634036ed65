/*
 * Helps build campaign image URLs. closestStyleQuery turns a requested pixel size into a query
 * string carrying density, height and width. fetchEndpoint resolves an endpoint path into a full
 * v15 GET URL through ApiRequest; when the request cannot be built, it reports the exception and
 * returns null.
 */
package app.campaign2;

import android.content.Context;
import android.net.Uri;

import com.meldelia.levelup.core.net.AbstractRequest;

import util.EmptyArgs;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.integrations.CrashReporter;

import app.api2.ApiRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUrlLoader {

    public final Context context;

    public ImageUrlLoader(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Example with sizes 50, 100 and 200 and n of 120: the distances are 70, 20 and 80, so the
     * scan stops at 200 and height and width become 100. A tie keeps the later size, because only
     * a strictly larger distance ends the loop. An empty list throws in first.
     */
    public final String closestStyleQuery(final float n, final List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "supportedStyles");
        final Uri.Builder builder = new Uri.Builder();
        final float dp = EmptyArgs.getDensity(this.context, 3.0f);
        final int n2 = (int)n;
        final Iterator<Integer> iterator = list.iterator();
        int intValue = ((Number)CollectionsKt.first(list)).intValue();
        int abs = Math.abs(intValue - n2);
        // Walks the sizes in order and stops once they start moving away from the requested size.
        while (iterator.hasNext()) {
            final int intValue2 = (int)iterator.next();
            final int abs2 = Math.abs(intValue2 - n2);
            if (abs2 > abs) {
                break;
            }
            intValue = intValue2;
            abs = abs2;
        }
        final String value = String.valueOf(intValue);
        builder.appendQueryParameter("density", String.valueOf(dp));
        builder.appendQueryParameter("height", value);
        builder.appendQueryParameter("width", value);
        final String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "builder.toString()");
        return string;
    }

    public final String fetchEndpoint(final String s) {
        Intrinsics.checkNotNullParameter(s, "endpoint");
        try {
            return new ApiRequest(this.context, app.api2.HttpMethod.GET, "v15", s, null, null).getUrl().toString();
        }
        catch (AbstractRequest.BadRequestException ex) {
            CrashReporter.recordException(ex);
            return null;
        }
    }
}
