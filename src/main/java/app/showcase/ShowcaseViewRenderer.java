package app.showcase;

import app.screen.Screen;
import app.showcase2.ShowcaseViewState;
import app.ui.base2.ScreenPresenter;
import ui.feed.ActionListener;
import compose.ScreenScaffold;
import goals.GoalStatusUtils;
import app.frameclock.g_2;
import app.frameclock.l1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item actions go to GoalStatusUtils.INSTANCE, the same object given to the superclass.
 */
public final class ShowcaseViewRenderer extends ScreenPresenter<ShowcaseViewState> {
    public final ActionListener viewRenderer = GoalStatusUtils.INSTANCE;

    public ShowcaseViewRenderer(Screen screen) {
        super(GoalStatusUtils.INSTANCE, screen);
        Intrinsics.checkNotNullParameter(screen, "screen");
    }

    public final void renderContent(final ShowcaseViewState showcaseViewState, g_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(showcaseViewState, "viewState");
        g_2 startRestartGroup = composer.q(-111853078);
        ShowcaseHolder holder = ShowcaseHolder.INSTANCE;
        ScreenScaffold.ScreenScaffold((Function3) ShowcaseHolder.showcaseContent, (Function2) f.a_2.h(startRestartGroup, -2086391836, new ShowcaseFormLambda(showcaseViewState, this)), startRestartGroup, 54);
        // When x() returns non-null, an UpdateLambda is registered that calls renderContent again
        // with the same viewState.
        l1_2 endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            final class UpdateLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    g_2 composer = (g_2) obj;

                    ((Number) obj2).intValue();
                    // changed | 1 sets the low bit, so 8 becomes 9.
                    ShowcaseViewRenderer.this.renderContent(showcaseViewState, composer, changed | 1);
                    return Unit.INSTANCE;
                }

                public UpdateLambda() {
                    super(2);
                }
            }
            endRestartGroup.a(new UpdateLambda());
        }
    }

    @Override
    public final void bind(Object obj, g_2 composer) {
        // bind always passes 8 as changed.
        renderContent((ShowcaseViewState) obj, composer, 8);
    }
}
