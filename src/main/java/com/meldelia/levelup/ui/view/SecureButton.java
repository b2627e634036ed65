package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.brireno.PermissionsListener;

/**
 * A button that performs secure touch filtering, and which allows callers to specify a callback
 * to detect suspicious input.
 */
public final class SecureButton extends Button {

    /**
     * Callback for listening for suspicious touches.
     */
    public interface SuspiciousTouchListener {
    }

    /**
     * The current {@link SuspiciousTouchListener} for this button.
     */
    @Nullable
    public SuspiciousTouchListener mSuspiciousTouchListener;

    public SecureButton(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A touch that arrives while another window covers this one is reported and then dropped.
     * Returning false means the click never reaches the button. Touches that are not covered go
     * through the normal filter.
     */
    @Override
    public boolean onFilterTouchEventForSecurity(final MotionEvent event) {
        // If we're being obscured, handle it.
        //
        if ((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0) {
            // Reporting happens before the event is dropped, so the listener still hears about
            // touches the button ignores.
            onSuspiciousTouchEventDetected(event);
            return false;
        }

        return super.onFilterTouchEventForSecurity(event);
    }

    /**
     * Set the {@link SuspiciousTouchListener} for this button.
     *
     * @param suspiciousTouchListener the listener to set.
     */
    public void setOnSuspiciousTouchListener(
                    @Nullable final SuspiciousTouchListener suspiciousTouchListener) {
        mSuspiciousTouchListener = suspiciousTouchListener;
    }

    /**
     * Called when a touch event has been blocked because of suspicious input.
     *
     * @param event the input event that was suspicious.
     */
    private void onSuspiciousTouchEventDetected(@NonNull final MotionEvent event) {
        // Only react to down events.
        //
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }

        // Read once into a local, so the null check and the use below see the same listener.
        final SuspiciousTouchListener suspiciousTouchListener = mSuspiciousTouchListener;

        if (suspiciousTouchListener != null) {
            // The cast means any listener set on this button must be a PermissionsListener. Any
            // other type throws ClassCastException on the first covered down event.
            final PermissionsListener permissionsListener =
                    (PermissionsListener) suspiciousTouchListener;
            // requireContext throws if the fragment is not attached when the toast is shown.
            final Context context = permissionsListener.fragment.requireContext();
            final Fragment fragment = permissionsListener.fragment;
            // Shown for each blocked down event, so tapping repeatedly while covered shows the
            // toast repeatedly.
            Toast.makeText(context,
                    fragment.getString(
                            R.string.levelup_connected_apps_permissions_request_suspicious_touch_toast_format,
                            fragment.getString(R.string.app_name)), Toast.LENGTH_LONG).show();
        }
    }
}
