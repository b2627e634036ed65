/*
 * Describes one menu screen as a parcelable value that can travel in a Bundle or Parcel. Five
 * final variants share a menu URL, an int layout, a title and a banner, and each adds its own
 * fields: an optional category group id, a category id with a parent flag, a groups-first flag, or
 * a location id. Each variant compares and hashes by all of its fields. Each writes them to a
 * Parcel in a fixed order that its nested creator reads back in the same order. The layout travels
 * as the name from MenuLayout.name and is turned back into an int by MenuLayout.valueOf.
 */
package app.menu5;

import android.os.Parcel;
import android.os.Parcelable;
import menu2.MenuLayout;


import menu.banner.MenuScreenBanner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callers can hold any variant through this type; the four abstract getters are what every variant
 * supplies beyond Parcelable's own methods.
 */
public abstract class MenuEntry implements Parcelable {
    public abstract MenuScreenBanner getBanner();

    /**
     * The layout is an int code; every variant converts it through MenuLayout when parceling and
     * printing.
     */
    public abstract int getLayout();

    public abstract String getMenuUrl();

    public abstract String getTitle();

    /**
     * Category screen variant; its categoryGroupId is the only nullable number among the variants
     * and needs extra care in hashing and parceling.
     */
    public static final class CategoryEntry extends MenuEntry {
        /**
         * Android's Parcelable machinery finds this public static CREATOR field by name to rebuild
         * instances, so its name and type must stay as they are.
         */
        public static final Parcelable.Creator<CategoryEntry> CREATOR = new CategoryCreator();
        public final MenuScreenBanner banner;
        /**
         * Boxed so it can be null; a null value hashes as 0 and is parceled as a lone 0 flag.
         */
        public final Long categoryGroupId;
        public final boolean isTimescopingEnabled;
        public final int layout;
        /**
         * May be null; Parcel.writeString accepts null, so it needs no presence flag.
         */
        public final String locationTimeZone;
        public final String menuUrl;
        public final String title;

        /**
         * menuUrl, title and banner throw when null, while categoryGroupId and locationTimeZone
         * may be null; the layout goes through MenuLayout.checkNotNullParameter before it is
         * stored.
         */
        public CategoryEntry(String menuUrl, int layout, Long categoryGroupId, String title, boolean isTimescopingEnabled, String locationTimeZone, MenuScreenBanner banner) {
            Intrinsics.checkNotNullParameter(menuUrl, "menuUrl");
            MenuLayout.checkNotNullParameter(layout, "layout");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(banner, "banner");
            this.menuUrl = menuUrl;
            this.layout = layout;
            this.categoryGroupId = categoryGroupId;
            this.title = title;
            this.isTimescopingEnabled = isTimescopingEnabled;
            this.locationTimeZone = locationTimeZone;
            this.banner = banner;
        }

        /**
         * Value equality over all seven fields, stopping at the first mismatch;
         * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null group
         * ids or time zones compare without throwing.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CategoryEntry)) {
                return false;
            }
            CategoryEntry other = (CategoryEntry) obj;
            if (!Intrinsics.areEqual(this.menuUrl, other.menuUrl)) {
                return false;
            }
            if (this.layout != other.layout) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryGroupId, other.categoryGroupId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (this.isTimescopingEnabled != other.isTimescopingEnabled) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationTimeZone, other.locationTimeZone)) {
                return false;
            }
            return Intrinsics.areEqual(this.banner, other.banner);
        }

        /**
         * Folds the same seven fields that equals compares using the multiply-by-31 pattern, so
         * equal entries always get equal hashes.
         */
        @Override
        public int hashCode() {
            // Example: menuUrl "a" (hash 97) with layout 2 gives (2 + 97 * 31) * 31 = 3009 * 31 =
            // 93279.
            int layoutHash = (Integer.hashCode(this.layout) + this.menuUrl.hashCode() * 31) * 31;
            Long groupId = this.categoryGroupId;
            // The group id, or 0 when null, is added before a multiply, then the title; further on
            // a true flag adds 1 and false adds 0.
            int titleHash = (title.hashCode() + (layoutHash + (groupId == null ? 0 : groupId.hashCode())) * 31) * 31;
            return ((((titleHash + (isTimescopingEnabled ? 1 : 0)) * 31) + (locationTimeZone == null ? 0 : locationTimeZone.hashCode())) * 31) + banner.hashCode();
        }

