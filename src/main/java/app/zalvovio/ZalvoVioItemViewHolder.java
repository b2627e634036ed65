/*
 * Shows one upsell menu item in the review order list and turns taps on it into view events. Each
 * bind looks up the row's views again, loads the image through Glide with size query parameters,
 * and fills calories, price and title, blanking any field without a value so a reused row shows
 * nothing stale. Taps call sendAddOrCustomizeEvent, which checks the option groups against a fresh
 * selection and sends an add event or an incomplete selection event.
 */
package app.zalvovio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.evdafen.IxleTraSelection;
import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.ItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.model.ixletra.MenuOptionGroup;
import com.meldelia.levelup.core.model.ixletra.Nutrition;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;




import util.EmptyArgs;

public final class ZalvoVioItemViewHolder extends ItemViewHolder {
    public static final int DEFAULT_VALUE;
    /**
     * These view references are reassigned on every bind from the row layout, so they only hold
     * views after the first bind.
     */
    public Button addButton;
    public TextView caloriesView;
    public ImageView imageView;
    public TextView priceView;
    public TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void bind(Object item) {
        // The item must be an OrderListEntry.UpsellItem; any other entry fails this cast.
        OrderListEntry.UpsellItem upsellItem2 = (OrderListEntry.UpsellItem) item;
        View findViewById = this.itemView.findViewById(R.id.levelup_upsell_item_add_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…p_upsell_item_add_button)");
        this.addButton = (Button) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.levelup_upsell_item_calories);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.…lup_upsell_item_calories)");
        this.caloriesView = (TextView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.levelup_review_order_upsell_image);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.…eview_order_upsell_image)");
        this.imageView = (ImageView) findViewById3;
        View findViewById4 = this.itemView.findViewById(R.id.levelup_upsell_item_price);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.…evelup_upsell_item_price)");
        this.priceView = (TextView) findViewById4;
        View findViewById5 = this.itemView.findViewById(R.id.levelup_upsell_item_title);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.…evelup_upsell_item_title)");
        this.titleView = (TextView) findViewById5;
        String imageUrl = upsellItem2.menuItem.getImageUrl();
        // Without an image URL, any pending load is cancelled and the image view is cleared.
        if (imageUrl != null) {
            // The density from EmptyArgs.getDensity is turned into text so it can become a query
            // parameter.
            String valueOf = String.valueOf(EmptyArgs.getDensity(this.itemView.getContext(), 3.0f));
            Intrinsics.checkNotNullParameter(valueOf, "density");
            // Appends aspect_ratio, density, height and width, in that order, after any query the
            // image URL already has; height is 92 and width 133, as text.
            String builder = Uri.parse(imageUrl).buildUpon().appendQueryParameter("aspect_ratio", "original").appendQueryParameter("density", valueOf).appendQueryParameter("height", "92").appendQueryParameter("width", "133").build().toString();
            Intrinsics.checkNotNullExpressionValue(builder, "parse(url).buildUpon()\n \u2026      .build().toString()");
            // Glide ties the load to the row view, and into replaces any load still pending on the
            // image view, so a quickly reused row does not end up with the previous item's
            // picture.
            RequestBuilder<Drawable> request = Glide.with(this.itemView).load(builder);
            ImageView image = this.imageView;
            if (image != null) {
                request.into(image);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("image");
                throw null;
            }
        } else {
            // Rows are recycled, so without this a row reused for an item with no image would keep
            // the previous item's image.
            Glide.with(this.itemView).clear(this.imageView);
            this.imageView.setImageDrawable(null);
        }
        Nutrition nutrition = upsellItem2.menuItem.getNutrition();
        // Calories appear only when both the nutrition block and its calories value are present;
        // if either is missing, the text is set to empty so a reused row shows no old value.
        Integer calories = nutrition != null ? nutrition.getCalories() : null;
        if (calories != null) {
            TextView textView = this.caloriesView;
            if (textView != null) {
                // The calories value is the one argument of the
                // levelup_review_order_upsell_calorie_display format string, for example 250.
                textView.setText(this.itemView.getContext().getString(R.string.levelup_review_order_upsell_calorie_display, new Object[]{calories}));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("calories");
                throw null;
            }
        } else {
            TextView textView2 = this.caloriesView;
            if (textView2 != null) {
                textView2.setText("");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("calories");
                throw null;
            }
        }
        // The entry's showPrice flag decides whether a price appears; when it is false the view is
        // blanked, for the same reuse reason as calories.
        if (upsellItem2.showPrice) {
            TextView textView3 = this.priceView;
            if (textView3 != null) {
                MonetaryValue priceWithDefaultsAmount = upsellItem2.menuItem.getPriceWithDefaultsAmount();
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                // The amount from getPriceWithDefaultsAmount is formatted with a currency symbol,
                // using the row's context.
                textView3.setText(priceWithDefaultsAmount.getFormattedAmountWithCurrencySymbol(context));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("price");
                throw null;
            }
        } else {
            TextView textView4 = this.priceView;
            if (textView4 != null) {
                textView4.setText("");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("price");
                throw null;
            }
        }
        TextView textView5 = this.titleView;
        if (textView5 != null) {
            textView5.setText(upsellItem2.menuItem.getName());
            Button button = this.addButton;
            if (button != null) {
                // The button and the whole row send the same event for the item captured at this
                // bind; a rebind replaces both listeners, so taps refer to the current item.
                button.setOnClickListener(v -> sendAddOrCustomizeEvent(upsellItem2));
                this.itemView.setOnClickListener(v -> sendAddOrCustomizeEvent(upsellItem2));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("addButton");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }

    /**
     * Decides between adding the item outright and asking for customization. It starts from a new
     * IxleTraSelection for the menu item and asks each option group in turn whether that selection
     * leaves one of its options invalid, stopping at the first non-null answer.
     */
    public final void sendAddOrCustomizeEvent(OrderListEntry.UpsellItem upsellItem) {
        MenuItem menuItem = upsellItem.menuItem;
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        IxleTraSelection selection = new IxleTraSelection(menuItem);
        List<MenuOptionGroup> optionGroups = menuItem.getOptionGroups();
        // The item can be added directly only when no option group reports an invalid option.
        boolean z = true;
        // A List is always a Collection, so this only skips the loop for an empty list; an item
        // with no option groups is therefore sent as AddUpsellItem.
        if (!(optionGroups instanceof Collection) || !optionGroups.isEmpty()) {
            Iterator<MenuOptionGroup> iterator = optionGroups.iterator();
            while (iterator.hasNext()) {
                MenuOptionGroup group = iterator.next();
                HashMap selectedOptionIdsToQuantities = selection.selectedOptions;
                Intrinsics.checkNotNullExpressionValue(selectedOptionIdsToQuantities, "nestedOptionSelectionHel\u2026ctedOptionIdsToQuantities");
                if (group.getOptionIdIfInvalid(selectedOptionIdsToQuantities) != null) {
                    z = false;
                    break;
                }
            }
        }
        if (z) {
            // Both events carry the same menu item and upsell id; only the event type differs.
            this.eventSender.invoke(new ViewEvent.AddUpsellItem(upsellItem.menuItem, upsellItem.upsellId));
        } else {
            this.eventSender.invoke(new ViewEvent.IncompleteUpsellItemSelected(upsellItem.menuItem, upsellItem.upsellId));
        }
    }

    /**
     * Passes the upsell item row layout to the base holder together with the event sender that
     * sendAddOrCustomizeEvent invokes.
     */
    public ZalvoVioItemViewHolder(ViewGroup viewGroup, Function1<? super ViewEvent, Unit> function1) {
        super(viewGroup, R.layout.levelup_review_order_upsell_item, function1);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(function1, "eventSender");
    }
}
