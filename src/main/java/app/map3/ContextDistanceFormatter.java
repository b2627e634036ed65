/*
 * Implements DistanceFormatter using Android resources: format passes the Context's Resources and
 * the float to DistanceFormatting.formatDistance and throws if that returns null.
 */
package app.map3;

import android.content.Context;

import units.DistanceFormatting;

import kotlin.jvm.internal.Intrinsics;

public final class ContextDistanceFormatter implements DistanceFormatter {

    public final Context context;

    public ContextDistanceFormatter(Context context2) {
        this.context = context2;
    }

    @Override
    public final String format(float f) {
        String format = DistanceFormatting.formatDistance(this.context.getResources(), f);
        Intrinsics.checkNotNullExpressionValue(format, "getFormattedDistanceUnco\u2026ceUnit(context)\n        )");
        return format;
    }
}
