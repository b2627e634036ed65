/*
 * Holds one scan as an id and a string value, with equality, hashing and a printable form over
 * both fields.
 */
package app.campaign;

import kotlin.jvm.internal.Intrinsics;

public final class ScanEntity {

    public final long scanId;

    public final String value;

    /**
     * No null check, so value may be null.
     */
    public ScanEntity(long scanId, String value) {
        this.scanId = scanId;
        this.value = value;
    }

    @Override
    public String toString() {
        // trimMargin("|") strips the margins and blank edge lines; value prints under the label
        // "value_".
        return kotlin.text.StringsKt.trimMargin(new StringBuilder("\n  |ScanEntity [\n  |  id: ").append(scanId)
                .append("\n  |  value_: ").append(value).append("\n  |]\n  ").toString(), "|");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScanEntity)) {
            return false;
        } else {
            ScanEntity var2 = (ScanEntity)other;
            if (this.scanId != var2.scanId) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, var2.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: scanId 3 gives 3 * 31 = 93, and a null value adds 0, so the hash is 93.
        int var3 = Long.hashCode(this.scanId);
        int var2 = var3 * 31;
        String var4 = this.value;
        int var5 = 0;
        if (var4 != null) {
            var5 = var4.hashCode();
        }

        return var2 + var5;
    }
}
