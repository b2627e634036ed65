/*
 * Mutable holder for one input field: its text, its formatted counter string, a maximum length and
 * a move-to-next flag, with value-based equals, hashCode and toString over all four fields. The
 * composables in this package overwrite value, and on the counter path charCount, during
 * composition, and read maxCharCount to clip input.
 */
package app.inputfield;


import kotlin.jvm.internal.Intrinsics;

public final class InputFieldInfo {
    /**
     * Reassigned by inputFieldWithCharCount on each composition that takes the counter path.
     */
    public String charCount;
    public final int maxCharCount;
    public final boolean moveToNext;
    public String value;

    public InputFieldInfo() {
        // Mask 15 sets all four bits, so the result has charCount "", maxCharCount
        // Integer.MAX_VALUE, moveToNext true and value ""; the 0, false and null arguments are
        // ignored.
        this(0, false, null, 15);
    }

    public InputFieldInfo(int maxCharCount, boolean moveToNext, String value, int defaults) {
        // Each set bit in defaults replaces the matching argument with its default.
        String charCount;
        if ((defaults & 1) != 0) {
            charCount = "";
        } else {
            charCount = null;
        }
        if ((defaults & 2) != 0) {
            // With this default the StringsKt.take clip in inputFieldWithCharCount never shortens
            // input, because no String is longer than Integer.MAX_VALUE chars.
            maxCharCount = Integer.MAX_VALUE;
        }
        if ((defaults & 4) != 0) {
            moveToNext = true;
        }
        if ((defaults & 8) != 0) {
            value = "";
        }
        // Both strings must be non-null here, after the defaults have been applied.
        Intrinsics.checkNotNullParameter(charCount, "charCount");
        Intrinsics.checkNotNullParameter(value, "value");
        this.charCount = charCount;
        this.maxCharCount = maxCharCount;
        this.moveToNext = moveToNext;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputFieldInfo)) {
            return false;
        }
        InputFieldInfo inputFieldInfo = (InputFieldInfo) obj;
        if (!Intrinsics.areEqual(this.charCount, inputFieldInfo.charCount)) {
            return false;
        }
        if (this.maxCharCount != inputFieldInfo.maxCharCount) {
            return false;
        }
        if (this.moveToNext != inputFieldInfo.moveToNext) {
            return false;
        }
        return Intrinsics.areEqual(this.value, inputFieldInfo.value);
    }

    @Override
    public final int hashCode() {
        int hash = this.charCount.hashCode() * 31;
        int combined = (Integer.hashCode(this.maxCharCount) + hash) * 31;
        int flag = this.moveToNext ? 1 : 0;
        int withFlag = (combined + (flag != 0 ? 1 : flag)) * 31;
        return this.value.hashCode() + withFlag;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InputFieldInfo(charCount=");
        builder.append(this.charCount);
        builder.append(", maxCharCount=");
        builder.append(this.maxCharCount);
        builder.append(", moveToNext=");
        builder.append(this.moveToNext);
        builder.append(", value=");
        return builder.append(this.value).append(')').toString();
    }
}
