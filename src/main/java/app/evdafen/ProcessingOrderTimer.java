package app.evdafen;

import android.os.CountDownTimer;

import com.meldelia.levelup.ui.fragment.ixletra.ProcessingOrderFragment;

/**
 * Fires once, when the order has taken longer than the given time to process, and then shows the fragment's network
 * warning. The fragment cancels it when it stops.
 */
public final class ProcessingOrderTimer extends CountDownTimer {
    public final ProcessingOrderFragment fragment;

    public ProcessingOrderTimer(ProcessingOrderFragment fragment, long millisUntilNetworkError) {
        super(millisUntilNetworkError, millisUntilNetworkError);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only the end matters.
    }

    @Override
    public void onFinish() {
        this.fragment.showNetworkError();
    }
}
