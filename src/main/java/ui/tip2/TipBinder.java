/*
 * Builds and wires the tip entry screen in the constructor. It inflates the tip layout, labels the
 * primary button with levelup_tip_save and sends its clicks to saveTip. It also prefills the input
 * field with the current tip or only the currency symbol. When the TipScreen sets showTotal, the
 * cart total appears as a single table row through the given adapter. render updates nothing on
 * screen, so all view setup is done at construction.
 */
package ui.tip2;

import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import app.screen.TipScreen;
import app.ui.base2.BaseViewHolder;
import app.navigation.events.ResultHandler;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.design.view.button.ButtonOverlay;
import com.meldelia.levelup.ui.databinding.LevelupFragmentTipBinding;

import text.TextStyle;

import navigation6.NavigationEvent;

import ui.feed.CardGroupAdapter;
import ui.feed.TableRowItem7;
import ui.inputfield.InputFieldView;

import app.ordering.KeyboardUtils;

import java.util.List;

import kotlin.collections.ArraysKt;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class TipBinder extends BaseViewHolder {
    public TipBinder(LayoutInflater layoutInflater, ViewGroup viewGroup, CardGroupAdapter cardGroupAdapter, ResultHandler<NavigationEvent> resultHandler, TipScreen tipScreen, InputFilter[] inputFilterArr) {
        super(AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentTipBinding.class)));
        String initialText;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        ButtonOverlay buttonOverlay = ((LevelupFragmentTipBinding) this.binding).buttonOverlay;
        Intrinsics.checkNotNullExpressionValue(buttonOverlay, "binding.buttonOverlay");
        // Captured once for the click lambda; saveTip falls back to this value when the typed text
        // does not parse.
        MonetaryValue monetaryValue = tipScreen.tipAmount;
        AppCompatButton primaryButton = buttonOverlay.getPrimaryButton();
        Object[] objArr = new Object[0];
        TextStyle emptyArgs = TextStyle.DEFAULT;
        Integer saveLabel = R.string.levelup_tip_save;
        List list = ArraysKt.asList(objArr);
        TextBinder.bind(primaryButton, new TextResource(null, null, saveLabel, list, emptyArgs, 3));
        primaryButton.setOnClickListener(view -> saveTip(monetaryValue, resultHandler));
        InputFieldView inputFieldView = ((LevelupFragmentTipBinding) this.binding).input;
        Intrinsics.checkNotNullExpressionValue(inputFieldView, "binding.input");
        MonetaryValue monetaryValue2 = tipScreen.tipAmount;
        String currencySymbol = monetaryValue2.getCurrencySymbol();
        EditText inputField = inputFieldView.getInputField();
        // A zero tip shows only the symbol, so typing starts after it. saveTip later drops exactly
        // the first character of whatever is in the field.
        if (monetaryValue2.getAmount() == 0L) {
            initialText = currencySymbol;
        } else {
            initialText = monetaryValue2.getFormattedAmountWithCurrencySymbol(this.context);
        }
        inputField.setText(initialText);
        // Puts the cursor at the end, so typed digits are appended to the prefilled text.
        inputField.setSelection(initialText.length());
        // Number keyboard that allows a decimal point but has no sign flag.
        inputField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        KeyboardUtils.showKeyboardDelayed(inputField, 100L);
        // The given filters replace any the field had and apply to later edits; the prefilled text
        // set above was not run through them.
        inputField.setFilters(inputFilterArr);
        // Added last, so the setText above does not trigger it. From here on, emptying the field
        // puts the currency symbol back.
        inputField.addTextChangedListener(new PrefixTextWatcher(inputField, currencySymbol));
        if (tipScreen.showTotal) {
            MonetaryValue monetaryValue3 = tipScreen.cartTotal;
            // A zero or negative total is shown as 0.
            if (monetaryValue3.getAmount() <= 0L) {
                monetaryValue3 = new MonetaryValue(0L);
            }
            ((LevelupFragmentTipBinding) this.binding).list.setAdapter(cardGroupAdapter);
            Object[] objArr2 = new Object[0];
            Integer totalLabel = R.string.levelup_tip_total;
            List list2 = ArraysKt.asList(objArr2);
            TextResource totalTitle = new TextResource(null, null, totalLabel, list2, emptyArgs, 3);
            TextResource totalValue = new TextResource(monetaryValue3, null, null, null, null, 30);
            // The list gets a single TableRowItem7 row that pairs the total title with the amount.
            cardGroupAdapter.submitItems(kotlin.collections.CollectionsKt.listOf(new TableRowItem7(totalTitle, null, null, false, totalValue, true, null, 157)), ui.feed.UnitCallback.INSTANCE);
        }
    }

    /**
     * Saves the typed tip (TipActionClickListener, kind 0): the text after the currency symbol, in
     * cents; text that doesn't parse keeps the screen's tip. A tip over 450.00 is refused with
     * MaxTipExceeded, any other finishes the screen with the tip.
     */
    public final void saveTip(MonetaryValue originalTip, ResultHandler<NavigationEvent> router) {
        CharSequence text = ((LevelupFragmentTipBinding) this.binding).input.getInputField().getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.input.inputField.text");
        Long cents = null;
        if (text.length() >= 2) {
            try {
                // Everything after the first character is parsed and scaled by 100; for example,
                // "$7.50" gives 750.
                cents = (long) Math.round(Float.parseFloat(text.subSequence(1, text.length()).toString()) * 100);
            } catch (NumberFormatException ignored) {
            }
        } else {
            cents = 0L;
        }
        MonetaryValue tip = cents != null ? new MonetaryValue(cents.longValue()) : originalTip;
        if (tip.getAmount() > 45000L) {
            router.handle(NavigationEvent.MaxTipExceeded.instance);
        } else {
            router.handle(new NavigationEvent.FinishWithResult(tip));
        }
    }

    @Override // app.ui.base2.BaseViewHolder
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter((Void) obj, "state");
    }
}
