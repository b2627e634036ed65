/*
 * Shared AppConfiguration singleton that SnackbarPresenter assigns as the style of every
 * presenter.
 */
package app.ui.snackbar;

import app.qr.AppConfiguration;

public final class DefaultStyle extends AppConfiguration {
    public static final DefaultStyle instance;

    static {
        instance = new DefaultStyle();
    }
}
