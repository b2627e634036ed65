/*
 * Defines the immutable rows of a menu item's detail list, each subclass holding the data for one
 * row and a numeric view type. The base isSameItem uses the view type as identity, so list diffing
 * treats any two rows of one type as the same row. Contents are then compared through equals.
 * Group header, option field and show-more rows narrow that identity to an id. Each subclass gives
 * equals, hashCode and toString over its fields, and two rows have static copy helpers that build
 * a new row with some fields replaced.
 */
package app.menu.item;



import com.kurejuicebar.kurejuicebar.android.app.R;

import app.order.Amount;
import app.ui.base.DiffItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.TextResource;

import java.util.List;
import java.util.Objects;

/**
 * Base for every row: it stores the view type passed up by the subclass constructor and answers
 * the DiffItem identity and content questions from it.
 */
public abstract class MenuListItem implements DiffItem {

    /**
     * View type fixed by each subclass: 1 photo, 2 availability header, 3 availability timescope,
     * 4 description, 5 group header, 9 show more, 10 counter. Option, instructions and
     * customer-name rows take theirs from a constructor argument, and the last two fall back to 11
     * and 12.
     */
    public final int type;

    public MenuListItem(int _type) {
        this.type = _type;
    }

    @Override
    public final int getViewType() {
        return this.type;
    }

    /**
     * Content check falls back to equals, so each subclass's field-by-field equals decides whether
     * a matched row counts as changed.
     */
    @Override
    public boolean hasSameContents(DiffItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return Intrinsics.areEqual(this, item);
    }

    /**
     * Identity is the view type alone, so two photo rows with different URLs count as the same row
     * and equals then reports that their contents differ. Group header, option and show-more rows
     * override this to compare ids instead.
     */
    @Override
    public boolean isSameItem(DiffItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getViewType() == this.type;
    }

    /**
     * Photo row with view type 1. imageUrl may be null; a null URL hashes to 0 and is equal only
     * to another null URL.
     */
    public static final class PhotoItem extends MenuListItem {

        public final String imageUrl;

        public PhotoItem(String imageUrl) {
            super(1);
            this.imageUrl = imageUrl;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Photo(imageUrl=").append(this.imageUrl).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof PhotoItem)) {
                    return false;
                }
                PhotoItem photo = (PhotoItem) o;
                if (!Intrinsics.areEqual(this.imageUrl, photo.imageUrl)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String str = this.imageUrl;
            return str == null ? 0 : str.hashCode();
        }
    }

    /**
     * Description row with view type 4. calories is null-checked, but description may be null.
     */
    public static final class DescriptionItem extends MenuListItem {

        public final String calories;
        public final String description;

        public DescriptionItem(String description, String calories) {
            super(4);
            Intrinsics.checkNotNullParameter(calories, "calories");
            this.description = description;
            this.calories = calories;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Description(description=").append(this.description).append(", calories=").append(this.calories).append(')').toString();
        }

        /**
         * Builds a new description row that keeps the given row's description and takes the new
         * calories, which must not be null.
         */
        public static DescriptionItem copy(DescriptionItem item, String calories) {
            String description = item.description;
            Objects.requireNonNull(item);
            Intrinsics.checkNotNullParameter(calories, "calories");
            return new DescriptionItem(description, calories);
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof DescriptionItem)) {
                    return false;
                }
                DescriptionItem descriptionItem = (DescriptionItem) o;
                if (!Intrinsics.areEqual(this.description, descriptionItem.description)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.calories, descriptionItem.calories)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Computed as 31 * hash(description) + hash(calories), with a null description counting as
         * 0; for example, a null description and calories hashing to 5 give 5.
         */
        @Override
        public final int hashCode() {
            String str = this.description;
            return this.calories.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
        }
    }

    /**
     * Availability header row with view type 2 whose only state is whether it is expanded. Two
     * headers are always the same row by type and differ in contents only through isExpanded.
     */
    public static final class AvailabilityHeaderItem extends MenuListItem {

