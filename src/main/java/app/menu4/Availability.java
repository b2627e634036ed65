package app.menu4;

/** An interface that provides an attribute about the availability of a thing. */
public interface Availability {

    /**
     * Whether or not the thing is available.
     */
    boolean isAvailable();
}
