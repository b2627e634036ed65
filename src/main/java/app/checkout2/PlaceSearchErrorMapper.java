/*
 * Function object that wraps a Throwable, unchanged, in PlacesManager.Result.Error through the
 * stateless shared INSTANCE.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceSearchErrorMapper extends Lambda<PlacesManager.Result.Error> implements Function1<Throwable, PlacesManager.Result.Error> {
    public static final PlaceSearchErrorMapper INSTANCE = new PlaceSearchErrorMapper();

    public PlaceSearchErrorMapper() {
        super(1);
    }

    @Override
    public final PlacesManager.Result.Error invoke(Throwable throwable) {
        Throwable error = throwable;
        // A null throwable throws here at once instead of producing an Error.
        Intrinsics.checkNotNullParameter(error, "error");
        return new PlacesManager.Result.Error(error);
    }
}
