/*
 * Defines the update-error navigation event: a single ShowUpdateError case with one shared
 * INSTANCE, handled by UpdateErrorNavigationHandler.
 */
package checkout.navigation;

public abstract class UpdateNavigationEvent {
    public static final class ShowUpdateError extends UpdateNavigationEvent {
        public static final ShowUpdateError INSTANCE;

        static {
            ShowUpdateError showUpdateError = new ShowUpdateError();
            INSTANCE = showUpdateError;
        }
    }

}
