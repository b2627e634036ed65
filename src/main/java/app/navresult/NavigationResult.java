package app.navresult;

import android.os.Parcelable;

/**
 * Encapsulates the navigation result of a component.
 *
 */
public interface NavigationResult extends Parcelable {}
