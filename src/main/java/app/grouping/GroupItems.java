/*
 * Builds the list rows for one configuration property group: a header with the group title, then
 * one editor row per property, chosen by the property's concrete type. Each row's title comes from
 * the property key, with underscores turned into spaces and the first letter capitalized. Each row
 * also gets a flag marking the group's last property. The result is the header followed by the
 * rows, in property order.
 */
package app.grouping;

import app.configeditor.ConfigurationPropertyGroup;
import app.configeditor2.BooleanConfigItem;
import app.configeditor2.FloatConfigItem;
import app.configeditor2.LongConfigItem;
import app.configeditor2.SpinnerConfigItem;
import app.configeditor2.StringConfigItem;
import app.configuration.array.ArrayConfigItem;
import config.ArrayProperty;
import config.BooleanProperty;
import config.ConfigurationProperty;
import config.ConfigurationStringProperty;
import config.FloatProperty;
import config.LongProperty;
import developer.menu.GarneMexHeaderItem;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import listing.ItemsProvider;
import ui.feed.ListItem;
import text.TextBinder;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class GroupItems implements ItemsProvider {
    /**
     * items() reads this group's title and properties list each time it is called.
     */
    public final ConfigurationPropertyGroup group;

    @Override
    public final List<ListItem> items() {
        List header = kotlin.collections.CollectionsKt.listOf(new GarneMexHeaderItem(this.group.title));
        List list = this.group.properties;

        ArrayList arr = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // The index is kept by hand. i holds the next value, and index only advances after the
        // current row has been added.
        int index = 0;

        for (Object item : list) {
            int i = index + 1;

            // index can only go negative through int overflow past Integer.MAX_VALUE elements.
            // throwIndexOverflow throws in that case; the following throw null only satisfies the
            // compiler's flow analysis.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ConfigurationProperty prop = (ConfigurationProperty) item;
            // This is true only for the final property: with 3 properties, index 2 equals
            // getLastIndex 2. An empty group builds no rows, so the result is the header alone.
            boolean isLast = index == kotlin.collections.CollectionsKt.getLastIndex(this.group.properties);

            Object listItem;
            if (prop instanceof ArrayProperty) {
                ArrayProperty arrayProp = (ArrayProperty) prop;
                // For example, a key of "max_retry_count" becomes the title "Max retry count".
                TextResource title = TextBinder.fromText(capitalize(StringsKt.replace(arrayProp.key.key, "_", " ", false)));

                listItem = new ArrayConfigItem(arrayProp
                        , isLast, title);
            }
            else if (prop instanceof BooleanProperty) {
                BooleanProperty boolProp = (BooleanProperty) prop;

                // Boolean rows also take the key's restart-required flag.
                listItem = new BooleanConfigItem(TextBinder.fromText(capitalize(StringsKt.replace(boolProp.key.key, "_", " ", false)))
                        , boolProp.value, boolProp, isLast, boolProp.key.restartRequired);
            }
            else {
                if (prop instanceof FloatProperty) {
                    FloatProperty floatProp = (FloatProperty) prop;
                    String key1 = capitalize(StringsKt.replace(floatProp.key.key, "_", " ", false));

                    // Float and long values are passed as decimal strings; for example, 1.5f
                    // becomes "1.5".
                    listItem = new FloatConfigItem(key1, String.valueOf(floatProp.value), floatProp, isLast);
                }
                else {
                    if (prop instanceof LongProperty) {
                        LongProperty longProp = (LongProperty) prop;
                        String key1 = capitalize(StringsKt.replace(longProp.key.key, "_", " ", false));

                        listItem = new LongConfigItem(key1, String.valueOf(longProp.value), longProp, isLast);
                    }
                    else if (!(prop instanceof ConfigurationStringProperty)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    else {
                        ConfigurationStringProperty stringProp = (ConfigurationStringProperty) prop;

                        // A key with valid values gets a spinner. The options are copied in the
                        // set's iteration order, and the selected position is the current value's
                        // index among them, which is -1 if the value is not listed. A key with no
                        // valid values gets a free-text row.
                        if (!(stringProp.key.validValues.isEmpty()) ) {
                            List options = CollectionsKt.toList(stringProp.key.validValues);
                            listItem = new SpinnerConfigItem(TextBinder.fromText(capitalize(StringsKt.replace(stringProp.key.key, "_", " ", false)))
                                    , options, options.indexOf(stringProp.value), stringProp, isLast);
                        }
                        else {
                            String key2 = capitalize(StringsKt.replace(stringProp.key.key, "_", " ", false));

                            listItem = new StringConfigItem(key2
                                    , stringProp.value, stringProp, isLast);
                        }
                    }
                }
            }
            arr.add(listItem);
            index = i;
        }
        // plus builds a new list with the single header first, then the property rows.
        return CollectionsKt.plus(header, arr);
    }

    public GroupItems(ConfigurationPropertyGroup propertyGroups) {
        super();
        Intrinsics.checkNotNullParameter(propertyGroups, "group");
        this.group = propertyGroups;
    }

    // Upper-cases the first character using the root locale.
    public final String capitalize(String s) {
        // An empty string is returned unchanged; charAt(0) would throw on it.
        if (s.length() > 0) {
            char first = s.charAt(0);
            Locale locale = Locale.ROOT;
            // titlecase returns a String because some letters title-case to more than one
            // character.
            String head = String.valueOf(kotlin.text.CharsKt.titlecase(first, locale));
            String rest = s.substring(1);
            s = head + rest;
        }
        return s;
    }
}
