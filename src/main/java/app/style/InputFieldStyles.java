/*
 * Wraps one InputFieldStyle so it fills a single slot in Styles; equality and hashing defer wholly
 * to the wrapped style.
 */
package app.style;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class InputFieldStyles {

    @NotNull
    public final InputFieldStyle inputField;

    public String toString() {
        return new StringBuilder("InputFieldStyles(inputField2=").append(this.inputField).append(')').toString();
    }

    /**
     * Returns the wrapped style's hash unchanged, so equal wrappers hash alike because equals
     * compares that same style.
     */
    public int hashCode() {
        
        
        return this.inputField.hashCode();
    }

    public InputFieldStyles(@NotNull InputFieldStyle inputField) {
        
        
        this.inputField = inputField;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof InputFieldStyles) {
                InputFieldStyles inputFieldStyles = (InputFieldStyles) obj;
                if (Intrinsics.areEqual(this.inputField, inputFieldStyles.inputField)) {
                    return true;
                }
            }
            return false;
        }
    }
}
