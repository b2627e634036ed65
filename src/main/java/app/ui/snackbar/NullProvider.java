/*
 * Shared zero-argument function whose invoke always returns null; SnackbarPresenter's flag
 * constructor uses it as the anchor factory when bit 8 is set, so no anchor view is applied.
 */
package app.ui.snackbar;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NullProvider extends Lambda<View> implements Function0<View> {
    public static final NullProvider instance;

    static {
        instance = new NullProvider();
    }

    public NullProvider() {
        super(0);
    }

    @Override
    public View invoke() {
        return null;
    }
}
