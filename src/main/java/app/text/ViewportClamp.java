/*
 * Maps a pointer position to a text offset in the held TextLayout, optionally clamping it first
 * into the secondary layer's bounds as seen from the primary layer, then converting it into the
 * primary layer's coordinates. primaryLayer and secondaryLayer are public, set from outside and
 * may be null, in which case the steps needing them fall back to Bounds.ZERO or leave the position
 * as it is.
 */
package app.text;

import app.geometry.Bounds;
import app.geometry.PointOffset;
import app.layoutnode.LayoutNodeCoordinates;
import app.support.LayoutHelpers;
import app.textlayout.TextLayout;

public final class ViewportClamp {
    public LayoutNodeCoordinates primaryLayer;
    public LayoutNodeCoordinates secondaryLayer;
    public final TextLayout viewState;

    public ViewportClamp(TextLayout layout) {
        this.viewState = layout;
    }

    /**
     * Bounds fall back to Bounds.ZERO when the primary layer is missing or detached or the
     * secondary layer is missing. Each axis is then clamped: with left 0 and right 200, x 250
     * becomes 200 and x -5 becomes 0.
     */
    public final long computeClampedOffset(long position) {
        LayoutNodeCoordinates primary = this.primaryLayer;
        Bounds bounds = null;
        if (primary != null) {
            if (primary.isAttached()) {
                LayoutNodeCoordinates secondary = this.secondaryLayer;
                if (secondary != null) {
                    bounds = LayoutNodeCoordinates.Defaults.localBoundingBoxOf(secondary, primary, false, 2, null);
                }
            } else {
                bounds = Bounds.ZERO;
            }
        }
        if (bounds == null) {
            bounds = Bounds.ZERO;
        }
        float x = PointOffset.getX(position);
        float left = bounds.left;
        if (x < left) {
            x = left;
        } else {
            float currentX = PointOffset.getX(position);
            float right = bounds.right;
            x = currentX > right ? right : PointOffset.getX(position);
        }
        float y = PointOffset.getY(position);
        float top = bounds.top;
        if (y < top) {
            y = top;
        } else {
            float currentY = PointOffset.getY(position);
            float bottom = bounds.bottom;
            y = currentY > bottom ? bottom : PointOffset.getY(position);
        }
        return LayoutHelpers.packFloats(x, y);
    }

    public final long constrainOffset(long position) {
        PointOffset offset;
        LayoutNodeCoordinates primary = this.primaryLayer;
        if (primary != null) {
            LayoutNodeCoordinates secondary = this.secondaryLayer;
            if (secondary == null) {
                offset = null;
            } else {
                long converted = position;
                // The position is converted only when both layers are attached; otherwise it is
                // kept unchanged.
                if (primary.isAttached() && secondary.isAttached()) {
                    converted = primary.localPositionOf(secondary, converted);
                }
                offset = new PointOffset(converted);
            }
            if (offset != null) {
                position = offset.packedValue;
            }
        }
        return position;
    }

    public final int roundToPixel(long position, boolean clamp) {
        // Clamping, when requested, happens before the coordinate conversion, and the returned
        // value is the offset from getOffsetForPosition.
        return this.viewState.getOffsetForPosition(constrainOffset(clamp ? computeClampedOffset(position) : position));
    }
}
