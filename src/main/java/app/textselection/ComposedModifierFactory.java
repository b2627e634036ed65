/*
 * Builds the handle-drawing modifier inside a composed block. It reads the handle color from the
 * current selection colors and chains a drawWithCache step that carries that color and the three
 * captured values.
 */
package app.textselection;

import composedhelpers.ComposedHelpers;

import app.frameclock.Composer;

import drawmodifiers.DrawModifiers;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import modifier.Modifier;

import text.Direction;

public final class ComposedModifierFactory extends Lambda implements Function3 {
   public final boolean $clipToContent;
   public final Direction $direction;
   public final boolean $shadowEnabled;

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      Modifier modifier = (Modifier) o;
      Composer composer = (Composer) o1;
      // Opens the group that endReplaceableGroup closes before returning, so the two calls must
      // stay paired around the consume.
      ComposedHelpers.startComposed((Number) o2, modifier, "$this$composed", composer, -1183154520);
      long handleColor = ((SelectionColors) composer.consume(SelectionColorsLocals.localSelectionColors)).handleColor;
      Modifier result = modifier.then(DrawModifiers.drawWithCache(
            new DrawWithCacheLambda(handleColor, this.$shadowEnabled, this.$direction, this.$clipToContent)));
      composer.endReplaceableGroup();
      return result;
   }

   /**
    * PopupContent passes startAligned, direction and expanded in this order, so shadowEnabled
    * holds startAligned and clipToContent holds expanded.
    */
   public ComposedModifierFactory(boolean shadowEnabled, Direction direction, boolean clipToContent) {
      super(3);
      this.$shadowEnabled = shadowEnabled;
      this.$direction = direction;
      this.$clipToContent = clipToContent;
   }
}
