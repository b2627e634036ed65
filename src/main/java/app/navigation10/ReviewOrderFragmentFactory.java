/*
 * Produces a new ReviewOrderFragment for a NoDataScreenG; the screen passes a null check and is
 * otherwise unused.
 */
package app.navigation10;

import app.screen.NoDataScreenG;
import com.meldelia.levelup.ui.screen.checkout.revieworder.view.ReviewOrderFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewOrderFragmentFactory extends Lambda<ReviewOrderFragment> implements Function1<NoDataScreenG, ReviewOrderFragment> {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final ReviewOrderFragmentFactory INSTANCE = new ReviewOrderFragmentFactory();

    public ReviewOrderFragmentFactory() {
        super(1);
    }

    @Override
    public final ReviewOrderFragment invoke(NoDataScreenG reviewOrderScreen) {
        Intrinsics.checkNotNullParameter(reviewOrderScreen, "it");
        // A fresh fragment per call, so none is shared between navigations.
        return new ReviewOrderFragment();
    }
}
