/*
 * Abstract base for presenters that render a view state through a Compose composer; the
 * constructor only rejects a null screen.
 */
package app.ui.base2;

import androidx.compose.runtime.Composer;
import app.screen.Screen;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;

public abstract class ScreenPresenter<VS> {
    public ScreenPresenter(ActionListener eventsHandler, Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
    }

    public abstract void bind(Object viewState, Composer composer);
}