        public AvailabilityHeaderItem() {
            super(2);
            this.isExpanded = false;
        }

        public AvailabilityHeaderItem(boolean isExpanded) {
            super(2);
            this.isExpanded = isExpanded;
        }

        // Kotlin default-argument constructor; always starts collapsed
        public AvailabilityHeaderItem(boolean isExpanded, int mask, DefaultConstructorMarker marker) {
            super(2);
            this.isExpanded = false;
        }

        @Override
        public final String toString() {
            return new StringBuilder("AvailabilityHeader(isExpanded=").append(this.isExpanded).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof AvailabilityHeaderItem)) {
                    return false;
                }
                AvailabilityHeaderItem availabilityHeaderItem = (AvailabilityHeaderItem) o;
                if (this.isExpanded != availabilityHeaderItem.isExpanded) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Hashes to 1 when expanded and 0 when collapsed, matching equals, which compares only
         * that flag.
         */
        @Override
        public final int hashCode() {
            boolean z = this.isExpanded;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public final boolean isExpanded;
    }

    /**
     * Row with view type 3 holding the availability time ranges as text resources. The list must
     * be non-null and is compared with List equality, so the same entries in another order count
     * as different contents.
     */
    public static final class AvailabilityTimescopeItem extends MenuListItem {

        public AvailabilityTimescopeItem(List<TextResource> parsedTimescopes) {
            super(3);
            Intrinsics.checkNotNullParameter(parsedTimescopes, "parsedTimescopes");
            this.parsedTimescopes = parsedTimescopes;
        }

        @Override
        public final String toString() {
            return new StringBuilder("AvailabilityTimescope(parsedTimescopes=").append(this.parsedTimescopes).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof AvailabilityTimescopeItem)) {
                    return false;
                }
                AvailabilityTimescopeItem availabilityTimescopeItem = (AvailabilityTimescopeItem) o;
                if (!Intrinsics.areEqual(this.parsedTimescopes, availabilityTimescopeItem.parsedTimescopes)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.parsedTimescopes.hashCode();
        }

        public final List<TextResource> parsedTimescopes;
    }

    /**
     * Header row with view type 5 for one option group: it carries the group's id, choice limits,
     * default option ids and display texts, plus its expanded state and a HeaderAppearance.
     */
    public static final class GroupHeaderItem extends MenuListItem {

        /**
         * defaultOptionIds, name, title and subtitle are null-checked here, while description and
         * appearance are stored as given.
         */
        public GroupHeaderItem(List<Long> defaultOptionIds, String description, long freeChoices, long id, long maxChoices, long minChoices, String name, String title, String subtitle, boolean expanded, HeaderAppearance appearance) {
            super(5);
            Intrinsics.checkNotNullParameter(defaultOptionIds, "defaultOptionIds");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            this.defaultOptionIds = defaultOptionIds;
            this.description = description;
            this.freeChoices = freeChoices;
            this.id = id;
            this.maxChoices = maxChoices;
            this.minChoices = minChoices;
            this.name = name;
            this.title = title;
            this.subtitle = subtitle;
            this.expanded = expanded;
            this.appearance = appearance;
        }

