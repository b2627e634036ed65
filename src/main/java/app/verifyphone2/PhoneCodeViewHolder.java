/*
 * View holder for the phone code verification screen: it inflates its binding once, turns user
 * input into VerifyPhoneEvent dispatches and redraws the widgets from each
 * VerifyPhoneCodeViewState. The constructor wires three listeners: the code length on every text
 * change, Verify with the current code on button click, and ResendCode on the resend link. Most
 * widgets are set unconditionally in render, so each call fully overwrites the previous look,
 * except the instructions text.
 */
package app.verifyphone2;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.ui.base2.BaseViewHolder;
import app.verifyphone.VerifyPhoneCodeViewState;
import app.verifyphone.VerifyPhoneEvent;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupFragmentVerifyPhoneCodeBinding;

import kotlin.jvm.internal.Reflection;

import text.SimpleTextWatcher;
import text.TextBinder;
import app.ui.base2.AppUtils;

public final class PhoneCodeViewHolder extends BaseViewHolder<VerifyPhoneCodeViewState, VerifyPhoneEvent, LevelupFragmentVerifyPhoneCodeBinding> {

    public PhoneCodeViewHolder(
            final LayoutInflater inflater,
            final ViewGroup container) {
        super((LevelupFragmentVerifyPhoneCodeBinding) AppUtils.inflateBinding(
                inflater, container, Reflection.getOrCreateKotlinClass(LevelupFragmentVerifyPhoneCodeBinding.class)
        ));
        final LevelupFragmentVerifyPhoneCodeBinding binding =
                this.binding;
        binding.verificationCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s,
                                      final int start,
                                      final int before,
                                      final int count) {
                // Null is skipped; otherwise the full current length goes out, so clearing a
                // three-digit code dispatches 0.
                if (null != s) {
                    dispatch(new VerifyPhoneEvent.CodeLengthChanged(s.length()));
                }
            }
        });
        binding.verifyButton.setOnClickListener(v -> {
            LevelupFragmentVerifyPhoneCodeBinding binding1 =
                    this.binding;
            TextView verificationCode = binding1.verificationCode;
            // The text is read at click time, so the event carries exactly what is in the field at
            // that moment.
            dispatch(new VerifyPhoneEvent.Verify(verificationCode.getText().toString()));
        });
        binding.resendCode.setOnClickListener(v -> dispatch(VerifyPhoneEvent.ResendCode.INSTANCE));

    }

    @Override
    public void render(final VerifyPhoneCodeViewState state) {


        final LevelupFragmentVerifyPhoneCodeBinding bind = this.binding;

        // With an empty phone number the instructions keep whatever text they showed before.
        if(state.phoneNumber.length() > 0) {
            String instructionsText = context.getString(R.string.levelup_phone_verification_code_instructions, state.phoneNumber);
            bind.instructions.setText(instructionsText);

        }
        View messageBanner = bind.messageBanner;
        messageBanner.setVisibility(state.showError ? View.VISIBLE : View.GONE);

        // Background and text colour are the error ones on every render, so the banner only ever
        // appears styled as an error.
        bind.messageBanner.setBackgroundResource(R.color.levelup_phone_verification_error_banner_background);

        TextView messageText = bind.messageText;
        TextBinder.bind(messageText, state.error);
        messageText.setTextColor(messageText.getContext().getColor(R.color.levelup_phone_verification_error_banner_text));
        bind.verifyButton.setEnabled(state.enableContinueButton);
        View levelupFragmentContent = bind.levelupFragmentContent;
        // Content and progress get opposite visibility, so exactly one of them shows.
        levelupFragmentContent.setVisibility(!state.showLoading ? View.VISIBLE : View.GONE);
        View progress = bind.progress.root;
        progress.setVisibility(state.showLoading ? View.VISIBLE : View.GONE);
        final SpannableString resendEmail = new SpannableString(context.getString(R.string.levelup_phone_verification_resend));
        // The underline covers the whole string, from 0 to its length, and the span is rebuilt on
        // each render.
        resendEmail.setSpan(new UnderlineSpan(), 0, resendEmail.length(), 0);

        this.binding.resendCode.setText(resendEmail);

    }
}
