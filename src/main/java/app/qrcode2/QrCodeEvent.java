/*
 * Defines the three events the QR code view model handles. Idle is a shared singleton with no
 * data, OnTipSelected carries a chosen tip, and OnViewPagerSwiped carries a two-touch flag. The
 * two events that carry data compare and hash by that data, so two events with equal payloads
 * count as equal.
 */
package app.qrcode2;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.core.model.tip.Tip;

public abstract class QrCodeEvent {

    public static final class Idle extends QrCodeEvent {
        /**
         * Idle has no equals override, so it compares by identity: only this shared instance
         * equals itself. A separately constructed Idle still passes the instanceof check in the
         * view model.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }
    }

    public static final class OnTipSelected extends QrCodeEvent {
        public final Tip<?> tip;

        public OnTipSelected(Tip<?> tip) {
            this.tip = tip;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("OnTipSelected(tip=");
            h.append(this.tip);
            h.append(')');
            return h.toString();
        }

        @Override
        public int hashCode() {
            return this.tip.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            // Equal when the other object is also an OnTipSelected and the tips match by
            // Intrinsics.areEqual, which treats two nulls as equal.
            if (this != obj) {
                if (!(obj instanceof OnTipSelected)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.tip, ((OnTipSelected) obj).tip)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class OnViewPagerSwiped extends QrCodeEvent {
        public final boolean forceTwoTouchInStore;

        public OnViewPagerSwiped(boolean forceTwoTouchInStore) {
            this.forceTwoTouchInStore = forceTwoTouchInStore;
        }

        @Override
        public String toString() {
            return new StringBuilder("OnViewPagerSwiped(forceTwoTouchInStore=").append(
                    this.forceTwoTouchInStore).append(')').toString();
        }

        @Override
        public int hashCode() {
            // Hashes true to 1 and false to 0, which agrees with equals comparing only the flag.
            boolean z = this.forceTwoTouchInStore;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof OnViewPagerSwiped)) {
                    return false;
                }
                if (this.forceTwoTouchInStore != ((OnViewPagerSwiped) obj).forceTwoTouchInStore) {
                    return false;
                }
            }
            return true;
        }
    }
}
