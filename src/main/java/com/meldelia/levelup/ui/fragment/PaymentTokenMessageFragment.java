package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.loader.PaymentTokenLoader;
import app.ordering.RequestCodes;
import views.ViewUtils;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PaymentToken;

/**
 * Fetches the payment token to retrieve the default message if a "message override" resource is not
 * supplied. The message is set as the text of a textview if it exists, and made visible
 * <p>
 * If the message does not exist, it is hidden (initially, as well as on refresh).
 */
public class PaymentTokenMessageFragment extends Fragment {

    public static final int LOADER_ID = RequestCodes.nextRequestCode();

    /**
     * The payment token to display the message of.
     */
    public PaymentToken mToken;

    /**
     * A simple {@link Animation.AnimationListener} which ignores animation start and repeat.
     */
    public abstract static class NoOpAnimationListener implements Animation.AnimationListener {

        /**
         * Subclasses only need to implement onAnimationEnd.
         */
        @Override
        public void onAnimationRepeat(final Animation pAnimation) {
            // Ignored.
        }

        @Override
        public void onAnimationStart(final Animation pAnimation) {
            // Ignored.
        }
    }

    /**
     * The view to display the message in.
     * 显示消息
     */
    public TextView mMessageView;

    @Override
    public void onResume() {
        super.onResume();
        // Calling initLoader on each resume reuses an existing loader with this ID. Its last
        // result is delivered to the new callbacks instead of loading again.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, new PaymentTokenLoaderCallbacks());
    }

    @Override
    public View onCreateView(final LayoutInflater pInflater, final ViewGroup pContainer,
            final Bundle pSavedInstanceState) {
        return pInflater
                .inflate(R.layout.levelup_fragment_payment_token_message, pContainer, false);
    }

    @Override
    public void onViewCreated(@NonNull final View pView,
            @Nullable final Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);

        mMessageView = ViewUtils.findView(pView, R.id.levelup_payment_token_message);

        mMessageView.setOnClickListener(new PaymentTokenActionClickListener(this));
    }

    /**
     * Load the payment token to get the message.  Set the textview to show that message if it
     * exists, hide it if it does not.
     *
     */
    public final class PaymentTokenLoaderCallbacks implements LoaderManager.LoaderCallbacks<PaymentToken> {

        PaymentTokenLoaderCallbacks() {
        }

        @NonNull
        @Override
        public Loader<PaymentToken> onCreateLoader(final int pId, @Nullable final Bundle pArgs) {
            return new PaymentTokenLoader(requireActivity());
        }

        @Override
        public void onLoadFinished(@NonNull final Loader<PaymentToken> pLoader,
                @Nullable final PaymentToken pData) {
            // Results arriving while the activity is finishing are dropped.
            if (requireActivity().isFinishing()) {
                return;
            }

            mToken = pData;

            String message = null;

            // A message appears only when the token has one. The override resource then replaces
            // it unless the override is empty.
            if (null != mToken && !TextUtils.isEmpty(mToken.getMessage())) {

                message = getString(R.string.levelup_code_screen_payment_message_override);

                if (TextUtils.isEmpty(message)) {
                    message = mToken.getMessage();
                }
            }

            // Text is set before the visibility check, so a view that is sliding up already shows
            // the empty text.
            mMessageView.setText(message);

            final boolean messageHidden = TextUtils.isEmpty(message);
            // Animates only when visibility has to change. If it already matches, only the text is
            // updated.
            final boolean visible = mMessageView.getVisibility() == View.VISIBLE;

            // 根据是否有消息，以动画显示或隐藏消息视图
            if (messageHidden && visible) {
                final Animation animOut =
                        AnimationUtils.loadAnimation(requireActivity(), R.anim.levelup_payment_message_slide_up);
                animOut.setAnimationListener(new HideOnAnimationEndListener(
                        PaymentTokenMessageFragment.this));
                mMessageView.startAnimation(animOut);
            } else if (!messageHidden && !visible) {
                Animation animIn = AnimationUtils.loadAnimation(getContext(),
                        R.anim.levelup_payment_message_slide_down);
                // Made visible before starting, so the slide-down animation is drawn.
                mMessageView.setVisibility(View.VISIBLE);
                mMessageView.startAnimation(animIn);
            }
        }

        @Override
        public void onLoaderReset(@NonNull final Loader<PaymentToken> pLoader) {
        }
    }
}
