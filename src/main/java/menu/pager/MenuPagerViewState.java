/*
 * Immutable view state for the menu pager, holding a loading flag, an embedded message state and
 * the list of menu entries, with value equality over all three fields.
 */
package menu.pager;



import app.message.EmbeddedMessageViewState;
import app.menu5.MenuEntry;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MenuPagerViewState {
    public final boolean loading;
    public final EmbeddedMessageViewState messageViewState;
    public final List<MenuEntry> screenList;

    public MenuPagerViewState() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults and the nulls
        // passed here never reach the checks.
        this(false, null, null, 7);
    }

    // Bits of the mask select the default for the matching argument
    public MenuPagerViewState(boolean z, EmbeddedMessageViewState embeddedMessageViewState, List list, int i) {
        // For example, mask 5 (bits 1 and 4) defaults loading and the list but keeps the given
        // message state.
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            embeddedMessageViewState = new EmbeddedMessageViewState(null, null, null, false, false, 63);
        }
        if ((i & 4) != 0) {
            list = EmptyList.INSTANCE;
        }
        // The checks run after defaulting, so passing null with the matching bit clear throws.
        Intrinsics.checkNotNullParameter(embeddedMessageViewState, "messageViewState");
        Intrinsics.checkNotNullParameter(list, "screenList");
        this.loading = z;
        this.messageViewState = embeddedMessageViewState;
        this.screenList = list;
    }

    @Override
    public String toString() {
        return new StringBuilder("MenuPagerViewState(loading=").append(this.loading)
                .append(", messageViewState=").append(this.messageViewState).append(", screenList=").append(this.screenList).append(')').toString();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuPagerViewState)) {
            return false;
        }
        MenuPagerViewState menuPagerViewState = (MenuPagerViewState) obj;
        if (this.loading != menuPagerViewState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageViewState, menuPagerViewState.messageViewState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenList, menuPagerViewState.screenList)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        boolean z = this.loading;
        int i = 1;
        // Leaves i at 1 for true and sets it to 0 for false.
        if (!z) {
            i = z ? 1 : 0;
        }
        // Computed as (i*31 + messageHash)*31 + listHash. For example, loading true, message hash
        // 2 and list hash 3 give (31+2)*31+3 = 1026.
        return this.screenList.hashCode() + ((this.messageViewState.hashCode() + (i * 31)) * 31);
    }
}
