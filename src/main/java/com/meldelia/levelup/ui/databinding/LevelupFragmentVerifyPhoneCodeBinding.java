/*
 * Inflates the levelup_fragment_verify_phone_code layout and keeps direct references to its views,
 * so callers need not look them up again. The three-argument inflate builds the view tree and adds
 * it to the parent only when asked. It then checks each required child in a fixed order and wraps
 * the progress child with LevelupViewLoadingLargeBinding.bind. The constructor runs only when
 * every lookup succeeds; the first missing child ends the chain with a NullPointerException that
 * names its id. getRoot hands back the same root view that inflate created.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentVerifyPhoneCodeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, cast from the inflater's result; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final TextView instructions;
    public final ConstraintLayout levelupFragmentContent;
    public final ConstraintLayout messageBanner;
    public final TextView messageText;
    /**
     * Typed binding built over the child with the platform id android.R.id.progress, which gives
     * access to that sub-layout's own views.
     */
    public final LevelupViewLoadingLargeBinding progress;
    public final TextView resendCode;
    public final EditText verificationCode;
    public final Button verifyButton;

    /**
     * Stores the views it is given without checking them; inflate is the path that guarantees none
     * of them is null.
     */
    public LevelupFragmentVerifyPhoneCodeBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView2, LevelupViewLoadingLargeBinding levelupViewLoadingLargeBinding, TextView textView3, EditText editText, Button button) {
        this.rootView = constraintLayout;
        this.instructions = textView;
        this.levelupFragmentContent = constraintLayout2;
        this.messageBanner = constraintLayout3;
        this.messageText = textView2;
        this.progress = levelupViewLoadingLargeBinding;
        this.resendCode = textView3;
        this.verificationCode = editText;
        this.verifyButton = button;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a parent and nothing is
     * attached.
     */
    public static LevelupFragmentVerifyPhoneCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupFragmentVerifyPhoneCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with false for attaching lets the root take LayoutParams from the
        // parent; the actual add happens below only on request.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_verify_phone_code, viewGroup, false);
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i2 is set to each id just before its lookup, so when a lookup returns null it still
        // holds that id for the message at the end.
        int i2 = R.id.instructions;
        // findChildViewById searches the views below the root and returns null, rather than
        // throwing, when none has the id.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.instructions);
        if (textView != null) {
            i2 = R.id.levelup_fragment_content;
            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_content);
            if (constraintLayout != null) {
                i2 = R.id.message_banner;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.message_banner);
                if (constraintLayout2 != null) {
                    i2 = R.id.message_text;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.message_text);
                    if (textView2 != null) {
                        i2 = R.id.no_code;
                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_code);
                        if (textView3 != null) {
                            // This lookup uses the platform's android.R.id.progress, not an id
                            // from the app's R, and the found view is wrapped in its own binding
                            // before the next lookup.
                            i2 = android.R.id.progress;
                            View progressView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.progress);
                            if (progressView != null) {
                                LevelupViewLoadingLargeBinding bind = LevelupViewLoadingLargeBinding.bind(progressView);
                                i2 = R.id.resend_code;
                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.resend_code);
                                if (textView4 != null) {
                                    i2 = R.id.verification_code;
                                    EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.verification_code);
                                    if (editText != null) {
                                        i2 = R.id.verify_button;
                                        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.verify_button);
                                        if (button != null) {
                                            // Reached only when every lookup above found its view;
                                            // the root cast to ConstraintLayout throws
                                            // ClassCastException if the layout's root is another
                                            // type.
                                            return new LevelupFragmentVerifyPhoneCodeBinding((ConstraintLayout) inflate, textView, constraintLayout, constraintLayout2, textView2, bind, textView4, editText, button);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if message_text is absent, i2 still equals R.id.message_text, so the message
        // ends with that id's full resource name in package:id/message_text form.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Returns the stored root without any lookup, so repeated calls give the same view.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
