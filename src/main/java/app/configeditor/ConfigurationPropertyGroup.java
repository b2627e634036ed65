/*
 * Pairs a display title with the properties shown under it. ConfigurationSearcher builds one of
 * these per settings area, and ConfigurationEditorDomainState carries a list of them. Equality
 * compares both the title and the property list.
 */
package app.configeditor;

import java.util.List;

import config.ConfigurationProperty;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * A titled group of [ConfigurationProperty]s.
 *
 * @property title [TextResource] of this group
 * @property properties the list of [ConfigurationProperty]s
 */
public final class ConfigurationPropertyGroup {
    public final TextResource title;
    public final List<ConfigurationProperty> properties;

    public ConfigurationPropertyGroup(final TextResource title, final List<? extends ConfigurationProperty> properties) {
        this.title = title;
        // The unchecked cast only changes the static type from the wildcard list; the same list
        // object is stored.
        this.properties = (List<ConfigurationProperty>) properties;
    }

    @Override
    public final String toString() {
        return "ConfigurationPropertyGroup(title=" + title + ", properties=" + properties + ')';
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigurationPropertyGroup)) return false;
        final ConfigurationPropertyGroup group = (ConfigurationPropertyGroup) o;
        if (!Intrinsics.areEqual(title, group.title)) return false;
        return Intrinsics.areEqual(properties, group.properties);
    }

    @Override
    public final int hashCode() {
        // The title hash times 31, plus the list hash. For example, a title hash of 2 and a list
        // hash of 5 give 2 * 31 + 5 = 67.
        final int result = title.hashCode() * 31;
        return properties.hashCode() + result;
    }
}
