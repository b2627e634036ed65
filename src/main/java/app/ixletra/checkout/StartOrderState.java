/*
 * Holds the result of starting an order, together with the pending-address result and an optional
 * tip state. Only the start result is required, and the second constructor begins in the loading
 * start state with no tip. Equality is checked field by field and is null-safe.
 */
package app.ixletra.checkout;

import app.checkout.PendingAddressInteractor;
import app.checkout.StartOrderInteractor;
import kotlin.jvm.internal.Intrinsics;
import ordering.TipState;

public final class StartOrderState {
    public final StartOrderInteractor.StartOrderResult startOrderResult;
    public final PendingAddressInteractor.PendingAddressResult updateAddressResult;
    public final TipState tipState;

    public StartOrderState(StartOrderInteractor.StartOrderResult startOrderResult, PendingAddressInteractor.PendingAddressResult updateAddressResult, TipState tipState) {
        // Only startOrderResult is null-checked; the other two may be null here.
        Intrinsics.checkNotNullParameter(startOrderResult, "startOrderResult");
        this.startOrderResult = startOrderResult;
        this.updateAddressResult = updateAddressResult;
        this.tipState = tipState;
    }

    public String toString() {
        return "StartOrderState(startOrderResult=" + this.startOrderResult + ", updateAddressResult=" + this.updateAddressResult + ", tipState=" + this.tipState + ')';
    }

    public int hashCode() {
        int result = this.startOrderResult.hashCode();
        result = result * 31 + this.updateAddressResult.hashCode();
        TipState tip = tipState;
        int tipHash;
        // For example, with no tip the hash is (start × 31 + address) × 31 + 0.
        if (tip == null) {
            tipHash = 0;
        } else {
            tipHash = tip.hashCode();
        }

        return result * 31 + tipHash;
    }

    public StartOrderState(PendingAddressInteractor.PendingAddressResult updateAddressResult) {
        // The start result is fixed to Loading, so every state built this way reports Loading as
        // its start result.
        StartOrderInteractor.StartOrderResult startOrderResult = StartOrderInteractor.StartOrderResult.Loading.instance;
        Intrinsics.checkNotNullParameter(updateAddressResult, "updateAddressResult");
        this.startOrderResult = startOrderResult;
        this.updateAddressResult = updateAddressResult;
        // There is no tip state yet, and the hash treats this null as 0.
        this.tipState = null;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof StartOrderState)) {
            return false;
        } else {
            StartOrderState other = (StartOrderState)object;
            if (!Intrinsics.areEqual(this.startOrderResult, other.startOrderResult)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updateAddressResult, other.updateAddressResult)) {
                return false;
            } else {
                // areEqual is null-safe, so two states with null tips compare equal.
                return Intrinsics.areEqual(this.tipState, other.tipState);
            }
        }
    }
}
