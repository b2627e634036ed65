/*
 * Collects a star rating and optional comments for an order and posts them to the server.
 * onCreateView inflates the feedback layout, shows the FeedbackAction's question, sets the
 * activity title and wires the submit button. On submit, the listener builds a Feedback, wraps it
 * in a POST ApiRequest to orders/<orderUuid>/feedback and hands it to a LevelUpWorkerFragment with
 * a FeedbackSubmitCallback. On success the callback shows a toast and finishes the activity. A
 * worker already present under the same tag blocks a second submission.
 */
package com.meldelia.levelup.ui.fragment.interstitial;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.feedback.FocusScrollListener;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Feedback;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.core.model.factory.json.FeedbackJsonFactory;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import java.util.Locale;

import views.ViewUtils;

public final class FeedbackInterstitialFragment extends AbstractInterstitialFragment {
    public final FeedbackClickListener mSubmitClickListener = new FeedbackClickListener();
    /**
     * Both fields are set in onCreateView and read by the submit listener, so they must be bound
     * before any click.
     */
    public RatingBar mRatingBar;
    public EditText mCommentsEditText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.levelup_fragment_feedback_interstitial, container, false);
        Interstitial interstitial = getInterstitial();
        this.mRatingBar = (RatingBar) ViewUtils.requireViewById(rootView, R.id.levelup_rating_bar);
        this.mCommentsEditText = (EditText) ViewUtils.requireViewById(rootView, R.id.levelup_optional_comments);
        this.mCommentsEditText.setOnFocusChangeListener(new FocusScrollListener(this));

        TextView questionTextView;
        // If this block throws AssertionError, the question prompt keeps no text and the rest of
        // the view is still built.
        try {
            Interstitial.FeedbackAction feedbackAction = (Interstitial.FeedbackAction) interstitial.getAction();
            questionTextView = (TextView) ViewUtils.requireViewById(rootView, R.id.levelup_question_prompt);
            questionTextView.setText(feedbackAction.getQuestionText());
        } catch (AssertionError e) {
        }

        // Three resource ids are passed here, the feedback title id ahead of the two callout ids;
        // the result is used only as the activity title.
        String callToActionText = InterstitialTexts.resolve(this.requireContext(), new int[]{
                R.string.levelup_title_feedback_interstitial, R.string.levelup_callout_feedback_interstitial, R.string.levelup_callout_generic_interstitial
        }, interstitial.getCalloutText());
        this.requireActivity().setTitle(callToActionText);
        View submitButton = ViewUtils.requireViewById(rootView, android.R.id.button1);
        submitButton.setOnClickListener(this.mSubmitClickListener);
        return rootView;
    }

    /**
     * The no-arg constructor is used for new submissions; the Parcel constructor passes the parcel
     * to the superclass when the callback is rebuilt.
     */
    public static final class FeedbackSubmitCallback extends AbstractSubmitRequestCallback<Parcelable> {
        public static final Parcelable.Creator<FeedbackSubmitCallback> CREATOR = AbstractParcelableLevelUpWorkerCallback.creatorFor(FeedbackSubmitCallback.class);

        public FeedbackSubmitCallback() {
        }

        public FeedbackSubmitCallback(Parcel in) {
            super(in);
        }

        @Override
        public final void onSuccess(FragmentActivity activity, Parcelable result) {
            // The toast is shown before finish, so the user sees confirmation as the interstitial
            // closes after a successful submit.
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.levelup_feedback_success_toast), Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }

    public final class FeedbackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Interstitial.FeedbackAction feedbackAction = (Interstitial.FeedbackAction) FeedbackInterstitialFragment.this.getInterstitial().getAction();
            // The rating is truncated to an int, so 3.5 stars sends 3.
            int rating = (int) FeedbackInterstitialFragment.this.mRatingBar.getRating();
            String comments = FeedbackInterstitialFragment.this.mCommentsEditText.getText().toString();
            String question = feedbackAction.getQuestionText();
            // Empty comments are sent as null rather than an empty string; for example, a blank
            // field with four stars gives Feedback(null, question, 4).
            Feedback feedback = new Feedback(TextUtils.isEmpty(comments) ? null : comments, question, rating);
            Context context = FeedbackInterstitialFragment.this.requireContext();
            AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
            // The path takes the order UUID set in onCreate, for example orders/abc/feedback; the
            // body is the Feedback serialised by FeedbackJsonFactory, sent with an account access
            // token source.
            ApiRequest request = new ApiRequest(context.getApplicationContext(), HttpMethod.POST, "v15", String.format(Locale.US, "orders/%s/feedback", FeedbackInterstitialFragment.this.orderUuid), null, (new FeedbackJsonFactory()).toRequestSerializer(feedback), tokenSource);
            LevelUpWorkerFragment fragment = LevelUpWorkerFragment.newInstance(request, new FeedbackSubmitCallback());
            FragmentManager fm = FeedbackInterstitialFragment.this.getParentFragmentManager();
            String submitTag = LevelUpWorkerFragment.class.getName();
            // The lookup uses the class-name tag, so a tap made while an earlier worker is still
            // attached is dropped, which avoids duplicate posts.
            Fragment submitFragment = fm.findFragmentByTag(submitTag);
            if (submitFragment == null) {
                FragmentTransaction tx = fm.beginTransaction();
                // Container id 0 adds the worker without a view, as a headless fragment.
                tx.add(0, fragment, submitTag);
                tx.commit();
            }
        }
    }
}
