/*
 * Single-field wrapper that gives Styles one slot for table rows, with equality and hashing
 * delegated to the detailed style.
 */
package app.style;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TableRowStyles {

    @NotNull
    public final TableRowDetailedStyle tableRowDetailed;

    public String toString() {
        return new StringBuilder("TableRowStyles(tableRowDetailed=").append(this.tableRowDetailed).append(')').toString();
    }

    /**
     * Delegates directly, so the wrapper hashes the same as its TableRowDetailedStyle.
     */
    public int hashCode() {
        return this.tableRowDetailed.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof TableRowStyles) {
                TableRowStyles tableRowStyles = (TableRowStyles) obj;
                if (Intrinsics.areEqual(this.tableRowDetailed, tableRowStyles.tableRowDetailed)) {
                    return true;
                }
            }
            return false;
        }
    }

    public TableRowStyles(@NotNull TableRowDetailedStyle tableRowDetailed) {
        this.tableRowDetailed = tableRowDetailed;
    }
}
