/*
 * Holds everything the QR code screen renders as one immutable value. That covers banner text, two
 * integer type codes, empty-state content, flags for loading, error and two-touch mode, the QR
 * payload, the selected tip and a previous pager position. A constructor with a bit mask
 * substitutes defaults for chosen arguments, and the no-argument form uses it to default all ten
 * fields. Equality and hashing both cover all ten fields.
 */
package app.qrcode2;


import app.labels.EnumLabels;

import kotlin.jvm.internal.Intrinsics;

import java.lang.Integer;

import com.meldelia.levelup.core.model.tip.Tip;

import levelup.ui.EmptyStateMessageViewState;

import text.TextResource;

public final class QrCodeViewState {
    public final TextResource bannerMessage;
    public final int codeDisplayType;
    public final EmptyStateMessageViewState emptyState;
    public final boolean forceTwoTouchInStore;
    public final boolean loading;
    public final Integer previousPosition;
    public final String qrCodeData;
    public final boolean showError;
    public final Tip<?> tip;
    public final int tippingType;

    public QrCodeViewState() {
        // 1023 sets every bit from 1 through 512, so each field takes its default. That means
        // nulls, zeros, false, qrCodeData set to an empty string, and a freshly built
        // EmptyStateMessageViewState.
        this((TextResource) null, 0, (EmptyStateMessageViewState) null, false, false, (Integer) null, (String) null, false, (Tip) null, 0, 1023);
    }

    // Each bit of defaultsMask selects the default value for the matching argument.
    public QrCodeViewState(TextResource bannerMessage, int codeDisplayType, EmptyStateMessageViewState emptyState, boolean forceTwoTouchInStore, boolean loading, Integer previousPosition, String qrCodeData, boolean showError, Tip tip, int tippingType, int defaultsMask) {
        EmptyStateMessageViewState emptyStateValue;
        // Bits by argument: 1 bannerMessage, 2 codeDisplayType, 4 emptyState, 8
        // forceTwoTouchInStore, 16 loading, 32 previousPosition, 64 qrCodeData, 128 showError, 256
        // tip, 512 tippingType. Example: mask 68 (4 + 64) keeps every passed value except
        // emptyState and qrCodeData.
        if ((defaultsMask & 4) != 0) {
            emptyStateValue = new EmptyStateMessageViewState(null, null, null, null, null, null, false, 1023);
        } else {
            emptyStateValue = emptyState;
        }
        String qrCodeDataValue;
        if ((defaultsMask & 64) != 0) {
            qrCodeDataValue = "";
        } else {
            qrCodeDataValue = qrCodeData;
        }
        // These checks run after defaults are applied, so a null emptyState or qrCodeData is
        // accepted only when its bit is set.
        Intrinsics.checkNotNullParameter(emptyStateValue, "emptyState");
        Intrinsics.checkNotNullParameter(qrCodeDataValue, "qrCodeData");
        this.bannerMessage = (defaultsMask & 1) != 0 ? null : bannerMessage;
        this.codeDisplayType = (defaultsMask & 2) != 0 ? 0 : codeDisplayType;
        this.emptyState = emptyStateValue;
        this.forceTwoTouchInStore = (defaultsMask & 8) != 0 ? false : forceTwoTouchInStore;
        this.loading = (defaultsMask & 16) != 0 ? false : loading;
        this.previousPosition = (defaultsMask & 32) != 0 ? null : previousPosition;
        this.qrCodeData = qrCodeDataValue;
        this.showError = (defaultsMask & 128) != 0 ? false : showError;
        // These two tests are written the other way round but mean the same thing: a set bit
        // yields null or 0.
        this.tip = (defaultsMask & 256) == 0 ? tip : null;
        this.tippingType = (defaultsMask & 512) == 0 ? tippingType : 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all ten fields in declaration order and stops at the first difference. The same
        // instance skips the checks.
        if (this != obj) {
            if (!(obj instanceof QrCodeViewState)) {
                return false;
            }
            QrCodeViewState qrCodeViewState = (QrCodeViewState) obj;
            if (!Intrinsics.areEqual(this.bannerMessage, qrCodeViewState.bannerMessage)) {
                return false;
            }
            if (this.codeDisplayType != qrCodeViewState.codeDisplayType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.emptyState, qrCodeViewState.emptyState)) {
                return false;
            }
            if (this.forceTwoTouchInStore != qrCodeViewState.forceTwoTouchInStore) {
                return false;
            }
            if (this.loading != qrCodeViewState.loading) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousPosition, qrCodeViewState.previousPosition)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.qrCodeData, qrCodeViewState.qrCodeData)) {
                return false;
            }
            if (this.showError != qrCodeViewState.showError) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tip, qrCodeViewState.tip)) {
                return false;
            }
            if (this.tippingType != qrCodeViewState.tippingType) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        TextResource textResource = this.bannerMessage;
        // Folds the fields in declaration order with multiplier 31. A null object adds 0, and a
        // zero code adds 0, just as Integer.hashCode(0) would.
        int hashCode = (textResource == null ? 0 : textResource.hashCode()) * 31;
        int displayType = this.codeDisplayType;
        int hashCode2 = (hashCode + (displayType == 0 ? 0 : Integer.hashCode(displayType))) * 31;
        int hashCode3 = (this.emptyState.hashCode() + hashCode2) * 31;
        int hashCode4 = (hashCode3 + (this.forceTwoTouchInStore ? 1 : 0)) * 31;
        int hashCode5 = (hashCode4 + (this.loading ? 1 : 0)) * 31;
        Integer num = this.previousPosition;
        int hashCode6 = (hashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        int hashString = (this.qrCodeData.hashCode() + hashCode6) * 31;
        int hashCode7 = (hashString + (this.showError ? 1 : 0)) * 31;
        Tip<?> tip2 = this.tip;
        int hashCode8 = (hashCode7 + (tip2 == null ? 0 : tip2.hashCode())) * 31;
        int tipping = this.tippingType;
        return hashCode8 + (tipping != 0 ? Integer.hashCode(tipping) : 0);
    }

    @Override
    public String toString() {
        // The label begins QRCodeViewState. The two integer codes are printed through the
        // EnumLabels lookups codeDisplayTypeConstant and discountTypeConstant instead of as raw
        // numbers.
        StringBuilder h = new StringBuilder("QRCodeViewState(bannerMessage=");
        h.append(this.bannerMessage);
        h.append(", codeDisplayType=");
        h.append(EnumLabels.codeDisplayTypeConstant(this.codeDisplayType));
        h.append(", emptyState=");
        h.append(this.emptyState);
        h.append(", forceTwoTouchInStore=");
        h.append(this.forceTwoTouchInStore);
        h.append(", loading=");
        h.append(this.loading);
        h.append(", previousPosition=");
        h.append(this.previousPosition);
        h.append(", qrCodeData=");
        h.append(this.qrCodeData);
        h.append(", showError=");
        h.append(this.showError);
        h.append(", tip=");
        h.append(this.tip);
        h.append(", tippingType=");
        h.append(EnumLabels.discountTypeConstant(this.tippingType));
        h.append(")");
        return h.toString();
    }
}
