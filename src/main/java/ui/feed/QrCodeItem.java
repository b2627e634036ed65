/*
 * Holds the data for a QR code, made of a color int, an optional tip and a required token string,
 * with equality, hashing and text output over all three fields.
 */
package ui.feed;

import com.meldelia.levelup.core.model.tip.Tip;

public final class QrCodeItem {
    public final int color;
    public final Tip<?> tip;
    /**
     * Required by the constructor's null check, while tip may be null.
     */
    public final String tokenData;

    public QrCodeItem(int i11, Tip<?> tip, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "tokenData");
        this.color = i11;
        this.tip = tip;
        this.tokenData = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrCodeItem)) {
            return false;
        }
        QrCodeItem qrCodeItem = (QrCodeItem) obj;
        return this.color == qrCodeItem.color && kotlin.jvm.internal.Intrinsics.areEqual(this.tip, qrCodeItem.tip) && kotlin.jvm.internal.Intrinsics.areEqual(this.tokenData, qrCodeItem.tokenData);
    }

    @Override
    public final int hashCode() {
        // Computes ((hash(color) * 31 + hash(tip) or 0) * 31) + hash(tokenData), matching the
        // three fields compared in equals.
        return this.tokenData.hashCode() + (((this.tip == null ? 0 : this.tip.hashCode()) + (Integer.hashCode(this.color) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder h11 = new StringBuilder("QRCodeItem(color=");
        h11.append(this.color);
        h11.append(", tip=");
        h11.append(this.tip);
        h11.append(", tokenData=");
        return h11.append(this.tokenData).append(')').toString();
    }
}
