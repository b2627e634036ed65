/*
 * Turns a configuration editor's domain state into its view state by expanding each property group
 * into its items and concatenating them into one flat list. Items keep the order of their groups,
 * and no group boundary survives in the result.
 */
package campaign.feed.items;

import app.configeditor.ConfigurationEditorDomainState;
import app.configeditor.ConfigurationPropertyGroup;

import configuration.editor.ConfigurationEditorViewState;

import app.grouping.GroupItems;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Intrinsics;

public final class VelteToItemMapper implements ViewStateMapper {
    @Override // mapping.ViewStateMapper
    public final Object mapToViewState(Object obj) {
        // Any argument that is not a ConfigurationEditorDomainState fails here with
        // ClassCastException.
        ConfigurationEditorDomainState domainState = (ConfigurationEditorDomainState) obj;
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        Iterable<ConfigurationPropertyGroup> iterable = domainState.propertyGroups;
        ArrayList arrayList = new ArrayList();
        // Groups are expanded in iteration order and their items appended, so group order is
        // preserved. An empty propertyGroups gives a view state with an empty list.
        for (ConfigurationPropertyGroup configurationPropertyGroup : iterable) {
            CollectionsKt.addAll(arrayList, new GroupItems(configurationPropertyGroup).items());
        }
        return new ConfigurationEditorViewState(arrayList);
    }
}
