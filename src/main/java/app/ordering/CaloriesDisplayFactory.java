/*
 * Builds the calories label shown for a menu item. A caller gets a CaloriesDisplay from create or
 * createCaloriesDisplay, may set its public prevOptionCalories and prevQuantity, and then calls
 * getCaloriesText. That method picks a text from the item's nutrition and, when option calories
 * are enabled, from the calories of the selected options times the quantity. It then wraps the
 * text in a localized string resource. The shared INSTANCE supplies sumOptionCalories, which adds
 * up the calories of the selected options, and formatCalories, which turns a positive calorie
 * count into text.
 */
package app.ordering;

import android.content.Context;

import menu.MenuContext;
import app.evdafen.IxleTraSelection;
import kotlin.text.StringsKt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.model.ixletra.MenuOption;
import com.meldelia.levelup.core.model.ixletra.MenuOptionGroup;
import com.meldelia.levelup.core.model.ixletra.Nutrition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CaloriesDisplayFactory {
    /**
     * Shared instance through which CaloriesDisplay reaches sumOptionCalories and formatCalories.
     */
    public static final CaloriesDisplayFactory INSTANCE = new CaloriesDisplayFactory();

    public static final class CaloriesDisplay {
        public final Context context;
        public final MenuItem menuItem;
        public final MenuContext nestedOptionGroupFinder;
        /**
         * Selected options keyed by option id; sumOptionCalories reads only the keys, never the
         * values. It stays null until the first getCaloriesText call fills it from
         * IxleTraSelection, and callers may replace it at any time.
         */
        public Map<Long, Integer> prevOptionCalories;
        /**
         * Multiplier for the combined item-plus-options total. A value above 1 forces the computed
         * total even when the options add no calories.
         */
        public int prevQuantity = 1;
        public final boolean showItemCalories;
        public final boolean showOptionCalories;

        public CaloriesDisplay(Context context, MenuItem menuItem, MenuContext nestedOptionGroupFinder, boolean showItemCalories, boolean showOptionCalories) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            Intrinsics.checkNotNullParameter(nestedOptionGroupFinder, "nestedOptionGroupFinder");
            this.context = context;
            this.menuItem = menuItem;
            this.nestedOptionGroupFinder = nestedOptionGroupFinder;
            this.showItemCalories = showItemCalories;
            this.showOptionCalories = showOptionCalories;
        }

        /**
         * Returns "" when no branch yields text or the text is blank; otherwise returns the
         * calories string resource with the text as its only argument.
         */
        public final String getCaloriesText() {
            String caloriesText;
            if (this.prevOptionCalories == null) {
                // Lazy fill. If selectedOptions is itself null, the option branch below is skipped
                // and the item-only branch decides.
                this.prevOptionCalories = new IxleTraSelection(this.menuItem).selectedOptions;
            }
            Nutrition nutritionInfo = this.menuItem.getNutrition();
            Map<Long, Integer> map = this.prevOptionCalories;
            boolean noDescription = false;
            String result = "";
            if (this.showOptionCalories && nutritionInfo != null && map != null) {
                CaloriesDisplayFactory caloriesDisplayFactory = CaloriesDisplayFactory.INSTANCE;
                MenuContext menuContext = this.nestedOptionGroupFinder;
                int quantity = this.prevQuantity;
                // The computed total is used only when quantity exceeds 1 or the options add
                // calories. Example: item 200, options 50 and 30, quantity 2 gives (200 + 80) * 2
                // = "560". Otherwise the item's own description or number is shown.
                if (quantity > 1 || caloriesDisplayFactory.sumOptionCalories(menuContext, map) > 0) {
                    Number calories = nutritionInfo.getCalories();
                    int itemCalories = 0;
                    // A null item calorie value counts as 0, so the result is the option calories
                    // alone times the quantity.
                    if (calories != null) {
                        itemCalories = calories.intValue();
                    }
                    caloriesText = String.valueOf((itemCalories + caloriesDisplayFactory.sumOptionCalories(menuContext, map)) * quantity);
                } else {
                    String caloricDescription = nutritionInfo.getCaloricDescription();
                    // A caloric description that is null or empty gives way to formatCalories,
                    // which returns "" for a missing, zero or negative count.
                    if (caloricDescription == null || caloricDescription.length() == 0) {
                        noDescription = true;
                    }
                    if (noDescription) {
                        caloriesText = caloriesDisplayFactory.formatCalories(nutritionInfo);
                    } else {
                        caloriesText = nutritionInfo.getCaloricDescription();
                        if (caloriesText == null) {
                            caloriesText = result;
                        }
                    }
                }
            } else if (this.showItemCalories && nutritionInfo != null) {
                String caloricDescription = nutritionInfo.getCaloricDescription();
                if (caloricDescription == null || caloricDescription.length() == 0) {
                    noDescription = true;
                }
                if (noDescription) {
                    Number calories = nutritionInfo.getCalories();
                    if (calories != null) {
                        int intValue = calories.intValue();
                        if (intValue > 0) {
                            caloriesText = String.valueOf(intValue);
                        } else {
                            caloriesText = "";
                        }
                    } else {
                        caloriesText = result;
                    }
                } else {
                    caloriesText = nutritionInfo.getCaloricDescription();
                    if (caloriesText == null) {
                        caloriesText = result;
                    }
                }
            } else {
                caloriesText = result;
            }
            // A blank result is not wrapped, so the caller gets "" instead of the resource text
            // with an empty placeholder.
            if (!(caloriesText == null || StringsKt.isBlank(caloriesText))) {
                String formatted = this.context.getResources().getString(R.string.levelup_order_ahead_calories, new Object[]{caloriesText});
                Intrinsics.checkNotNullExpressionValue(formatted, "{\n                contex\u2026, calories)\n            }");
                result = formatted;
            }
            return result;
        }
    }

    /**
     * Flattens the options of every group in menuContext, keeps those whose id is a key in map,
     * and sums their calories. Missing nutrition or a missing calorie count adds 0, and no groups
     * or no matches give 0. An option listed in two groups is counted once per listing.
     */
    public final int sumOptionCalories(MenuContext menuContext, Map<Long, Integer> map) {
        ArrayList selectedOptions = new ArrayList();
        ArrayList allOptions = new ArrayList();
        Iterator groupIterator = menuContext.getOptionGroups().iterator();
        while (groupIterator.hasNext()) {
            allOptions.addAll(((MenuOptionGroup) groupIterator.next()).getOptions());
        }
        Iterator optionIterator = allOptions.iterator();
        while (optionIterator.hasNext()) {
            Object next = optionIterator.next();
            if (map.containsKey(((MenuOption) next).getId())) {
                selectedOptions.add(next);
            }
        }
        Iterator selectedIterator = selectedOptions.iterator();
        int total = 0;
        while (selectedIterator.hasNext()) {
            Nutrition nutrition = ((MenuOption) selectedIterator.next()).getNutrition();
            Integer calories;
            total += (nutrition == null || (calories = nutrition.getCalories()) == null) ? 0 : calories.intValue();
        }
        return total;
    }

    /**
     * A positive count becomes its decimal text and anything else becomes "". For example, 250
     * gives "250", while 0 or null gives "". intValue drops any fraction.
     */
    public final String formatCalories(Nutrition nutrition) {
        Number calories = nutrition.getCalories();
        if (calories != null) {
            int intValue = calories.intValue();
            if (intValue > 0) {
                String valueOf = String.valueOf(intValue);
                if (valueOf != null) {
                    return valueOf;
                }
            }
            return "";
        }
        return "";
    }

    /**
     * Each call returns a new display whose prevOptionCalories is null and whose prevQuantity is
     * 1.
     */
    public static final CaloriesDisplay create(Context context, MenuItem menuItem, MenuContext nestedOptionGroupFinder, boolean showItemCalories, boolean showOptionCalories) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        Intrinsics.checkNotNullParameter(nestedOptionGroupFinder, "nestedOptionGroupFinder");
        return new CaloriesDisplay(context, menuItem, nestedOptionGroupFinder, showItemCalories, showOptionCalories);
    }

    /**
     * The name callers use for {@link #create}.
     */
    public static final CaloriesDisplay createCaloriesDisplay(Context context, MenuItem menuItem, MenuContext nestedOptionGroupFinder, boolean showItemCalories, boolean showOptionCalories) {
        return create(context, menuItem, nestedOptionGroupFinder, showItemCalories, showOptionCalories);
    }
}
