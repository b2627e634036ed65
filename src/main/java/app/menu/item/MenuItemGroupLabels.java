/*
 * Implements OptionTextFormatter with Android string resources. It turns an option group's min,
 * max and free choice counts into a prompt, and builds an item's calorie text through
 * CaloriesDisplayFactory using the base and calculated calorie flags from MenuSettings. It also
 * formats amounts with a CurrencyAmountFormatter. Every string lookup and the formatter depend on
 * the Context given at construction.
 */
package app.menu.item;

import android.content.Context;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.MenuItem;

import app.order.CurrencyAmountFormatter;
import app.ordering.CaloriesDisplayFactory;
import menu2.MenuSettings;
import menu.MenuContext;

import java.util.Map;

public final class MenuItemGroupLabels implements OptionTextFormatter {

    public final Context context;

    /**
     * formatQuantity delegates to this formatter, which is built once from context in the
     * constructor.
     */
    public final CurrencyAmountFormatter durationFormatter;

    public final MenuSettings settings;

    public MenuItemGroupLabels(Context context, MenuSettings settings) {
        this.context = context;
        this.settings = settings;
        this.durationFormatter = new CurrencyAmountFormatter(context);
    }

    @Override
    public final String formatRange(long minChoices, long maxChoices, long freeChoices) {
        String label;
        if (maxChoices == minChoices) {
            label =
                context.getString(R.string.levelup_order_ahead_group_select_exact_format, Long.valueOf(maxChoices));
        } else if (minChoices != 0 && maxChoices == Long.MAX_VALUE) {
            label =
                context.getString(R.string.levelup_order_ahead_group_select_at_least_format, Long.valueOf(minChoices));
        } else if (maxChoices == Long.MAX_VALUE) {
            label = context.getString(R.string.levelup_order_ahead_group_select_any);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "context.getString(id)");
        } else if (minChoices == 0) {
            label =
                context.getString(R.string.levelup_order_ahead_group_select_at_most_format, Long.valueOf(maxChoices));
        } else if (maxChoices != minChoices) {
            label =
                context.getString(R.string.levelup_order_ahead_group_select_between_format, Long.valueOf(minChoices), Long.valueOf(maxChoices));
        } else {
            label = "";
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "when {\n            maxCh\u2026     else -> \"\"\n        }");
        // The free suffix is appended only for a positive freeChoices. Zero or negative values
        // leave the label unchanged.
        if (freeChoices > 0) {
            StringBuilder builder = new StringBuilder(label);
            builder.append(context.getString(R.string.levelup_order_ahead_group_select_free_suffix_format, Long.valueOf(freeChoices)));
            return builder.toString();
        }
        return label;
    }

    @Override
    public final String formatItemPrice(MenuItem menuItem, int quantity, Map<Long, Integer> optionQuantities, MenuContext menuContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        Context context2 = context;
        CaloriesDisplayFactory.CaloriesDisplay display = CaloriesDisplayFactory.createCaloriesDisplay(context2, menuItem, menuContext, settings.menuShowBaseCalories, settings.menuShowCalculatedCalories);
        display.prevOptionCalories = optionQuantities;
        display.prevQuantity = quantity;
        return display.getCaloriesText();
    }

    @Override
    public final String formatQuantity(long amount) {
        return durationFormatter.formatAmount(amount);
    }
}
