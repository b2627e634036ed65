/*
 * View holder for the phone number entry screen, inflating its binding once, turning input into
 * VerifyPhoneAction dispatches and redrawing from each VerifyPhoneViewState. Two constructor
 * values, fixed for the holder's life, control the extra link and the fallback banner:
 * resendEnabled shows and enables loginWithOtherEmail, and explanationId names a string shown when
 * no error is present. The banner has three outcomes in render: an error in error colours, the
 * explanation in explanation colours, or hidden. Loading swaps the content for a progress view,
 * and the submit button follows enableSubmitButton.
 */
package app.verifyphone2;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.ui.base2.BaseViewHolder;
import app.verify.VerifyPhoneAction;
import app.verify.VerifyPhoneViewState;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupFragmentVerifyPhoneBinding;

import kotlin.jvm.internal.Reflection;

import kotlin.collections.ArraysKt;

import text.SimpleTextWatcher;
import text.TextBinder;
import text.TextResource;

import text.TextStyle;
import app.ui.base2.AppUtils;

public final class PhoneNumberViewHolder extends BaseViewHolder<VerifyPhoneViewState, VerifyPhoneAction, LevelupFragmentVerifyPhoneBinding> {
    public final boolean resendEnabled;
    public final int explanationId;

    public PhoneNumberViewHolder(final LayoutInflater inflater, final ViewGroup container, final boolean resendEnabled, final int explanationId) {
        super((LevelupFragmentVerifyPhoneBinding) AppUtils.inflateBinding(
                inflater, container, Reflection.getOrCreateKotlinClass(LevelupFragmentVerifyPhoneBinding.class)
        ));
        this.resendEnabled = resendEnabled;
        this.explanationId = explanationId;
        LevelupFragmentVerifyPhoneBinding binding = this.binding;
        TextView phoneNumber = binding.phoneNumber;
        // The formatting watcher's own edits also reach this listener, so the dispatched length
        // includes any separator characters it inserts.
        phoneNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                if (null != s) {
                    dispatch(new VerifyPhoneAction.PhoneNumberLengthChanged(s.length()));
                }

            }
        });
        phoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        binding.verifyPhoneNumber.setOnClickListener(v -> {
            LevelupFragmentVerifyPhoneBinding binding1 = this.binding;
            TextView phoneNumber1 = binding1.phoneNumber;

            // The submitted string is the field's text as displayed, formatting characters
            // included.
            dispatch(new VerifyPhoneAction.Submit(phoneNumber1.getText().toString()));
        });
        // The link sends the Empty action singleton, which carries no data.
        binding.loginWithOtherEmail.setOnClickListener(v -> dispatch(VerifyPhoneAction.Empty.INSTANCE));

    }

    @Override
    public void render(final VerifyPhoneViewState state) {
        int color;
        // An error always wins over the explanation; the explanation can only show when
        // errorMessage.show is false.
        if(state.errorMessage.show) {
                LevelupFragmentVerifyPhoneBinding binding =
                        this.binding;
                final View messageBanner = binding.messageBanner;
                messageBanner.setVisibility(View.VISIBLE);

                final TextView messageText = binding.messageText;
                TextBinder.bind(messageText, state.errorMessage.text);
                color = context.getColor(R.color.levelup_phone_verification_error_banner_text);
                binding.messageText.setTextColor(color);
                binding.messageBanner.setBackgroundResource(R.color.levelup_phone_verification_error_banner_background);

        } else {
            // Only a positive resource id shows the explanation. With 0 or less, the banner is
            // hidden.
            if(explanationId > 0) {
                LevelupFragmentVerifyPhoneBinding binding =
                        this.binding;
                final View messageBanner = binding.messageBanner;
                messageBanner.setVisibility(View.VISIBLE);

                final TextView messageText = binding.messageText;
                // An empty argument list means the resource string is used without format
                // arguments.
                Object[] formatArgs = new Object[0];
                TextStyle emptyArgs = TextStyle.DEFAULT;
                TextBinder.bind(messageText, new TextResource(null, null, Integer.valueOf(explanationId), ArraysKt.asList(formatArgs), emptyArgs, 3));
                color = context.getColor(R.color.levelup_phone_verification_explanation_banner_text);
                binding.messageText.setTextColor(color);
                binding.messageBanner.setBackgroundResource(R.color.levelup_phone_verification_explanation_banner_background);

            } else {
                // GONE also removes the banner from layout, so it takes no space.
                this.binding.messageBanner.setVisibility(View.GONE);
            }
        }

        LevelupFragmentVerifyPhoneBinding binding = this.binding;
        View levelupFragmentContent = binding.levelupFragmentContent;
        // Content and progress always get opposite visibility, so only one of them is on screen.
        levelupFragmentContent.setVisibility(!state.showLoading ? View.VISIBLE : View.GONE);
        View progress = binding.progress.root;
        progress.setVisibility(state.showLoading ? View.VISIBLE : View.GONE);
        this.binding.verifyPhoneNumber.setEnabled(state.enableSubmitButton);
        final TextView loginWithOtherEmail = this.binding.loginWithOtherEmail;
        // Visibility and enabled state both follow resendEnabled, so a hidden link is also
        // disabled and a shown one is always clickable.
        loginWithOtherEmail.setVisibility(this.resendEnabled ? View.VISIBLE : View.GONE);
        loginWithOtherEmail.setEnabled(resendEnabled);



    }
}
