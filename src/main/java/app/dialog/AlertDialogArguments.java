/*
 * Carries an alert dialog's texts and optional per-button arguments through an Android Parcel, so
 * the values can go into a fragment's argument bundle and come back intact. writeToParcel and the
 * nested creator must agree on one fixed field order: header, body, then each button's text
 * followed by its argument, then the cancel argument, then the cancelable flag as an int. The five
 * text fields must be non-null, while the four DialogArgument fields may be null. equals and
 * hashCode cover all ten fields, so two instances built from the same values compare equal.
 */
package app.dialog;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogArguments extends BaseDialogArguments {
    /**
     * Android finds the unparcelling creator through this static field, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<AlertDialogArguments> CREATOR = new AlertDialogArgumentsCreator();
    public final String bodyText;
    public final boolean isCancelable;
    public final String constructiveText;
    public final DialogArgument constructiveArgument;
    public final String destructiveText;
    public final DialogArgument destructiveArgument;
    public final String neutralText;
    public final DialogArgument neutralTextArgument;
    /**
     * The masked constructor always passes null here, so only the full constructor can set a
     * cancel argument.
     */
    public final DialogArgument cancelArgument;
    public final String headerText;

    public static final class AlertDialogArgumentsCreator implements Creator<AlertDialogArguments> {
        @Override
        public AlertDialogArguments createFromParcel(Parcel parcel) {
            Parcel parcel2 = parcel;
            Intrinsics.checkNotNullParameter(parcel2, "parcel");
            // Java evaluates arguments left to right, so the reads happen in constructor parameter
            // order, which is also writeToParcel's write order. readParcelable uses this class's
            // loader to resolve the concrete DialogArgument type. If a text comes back null, the
            // constructor's null check throws.
            return new AlertDialogArguments(parcel.readString(), parcel.readString(), parcel.readString(), (DialogArgument) parcel2.readParcelable(AlertDialogArguments.class.getClassLoader()), parcel.readString(), (DialogArgument) parcel2.readParcelable(AlertDialogArguments.class.getClassLoader()), parcel.readString(), (DialogArgument) parcel2.readParcelable(AlertDialogArguments.class.getClassLoader()), (DialogArgument) parcel2.readParcelable(AlertDialogArguments.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override
        public AlertDialogArguments[] newArray(int i) {
            return new AlertDialogArguments[i];
        }
    }

    /**
     * Text parameters are rejected when null because hashCode dereferences them directly;
     * DialogArgument parameters may be null.
     */
    public AlertDialogArguments(String str, String str2, String str3, DialogArgument dialogArgument, String str4, DialogArgument dialogArgument2, String str5, DialogArgument dialogArgument3, DialogArgument dialogArgument4, boolean z) {
        Intrinsics.checkNotNullParameter(str, "headerText");
        Intrinsics.checkNotNullParameter(str2, "bodyText");
        Intrinsics.checkNotNullParameter(str3, "constructiveText");
        Intrinsics.checkNotNullParameter(str4, "destructiveText");
        Intrinsics.checkNotNullParameter(str5, "neutralText");
        this.headerText = str;
        this.bodyText = str2;
        this.constructiveText = str3;
        this.constructiveArgument = dialogArgument;
        this.destructiveText = str4;
        this.destructiveArgument = dialogArgument2;
        this.neutralText = str5;
        this.neutralTextArgument = dialogArgument3;
        this.cancelArgument = dialogArgument4;
        this.isCancelable = z;
    }

    public AlertDialogArguments() {
        // Mask 1023 sets every bit from 1 to 512, so every text becomes "", every argument becomes
        // null and isCancelable becomes false. The nulls and the false passed here are never used.
        this(null, null, null, null, null, null, null, null, false, 1023);
    }

    /**
     * 0 tells Android that writeToParcel writes no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so button arguments that are missing on both
     * sides match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertDialogArguments)) {
            return false;
        }
        AlertDialogArguments alertDialogArguments = (AlertDialogArguments) obj;
        if (!Intrinsics.areEqual(this.headerText, alertDialogArguments.headerText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyText, alertDialogArguments.bodyText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.constructiveText, alertDialogArguments.constructiveText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.constructiveArgument, alertDialogArguments.constructiveArgument)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destructiveText, alertDialogArguments.destructiveText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destructiveArgument, alertDialogArguments.destructiveArgument)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neutralText, alertDialogArguments.neutralText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neutralTextArgument, alertDialogArguments.neutralTextArgument)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelArgument, alertDialogArguments.cancelArgument)) {
            return false;
        }
        if (this.isCancelable != alertDialogArguments.isCancelable) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in parcel order with multiplier 31; a null argument adds 0 and the flag
     * adds 1 or 0. Example: the no-arg instance has only empty strings (hash 0) and nulls, so
     * every step stays 0 and the result is 0. The same values with isCancelable true give 1.
     */
    public int hashCode() {
        int headerHash = this.headerText.hashCode() * 31;
        int bodyHash = (this.bodyText.hashCode() + headerHash) * 31;
        int constructiveHash = (this.constructiveText.hashCode() + bodyHash) * 31;
        DialogArgument dialogArgument = this.constructiveArgument;
        int i = 0;
        int hashCode = (constructiveHash + (dialogArgument == null ? 0 : dialogArgument.hashCode())) * 31;
        String str = this.destructiveText;
        int h2 = (str.hashCode() + hashCode) * 31;
        DialogArgument dialogArgument2 = this.destructiveArgument;
        int hashCode2 = (h2 + (dialogArgument2 == null ? 0 : dialogArgument2.hashCode())) * 31;
        String str2 = this.neutralText;
        int h3 = (str2.hashCode() + hashCode2) * 31;
        DialogArgument dialogArgument3 = this.neutralTextArgument;
        int hashCode3 = (h3 + (dialogArgument3 == null ? 0 : dialogArgument3.hashCode())) * 31;
        DialogArgument dialogArgument4 = this.cancelArgument;
        if (dialogArgument4 != null) {
            i = dialogArgument4.hashCode();
        }
        int i2 = (hashCode3 + i) * 31;
        boolean z = this.isCancelable;
        return i2 + (z ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AlertDialog1(headerText=");
        sb.append(this.headerText);
        sb.append(", bodyText=");
        sb.append(this.bodyText);
        sb.append(", constructiveText=");
        sb.append(this.constructiveText);
        sb.append(", constructiveArgument=");
        sb.append(this.constructiveArgument);
        sb.append(", destructiveText=");
        sb.append(this.destructiveText);
        sb.append(", destructiveArgument=");
        sb.append(this.destructiveArgument);
        sb.append(", neutralText=");
        sb.append(this.neutralText);
        sb.append(", neutralTextArgument=");
        sb.append(this.neutralTextArgument);
        sb.append(", cancelArgument=");
        sb.append(this.cancelArgument);
        sb.append(", isCancelable=");
        return sb.append(this.isCancelable).append(')').toString();
    }

    /**
     * The write order here is the contract createFromParcel reads back, so adding, removing or
     * reordering a field needs the same change there. The flags value i is passed on to each
     * nested parcelable.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.headerText);
        parcel.writeString(this.bodyText);
        parcel.writeString(this.constructiveText);
        parcel.writeParcelable(this.constructiveArgument, i);
        parcel.writeString(this.destructiveText);
        parcel.writeParcelable(this.destructiveArgument, i);
        parcel.writeString(this.neutralText);
        parcel.writeParcelable(this.neutralTextArgument, i);
        parcel.writeParcelable(this.cancelArgument, i);
        // The flag travels as int 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(this.isCancelable ? 1 : 0);
    }

    // Default-argument constructor: each set bit of the mask replaces the matching argument with its default.
    public AlertDialogArguments(String str, String str2, String str3, DialogArgument dialogArgument, String str4, DialogArgument dialogArgument2, String str5, DialogArgument dialogArgument3, boolean z, int i) {
        // Bits map to positions: 1 header, 2 body, 4 constructive text, 8 its argument, 16
        // destructive text, 32 its argument, 64 neutral text, 128 its argument, 512 the flag.
        // cancelArgument is passed as null whatever the mask, so bit 256 changes nothing.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? null : dialogArgument, (i & 16) != 0 ? "" : str4, (i & 32) != 0 ? null : dialogArgument2, (i & 64) != 0 ? "" : str5, (i & 128) != 0 ? null : dialogArgument3, null, (i & 512) != 0 ? false : z);
    }
}
