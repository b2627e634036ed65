/*
 * Renders the items of a captured ShowcaseViewState through the owning ShowcaseViewRenderer's
 * viewRenderer listener; ShowcaseViewRenderer uses it as the body slot of the showcase scaffold.
 */
package app.showcase;

import app.showcase2.ShowcaseViewState;
import ui.feed.ListItemsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShowcaseFormLambda extends Lambda implements Function2 {
    public final ShowcaseViewState $viewState;
    public final ShowcaseViewRenderer this$0;

    public ShowcaseFormLambda(ShowcaseViewState showcaseViewState, ShowcaseViewRenderer showcaseViewRenderer) {
        super(2);
        this.$viewState = showcaseViewState;
        this.this$0 = showcaseViewRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Rendering is skipped only when the masked flags equal 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            ListItemsKt.renderItems(this.$viewState.items, this.this$0.viewRenderer, composer, 72, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
