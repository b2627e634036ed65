/*
 * Binds the header of an option group: title, subtitle, description, drop-down caret, background,
 * and an accessibility description built from the group name, the current choice and the expanded
 * or collapsed state. bind first stores the item in groupHeader and its HeaderAppearance in
 * appearance. The rest of bind and the click listener read both fields. A tap sends
 * GroupHeaderClicked with the group id and the opposite of the current expanded flag; the header
 * does not change itself, and the next bind shows the new state. Each text view gets its text
 * appearance first, then an optional font, then an optional color, so an explicit font or color
 * overrides what the style set.
 */
package ui.ixletra;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.menu.item.HeaderAppearance;
import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.ui.base.ItemViewHolder;

import com.kurejuicebar.kurejuicebar.android.app.R;


import kotlin.text.StringsKt;
import kotlin.Unit;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public final class OptionGroupViewHolder extends ItemViewHolder {
    /**
     * The style source for the background, fonts, colors and text appearances; it is replaced from
     * the item on every bind.
     */
    public HeaderAppearance appearance;
    public TextView description;
    public ImageView dropDownCaret;
    /**
     * The item from the latest bind. The click listener reads this field when the tap happens, so
     * it always acts on the most recently bound item.
     */
    public MenuListItem.GroupHeaderItem groupHeader;
    public TextView subtitle;
    public TextView title;
    public static final int OPTION_GROUP_TYPE = 0;

    /**
     * i is a color resource id; 0 means no override, and the color set by the text appearance
     * stays. Any other id is resolved through ContextCompat.getColor to the actual color value.
     */
    public final void applyTextColor(TextView textView, int i) {
        if (i != 0) {
            Context context = textView.getContext();
            Object lock = new Object();
            textView.setTextColor(ContextCompat.getColor(context, i));
        }
    }

    /**
     * i is a font resource id resolved with ResourcesCompat.getFont; if no typeface comes back,
     * the text view keeps its current typeface.
     */
    public final void applyTypeface(TextView textView, int i) {
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, i);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    public OptionGroupViewHolder(ViewGroup viewGroup, Function1<? super ItemDetailEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_order_ahead_option_group, eventSender);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
    }

    @Override // app.ui.base.ItemViewHolder
    public final void bind(Object obj) {
        MenuListItem.GroupHeaderItem groupHeaderItem = (MenuListItem.GroupHeaderItem) obj;
        // Stored before anything else because every later step, and the click listener, reads
        // these fields rather than the parameter.
        this.groupHeader = groupHeaderItem;
        this.appearance = groupHeaderItem.appearance;
        View findViewById = this.itemView.findViewById(R.id.levelup_order_ahead_option_group_description);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…option_group_description)");
        this.description = (TextView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.levelup_order_ahead_option_group_dropdown);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.…ad_option_group_dropdown)");
        this.dropDownCaret = (ImageView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.levelup_order_ahead_option_group_subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.…ad_option_group_subtitle)");
        this.subtitle = (TextView) findViewById3;
        View findViewById4 = this.itemView.findViewById(R.id.levelup_order_ahead_option_group_name);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.…_ahead_option_group_name)");
        this.title = (TextView) findViewById4;
        MenuListItem.GroupHeaderItem groupHeaderItem2 = this.groupHeader;
        if (groupHeaderItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupHeader");
            throw null;
        }
        // A title of the form "group: option" is described with its selected option
        List parts = StringsKt.split(groupHeaderItem2.title, new String[]{": "}, false, 0);
        // The title is split on every ": " with no limit. "Size: Large" gives the parts Size and
        // Large, so the group name is Size and the option is Large. A title without the separator
        // gives one part, the whole title. For "A: B: C" the third part is not used. split always
        // returns at least one element, so get(0) is always present.
        String groupName = (String) parts.get(0);
        String label;
        // With a selected option, the label template gets the group name and that option.
        if (parts.size() > 1) {
            String option = (String) parts.get(1);
            String string = this.itemView.getResources().getString(R.string.levelup_order_ahead_group_header_content_description_with_option);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.resources.getSt\u2026_description_with_option)");
            label = String.format(string, Arrays.copyOf(new Object[]{groupName, option}, 2));
            Intrinsics.checkNotNullExpressionValue(label, "format(format, *args)");
        } else {
            // Without a separator in the title, the label template gets the group name and the
            // item's subtitle instead.
            String string = this.itemView.getResources().getString(R.string.levelup_order_ahead_group_header_content_description);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.resources.getSt\u2026ader_content_description)");
            Object[] objArr = new Object[2];
            objArr[0] = groupName;
            MenuListItem.GroupHeaderItem currentHeader = this.groupHeader;
            if (currentHeader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groupHeader");
                throw null;
            }
            objArr[1] = currentHeader.subtitle;
            label = String.format(string, Arrays.copyOf(objArr, 2));
            Intrinsics.checkNotNullExpressionValue(label, "format(format, *args)");
        }
        MenuListItem.GroupHeaderItem groupHeaderItem3 = this.groupHeader;
        if (groupHeaderItem3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupHeader");
            throw null;
        }
        String contentDescription;
        // The label is wrapped in either the expanded or the collapsed template, each with a
        // single argument, so the announcement also states the group's current state.
        if (groupHeaderItem3.expanded) {
            String string2 = this.itemView.getResources().getString(R.string.levelup_order_ahead_group_header_content_description_expanded);
            Intrinsics.checkNotNullExpressionValue(string2, "itemView.resources.getSt…ent_description_expanded)");
            contentDescription = String.format(string2, Arrays.copyOf(new Object[]{label}, 1));
            Intrinsics.checkNotNullExpressionValue(contentDescription, "format(format, *args)");
        } else {
            String string3 = this.itemView.getResources().getString(R.string.levelup_order_ahead_group_header_content_description_collapsed);
            Intrinsics.checkNotNullExpressionValue(string3, "itemView.resources.getSt…nt_description_collapsed)");
            contentDescription = String.format(string3, Arrays.copyOf(new Object[]{label}, 1));
            Intrinsics.checkNotNullExpressionValue(contentDescription, "format(format, *args)");
        }
        // The description goes on the whole row, which is also the tap target, so it is read as
        // one control.
        this.itemView.setContentDescription(contentDescription);
        // Requests the opposite state: a header bound as expanded sends false and a collapsed one
        // sends true.
        this.itemView.setOnClickListener(v -> sendEvent(new ItemDetailEvent.GroupHeaderClicked(this.groupHeader.id, !this.groupHeader.expanded)));
        View view = this.itemView;
        HeaderAppearance headerAppearance = this.appearance;
        if (headerAppearance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appearance");
            throw null;
        }
        // The background is taken from the appearance on every bind.
        view.setBackgroundResource(headerAppearance.backgroundResourceId);
        TextView textView = this.description;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        MenuListItem.GroupHeaderItem groupHeaderItem4 = this.groupHeader;
        if (groupHeaderItem4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupHeader");
            throw null;
        }
        textView.setText(groupHeaderItem4.description);
        MenuListItem.GroupHeaderItem groupHeaderItem5 = this.groupHeader;
        if (groupHeaderItem5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupHeader");
            throw null;
        }
        String str3 = groupHeaderItem5.description;
        // 0 and 8 are View.VISIBLE and View.GONE: a null or empty description hides the view
        // entirely, and any other text shows it.
        textView.setVisibility((!(str3 == null || str3.length() == 0)) ? 0 : 8);
        MenuListItem.GroupHeaderItem groupHeaderItem6 = this.groupHeader;
        if (groupHeaderItem6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupHeader");
            throw null;
        }
        // A collapsed group limits the description to a single line, and an expanded group lets it
        // wrap to full length.
        textView.setSingleLine(!groupHeaderItem6.expanded);
        TextView textView2 = this.description;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        HeaderAppearance headerAppearance2 = this.appearance;
        if (headerAppearance2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appearance");
            throw null;
        }
        // The text appearance goes first because it sets its own typeface and color; the two calls
        // after it can then override those when the appearance gives a font or color.
        textView2.setTextAppearance(headerAppearance2.descriptionAppearance);
        TextView textView3 = this.description;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        HeaderAppearance headerAppearance3 = this.appearance;
        if (headerAppearance3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appearance");
            throw null;
        }
        applyTypeface(textView3, headerAppearance3.descriptionFont);
        TextView textView4 = this.description;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        HeaderAppearance headerAppearance4 = this.appearance;
        if (headerAppearance4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appearance");
            throw null;
        }
        applyTextColor(textView4, headerAppearance4.descriptionColor);
        ImageView imageView = this.dropDownCaret;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropDownCaret");
            throw null;
        }
        MenuListItem.GroupHeaderItem groupHeaderItem7 = this.groupHeader;
        if (groupHeaderItem7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupHeader");
            throw null;
        }
        // The caret drawable follows the same expanded flag as the accessibility text and the
        // description's line limit.
        imageView.setImageResource(groupHeaderItem7.expanded ? R.drawable.levelup_option_group_dropdown_expanded : R.drawable.levelup_option_group_dropdown_collapsed);
        HeaderAppearance headerAppearance5 = this.appearance;
        if (headerAppearance5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appearance");
            throw null;
        }
        // A dropDownColor of 0 means no tint is applied on this bind; any other value is resolved
        // as a color resource and applied as a color filter on the caret.
        int i = headerAppearance5.dropDownColor;
        if (i != 0) {
            ImageView imageView2 = this.dropDownCaret;
            if (imageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dropDownCaret");
                throw null;
            }
            Context context = this.itemView.getContext();
            Object lock = new Object();
            imageView2.setColorFilter(ContextCompat.getColor(context, i));
        }
        TextView textView5 = this.subtitle;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitle");
            throw null;
        }
        MenuListItem.GroupHeaderItem groupHeaderItem8 = this.groupHeader;
        if (groupHeaderItem8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupHeader");
            throw null;
        }
        // The subtitle is set as given, with no visibility change, unlike the description above.
        textView5.setText(groupHeaderItem8.subtitle);
        TextView textView6 = this.subtitle;
        if (textView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitle");
            throw null;
        }
        HeaderAppearance headerAppearance6 = this.appearance;
        if (headerAppearance6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appearance");
            throw null;
        }
        textView6.setTextAppearance(headerAppearance6.subtitleAppearance);
        TextView textView7 = this.subtitle;
        if (textView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitle");
            throw null;
        }
        HeaderAppearance headerAppearance7 = this.appearance;
        if (headerAppearance7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appearance");
            throw null;
        }
        applyTypeface(textView7, headerAppearance7.subtitleFont);
        TextView textView8 = this.subtitle;
        if (textView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitle");
            throw null;
        }
        HeaderAppearance headerAppearance8 = this.appearance;
        if (headerAppearance8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appearance");
            throw null;
        }
        applyTextColor(textView8, headerAppearance8.subtitleColor);
        TextView textView9 = this.title;
        if (textView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        MenuListItem.GroupHeaderItem groupHeaderItem9 = this.groupHeader;
        if (groupHeaderItem9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupHeader");
            throw null;
        }
        // The visible title keeps its full text, including any ": option" part; only the
        // accessibility label is built from the split parts.
        textView9.setText(groupHeaderItem9.title);
        TextView textView10 = this.title;
        if (textView10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        HeaderAppearance headerAppearance9 = this.appearance;
        if (headerAppearance9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appearance");
            throw null;
        }
        textView10.setTextAppearance(headerAppearance9.nameAppearance);
        TextView textView11 = this.title;
        if (textView11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        HeaderAppearance headerAppearance10 = this.appearance;
        if (headerAppearance10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appearance");
            throw null;
        }
        applyTypeface(textView11, headerAppearance10.nameFont);
        TextView textView12 = this.title;
        if (textView12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        HeaderAppearance headerAppearance11 = this.appearance;
        if (headerAppearance11 != null) {
            // The name color is applied last, after the name's text appearance and font, following
            // the same order as the other two text views.
            applyTextColor(textView12, headerAppearance11.nameColor);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appearance");
            throw null;
        }
    }
}
