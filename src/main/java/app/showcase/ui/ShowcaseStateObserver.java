/*
 * Casts each emitted value to the view state type fixed by its type code and passes it to the
 * binder's render method, so one observer class serves several screens. The code must match what
 * the observed source emits, or the first change fails with a ClassCastException.
 */
package app.showcase.ui;

import androidx.lifecycle.Observer;

import app.map.MapViewState2;
import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.design.showcase.viewmodel.DesignShowcaseViewState;

import faq.activity.FaqActivityViewState;

import wallet2.AutoReloadViewState;

import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseStateObserver implements Observer {
    /**
     * 0 means design showcase, 1 FAQ, 2 map, and any other value auto-reload.
     */
    public final int type;
    public final BaseViewHolder binder;

    public ShowcaseStateObserver(BaseViewHolder baseViewHolder, int type) {
        this.type = type;
        this.binder = baseViewHolder;
    }

    // The type selects which view state this observer receives before handing it to the binder.
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                BaseViewHolder baseViewHolder = this.binder;
                DesignShowcaseViewState designShowcaseViewState = (DesignShowcaseViewState) obj;
                // Both checks throw if the binder or the emitted value is null, so a null emission
                // never reaches render.
                Intrinsics.checkNotNullParameter(baseViewHolder, "$binder");
                Intrinsics.checkNotNullExpressionValue(designShowcaseViewState, "it");
                baseViewHolder.render(designShowcaseViewState);
                return;
            case 1:
                BaseViewHolder baseViewHolder2 = this.binder;
                FaqActivityViewState faqActivityViewState = (FaqActivityViewState) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder2, "$binder");
                Intrinsics.checkNotNullExpressionValue(faqActivityViewState, "it");
                baseViewHolder2.render(faqActivityViewState);
                return;
            case 2:
                BaseViewHolder baseViewHolder3 = this.binder;
                MapViewState2 mapViewState2 = (MapViewState2) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder3, "$binder");
                Intrinsics.checkNotNullExpressionValue(mapViewState2, "it");
                baseViewHolder3.render(mapViewState2);
                return;
            // Any code other than 0, 1 or 2, negative ones included, lands here and expects an
            // AutoReloadViewState.
            default:
                BaseViewHolder baseViewHolder4 = this.binder;
                AutoReloadViewState autoReloadViewState = (AutoReloadViewState) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder4, "$binder");
                Intrinsics.checkNotNullExpressionValue(autoReloadViewState, "it");
                baseViewHolder4.render(autoReloadViewState);
                return;
        }
    }
}