        /**
         * Folds the fields in declaration order as h = 31 * h + hash(field). A null description
         * counts as 0, longs go through Long.hashCode, expanded adds 1 or 0, and appearance is
         * added last.
         */
        @Override
        public final int hashCode() {
            int hashCode = ((this.defaultOptionIds.hashCode() * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31;
            long j = this.freeChoices;
            int hashLong = (Long.hashCode(j) + hashCode) * 31;
            long j2 = this.id;
            int hashLong2 = (Long.hashCode(j2) + hashLong) * 31;
            long j3 = this.maxChoices;
            int hashLong3 = (Long.hashCode(j3) + hashLong2) * 31;
            long j4 = this.minChoices;
            int hashString = (this.subtitle.hashCode() + (this.title.hashCode() + (this.name.hashCode() + (Long.hashCode(j4) + hashLong3) * 31) * 31) * 31) * 31;
            boolean z = this.expanded;
            int i = z ? 1 : 0;
            return this.appearance.hashCode() + ((hashString + i) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("GroupHeader(defaultOptionIds=");
            h.append(this.defaultOptionIds);
            h.append(", description=");
            h.append(this.description);
            h.append(", freeChoices=");
            h.append(this.freeChoices);
            h.append(", id=");
            h.append(this.id);
            h.append(", maxChoices=");
            h.append(this.maxChoices);
            h.append(", minChoices=");
            h.append(this.minChoices);
            h.append(", name=");
            h.append(this.name);
            h.append(", title=");
            h.append(this.title);
            h.append(", subtitle=");
            h.append(this.subtitle);
            h.append(", expanded=");
            h.append(this.expanded);
            h.append(", appearance=");
            h.append(this.appearance);
            h.append(')');
            return h.toString();
        }

        // Each set bit in the mask keeps the existing item's value for that field
        public static GroupHeaderItem copy(GroupHeaderItem groupHeaderItem, String title, boolean expanded, HeaderAppearance appearance, int copy) {
            // subtitle starts null and is filled only when bit 256 is set. The first seven fields
            // likewise become null or 0 when their bit is clear. Title, expanded and appearance
            // instead take the argument when their bit is clear. Example: mask 1919, which is all
            // eleven bits minus 128, keeps every field but the title, and the title comes from the
            // argument.
            String str = null;
            List<Long> defaultOptionIds = (copy & 1) != 0 ? groupHeaderItem.defaultOptionIds : null;
            String description = (copy & 2) != 0 ? groupHeaderItem.description : null;
            long freeChoices = (copy & 4) != 0 ? groupHeaderItem.freeChoices : 0;
            long id = (copy & 8) != 0 ? groupHeaderItem.id : 0;
            long maxChoices = (copy & 16) != 0 ? groupHeaderItem.maxChoices : 0;
            long minChoices = (copy & 32) != 0 ? groupHeaderItem.minChoices : 0;
            String name = (copy & 64) != 0 ? groupHeaderItem.name : null;
            // With bit 128 set, the title argument is ignored in favour of the existing title.
            String str2 = (copy & 128) != 0 ? groupHeaderItem.title : title;
            if ((copy & 256) != 0) {
                str = groupHeaderItem.subtitle;
            }
            if ((copy & 512) != 0) {
                expanded = groupHeaderItem.expanded;
            }
            if ((copy & 1024) != 0) {
                appearance = groupHeaderItem.appearance;
            }
            // These checks throw when a required field is null, either because its mask bit was
            // clear (bits 1, 64 and 256) or because a null title or appearance was passed in. So
            // callers must set those three bits.
            Intrinsics.checkNotNullParameter(defaultOptionIds, "defaultOptionIds");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(str2, "title");
            Intrinsics.checkNotNullParameter(str, "subtitle");
            Intrinsics.checkNotNullParameter(appearance, "appearance");
            return new GroupHeaderItem(defaultOptionIds, description, freeChoices, id, maxChoices, minChoices, name, str2, str, expanded, appearance);
        }

        /**
         * Identity is the group id, so a header whose title, expanded state or appearance changed
         * is still the same row, and equals then reports the change.
         */
        @Override
        public final boolean isSameItem(DiffItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return (item instanceof GroupHeaderItem) && ((GroupHeaderItem) item).id == this.id;
        }

        /**
         * Compares every field in the order hashCode folds them and stops at the first difference.
         */
        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof GroupHeaderItem)) {
                    return false;
                }
                GroupHeaderItem groupHeaderItem = (GroupHeaderItem) o;

                if (!Intrinsics.areEqual(this.defaultOptionIds, groupHeaderItem.defaultOptionIds)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.description, groupHeaderItem.description)) {
                    return false;
                }

                if (this.freeChoices != groupHeaderItem.freeChoices) {
                    return false;
                }

                if (this.id != groupHeaderItem.id) {
                    return false;
                }

