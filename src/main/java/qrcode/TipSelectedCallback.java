package qrcode;

import com.meldelia.levelup.core.model.tip.Tip;

/**
 * Callback for changes of the selected tip.
 */
public interface TipSelectedCallback {

    /**
     * Notify of a change in the selection of the tips.
     *
     * @param selectedTip the selected {@link Tip}.
     */
    void onTipSelected(Tip<?> selectedTip);
}
