package app.haptics;

/**
 * Haptic feedback: a short or a long vibration. perform is the feedback for a rejected entry
 * (a wrong or mismatched PIN).
 */
public interface HapticFeedback {
    void vibrateShort();

    void vibrateLong();

    default void perform() {
        vibrateLong();
    }
}
