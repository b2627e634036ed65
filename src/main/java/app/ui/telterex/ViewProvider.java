/*
 * Function0 that returns the same view it was built with on each invoke, for the snackbar
 * presenter in NavigationRouterFactory.
 */
package app.ui.telterex;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewProvider extends Lambda implements Function0 {
    public final View view;

    public ViewProvider(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return this.view;
    }
}
