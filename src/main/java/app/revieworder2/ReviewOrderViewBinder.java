/*
 * Koin factory body that builds a ReviewOrderViewHolder from a layout inflater, a parent ViewGroup
 * and a ReviewOrderActionRouter, all passed as lookup parameters. It adds a CardGroupAdapter
 * resolved under the adapter qualifier and a SwipeCallback configured with the trash-can icon and
 * the error background color.
 */
package app.revieworder2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.swipe.ItemSwipeOptions;
import app.swipe.SwipeCallback;
import app.swipe.SwipeViewType;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.checkout.revieworder.action.ReviewOrderActionRouter;
import com.meldelia.levelup.ui.screen.checkout.revieworder.di.ReviewOrderModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.checkout.ReviewOrderViewHolder;
import ui.feed.CardGroupAdapter;

public final class ReviewOrderViewBinder extends Lambda implements Function2 {
    public static final ReviewOrderViewBinder instance = new ReviewOrderViewBinder();

    public ReviewOrderViewBinder() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Parameters are read by position and type: 1 is the inflater, 2 the parent and 3 the
        // router, so callers must pass them in this order with none missing.
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        ReviewOrderActionRouter actionRouter = (ReviewOrderActionRouter) parametersHolder.elementAt(3, Reflection.getOrCreateKotlinClass(ReviewOrderActionRouter.class));
        // The drawable and color are resource ids from the app's R class; the leading false is
        // passed to ItemSwipeOptions unchanged.
        ItemSwipeOptions swipeOptions = new ItemSwipeOptions(false, new SwipeViewType.IconType(R.drawable.levelup_ic_trashcan), R.color.error_background);
        // The adapter lookup gives scope.get a new ActionRouterOwnerProvider around the same
        // router as its parameter supplier, so the adapter definition receives values built from
        // the router this holder also gets.
        return new ReviewOrderViewHolder(
                layoutInflater,
                viewGroup,
                (CardGroupAdapter) scope.get(Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), ReviewOrderModuleList.adapter, new ActionRouterOwnerProvider(actionRouter)),
                actionRouter,
                new SwipeCallback(swipeOptions)
        );
    }
}
