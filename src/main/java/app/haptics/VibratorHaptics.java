/*
 * Maps the short and long haptic calls onto one-shot vibrations of 30 and 200 milliseconds on a
 * Vibrator that may be absent, choosing the vibration API by platform level.
 */
package app.haptics;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibratorHaptics implements HapticFeedback {

    /**
     * Vibrator.
     *
     * <br/>
     * May be NULL if the vibrator is not available.
     */
    public final Vibrator vibrator;

    public VibratorHaptics(final Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    public final void vibrate(final long duration) {
        final Vibrator vibrator = this.vibrator;
        // With no vibrator, every call is a silent no-op.
        if (vibrator == null) {
            return;
        }
        // From API 26 on, a VibrationEffect at default amplitude is used; older devices fall back
        // to the plain duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(
                    duration,
                    VibrationEffect.DEFAULT_AMPLITUDE
            ));
        } else {
            vibrator.vibrate(duration);
        }
    }

    @Override
    public void vibrateShort() {
        vibrate(30L);
    }

    @Override
    public void vibrateLong() {
        vibrate(200L);
    }
}
