package com.meldelia.levelup.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.meldelia.levelup.core.ui.view.BitmapSource.SlicedBitmap;
import com.meldelia.levelup.core.ui.view.PendingResult.ResultCallback;

/**
 * Shows a LevelUp code: the code data is handed to an image loader (the data is both the URL the
 * bitmap source renders and the cache tag) and the finished bitmap is drawn as a square, centred
 * and scaled without filtering so the code stays sharp.
 */
public class LevelUpCodeView extends View implements ResultCallback<SlicedBitmap> {

    /**
     * No bitmap filtering: the code's modules keep hard edges when scaled.
     */
    public final Paint paint = new Paint();

    public final Rect destination = new Rect();

    /**
     * The side of one module of the code, in dp, where nothing bounds the view's size.
     */
    public static final int MODULE_DP = 6;

    /**
     * The code being shown (also the tag of its load), or null before the first code.
     */
    public String code;

    public ImageLoaderBase loader;

    /**
     * The loaded image of {@link #code}; null while it is still loading.
     */
    public SlicedBitmap slicedBitmap;

    public LevelUpCodeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        paint.setFilterBitmap(false);
    }

    /**
     * Shows {@code code}, loading its image through {@code loader}. Setting the code already shown
     * with the same loader does nothing; otherwise the previous load is cancelled and the view is
     * blank until the new image arrives.
     */
    public void setCode(final String code, final ImageLoaderBase loader) {
        if (code.equals(this.code) && loader == this.loader) {
            return;
        }
        if (this.loader != null && this.code != null) {
            this.loader.callbacks.remove(this.code);
            this.loader.cancel(this.code);
        }
        this.code = code;
        this.loader = loader;
        slicedBitmap = null;
        invalidate();
        loader.callbacks.put(code, this);
        loader.load(code, code);
    }

    /**
     * Same as {@link #setCode(String, ImageLoaderBase)}.
     */
    public void load(final String code, final ImageLoaderBase loader) {
        setCode(code, loader);
    }

    @Override
    public void onResult(final SlicedBitmap result) {
        slicedBitmap = result;
        requestLayout();
        invalidate();
    }

    /**
     * A code is square: it takes the side it is offered (the tighter of the width and height that
     * bound it), and where nothing bounds it, its image's own modules at {@link #MODULE_DP} each.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(heightMeasureSpec);
        int side = Math.min(width, height);
        if (side == Integer.MAX_VALUE) {
            final int modules = slicedBitmap != null && slicedBitmap.bitmap != null ? slicedBitmap.bitmap.getWidth() : 0;
            side = Math.round(modules * MODULE_DP * getResources().getDisplayMetrics().density)
                    + getPaddingLeft() + getPaddingRight();
        }
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (slicedBitmap == null || slicedBitmap.bitmap == null) {
            return;
        }
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getHeight() - getPaddingTop() - getPaddingBottom();
        final int size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        final int left = getPaddingLeft() + (width - size) / 2;
        final int top = getPaddingTop() + (height - size) / 2;
        destination.set(left, top, left + size, top + size);
        canvas.drawBitmap(slicedBitmap.bitmap, null, destination, paint);
    }
}
