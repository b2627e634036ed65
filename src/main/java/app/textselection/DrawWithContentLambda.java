/*
 * Draws the node's content, then the cached shadow image with its color filter. When the
 * startAligned flag equals isStartAligned(direction, expanded), it first applies the draw
 * transform around the center. Otherwise it draws the image untransformed. Around the transformed
 * draw, the canvas is saved and restored and the draw size is put back, so drawing after this step
 * starts from the original state.
 */
package app.textselection;

import drawscope.ContentDrawScope;
import drawscope.DrawContext;
import drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import graphics.ImageBitmap;
import graphics.WrappedColorFilter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import text.Direction;

public final class DrawWithContentLambda extends Lambda implements Function1 {
   public final boolean $expanded;
   public final Direction $direction;
   public final boolean $startAligned;
   public final ImageBitmap $shadowBitmap;
   public final WrappedColorFilter $shadowFilter;

   @Override
   public final Object invoke(Object o) {
      ContentDrawScope scope = (ContentDrawScope) o;
      Intrinsics.checkNotNullParameter(scope, "$this$onDrawWithContent");
      // Content is drawn first so that the shadow image lands on top of it.
      scope.drawContent();
      boolean startAligned = this.$startAligned;
      Direction direction = this.$direction;
      boolean expanded = this.$expanded;
      // True when startAligned equals isStartAligned(direction, expanded). With startAligned true,
      // Ltr and not expanded, the check is true and takes the transformed path. With startAligned
      // false, Ltr and not expanded, it draws plainly.
      if (startAligned ? PopupKt.isStartAligned(direction, expanded) : !PopupKt.isStartAligned(direction, expanded)) {
         ImageBitmap shadowBitmap = this.$shadowBitmap;
         WrappedColorFilter shadowFilter = this.$shadowFilter;
         long center = scope.getCenter();
         DrawContext drawContext = scope.getDrawContext();
         // The size is read before the transform and set back after restore, so later drawing sees
         // the size as it was.
         long previousSize = drawContext.getSize();
         // Draws the shadow with the draw transform applied around the center.
         drawContext.getCanvas().save();
         drawContext.getTransform().transformAround(center);
         DrawScope.Defaults.drawImage(scope, shadowBitmap, 0L, 0.0F, null, shadowFilter, 0, 46, null);
         drawContext.getCanvas().restore();
         drawContext.setSize(previousSize);
      } else {
         DrawScope.Defaults.drawImage(scope, this.$shadowBitmap, 0L, 0.0F, null, this.$shadowFilter, 0, 46, null);
      }

      return Unit.INSTANCE;
   }

   public DrawWithContentLambda(boolean startAligned, Direction direction, boolean expanded, ImageBitmap shadowBitmap,
         WrappedColorFilter shadowFilter) {
      super(1);
      this.$startAligned = startAligned;
      this.$direction = direction;
      this.$expanded = expanded;
      this.$shadowBitmap = shadowBitmap;
      this.$shadowFilter = shadowFilter;
   }
}
