/*
 * Holds one immutable snapshot of the menu item form: its list rows, an optional nested-option
 * selection, the item name, a running total and the current DisplayState. Changes produce a new
 * instance through copy or copyWithDefaults, and both run the same non-null checks as the main
 * constructor. The mask constructors fill in defaults for set bits. FormState() passes mask 31,
 * which yields an empty ArrayList, no nested selection, an empty name, new Amount(0, "") and
 * DisplayState.Initial.
 */
package app.menu.item;

import app.order.Amount;
import app.evdafen.IxleTraSelection;

import java.util.ArrayList;
import java.util.List;

public final class FormState {
    /**
     * The incoming list is cast and stored by reference, not copied. Later changes to the caller's
     * list therefore show up here and alter equals and hashCode.
     */
    public final List<MenuListItem> fields;

    /**
     * This is the only reference field that may be null. Neither the constructor nor copy checks
     * it.
     */
    public final IxleTraSelection nestedOptionHelper;

    public final String name;

    public final Amount total;

    public final DisplayState status;

    public FormState(List<? extends MenuListItem> fields, IxleTraSelection ixleTraSelection, String name, Amount total, DisplayState status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fields, "fields");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(total, "total");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        this.fields = (List<MenuListItem>) fields;
        this.nestedOptionHelper = ixleTraSelection;
        this.name = name;
        this.total = total;
        this.status = status;
    }

    public final int hashCode() {
        // A null nestedOptionHelper contributes 0. The other fields are folded in declaration
        // order with multiplier 31.
        int hashCode = this.fields.hashCode() * 31;
        IxleTraSelection ixleTraSelection = this.nestedOptionHelper;
        return this.status.hashCode() + ((this.total.hashCode() + (this.name.hashCode() + (hashCode + (ixleTraSelection == null ? 0 : ixleTraSelection.hashCode())) * 31) * 31) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FormState(fields=");
        builder.append(this.fields);
        builder.append(", nestedOptionHelper=");
        builder.append(this.nestedOptionHelper);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(')');
        return builder.toString();
    }

    public FormState() {
        this(null, 31);
    }

    /**
     * Bit 1 defaults fields, bit 4 defaults name, bit 8 defaults total and bit 16 defaults status;
     * bit 2 is never read, and nestedOptionHelper is always null. For a clear bit the value passed
     * on is null, except for status, which takes displayState. The main constructor therefore
     * throws unless bits 1, 4 and 8 are set. For example, mask 15 keeps the given displayState and
     * defaults everything else.
     */
    public FormState(DisplayState displayState, int mask) {
        this((mask & 1) != 0 ? new ArrayList() : null, null, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? new Amount(0, "") : null, (mask & 16) != 0 ? DisplayState.Initial.instance : displayState);
    }

    /**
     * A set bit keeps the current value and a clear bit takes the argument. For example, mask 15
     * keeps fields, nestedOptionHelper, name and total, and replaces only status.
     * nestedOptionHelper and name have no argument here, so a clear bit 2 sets the selection to
     * null, and a clear bit 4 passes a null name that copy throws on.
     */
    public static FormState copyWithDefaults(FormState formState, List fields, Amount total, DisplayState status, int mask) {
        return formState.copy((mask & 1) != 0 ? formState.fields : fields, (mask & 2) != 0 ? formState.nestedOptionHelper : null, (mask & 4) != 0 ? formState.name : null, (mask & 8) != 0 ? formState.total : total, (mask & 16) != 0 ? formState.status : status);
    }

    public final FormState copy(List<? extends MenuListItem> fields, IxleTraSelection ixleTraSelection, String name, Amount total, DisplayState status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fields, "fields");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(total, "total");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        return new FormState(fields, ixleTraSelection, name, total, status);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FormState)) {
                return false;
            }
            FormState formState = (FormState) obj;
            // All five fields are compared with Intrinsics.areEqual, which also covers the
            // nullable nestedOptionHelper.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fields, formState.fields) || !kotlin.jvm.internal.Intrinsics.areEqual(this.nestedOptionHelper, formState.nestedOptionHelper) || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, formState.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.total, formState.total) || !kotlin.jvm.internal.Intrinsics.areEqual(this.status, formState.status)) {
                return false;
            }
        }
        return true;
    }
}
