package app.home4;

/**
 * Interface for a thing that knows how to reply with an [HomeScreenOptions] instance.
 */
public interface HomeScreenOptionsSource {
    /**
     * Supplies the options used to configure the home screen.
     */
    HomeScreenOptions options();
}