        @Override
        public MenuScreenBanner getBanner() {
            return this.banner;
        }

        /**
         * Reports no special contents such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public int getLayout() {
            return this.layout;
        }

        @Override
        public String getMenuUrl() {
            return this.menuUrl;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        /**
         * Prints the layout by its MenuLayout name rather than the raw int, and prints null fields
         * as the text null.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Category(menuUrl=");
            builder.append(menuUrl);
            builder.append(", layout=");
            builder.append(MenuLayout.name(layout));
            builder.append(", categoryGroupId=");
            builder.append(categoryGroupId);
            builder.append(", title=");
            builder.append(title);
            builder.append(", isTimescopingEnabled=");
            builder.append(isTimescopingEnabled);
            builder.append(", locationTimeZone=");
            builder.append(locationTimeZone);
            builder.append(", banner=");
            builder.append(banner);
            builder.append(')');
            return builder.toString();
        }

        /**
         * This field order is the wire format. createFromParcel reads the same sequence, so
         * adding, removing or reordering a field must change both methods at the same position, or
         * later values are read from the wrong place.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.menuUrl);
            out.writeString(MenuLayout.name(this.layout));
            Long groupId = this.categoryGroupId;
            // A Parcel has no null long, so a 0/1 presence flag comes first; a null id writes only
            // the flag, a present one writes 1 and then the value.
            if (groupId == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1); out.writeLong(groupId);
            }
            out.writeString(this.title);
            // Booleans travel as the int 1 or 0.
            out.writeInt(this.isTimescopingEnabled ? 1 : 0);
            out.writeString(this.locationTimeZone);
            // The banner writes its own fields inline here, and MenuScreenBanner.CREATOR reads
            // them back at the same point.
            this.banner.writeToParcel(out, flags);
        }

        public static final class CategoryCreator implements Parcelable.Creator<CategoryEntry> {
            @Override
            public CategoryEntry createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Java evaluates constructor arguments left to right, so the reads run in write
                // order: url, layout name, flag then optional long, title, flag, time zone,
                // banner. A flag of 0 skips readLong and yields a null group id; any nonzero
                // timescoping int becomes true.
                return new CategoryEntry(in.readString(), MenuLayout.valueOf(in.readString()), in.readInt() == 0 ? null : Long.valueOf(in.readLong()), in.readString(), in.readInt() != 0, in.readString(), MenuScreenBanner.CREATOR.createFromParcel(in));
            }

            /**
             * Lets the Parcel framework allocate typed arrays of this variant.
             */
            @Override
            public CategoryEntry[] newArray(int size) {
                return new CategoryEntry[size];
            }
        }
    }

    /**
     * Same shape as CategoryEntry without the group id; six fields take part in equality, hashing
     * and parceling.
     */
    public static final class CategoryGroupEntry extends MenuEntry {
        public static final Parcelable.Creator<CategoryGroupEntry> CREATOR = new CategoryGroupCreator();
        public final MenuScreenBanner banner;
        public final boolean isTimescopingEnabled;
        public final int layout;
        public final String locationTimeZone;
        public final String menuUrl;
        public final String title;

        /**
         * Null checks match CategoryEntry: locationTimeZone is the only reference field allowed to
         * be null.
         */
        public CategoryGroupEntry(String menuUrl, int layout, String title, boolean isTimescopingEnabled, String locationTimeZone, MenuScreenBanner banner) {
            Intrinsics.checkNotNullParameter(menuUrl, "menuUrl");
            MenuLayout.checkNotNullParameter(layout, "layout");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(banner, "banner");
            this.menuUrl = menuUrl;
            this.layout = layout;
            this.title = title;
            this.isTimescopingEnabled = isTimescopingEnabled;
            this.locationTimeZone = locationTimeZone;
            this.banner = banner;
        }

        /**
         * All six fields must match; nullable ones compare through Intrinsics.areEqual.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CategoryGroupEntry)) {
                return false;
            }
            CategoryGroupEntry other = (CategoryGroupEntry) obj;
            if (!Intrinsics.areEqual(this.menuUrl, other.menuUrl)) {
                return false;
            }
            if (this.layout != other.layout) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (this.isTimescopingEnabled != other.isTimescopingEnabled) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationTimeZone, other.locationTimeZone)) {
                return false;
            }
            return Intrinsics.areEqual(this.banner, other.banner);
        }

        @Override
        public int hashCode() {
            int layoutHash = (Integer.hashCode(this.layout) + this.menuUrl.hashCode() * 31) * 31;
            // There is no group id term, so the title is added straight onto layoutHash; the flag
            // then adds 1 or 0.
            int hash = ((title.hashCode() + layoutHash) * 31 + (isTimescopingEnabled ? 1 : 0)) * 31;
            return ((hash + (locationTimeZone == null ? 0 : locationTimeZone.hashCode())) * 31) + banner.hashCode();
        }

        @Override
        public MenuScreenBanner getBanner() {
            return this.banner;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public int getLayout() {
            return this.layout;
        }

        @Override
        public String getMenuUrl() {
            return this.menuUrl;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("CategoryGroup(menuUrl=");
            builder.append(menuUrl);
            builder.append(", layout=");
            builder.append(MenuLayout.name(layout));
            builder.append(", title=");
            builder.append(title);
            builder.append(", isTimescopingEnabled=");
            builder.append(isTimescopingEnabled);
            builder.append(", locationTimeZone=");
            builder.append(locationTimeZone);
            builder.append(", banner=");
            builder.append(banner);
            builder.append(')');
            return builder.toString();
        }

        /**
         * Wire order is url, layout name, title, timescoping flag as 1 or 0, time zone, then
         * banner; no presence flags are needed because no nullable number is written.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.menuUrl);
            out.writeString(MenuLayout.name(this.layout));
            out.writeString(this.title);
            out.writeInt(this.isTimescopingEnabled ? 1 : 0);
            out.writeString(this.locationTimeZone);
            this.banner.writeToParcel(out, flags);
        }

        public static final class CategoryGroupCreator implements Parcelable.Creator<CategoryGroupEntry> {
            @Override
            public CategoryGroupEntry createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Reads mirror writeToParcel one for one; a time zone written as null reads back
                // as null.
                return new CategoryGroupEntry(in.readString(), MenuLayout.valueOf(in.readString()), in.readString(), in.readInt() != 0, in.readString(), MenuScreenBanner.CREATOR.createFromParcel(in));
            }

            @Override
            public CategoryGroupEntry[] newArray(int size) {
                return new CategoryGroupEntry[size];
            }
        }
    }

    /**
     * Variant for one category's items: it adds a required category id and a flag for whether a
     * parent category is available, making eight fields in all.
     */
    public static final class ItemEntry extends MenuEntry {
        public static final Parcelable.Creator<ItemEntry> CREATOR = new ItemCreator();
        /**
         * A primitive long, so it is never null and is parceled without a presence flag.
         */
        public final long categoryId;
        public final MenuScreenBanner banner;
        public final boolean isParentCategoryAvailable;
        public final boolean isTimescopingEnabled;
        public final int layout;
        public final String locationTimeZone;
        public final String menuUrl;
        public final String title;

        /**
         * The parent-availability flag is the last constructor argument, matching its place last
         * in the parcel.
         */
        public ItemEntry(String menuUrl, int layout, long categoryId, String title, boolean isTimescopingEnabled, String locationTimeZone, MenuScreenBanner banner, boolean isParentCategoryAvailable) {
            Intrinsics.checkNotNullParameter(menuUrl, "menuUrl");
            MenuLayout.checkNotNullParameter(layout, "layout");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(banner, "banner");
            this.menuUrl = menuUrl;
            this.layout = layout;
            this.categoryId = categoryId;
            this.title = title;
            this.isTimescopingEnabled = isTimescopingEnabled;
            this.locationTimeZone = locationTimeZone;
            this.banner = banner;
            this.isParentCategoryAvailable = isParentCategoryAvailable;
        }

        /**
         * All eight fields must match; the parent-availability flag is checked last.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ItemEntry)) {
                return false;
            }
            ItemEntry other = (ItemEntry) obj;
            if (!Intrinsics.areEqual(this.menuUrl, other.menuUrl)) {
                return false;
            }
            if (this.layout != other.layout) {
                return false;
            }
            if (this.categoryId != other.categoryId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (this.isTimescopingEnabled != other.isTimescopingEnabled) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationTimeZone, other.locationTimeZone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.banner, other.banner)) {
                return false;
            }
            return this.isParentCategoryAvailable == other.isParentCategoryAvailable;
        }

        @Override
        public int hashCode() {
            // The category id joins right after the layout, in the same place it holds in the
            // parcel; Long.hashCode folds the high and low 32 bits, so a small id such as 5
            // contributes 5.
            int hash = (Long.hashCode(this.categoryId) + (Integer.hashCode(this.layout) + this.menuUrl.hashCode() * 31) * 31) * 31;
            int titleHash = ((title.hashCode() + hash) * 31 + (isTimescopingEnabled ? 1 : 0)) * 31;
            // After the banner comes one more multiply by 31 plus the parent flag, so two entries
            // that differ only in that flag hash exactly 1 apart.
            int hash2 = ((((titleHash + (locationTimeZone == null ? 0 : locationTimeZone.hashCode())) * 31) + banner.hashCode()) * 31) + (isParentCategoryAvailable ? 1 : 0);
            return hash2;
        }

        @Override
        public MenuScreenBanner getBanner() {
            return this.banner;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public int getLayout() {
            return this.layout;
        }

        @Override
        public String getMenuUrl() {
            return this.menuUrl;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Item(menuUrl=");
            builder.append(menuUrl);
            builder.append(", layout=");
            builder.append(MenuLayout.name(layout));
            builder.append(", categoryId=");
            builder.append(categoryId);
            builder.append(", title=");
            builder.append(title);
            builder.append(", isTimescopingEnabled=");
            builder.append(isTimescopingEnabled);
            builder.append(", locationTimeZone=");
            builder.append(locationTimeZone);
            builder.append(", banner=");
            builder.append(banner);
            builder.append(", isParentCategoryAvailable=");
            return builder.append(isParentCategoryAvailable).append(')').toString();
        }

        /**
         * Wire order is url, layout name, category id, title, timescoping flag, time zone and
         * banner, then the parent flag after the banner.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.menuUrl);
            out.writeString(MenuLayout.name(this.layout));
            out.writeLong(this.categoryId);
            out.writeString(this.title);
            out.writeInt(this.isTimescopingEnabled ? 1 : 0);
            out.writeString(this.locationTimeZone);
            this.banner.writeToParcel(out, flags);
            out.writeInt(this.isParentCategoryAvailable ? 1 : 0);
        }

        public static final class ItemCreator implements Parcelable.Creator<ItemEntry> {
            @Override
            public ItemEntry createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // The final readInt runs only after the banner's creator has read its own fields,
                // so the banner format must stay in step for the parent flag to come out right.
                return new ItemEntry(in.readString(), MenuLayout.valueOf(in.readString()), in.readLong(), in.readString(), in.readInt() != 0, in.readString(), MenuScreenBanner.CREATOR.createFromParcel(in), in.readInt() != 0);
            }

            @Override
            public ItemEntry[] newArray(int size) {
                return new ItemEntry[size];
            }
        }
    }

    /**
     * Variant whose extra field is the groupsFirst flag, making seven fields in all.
     */
    public static final class MixedCategoryAndGroupEntry extends MenuEntry {
        public static final Parcelable.Creator<MixedCategoryAndGroupEntry> CREATOR = new MixedCreator();
        public final MenuScreenBanner banner;
        public final boolean groupsFirst;
        public final boolean isTimescopingEnabled;
        public final int layout;
        public final String locationTimeZone;
        public final String menuUrl;
        public final String title;

        /**
         * groupsFirst sits third, between layout and title, in the constructor, equality, hash and
         * parcel alike.
         */
        public MixedCategoryAndGroupEntry(String menuUrl, int layout, boolean groupsFirst, String title, boolean isTimescopingEnabled, String locationTimeZone, MenuScreenBanner banner) {
            Intrinsics.checkNotNullParameter(menuUrl, "menuUrl");
            MenuLayout.checkNotNullParameter(layout, "layout");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(banner, "banner");
            this.menuUrl = menuUrl;
            this.layout = layout;
            this.groupsFirst = groupsFirst;
            this.title = title;
            this.isTimescopingEnabled = isTimescopingEnabled;
            this.locationTimeZone = locationTimeZone;
            this.banner = banner;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MixedCategoryAndGroupEntry)) {
                return false;
            }
            MixedCategoryAndGroupEntry other = (MixedCategoryAndGroupEntry) obj;
            if (!Intrinsics.areEqual(this.menuUrl, other.menuUrl)) {
                return false;
            }
            if (this.layout != other.layout) {
                return false;
            }
            if (this.groupsFirst != other.groupsFirst) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (this.isTimescopingEnabled != other.isTimescopingEnabled) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationTimeZone, other.locationTimeZone)) {
                return false;
            }
            return Intrinsics.areEqual(this.banner, other.banner);
        }

        @Override
        public int hashCode() {
            int layoutHash = (Integer.hashCode(this.layout) + this.menuUrl.hashCode() * 31) * 31;
            // groupsFirst adds 1 or 0 right after layoutHash, before the multiply by 31 that
            // precedes adding the title.
            int hash = (title.hashCode() + (layoutHash + (groupsFirst ? 1 : 0)) * 31) * 31;
            int titleHash = ((((hash + (isTimescopingEnabled ? 1 : 0)) * 31) + (locationTimeZone != null ? locationTimeZone.hashCode() : 0)) * 31) + banner.hashCode();
            return titleHash;
        }

        @Override
        public MenuScreenBanner getBanner() {
            return this.banner;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public int getLayout() {
            return this.layout;
        }

        @Override
        public String getMenuUrl() {
            return this.menuUrl;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("MixedCategoryAndGroup(menuUrl=");
            builder.append(menuUrl);
            builder.append(", layout=");
            builder.append(MenuLayout.name(layout));
            builder.append(", groupsFirst=");
            builder.append(groupsFirst);
            builder.append(", title=");
            builder.append(title);
            builder.append(", isTimescopingEnabled=");
            builder.append(isTimescopingEnabled);
            builder.append(", locationTimeZone=");
            builder.append(locationTimeZone);
            builder.append(", banner=");
            builder.append(banner);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.menuUrl);
            out.writeString(MenuLayout.name(this.layout));
            // The creator turns any nonzero int back into true.
            out.writeInt(this.groupsFirst ? 1 : 0);
            out.writeString(this.title);
            out.writeInt(this.isTimescopingEnabled ? 1 : 0);
            out.writeString(this.locationTimeZone);
            this.banner.writeToParcel(out, flags);
        }

        public static final class MixedCreator implements Parcelable.Creator<MixedCategoryAndGroupEntry> {
            @Override
            public MixedCategoryAndGroupEntry createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Reads url, layout name, groupsFirst, title, timescoping flag, time zone and
                // banner in the order they were written.
                return new MixedCategoryAndGroupEntry(in.readString(), MenuLayout.valueOf(in.readString()), in.readInt() != 0, in.readString(), in.readInt() != 0, in.readString(), MenuScreenBanner.CREATOR.createFromParcel(in));
            }

            @Override
            public MixedCategoryAndGroupEntry[] newArray(int size) {
                return new MixedCategoryAndGroupEntry[size];
            }
        }
    }

    /**
     * Variant keyed by a location id and without a locationTimeZone field; the location id leads
     * its equality check, hash and parcel.
     */
    public static final class PastOrderEntry extends MenuEntry {
        public static final Parcelable.Creator<PastOrderEntry> CREATOR = new PastOrderCreator();
        public final MenuScreenBanner banner;
        public final boolean isTimescopingEnabled;
        public final int layout;
        public final long locationId;
        public final String menuUrl;
        public final String title;

        /**
         * locationId is the first constructor argument, and the banner comes before the
         * timescoping flag, unlike the other variants; the creator passes its reads in this same
         * order.
         */
        public PastOrderEntry(long locationId, String menuUrl, int layout, String title, MenuScreenBanner banner, boolean isTimescopingEnabled) {
            Intrinsics.checkNotNullParameter(menuUrl, "menuUrl");
            MenuLayout.checkNotNullParameter(layout, "layout");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(banner, "banner");
            this.locationId = locationId;
            this.menuUrl = menuUrl;
            this.layout = layout;
            this.title = title;
            this.banner = banner;
            this.isTimescopingEnabled = isTimescopingEnabled;
        }

        /**
         * Checks the numeric location id first, then url, layout, title, banner and the flag.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PastOrderEntry)) {
                return false;
            }
            PastOrderEntry other = (PastOrderEntry) obj;
            if (this.locationId != other.locationId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.menuUrl, other.menuUrl)) {
                return false;
            }
            if (this.layout != other.layout) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.banner, other.banner)) {
                return false;
            }
            return this.isTimescopingEnabled == other.isTimescopingEnabled;
        }

        @Override
        public int hashCode() {
            // The fold starts from Long.hashCode(locationId). Example: locationId 1 and menuUrl
            // "a" give 97 + 1 * 31 = 128 before the layout step; the banner and the flag close the
            // fold.
            int titleHash = (title.hashCode() + (Integer.hashCode(this.layout) + (menuUrl.hashCode() + Long.hashCode(this.locationId) * 31) * 31) * 31) * 31;
            return (((titleHash + banner.hashCode()) * 31) + (isTimescopingEnabled ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public MenuScreenBanner getBanner() {
            return this.banner;
        }

        @Override
        public int getLayout() {
            return this.layout;
        }

        @Override
        public String getMenuUrl() {
            return this.menuUrl;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("PastOrder(locationId=");
            builder.append(locationId);
            builder.append(", menuUrl=");
            builder.append(menuUrl);
            builder.append(", layout=");
            builder.append(MenuLayout.name(layout));
            builder.append(", title=");
            builder.append(title);
            builder.append(", banner=");
            builder.append(banner);
            builder.append(", isTimescopingEnabled=");
            return builder.append(isTimescopingEnabled).append(')').toString();
        }

        /**
         * Wire order is location id, url, layout name, title, banner, then the timescoping flag.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeLong(this.locationId);
            out.writeString(this.menuUrl);
            out.writeString(MenuLayout.name(this.layout));
            out.writeString(this.title);
            this.banner.writeToParcel(out, flags);
            out.writeInt(this.isTimescopingEnabled ? 1 : 0);
        }

        public static final class PastOrderCreator implements Parcelable.Creator<PastOrderEntry> {
            @Override
            public PastOrderEntry createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // readLong comes first to match the location id written first, and the flag is the
                // last int, read after the banner.
                return new PastOrderEntry(in.readLong(), in.readString(), MenuLayout.valueOf(in.readString()), in.readString(), MenuScreenBanner.CREATOR.createFromParcel(in), in.readInt() != 0);
            }

            @Override
            public PastOrderEntry[] newArray(int size) {
                return new PastOrderEntry[size];
            }
        }
    }
}
