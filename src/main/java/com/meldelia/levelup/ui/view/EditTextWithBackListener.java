package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An {@link AppCompatEditText} that can intercept back button presses.
 */
public class EditTextWithBackListener extends AppCompatEditText {

    /**
     * An interface to listen when the edittext's back button has been pressed.
     */
    public interface OnBackPressedListener {
        /**
         * Respond to the back button of the edittext being pressed.
         */
        void onBackPressed();

    }

    public OnBackPressedListener backListener;

    /**
     * Instantiate a view.
     *
     * @param context The {@link Context}.
     * @param attrs The attributes (can be null).
     */
    public EditTextWithBackListener(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs before the input method sees the key, so back can be caught while the keyboard is
     * showing.
     */
    @Override
    public final boolean onKeyPreIme(final int keyCode, final KeyEvent event) {
        // Only the release is handled; the press still goes down the normal path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (backListener != null) {
                backListener.onBackPressed();
                // Consumed only when a listener is set; otherwise back keeps its default handling.
                return true;
            }
        }

        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Set a listener to be notified when this view's back button is pressed.
     *
     * @param listener The listener.
     */
    public void setOnBackPressedListener(final OnBackPressedListener listener) {
        this.backListener = listener;
    }
}
