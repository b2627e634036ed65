/*
 * Given a CacheDrawScope, derives a shadow radius from the draw area and gets the shared shadow
 * bitmap from PopupKt.createShadowBitmap. It then builds a color filter that tints that bitmap
 * with the captured handle color and returns the content-draw step that uses both. Its
 * shadowEnabled and clipToContent flags become DrawWithContentLambda's startAligned and expanded.
 */
package app.textselection;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import drawcache.CacheDrawScope;

import kotlin.jvm.functions.Function1;

import geometry.Size;

import graphics.BlendModeFilters;
import graphics.BlendModes;
import graphics.ImageBitmap;
import graphics.WrappedColorFilter;

import helpers.RuntimeHelpers;

import kotlin.jvm.internal.Lambda;

import text.Direction;

public final class DrawWithCacheLambda extends Lambda implements Function1 {
   public final Direction $direction;
   public final long $color;
   public final boolean $clipToContent;
   public final boolean $shadowEnabled;

   @Override
   public final Object invoke(Object o) {
      CacheDrawScope scope = (CacheDrawScope) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$drawWithCache");
      // The radius is half the smaller side, so a 24×48 area gives a radius of 12.
      float shadowRadius = Size.getMinDimension(scope.getSize()) / 2.0F;
      ImageBitmap shadowBitmap = PopupKt.createShadowBitmap(scope, shadowRadius);
      long color = this.$color;
      // On API 29 and up the filter is built from the blend-mode value 5 directly. Older versions
      // convert the color to ARGB and the same value to a PorterDuff mode.
      ColorFilter shadowFilter = Build.VERSION.SDK_INT >= 29 ? BlendModeFilters.INSTANCE.create(color, 5)
            : new PorterDuffColorFilter(RuntimeHelpers.toArgb(color), BlendModes.toPorterDuffMode(5));
      WrappedColorFilter filter = new WrappedColorFilter(shadowFilter);
      return scope.onDrawWithContent(new DrawWithContentLambda(this.$shadowEnabled, this.$direction, this.$clipToContent, shadowBitmap, filter));
   }

   public DrawWithCacheLambda(long color, boolean shadowEnabled, Direction direction, boolean clipToContent) {
      super(1);
      this.$color = color;
      this.$shadowEnabled = shadowEnabled;
      this.$direction = direction;
      this.$clipToContent = clipToContent;
   }
}
