package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Web image view with overlayed text on the top. Uses Volley for server requests.
 */
public class WebImageViewWithOverlay extends RelativeLayout {

    /**
     * Top of the image view.
     */
    public TextView mTitleView;

    /**
     * The web image view.
     */
    public WebImageView mWebImageView;

    /**
     * The first text view, below the title.
     */
    public TextView mText1View;

    /**
     * The second text view, below text 1.
     */
    public TextView mText2View;

    /**
     * Constructor.
     *
     * @param context the context.
     * @param attrs the attribute set.
     */
    public WebImageViewWithOverlay(@NonNull final Context context,
            @Nullable final AttributeSet attrs) {
        super(context, attrs);

        // The layout comes from getLayoutResourceId, which a subclass may override. Any layout it
        // returns must contain the four ids looked up below, with these view types.
        inflate(context, getLayoutResourceId(), this);

        // A missing id leaves the field null, and the getters marked @NonNull would then return
        // null. A view of the wrong type throws ClassCastException here.
        mWebImageView =
                (WebImageView) findViewById(R.id.levelup_web_image_view_overlay_image);
        mTitleView = (TextView) findViewById(R.id.levelup_web_image_with_overlay_title);
        mText1View = (TextView) findViewById(R.id.levelup_web_image_with_overlay_text1);
        mText2View = (TextView) findViewById(R.id.levelup_web_image_with_overlay_text2);
    }

    /**
     * Set a text resource on a text view.
     *
     * @param view the view to set the text on.
     * @param resId the resource to place into the view.
     */
    public static void showTextResource(@NonNull final TextView view, @StringRes final int resId) {
        // The view becomes visible before its text is set. Every overlay setter always makes its
        // view visible.
        view.setVisibility(View.VISIBLE);
        view.setText(resId);
    }

    /**
     * Set a text string on a text view.
     *
     * @param view the view to set the text on.
     * @param text the string to place into the view.
     */
    public static void showText(@NonNull final TextView view, final String text) {
        // A null or empty text still leaves the view visible, showing no text.
        view.setVisibility(View.VISIBLE);
        view.setText(text);
    }

    /**
     * Set the text of the first text overlay. Uses a string resource. Makes the view visible.
     *
     * @param resId the resource id of the string to use.
     */
    public void setOverlayText1(@StringRes final int resId) {
        showTextResource(mText1View, resId);
    }

    /**
     * Set the text of the second text overlay. Uses a string resource. Makes the view visible.
     *
     * @param resId the resource id of the string to use.
     */
    public void setOverlayText2(@StringRes final int resId) {
        showTextResource(mText2View, resId);
    }

    /**
     * Set the text of the title overlay. Uses a string resource. Makes the view visible.
     *
     * @param resId the resource id of the string to use.
     */
    public void setOverlayTitle(@StringRes final int resId) {
        showTextResource(mTitleView, resId);
    }

    /**
     * Set the text of the first text overlay. Makes the view visible.
     *
     * @param text text to display.
     */
    public void setOverlayText1(final String text) {
        showText(mText1View, text);
    }

    /**
     * Set the text of the second text overlay. Makes the view visible.
     *
     * @param text the text to display.
     */
    public void setOverlayText2(final String text) {
        showText(mText2View, text);
    }

    /**
     * Set the text of the title overlay. Makes the view visible.
     *
     * @param text the text to display.
     */
    public void setOverlayTitle(final String text) {
        showText(mTitleView, text);
    }

    /**
     * @return the layout resource id for this view.
     */
    @LayoutRes
    public int getLayoutResourceId() {
        // This is the default layout. WebImageViewWithSummaryOverlay overrides it to reuse this
        // class with a different arrangement.
        return R.layout.levelup_web_image_view_with_overlay;
    }

    /**
     * @return a reference to the top overlayed text view.
     */
    @NonNull
    public TextView getOverlayText1() {
        // Returns whatever the layout lookup found during construction.
        return mText1View;
    }

    /**
     * @return a reference to the bottom overlayed text view, if it exists.
     */
    @NonNull
    public TextView getOverlayText2() {
        // Returns whatever the layout lookup found during construction.
        return mText2View;
    }

    /**
     * @return a reference to the title of the overlay.
     */
    @NonNull
    public TextView getOverlayTitle() {
        return mTitleView;
    }

    /**
     * @return the web image view contained within the web image view with overlay.
     */
    @NonNull
    public WebImageView getWebImageView() {
        return mWebImageView;
    }
}
