/*
 * Stateless marker type carried by SessionViewModel's event subject, with one shared instance.
 */
package app.session;

public final class ViewStateDefaults {
    public static final ViewStateDefaults instance = new ViewStateDefaults();
}
