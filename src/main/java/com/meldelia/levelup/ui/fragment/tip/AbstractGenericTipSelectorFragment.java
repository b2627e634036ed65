package com.meldelia.levelup.ui.fragment.tip;

/**
 * Superclass for tip selection fragments that apply tips through {@link #selectTip(int)}.
 *
 * @see AbstractTipSelectorFragment
 */
public abstract class AbstractGenericTipSelectorFragment extends AbstractTipSelectorFragment {

    /**
     * A reset is the same as selecting a tip of 0.
     */
    @Override
    public void resetTip() {
        selectTip(0);
    }

    /**
     * Final no-ops, so subclasses apply tips only through selectTip.
     */
    @Override
    @Deprecated
    public final void applyDefaultTip() {
        // Nothing to do.
    }


    @Override
    @Deprecated
    public final void updateTipUi() {
        // Nothing to do.
    }

    /**
     * Apply the selected tip to the view. This method will need to ensure that the view is updated
     * to reflect the value of the provided tip.
     *
     * @param newTip The new tip to apply to the view.
     */
    public abstract void selectTip(final int newTip);
}
