/*
 * Holds the list items for the design showcase view; equality, hashing and toString all go through
 * that one list.
 */
package com.meldelia.levelup.design.showcase.viewmodel;

import kotlin.collections.EmptyList;

import ui.feed.ListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DesignShowcaseViewState {
    /**
     * Never null through the no-argument constructor; the one-argument constructor stores whatever
     * list it is given.
     */
    public final List<ListItem> items;

    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("DesignShowcaseViewState(items=");
        List itemList = this.items;
        StringBuilder result = builder;
        builder.append(itemList);
        result.append(")");
        return result.toString();
    }

    /**
     * Two states are equal when their item lists are equal under List.equals, so both order and
     * elements count.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DesignShowcaseViewState) {
                DesignShowcaseViewState state = (DesignShowcaseViewState)other;
                if (Intrinsics.areEqual(this.items, state.items) ) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public DesignShowcaseViewState(List<? extends ListItem> items) {
        // The reference is kept as passed, with no copy, so later changes to the caller's list
        // show through here.
        this.items = (List<ListItem>) items;
    }

    public DesignShowcaseViewState() {
        // Kotlin's shared EmptyList singleton gives an empty, non-null list without allocating a
        // new one.
        List emptyItems = EmptyList.INSTANCE;
        this.items = emptyItems;
    }
}
