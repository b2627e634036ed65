/*
 * Places a selection handle in a popup and draws it. PopupAligned picks a top-right or top-left
 * anchor and hands either the caller's content or PopupContent to PopupAtReference.
 * PopupAtReference rounds the position to whole pixels, remembers a HandlePositionProvider and
 * shows a Popup. PopupContent sizes a Spacer to the handle and attaches the composed drawing
 * modifier, whose draw step calls createShadowBitmap. That bitmap, its canvas and draw scope live
 * in ShadowCache and are shared by all callers. Each composable compares its arguments through the
 * composer to skip unchanged work and registers a restarter that recomposes with the same
 * arguments.
 */
package app.textselection;

import app.frameclock.Composer;
import composeruntime.ScopeUpdateScope;

import composeutil.ComposeFactories;

import drawcache.CacheDrawScope;

import drawscope.CanvasDrawScope;
import drawscope.DrawScope;

import kotlin.jvm.functions.Function2;

import geometry.Offset;

import geometryutil.SizeFactory;

import graphics.Canvas;
import graphics.Color;
import graphics.ImageBitmap;

import graphicsutil.GraphicsFactory;

import helpers.RuntimeHelpers;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlinmath.MathHelpers;

import layout.SizeModifiers;
import layout.Spacers;

import modifier.ComposedModifier;
import modifier.Modifier;

import popup.PopupProperties;
import popup.Popups;

import shadow.ShadowCache;

import text.Direction;

import units.Density;
import units.IntOffset;
import units.LayoutDirection;

/**
 * Draws a handle with a cached shadow bitmap and places it in a popup at a given position.
 */
public final class PopupKt {

