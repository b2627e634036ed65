/*
 * Holds the groups of editable properties that are to be rendered. Equality and hashing are
 * delegated to the group list, so two states built from equal groups compare equal.
 */
package app.configeditor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * This data class represents the data model to be rendered.
 *
 * @property propertyGroups the list of [ConfigurationPropertyGroup]s that can be modified
 */
public final class ConfigurationEditorDomainState {
    public final List<ConfigurationPropertyGroup> propertyGroups;

    @Override
    public final String toString() {
        return "ConfigurationEditorDomainState(propertyGroups=" + propertyGroups + ')';
    }

    public ConfigurationEditorDomainState(final List<ConfigurationPropertyGroup> propertyGroups) {
        Intrinsics.checkNotNullParameter(propertyGroups, "propertyGroups");
        // The caller's list is stored as passed and not copied, so later changes the caller makes
        // to that list show up in this state.
        this.propertyGroups = propertyGroups;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigurationEditorDomainState)) return false;
        final ConfigurationEditorDomainState state = (ConfigurationEditorDomainState) o;
        return Intrinsics.areEqual(propertyGroups, state.propertyGroups);
    }

    @Override
    public final int hashCode() {
        return propertyGroups.hashCode();
    }
}
