package com.meldelia.levelup.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.kurejuicebar.kurejuicebar.android.app.R
import java.util.concurrent.TimeUnit

/**
 * This class encompasses a view pager and an indicator view.
 *
 * It is meant to display a set of images defined by a list of bitmaps or a list of urls with the
 * indicator highlighting the bitmap currently being seen. Swiping left/right switches the image
 * being seen.
 */
public class CarouselView
@JvmOverloads
constructor(
    context: Context,
    private val attributes: AttributeSet?,
) : RelativeLayout(context, attributes) {

    private val indicator: ViewPagerIndicator

    private val viewPager: ViewPager

    public var bitmaps: List<Bitmap> = listOf()

    public var urls: List<String> = listOf()

    private val subscriptions = io.reactivex.disposables.CompositeDisposable()

    // Auto-scroll period in milliseconds; used both as the delay before the first advance and as
    // the gap between later ones.
    private val autoScrollIntervalMillis = resources.getInteger(R.integer.levelup_homescreen_carousel_auto_scroll_time).toLong()

    init {

        View.inflate(context, R.layout.levelup_view_carouselview, this)

        indicator = ViewCompat.requireViewById(this, R.id.levelup_view_carousel_indicator)
        viewPager = ViewCompat.requireViewById(this, R.id.levelup_view_carousel_viewpager)

        viewPager.addOnPageChangeListener(this.indicator)
    }

    /**
     * Restarts the timer that periodically advances the carousel to the next page.
     */
    public fun startAutoScroll() {
        subscriptions.clear()
        // Each tick runs on the main thread because it changes the pager's current
        // item.
        subscriptions.add(
            io.reactivex.Observable.interval(autoScrollIntervalMillis, autoScrollIntervalMillis, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    // May equal the page count; the wrap below brings that back to 0.
                    val index = viewPager.currentItem + 1

                    // Without an adapter the size is 0, so ticks leave the pager unchanged.
                    val adapterSize = viewPager.adapter?.getCount() ?: 0

                    // Wrap around to the first page after the last one.
                    if (adapterSize > 0) {
                        // With 3 pages and page 2 showing, index is 3, so the pager goes back to
                        // page 0.
                        viewPager.currentItem = if (index >= adapterSize || index < 0) 0 else index
                    }
                },
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Auto-scroll restarts on every attach, so it runs again when the view returns to a
        // window.
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscriptions.clear()
    }

    /**
     * Retrieve the [PagerAdapter]
     *
     * @return current `PagerAdapter` or `null`
     */
    fun getAdapter(): PagerAdapter? {
        return viewPager.adapter
    }

    inner class CarouselPagerAdapter : PagerAdapter() {

        /**
         * URLs win over bitmaps when both are set. This is read once, so an adapter created before
         * a later change to urls or bitmaps keeps the old source and count.
         */
        private val hasUrls = urls.isNotEmpty()

        private val count = if (hasUrls) urls.size else bitmaps.size

        override fun getCount(): Int {
            return count
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // The key returned by instantiateItem is the page view itself.
            return view == obj
        }

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val layoutInflater = LayoutInflater.from(context)

            val view = layoutInflater.inflate(R.layout.levelup_carousel_image_view, collection, false)

            val image = ViewCompat.requireViewById<ImageView>(view, R.id.image)

            if (hasUrls) {
                // Int.MIN_VALUE for both sides is Glide's original-size value, so the image is not
                // downscaled to the view.
                Glide.with(collection)
                    .load(urls[position])
                    .override(Int.MIN_VALUE, Int.MIN_VALUE)
                    .into(image)
            } else {
                image.setImageBitmap(bitmaps[position])
            }

            if (resources.getBoolean(R.bool.levelup_enable_carousel_view_fade_in_animation)) {
                // Cleared first so any fade already running on this image starts over.
                image.clearAnimation()
                image.startAnimation(AnimationUtils.loadAnimation(context, R.anim.levelup_fade_in))
            }

            // The view must be added to the pager before it is returned as the page key.
            collection.addView(view)
            return view
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }
    }

    internal companion object {
        private val DEFAULT_INDEX = 0
    }
}
