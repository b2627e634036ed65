/*
 * Top-level immutable bundle of the button, toolbar, input-field and table-row style groups, with
 * equals, hashCode and toString based on their values.
 */
package app.style;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class Styles {

    @NotNull
    public final ButtonStyles button;

    @NotNull
    public final TableRowStyles tableRow;

    @NotNull
    public final ToolbarStyles toolbar;

    @NotNull
    public final InputFieldStyles inputField;

    /**
     * Parameters come in the order button, toolbar, inputField, tableRow, which differs from the
     * field declaration order; callers must follow the constructor's order.
     */
    public Styles(@NotNull ButtonStyles button, @NotNull ToolbarStyles toolbar, 
        @NotNull InputFieldStyles inputField, @NotNull TableRowStyles tableRow) {
        this.button = button;
        this.toolbar = toolbar;
        this.inputField = inputField;
        this.tableRow = tableRow;
    }

    public String toString() {
        return new StringBuilder("Styles(button=").append(this.button)
                .append(", toolbar=")
                .append(this.toolbar)
                .append(", inputField=")
                .append(this.inputField)
                .append(", tableRow=")
                .append(this.tableRow)
                .append(')').toString();
    }

    /**
     * Folds ((button*31 + toolbar)*31 + inputField)*31 + tableRow, matching the order used by the
     * constructor and toString, with int overflow wrapping.
     */
    public int hashCode() {
        int fieldHash = this.button.hashCode();
        int hash = (fieldHash * 31
         + this.toolbar.hashCode()) * 31;
        fieldHash = this.inputField.hashCode();
        return (fieldHash + hash) * 31 
        + this.tableRow.hashCode();
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof Styles) {
                Styles styles = (Styles) obj;
                if (Intrinsics.areEqual(this.button, styles.button)
                 && Intrinsics.areEqual(this.toolbar, styles.toolbar) 
                 && Intrinsics.areEqual(this.inputField, styles.inputField)
                  && Intrinsics.areEqual(this.tableRow, styles.tableRow)) {
                    return true;
                }
            }
            return false;
        }
    }
}
