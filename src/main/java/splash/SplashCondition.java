package splash;

/**
 * Decides whether the splash screen stays up: while it reports enabled, the content view is not
 * drawn.
 */
public interface SplashCondition {
    boolean isEnabled();
}