    /**
     * True only for Ltr when not expanded and for Rtl when expanded. Ltr expanded, Rtl not
     * expanded and any other Direction give false. Callers compare this with their own
     * startAligned flag to choose the anchor corner and the drawing path.
     */
    public static final boolean isStartAligned(Direction direction, boolean expanded) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(direction, "direction");
        return direction == Direction.Ltr && !expanded || direction == Direction.Rtl && expanded;
    }

    /**
     * Draws the handle as a spacer of the handle size with the shadow drawn over it.
     */
    public static final void PopupContent(final Modifier modifier, final boolean startAligned, final Direction direction,
            final boolean expanded, Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(direction, "direction");
        // endRestartGroup below must close this group on both the skip path and the draw path
        // before the restarter is registered.
        Composer restartComposer = composer.startRestartGroup(-1892866350);
        int dirty;
        // changed packs three bits per parameter above bit 0: modifier in 0xe, startAligned in
        // 0x70, direction in 0x380 and expanded in 0x1c00. A slot the caller left at zero is
        // filled by asking the composer. The slot's higher value means changed and the lower means
        // same, for example 32 or 16 for startAligned.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedBoolean(startAligned) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(direction) ? 256 : 128;
        }
        // Skips only when bit 0 is clear, every slot has its same bit and lacks its top bit, and
        // the composer is skipping. With all four slots at same, dirty & 0x16db is 2|16|128|1024 =
        // 0x492 and the XOR is 0. A restart passes changed | 1, which sets bit 0 and forces the
        // body to run.
        if ((((changed & 0x1c00) == 0 ? dirty | (restartComposer.changedBoolean(expanded) ? 2048 : 1024) : dirty)
                & 0x16db ^ 0x492) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            float handleWidth = SelectionHandleSize.handleWidth;
            Modifier sized = SizeModifiers.size(modifier, SelectionHandleSize.handleWidth, SelectionHandleSize.handleHeight);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sized, "<this>");
            // The factory receives startAligned, direction and expanded, which reach the draw step
            // that chooses between transformed and plain shadow drawing.
            Spacers.Spacer(ComposedModifier.composed(sized, new ComposedModifierFactory(startAligned, direction, expanded)),
                    restartComposer, 0);
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Runs this composable again when its scope is invalidated.
            final class ContentRestarter extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    PopupKt.PopupContent(modifier, startAligned, direction, expanded, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public ContentRestarter() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new ContentRestarter());
        }
    }

    /**
     * Places the handle in a popup at [position], choosing the reference point from the alignment.
     */
    public static final void PopupAligned(final long position, final boolean startAligned, final Direction direction,
            final boolean expanded, final Modifier modifier,
            final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(direction, "direction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Uses the same slot scheme as PopupContent, extended with modifier in 0xe000 and content
        // in 0x70000.
        Composer restartComposer = composer.startRestartGroup(1221598133);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedLong(position) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedBoolean(startAligned) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(direction) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changedBoolean(expanded) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
        }
        final int finalDirty = (0x70000 & changed) == 0 ? dirty | (restartComposer.changed(content) ? 131072 : 65536) : dirty;
        // 0x12492 is the same bit of all six slots under mask 0x5b6db. Only in that case, and only
        // while the composer is skipping, is the body skipped.
        if ((finalDirty & 0x5b6db ^ 0x12492) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // alignRight ends up equal to whether startAligned matches isStartAligned(direction,
            // expanded). For example, startAligned true, Ltr and not expanded give true and a
            // TopRight anchor. startAligned false with the same direction and flag gives false and
            // TopLeft.
            boolean alignRight = true;
            if (startAligned) {
                alignRight = isStartAligned(direction, expanded);
            } else if (isStartAligned(direction, expanded)) {
                alignRight = false;
            }
            // Draws the given content, or the default handle when there is none.
            final class HandleContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer innerComposer = (Composer) o1;
                    // Skips the inner content when the passed flags, masked with 0xb, equal 2 and
                    // the composer is skipping.
                    if ((((Number) o2).intValue() & 0xb ^ 2) == 0 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else if (content == null) {
                        innerComposer.startReplaceableGroup(386443455);
                        int flags = finalDirty;
                        // Shifting right by 12 moves the modifier slot from 0xe000 down to 0xe,
                        // PopupContent's first slot. startAligned, direction and expanded already
                        // sit where PopupContent expects them.
                        PopupKt.PopupContent(modifier, startAligned, direction, expanded, innerComposer,
                                flags >> 12 & 0xe | flags & 0x70 | flags & 0x380 | flags & 0x1c00);
                        innerComposer.endReplaceableGroup();
                    } else {
                        innerComposer.startReplaceableGroup(386443693);
                        // Shifting right by 15 moves the content slot from 0x70000 down to 0xe,
                        // which becomes the lambda's own changed value.
                        content.invoke(innerComposer, finalDirty >> 15 & 0xe);
                        innerComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                public HandleContent() {
                    super(2);
                }
            }
            // Only the position slot is forwarded from finalDirty, and 0x180 fills the content
            // slot. The reference-point slot stays zero, so PopupAtReference asks the composer
            // about it itself.
            PopupAtReference(position, alignRight ? HandleReferencePoint.TopRight : HandleReferencePoint.TopLeft,
                    (Function2) ComposeFactories.composableLambda(restartComposer, -819892380, new HandleContent()),
                    restartComposer, finalDirty & 0xe | 0x180);
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Runs this composable again when its scope is invalidated.
            final class AlignedRestarter extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    PopupKt.PopupAligned(position, startAligned, direction, expanded, modifier, content, nextComposer,
                            changed | 1);
                    return Unit.INSTANCE;
                }

                public AlignedRestarter() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new AlignedRestarter());
        }
    }

    /**
     * Displays content in a popup at the given offset, positioned by [handleReferencePoint].
     */
    public static final void PopupAtReference(final long offset, final HandleReferencePoint handleReferencePoint,
            final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handleReferencePoint, "handleReferencePoint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-1205361264);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedLong(offset) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(handleReferencePoint) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(content) ? 256 : 128;
        }
        // Slots are offset 0xe, handleReferencePoint 0x70 and content 0x380. Skipping requires all
        // three at same, which is 0x92 under mask 0x2db.
        if ((dirty & 0x2db ^ 0x92) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Rounds each coordinate to the nearest whole pixel, so an offset of (10.4, 7.6)
            // becomes (10, 8).
            long intOffset = ComposeFactories.intOffset(MathHelpers.roundToInt(Offset.getX(offset)),
                    MathHelpers.roundToInt(Offset.getY(offset)));
            IntOffset boxedOffset = new IntOffset(intOffset);
            restartComposer.startReplaceableGroup(-3686552);
            // Both comparisons run on every pass. The provider is rebuilt only when the reference
            // point or the rounded offset changed, or when nothing is remembered yet. A subpixel
            // move that rounds to the same pixel keeps the old provider.
            boolean referenceChanged = restartComposer.changed(handleReferencePoint);
            boolean inputsChanged = restartComposer.changed(boxedOffset) | referenceChanged;
            Object positionProvider = restartComposer.rememberedValue();
            if (inputsChanged || positionProvider == Composer.Companion.EMPTY) {
                positionProvider = new HandlePositionProvider(handleReferencePoint, intOffset);
                restartComposer.updateRememberedValue(positionProvider);
            }
            restartComposer.endReplaceableGroup();
            // Shifting left by 3 moves the content slot from 0x380 up to 0x1c00, Popup's slot for
            // its content argument.
            Popups.Popup((HandlePositionProvider) positionProvider, null, new PopupProperties(true, 15), content,
                    restartComposer, dirty << 3 & 0x1c00, 2);
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Runs this composable again when its scope is invalidated.
            final class ReferenceRestarter extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    PopupKt.PopupAtReference(offset, handleReferencePoint, content, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public ReferenceRestarter() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new ReferenceRestarter());
        }
    }

    /**
     * Draws the shadow shape into a shared bitmap, reusing the cached bitmap while it is large enough.
     */
    public static final ImageBitmap createShadowBitmap(CacheDrawScope scope, float shadowRadius) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "<this>");
        // The radius is rounded up before doubling, so a radius of 10.3 gives a diameter of 22 and
        // a radius of 0 gives 0.
        int shadowDiameter = (int) (float) Math.ceil(shadowRadius) * 2;
        ImageBitmap bitmap = ShadowCache.bitmap;
        Canvas canvas = ShadowCache.canvas;
        CanvasDrawScope drawScope = ShadowCache.drawScope;
        // The shared bitmap and canvas are replaced only when missing or smaller than the diameter
        // on either side. A larger bitmap is kept, so the returned bitmap can be bigger than this
        // call needs, and the draws below cover its full size.
        if (bitmap == null || canvas == null || shadowDiameter > bitmap.getWidth() || shadowDiameter > bitmap.getHeight()) {
            bitmap = GraphicsFactory.createImageBitmap(shadowDiameter, shadowDiameter, 1, 24);
            ShadowCache.bitmap = bitmap;
            canvas = ComposeFactories.canvas(bitmap);
            ShadowCache.canvas = canvas;
        }
        if (drawScope == null) {
            drawScope = new CanvasDrawScope();
            ShadowCache.drawScope = drawScope;
        }
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        long size = SizeFactory.size(bitmap.getWidth(), bitmap.getHeight());
        // The shared scope's density, layout direction, canvas and size are saved here, pointed at
        // this bitmap, and restored at the end so the scope gets its earlier parameters back.
        CanvasDrawScope.DrawParams drawParams = drawScope.drawParams;
        Density previousDensity = drawParams.density;
        LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
        Canvas previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;
        drawParams.density = scope;
        drawParams.setLayoutDirection(layoutDirection);
        drawParams.canvas = canvas;
        drawParams.size = size;
        canvas.save();
        Color.Companion colorCompanion = Color.COMPANION;
        // Clears the whole bitmap to transparent first, because a reused bitmap still holds the
        // previous drawing.
        DrawScope.Defaults.drawRect(drawScope, Color.TRANSPARENT, 0L, drawScope.getSize(), 0.0F, null, null, 0, 58, null);
        long black = RuntimeHelpers.color(4278190080L);
        Offset.Companion offsetCompanion = Offset.COMPANION;
        // A black square of side shadowRadius at the origin plus a black circle of that radius
        // centered at (r, r) make a circle whose top-left quarter is squared off.
        DrawScope.Defaults.drawRect(drawScope, black, Offset.ZERO, SizeFactory.size(shadowRadius, shadowRadius), 0.0F,
                null, null, 0, 120, null);
        DrawScope.Defaults.drawCircle(drawScope, RuntimeHelpers.color(4278190080L), shadowRadius,
                GraphicsFactory.offset(shadowRadius, shadowRadius), 0.0F, null, null, 0, 120, null);
        canvas.restore();
        CanvasDrawScope.DrawParams restoredParams = drawScope.drawParams;
        restoredParams.setDensity(previousDensity);
        restoredParams.setLayoutDirection(previousLayoutDirection);
        restoredParams.setCanvas(previousCanvas);
        restoredParams.size = previousSize;
        return bitmap;
    }
}
