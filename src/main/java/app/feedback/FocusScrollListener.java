/*
 * Scrolls the interstitial container when a view gains focus. The screen positions of the focused
 * view and of the container ScrollView are captured at once, then a ScrollToOffsetRunnable is
 * posted half a second later. Nothing happens on focus loss or when the fragment's activity is not
 * an InterstitialActivity, including a null activity after detach.
 */
package app.feedback;

import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.InterstitialActivity;
import com.meldelia.levelup.ui.activity.ScrollToOffsetRunnable;
import com.meldelia.levelup.ui.fragment.interstitial.FeedbackInterstitialFragment;

import views.ViewUtils;

public final class FocusScrollListener implements View.OnFocusChangeListener {
    public final FeedbackInterstitialFragment fragment;

    public FocusScrollListener(FeedbackInterstitialFragment feedbackInterstitialFragment) {
        this.fragment = feedbackInterstitialFragment;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        if (z) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity instanceof InterstitialActivity) {
                InterstitialActivity interstitialActivity = (InterstitialActivity) activity;
                int[] iArr = new int[2];
                view.getLocationOnScreen(iArr);
                // Only the vertical screen coordinate of the focused view is kept.
                int i = iArr[1];
                // The cast assumes the container id resolves to a ScrollView in this activity.
                ScrollView scrollView = (ScrollView) ViewUtils.findView(interstitialActivity, R.id.levelup_interstitial_container);
                int[] iArr2 = new int[2];
                scrollView.getLocationOnScreen(iArr2);
                // Both positions are read before the delay, so the runnable works from the values
                // at focus time, not from 500 ms later.
                scrollView.postDelayed(new ScrollToOffsetRunnable(scrollView, i, iArr2), 500L);
            }
        }
    }
}