                if (this.maxChoices != groupHeaderItem.maxChoices) {
                    return false;
                }

                if (this.minChoices != groupHeaderItem.minChoices) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.name, groupHeaderItem.name)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.title, groupHeaderItem.title)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.subtitle, groupHeaderItem.subtitle)) {
                    return false;
                }

                if (this.expanded != groupHeaderItem.expanded) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.appearance, groupHeaderItem.appearance)) {
                    return false;
                }
            }
            return true;
        }

        public final HeaderAppearance appearance;
        public final String description;
        public final List<Long> defaultOptionIds;
        public final long freeChoices;
        public final long id;
        public final long maxChoices;
        public final long minChoices;
        public final String name;
        public final String title;
        public final String subtitle;
        public final boolean expanded;
    }

    /**
     * Row for one option within a group. Its view type is the optionType argument, which is also
     * stored and compared in equals. name and calorieDisplay are null-checked, while imageUrl may
     * be null.
     */
    public static final class OptionFieldItem extends MenuListItem {

        public OptionFieldItem(long groupId, long id, String name, Amount price, int quantity, long maxQuantity, String imageUrl, String calorieDisplay, int optionType) {
            super(optionType);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(calorieDisplay, "calorieDisplay");
            this.groupId = groupId;
            this.id = id;
            this.name = name;
            this.price = price;
            this.quantity = quantity;
            this.maxQuantity = maxQuantity;
            this.imageUrl = imageUrl;
            this.calorieDisplay = calorieDisplay;
            this.optionType = optionType;
        }

        /**
         * A non-option item is compared with equals. For another option row whose view type is not
         * 7, the first test holds because null equals null, so its contents count as unchanged
         * without any field comparison. Only rows of type 7 reach the full equals.
         */
        @Override
        public final boolean hasSameContents(DiffItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            if (!(item instanceof OptionFieldItem)) {
                return Intrinsics.areEqual(item, this);
            }
            OptionFieldItem optionFieldItem = (OptionFieldItem) item;
            if (Intrinsics.areEqual((Object) null, null) && optionFieldItem.type != 7) {
                return true;
            }
            return Intrinsics.areEqual(item, this);
        }

        /**
         * 31-based fold over groupId, id, name, price, quantity, maxQuantity, imageUrl (null as 0)
         * and calorieDisplay. It then multiplies in a constant 0 for the appearance slot before
         * adding optionType.
         */
        @Override
        public final int hashCode() {
            return Integer.hashCode(this.optionType) + ((((this.calorieDisplay.hashCode() + (((Long.hashCode(this.maxQuantity) + (Integer.hashCode(this.quantity) + (this.price.hashCode() + (this.name.hashCode() + (Long.hashCode(this.id) + Long.hashCode(this.groupId) * 31) * 31) * 31) * 31) * 31) * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31)) * 31) + 0) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("OptionField(groupId=");
            h.append(this.groupId);
            h.append(", id=");
            h.append(this.id);
            h.append(", name=");
            h.append(this.name);
            h.append(", price=");
            h.append(this.price);
            h.append(", quantity=");
            h.append(this.quantity);
            h.append(", maxQuantity=");
            h.append(this.maxQuantity);
            h.append(", imageUrl=");
            h.append(this.imageUrl);
            h.append(", calorieDisplay=");
            h.append(this.calorieDisplay);
            // The appearance entry always prints null because no appearance field is held.
            h.append(", appearance=");
            h.append((Object) null);
            h.append(", optionType=");
            return h.append(this.optionType).append(')').toString();
        }

        /**
         * Identity is the option id alone; groupId is not compared, so equal ids in different
         * groups match.
         */
        @Override
        public final boolean isSameItem(DiffItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            boolean z = true;
            if (!(item instanceof OptionFieldItem) || ((OptionFieldItem) item).id != this.id) {
                z = false;
            }
            return z;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof OptionFieldItem)) {
                    return false;
                }
                OptionFieldItem optionFieldItem = (OptionFieldItem) o;
                if (this.groupId != optionFieldItem.groupId) {
                    return false;
                }

                if (this.id != optionFieldItem.id) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.name, optionFieldItem.name)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.price, optionFieldItem.price)) {
                    return false;
                }
                if (this.quantity != optionFieldItem.quantity) {
                    return false;
                }
                if (this.maxQuantity != optionFieldItem.maxQuantity) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.imageUrl, optionFieldItem.imageUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.calorieDisplay, optionFieldItem.calorieDisplay)) {
                    return false;
                }
                // Compares null with null, so this step always passes.
                if (!Intrinsics.areEqual((Object) null, null)) {
                    return false;
                }
                if (this.optionType != optionFieldItem.optionType) {
                    return false;
                }
            }
            return true;
        }

        public final String calorieDisplay;
        public final String imageUrl;
        public final int optionType;
        public final long groupId;
        public final long id;
        public final long maxQuantity;
        public final String name;
        public final Amount price;
        public final int quantity;
    }

    /**
     * Row with view type 9 tied to an option group by id. Identity, equality and hash all reduce
     * to that id, so a matched row never counts as changed.
     */
    public static final class ShowMoreItem extends MenuListItem {

        public ShowMoreItem(long optionGroupId) {
            super(9);
            this.optionGroupId = optionGroupId;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowMore(optionGroupId=").append(this.optionGroupId).append(')').toString();
        }

        @Override
        public final boolean isSameItem(DiffItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            boolean z = true;
            if (!(item instanceof ShowMoreItem) || ((ShowMoreItem) item).optionGroupId != this.optionGroupId) {
                z = false;
            }
            return z;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof ShowMoreItem)) {
                    return false;
                }
                ShowMoreItem showMoreItem = (ShowMoreItem) o;
                if (this.optionGroupId != showMoreItem.optionGroupId) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.optionGroupId);
        }

        public final long optionGroupId;
    }

    /**
     * Quantity counter row with view type 10. It has an optional subtitle, a required appearance
     * and a flag for showing the calorie banner.
     */
    public static final class CounterItem extends MenuListItem {

        public CounterItem(int quantity, TextResource subtitle, HeaderAppearance appearance, boolean showCalorieBanner) {
            super(10);
            Intrinsics.checkNotNullParameter(appearance, "appearance");
            this.quantity = quantity;
            this.subtitle = subtitle;
            this.appearance = appearance;
            this.showCalorieBanner = showCalorieBanner;
        }

        /**
         * Computed as ((31 * quantity + hash(subtitle)) * 31 + hash(appearance)) * 31 plus 1 or 0
         * for showCalorieBanner, with a null subtitle counting as 0.
         */
        @Override
        public final int hashCode() {
            return (this.appearance.hashCode() + (((Integer.hashCode(this.quantity) * 31) + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31)) * 31 + (this.showCalorieBanner ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("Counter(quantity=");
            h.append(this.quantity);
            h.append(", subtitle=");
            h.append(this.subtitle);
            h.append(", appearance=");
            h.append(this.appearance);
            h.append(", showCalorieBanner=");
            return h.append(this.showCalorieBanner).append(')').toString();
        }

        /**
         * Default counter: quantity 1, no subtitle, no banner, and a HeaderAppearance built from
         * the option-group background, text style and default colour resources, with its last
         * three arguments 0.
         */
        public CounterItem() {
            this(1, null, new HeaderAppearance(R.drawable.levelup_section_header_bg, R.style.levelup_order_ahead_menu_item_option_group_description_appearance, R.style.levelup_order_ahead_menu_item_option_group_name_appearance, R.style.levelup_order_ahead_menu_item_option_group_subtitle_appearance, R.color.levelup_order_ahead_option_group_default, 0, 0, 0), false);
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof CounterItem)) {
                    return false;
                }
                CounterItem counterItem = (CounterItem) o;
                if (this.quantity != counterItem.quantity) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.subtitle, counterItem.subtitle)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.appearance, counterItem.appearance)) {
                    return false;
                }
                if (this.showCalorieBanner != counterItem.showCalorieBanner) {
                    return false;
                }
            }
            return true;
        }

        public final HeaderAppearance appearance;
        public final int quantity;
        public final TextResource subtitle;
        public final boolean showCalorieBanner;
    }

    /**
     * Free-text entry row holding the current text, a character limit and a field type that also
     * serves as its view type.
     */
    public static final class InstructionsItem extends MenuListItem {

        /**
         * Defaults the field type to 11 and requires non-null text.
         */
        public InstructionsItem(String text, int charLimit) {
            super(11);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.charLimit = charLimit;
            this.fieldType = 11;
        }

        /**
         * Uses the given field type as the view type; text is not null-checked here.
         */
        public InstructionsItem(String text, int charLimit, int fieldType) {
            super(fieldType);
            this.text = text;
            this.charLimit = charLimit;
            this.fieldType = fieldType;
        }

        /**
         * Computed as (31 * hash(text) + charLimit) * 31 + fieldType.
         */
        @Override
        public final int hashCode() {
            return Integer.hashCode(this.fieldType) + (Integer.hashCode(this.charLimit) + this.text.hashCode() * 31) * 31;
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("Instructions(text=");
            h.append(this.text);
            h.append(", charLimit=");
            h.append(this.charLimit);
            h.append(", fieldType=");
            return h.append(this.fieldType).append(')').toString();
        }

        /**
         * Contents always count as unchanged, so for a matched row only isSameItem matters and a
         * new text alone does not mark the row as changed.
         */
        @Override
        public final boolean hasSameContents(DiffItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return true;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof InstructionsItem)) {
                    return false;
                }
                InstructionsItem instructionsItem = (InstructionsItem) o;
                if (!Intrinsics.areEqual(this.text, instructionsItem.text)) {
                    return false;
                }
                if (this.charLimit != instructionsItem.charLimit) {

                    return false;
                }
                if (this.fieldType != instructionsItem.fieldType) {
                    return false;
                }
            }
            return true;
        }

        public final int charLimit;
        public final int fieldType;
        public final String text;
    }

    /**
     * Entry row for a customer name. Text may be null, and the field type is also the view type.
     */
    public static final class CustomerNameItem extends MenuListItem {

        public CustomerNameItem(String text, int fieldType) {
            super(fieldType);
            this.text = text;
            this.fieldType = fieldType;
        }

        // Kotlin default-argument constructor: mask bit 1 sets the text to "", bit 2 selects field type 12 (otherwise the passed field type)
        public CustomerNameItem(String text, int fieldType, int mask, DefaultConstructorMarker marker) {
            super((mask & 2) != 0 ? 12 : fieldType);
            this.text = (mask & 1) != 0 ? "" : text;
            this.fieldType = (mask & 2) != 0 ? 12 : fieldType;
        }

        /**
         * Mask 3 sets both bits, so this builds a row with an empty text and field type 12.
         */
        public CustomerNameItem() {
            this(null, 0, 3, null);
        }

        @Override
        public final String toString() {
            return new StringBuilder("CustomerName(text=").append(this.text).append(", fieldType=").append(this.fieldType).append(')').toString();
        }

        /**
         * As with InstructionsItem, contents always count as unchanged, leaving the decision to
         * isSameItem.
         */
        @Override
        public final boolean hasSameContents(DiffItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return true;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof CustomerNameItem)) {
                    return false;
                }
                CustomerNameItem customerNameItem = (CustomerNameItem) o;
                if (!Intrinsics.areEqual(this.text, customerNameItem.text)) {
                    return false;
                }
                if (this.fieldType != customerNameItem.fieldType) {

                    return false;
                }
            }
            return true;
        }

        /**
         * Computed as 31 * hash(text) + fieldType, with a null text counting as 0; for example, a
         * null text and field type 12 give 12.
         */
        @Override
        public final int hashCode() {
            String str = this.text;
            return Integer.hashCode(this.fieldType) + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public final int fieldType;
        public final String text;
    }
}
