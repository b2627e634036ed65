/*
 * Drives the promo code entry screen. The constructor inflates the binding, labels and wires the
 * apply button, shows the keyboard, and attaches a text watcher and an editor action listener to
 * the input. render reflects PromoCodeViewState as a loading overlay and an invalid-code error.
 * submitPromoCode, reached from the button or the Done key, dispatches the entered code and logs
 * it to analytics.
 */
package app.promocode.ui;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import app.analytics.AddPromoCodeSubmitted;
import app.analytics.AnalyticsBridge;
import app.ordering.KeyboardUtils;
import text.TextBinder;
import text.TextResource;
import app.ui.base2.BaseViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupFragmentPromoCodeBinding;
import kotlin.text.StringsKt;
import text.TextStyle;
import kotlin.collections.ArraysKt;
import promocode2.PromoCodeEvent;
import promocode2.PromoCodeViewState;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class PromoCodeViewHolder extends BaseViewHolder {

    public PromoCodeViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(AppUtils.inflateBinding(inflater, parent, Reflection.getOrCreateKotlinClass(LevelupFragmentPromoCodeBinding.class)));
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final AppCompatButton button = ((LevelupFragmentPromoCodeBinding) this.binding).buttonOverlay.getPrimaryButton();
        // The label comes from the apply string resource with no format arguments and the default
        // text style.
        final TextResource buttonText = new TextResource(null, null, Integer.valueOf(R.string.levelup_promocode_button_apply), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        TextBinder.bind(button, buttonText);
        Editable text = ((LevelupFragmentPromoCodeBinding) this.binding).input.getInputField().getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.input.inputField.text");
        // The button starts enabled only if the field already has non-blank text.
        // PromoCodeTextWatcher keeps it in step after that, using the same blank rule.
        button.setEnabled(!StringsKt.isBlank(text));
        button.setOnClickListener(v -> submitPromoCode());
        EditText inputField = ((LevelupFragmentPromoCodeBinding) this.binding).input.getInputField();
        KeyboardUtils.showKeyboard(inputField);
        // The watcher and the action listener both call back into this holder, so they share its
        // binding and submit path.
        inputField.addTextChangedListener(new PromoCodeTextWatcher(this));
        inputField.setOnEditorActionListener(new PromoCodeEditorActionListener(inputField, this));
    }

    @Override
    public void render(Object state) {
        PromoCodeViewState viewState = (PromoCodeViewState) state;
        Intrinsics.checkNotNullParameter(viewState, "state");
        LevelupFragmentPromoCodeBinding promoBinding = ((LevelupFragmentPromoCodeBinding) this.binding);
        View view = promoBinding.loadingView.root;
        Intrinsics.checkNotNullExpressionValue(view, "progress.progress");
        // 0 (View.VISIBLE) shows the loading overlay while loading is true; 8 (View.GONE) removes
        // it otherwise.
        view.setVisibility(viewState.loading ? 0 : 8);
        // Only the error case writes to the field. When isError is false, render leaves any
        // existing error in place.
        if (viewState.isError) {
            promoBinding.input.getInputField().setError(context.getResources().getString(R.string.levelup_promocode_invalid_code));
        }
    }

    public final void submitPromoCode() {
        // The text is read at submit time and sent untrimmed, so surrounding spaces reach the
        // event as typed.
        String code = ((LevelupFragmentPromoCodeBinding) this.binding).input.getInputField().getText().toString();
        dispatch(new PromoCodeEvent.Submit(code));
        // Logged after dispatch with the same code string that was submitted.
        AnalyticsBridge.logEvent(new AddPromoCodeSubmitted(code));
    }
}
