/*
 * A click listener whose variant, fixed at construction, decides how its three object slots are
 * cast and what a click does. Variant 0 saves the tip typed on the tip screen, and 1 replaces a
 * boolean config item's property with the checkbox state. Any other value passes a social media
 * item's navigation event, along with the footer item, to the profile footer holder. Each slot
 * must hold the type its variant expects, or onClick throws ClassCastException.
 */
package ui.tip2;

import android.view.View;
import android.widget.CheckBox;

import kotlin.ranges.IntRange;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.ui.databinding.LevelupFragmentTipBinding;

import app.configeditor2.BooleanConfigItem;
import app.configeditor2.BooleanConfigViewHolder;
import app.navigation.events.ResultHandler;
import profile.ProfileFooterItem;
import profile.ProfileFooterViewHolder;
import profile.SocialMediaItem;

import config.BooleanKey;
import config.BooleanProperty;

import navigation6.NavigationEvent;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class TipActionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int variant;

    public TipActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                TipBinder tipBinder = (TipBinder) this.first;
                MonetaryValue monetaryValue = (MonetaryValue) this.second;
                ResultHandler resultHandler = (ResultHandler) this.third;
                Intrinsics.checkNotNullParameter(tipBinder, "this$0");
                Intrinsics.checkNotNullParameter(monetaryValue, "$originalTip");
                Intrinsics.checkNotNullParameter(resultHandler, "$router");
                CharSequence text = ((LevelupFragmentTipBinding) tipBinder.binding).input.getInputField().getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.input.inputField.text");
                Long l = null;
                // A text of one character or less, such as only the currency symbol or an empty
                // field, counts as 0.
                if (text.length() >= 2) {
                    // Skip the leading currency symbol and convert the entered amount to cents.
                    try {
                        // until(1, length) covers 1 to length - 1, so the subSequence below runs
                        // from index 1 to the end. For example, "$12.5" gives "12.5", and times
                        // 100 that is 1250.
                        IntRange intRange = kotlin.ranges.RangesKt.until(1, text.length());
                        Intrinsics.checkNotNullParameter(intRange, "range");
                        // Math.round takes the nearest whole hundredth of the float product rather
                        // than dropping its fraction.
                        l = (long) Math.round(Float.parseFloat(text.subSequence(intRange.getFirst(), intRange.getEndInclusive().intValue() + 1).toString()) * 100);
                    } catch (NumberFormatException ignored) {
                    }
                } else {
                    l = 0L;
                }
                // A null l means the text did not parse, as with "$1.2.3", and then the original
                // tip passed in is kept.
                if (l != null) {
                    monetaryValue = new MonetaryValue(l.longValue());
                }
                // The cap is 45000 hundredths, so 450.00 is accepted and 450.01 (45001) is
                // refused.
                if (monetaryValue.getAmount() > 45000L) {
                    resultHandler.handle(NavigationEvent.MaxTipExceeded.instance);
                    return;
                } else {
                    resultHandler.handle(new NavigationEvent.FinishWithResult(monetaryValue));
                    return;
                }
            case 1:
                BooleanConfigItem booleanConfigItem = (BooleanConfigItem) this.first;
                CheckBox checkBox = (CheckBox) this.second;
                BooleanConfigViewHolder booleanConfigViewHolder = (BooleanConfigViewHolder) this.third;
                Intrinsics.checkNotNullParameter(booleanConfigItem, "$item");
                Intrinsics.checkNotNullParameter(checkBox, "$this_apply");
                Intrinsics.checkNotNullParameter(booleanConfigViewHolder, "this$0");
                // The new property keeps the old key but takes its value from the checkbox at the
                // moment of the click.
                boolean isChecked = checkBox.isChecked();
                BooleanProperty booleanProperty = booleanConfigItem.configProperty;
                BooleanKey booleanKey = booleanProperty.key;
                Intrinsics.checkNotNullParameter(booleanKey, "key");
                BooleanProperty newProperty = new BooleanProperty(booleanKey, isChecked);
                TextResource name = booleanConfigItem.name;
                Intrinsics.checkNotNullParameter(name, "name");
                // The replacement item copies name, isChecked, hideDivider and restartRequired
                // from the old item. Only the property carries the new checkbox value; the item's
                // own isChecked field is copied unchanged.
                booleanConfigViewHolder.onItemAction(new BooleanConfigItem(name, booleanConfigItem.isChecked, newProperty, booleanConfigItem.hideDivider, booleanConfigItem.restartRequired), null);
                return;
            default:
                ProfileFooterViewHolder profileFooterViewHolder = (ProfileFooterViewHolder) this.first;
                ProfileFooterItem profileFooterItem = (ProfileFooterItem) this.second;
                SocialMediaItem socialMediaItem = (SocialMediaItem) this.third;
                Intrinsics.checkNotNullParameter(profileFooterViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(profileFooterItem, "$item");
                Intrinsics.checkNotNullParameter(socialMediaItem, "$socialMediaItem");
                profileFooterViewHolder.onItemAction(profileFooterItem, socialMediaItem.navigationEvent);
                return;
        }
    }
}
