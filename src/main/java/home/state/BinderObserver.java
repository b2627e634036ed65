/*
 * Observer that forwards each emitted value to one view holder's render method. An integer kind,
 * fixed at construction, decides which state type the value is cast to first, so one class serves
 * the home, FAQ topic, favorite orders and banner screens.
 */
package home.state;

import androidx.lifecycle.Observer;

import app.banner.BannerPayload;
import faq3.FaqTopicViewState;
import favorites.orders.FavoriteOrdersViewState;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.BaseViewHolder;

public final class BinderObserver implements Observer {
    /**
     * Selects the cast in onChanged: 0 for HomeViewState, 1 for FaqTopicViewState, 2 for
     * FavoriteOrdersViewState, and any other value for BannerPayload.
     */
    public final int observerKind;
    public final BaseViewHolder binder;

    public BinderObserver(BaseViewHolder baseViewHolder, int i) {
        this.observerKind = i;
        this.binder = baseViewHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        // A kind that does not match the emitted type fails with ClassCastException at the cast,
        // before render is reached.
        switch (this.observerKind) {
            case 0:
                BaseViewHolder baseViewHolder = this.binder;
                HomeViewState homeViewState = (HomeViewState) obj;
                // Both checks throw NullPointerException, so a null holder or a null emission
                // stops here and render never sees null.
                Intrinsics.checkNotNullParameter(baseViewHolder, "$binder");
                Intrinsics.checkNotNullExpressionValue(homeViewState, "it");
                baseViewHolder.render(homeViewState);
                break;
            case 1:
                BaseViewHolder baseViewHolder2 = this.binder;
                FaqTopicViewState faqTopicViewState = (FaqTopicViewState) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder2, "$binder");
                Intrinsics.checkNotNullExpressionValue(faqTopicViewState, "it");
                baseViewHolder2.render(faqTopicViewState);
                break;
            case 2:
                BaseViewHolder baseViewHolder3 = this.binder;
                FavoriteOrdersViewState favoriteOrdersViewState = (FavoriteOrdersViewState) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder3, "$binder");
                Intrinsics.checkNotNullExpressionValue(favoriteOrdersViewState, "it");
                baseViewHolder3.render(favoriteOrdersViewState);
                break;
            // Every kind outside 0 to 2, for example -1 or 7, lands here and treats the value as a
            // banner payload.
            default:
                BaseViewHolder baseViewHolder4 = this.binder;
                BannerPayload bannerPayload = (BannerPayload) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder4, "$binder");
                Intrinsics.checkNotNullExpressionValue(bannerPayload, "it");
                baseViewHolder4.render(bannerPayload);
                break;
        }
    }
}
