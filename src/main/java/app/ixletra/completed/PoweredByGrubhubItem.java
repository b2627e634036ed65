/*
 * Carries the data for a help-and-logo row: a help phone number plus two flags that decide whether
 * the logo and the help section are shown. Equality and hashing cover all three fields, and
 * isContentSame relies on that equality. Any change to the number or to either flag therefore
 * makes the row count as changed. Sameness and rendering fall back to the ListItem interface
 * defaults.
 */
package app.ixletra.completed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import ui.feed.ActionListener;
import ui.feed.ListItem;

public final class PoweredByGrubhubItem implements ListItem {

    @NotNull
    public final String phoneNumber;
    public final boolean showGrubhubLogo;
    public final boolean showHelpSection;

    @NotNull
    @Override
    public String toString() {
        String result = "PoweredByGrubhubItem(phoneNumber=" + this.phoneNumber + ", showGrubhubLogo=" + this.showGrubhubLogo + ", showHelpSection=" + this.showHelpSection + ')';
        return result;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with a factor of 31, and a true flag adds 1. For
        // a number hashing to h, with the logo shown and the help section hidden, this gives
        // (h*31+1)*31+0 = 961h+31. The arithmetic wraps on int overflow.
        int result = this.phoneNumber.hashCode() * 31;
        result = (result + (this.showGrubhubLogo ? 1 : 0)) * 31;
        return result + (this.showHelpSection ? 1 : 0);
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PoweredByGrubhubItem)) {
            return false;
        } else {
            PoweredByGrubhubItem that = (PoweredByGrubhubItem) other;
            // Fields are compared in the same order as in hashCode, and the first mismatch returns
            // false, so equal items always have equal hashes.
            if (!Objects.equals(this.phoneNumber, that.phoneNumber)) {
                return false;
            } else if (this.showGrubhubLogo != that.showGrubhubLogo) {
                return false;
            } else if (this.showHelpSection != that.showHelpSection) {
                return false;
            } else {
                return true;
            }
        }
    }

    public PoweredByGrubhubItem(@NotNull final String grubhubHelpPhoneNumber, final boolean showGrubhubLogo, final boolean showHelpSection) {
        super();
        // The help number parameter is stored under the name phoneNumber.
        this.phoneNumber = grubhubHelpPhoneNumber;
        this.showGrubhubLogo = showGrubhubLogo;
        this.showHelpSection = showHelpSection;
    }

    @Override
    public boolean isContentSame(@NotNull final ListItem otherItem) {
        return Objects.equals(this, otherItem);
    }

    @Override
    public boolean isSameItem(@NotNull final ListItem other) {
        return ListItem.DefaultImpls.isSameItem(this, other);
    }

    @Nullable
    @Override
    public Object getSamenessKey() {
        return null;
    }

    @Override
    public void render(@NotNull final ActionListener actionListener, @Nullable final androidx.compose.runtime.Composer composer, final int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }
}
