/*
 * Presents ShowcaseViewState on screen. bind forwards to renderContent, which lays out
 * ScreenScaffold with the toolbar lambda held by ShowcaseHolder and a body lambda wrapping
 * ShowcaseFormLambda. renderContent runs inside a restart group and registers itself as that
 * group's update scope, so Compose can rerun it with the same view state when the group
 * recomposes.
 */
package app.showcase;

import app.screen.Screen;
import app.showcase2.ShowcaseViewState;
import app.ui.base2.ScreenPresenter;
import ui.feed.ActionListener;
import compose.ScreenScaffold;
import ui.feed.NoOpActionListener;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseViewRenderer extends ScreenPresenter<ShowcaseViewState> {
    /**
     * Listener passed to the rendered items; it is the same NoOpActionListener.INSTANCE that the
     * superclass receives.
     */
    public final ActionListener viewRenderer = NoOpActionListener.INSTANCE;

    public ShowcaseViewRenderer(Screen screen) {
        super(NoOpActionListener.INSTANCE, screen);
        Intrinsics.checkNotNullParameter(screen, "screen");
    }

    public final void renderContent(final ShowcaseViewState showcaseViewState, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(showcaseViewState, "viewState");
        Composer startRestartGroup = composer.startRestartGroup(-111853078);
        ShowcaseHolder holder = ShowcaseHolder.INSTANCE;
        // The body lambda is created against the restart-group composer, so it belongs to this
        // group.
        ScreenScaffold.show((Function3) ShowcaseHolder.showcaseContent, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -2086391836, true, new ShowcaseFormLambda(showcaseViewState, this)), startRestartGroup, 54);
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // No update scope is registered when endRestartGroup returns null.
        if (endRestartGroup != null) {
            final class UpdateLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer = (Composer) obj;

                    ((Number) obj2).intValue();
                    // Reruns with the captured view state and with bit 1 set in the flags; for
                    // example, 8 from bind becomes 9.
                    ShowcaseViewRenderer.this.renderContent(showcaseViewState, composer, changed | 1);
                    return Unit.INSTANCE;
                }

                public UpdateLambda() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new UpdateLambda());
        }
    }

    @Override
    public final void bind(Object obj, Composer composer) {
        renderContent((ShowcaseViewState) obj, composer, 8);
    }
}
