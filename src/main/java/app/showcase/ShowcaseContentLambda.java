/*
 * Draws the showcase toolbar title "Compose Showcase" for a given LazyListState; its single
 * INSTANCE is the lambda that ShowcaseHolder.showcaseContent wraps.
 */
package app.showcase;

import app.activity.ToolbarComposables;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import text.TextResource;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListState;

public final class ShowcaseContentLambda extends Lambda implements Function3 {
    public static final ShowcaseContentLambda INSTANCE = new ShowcaseContentLambda();

    public ShowcaseContentLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object scaffoldState, Object obj, Object obj2) {
        LazyListState state = (LazyListState) scaffoldState;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(state, "state");
        // When none of the bits in 14 are set, this records 4 if state changed, otherwise 2. For
        // example, 0 with an unchanged state becomes 2, and 2 & 91 is 2, not 18, so the title is
        // still drawn.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(state) ? 4 : 2;
        }
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flags passed on are the incoming flags shifted left by 3, masked with 112, and
            // combined with 8; for example, 2 gives 16 | 8 = 24.
            ToolbarComposables.ToolbarTitle(new TextResource(null, "Compose Showcase", null, null, null, 29), state, composer, (intValue << 3) & 112 | 8, 0);
        }
        return Unit.INSTANCE;
    }
}
