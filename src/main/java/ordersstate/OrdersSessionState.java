/*
 * Models the states of an ordering session as a closed family under one abstract base. Success
 * carries the login state, cart state, location id, menu URL and time zone, with value equality
 * over all five. The other four states carry no data and are shared single instances.
 */
package ordersstate;


import app.checkout2.CartStateUseCase;
import app.checkout2.LoginStateProvider;



import kotlin.jvm.internal.Intrinsics;

public abstract class OrdersSessionState {

    public static final class Success extends OrdersSessionState {

        /**
         * Login state, checked for null in the constructor.
         */
        public final LoginStateProvider.LoginState sessionStatusResult;
        /**
         * Cart state, checked for null in the constructor.
         */
        public final CartStateUseCase.CartState cartResult;
        public final long locationId;
        /**
         * Not null-checked in the constructor, though hashCode calls its hashCode directly.
         */
        public final String menuUrl;
        /**
         * The only field that hashCode treats as possibly null.
         */
        public final String timeZone;

        public Success(LoginStateProvider.LoginState sessionStatusResult, CartStateUseCase.CartState cartResult, long locationId, String menuUrl, String timeZone) {
            Intrinsics.checkNotNullParameter(sessionStatusResult, "sessionStatusResult");
            Intrinsics.checkNotNullParameter(cartResult, "cartResult");
            this.sessionStatusResult = sessionStatusResult;
            this.cartResult = cartResult;
            this.locationId = locationId;
            this.menuUrl = menuUrl;
            this.timeZone = timeZone;
        }

        @Override
        public int hashCode() {
            // Hashes combine in field order, each step multiplied by 31: session, cart, location
            // id, menuUrl and then timeZone.
            int hashCode = this.sessionStatusResult.hashCode();
            int hashCode2 = this.cartResult.hashCode();
            int k = (Long.hashCode(this.locationId) + ((hashCode * 31) + hashCode2) * 31) * 31;
            int i2 = (this.menuUrl.hashCode() + k) * 31;
            String str2 = this.timeZone;
            // A null time zone adds 0 to the hash.
            int i = 0;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return i2 + i;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("Success(sessionStatusResult=");
            h.append(this.sessionStatusResult);
            h.append(", cartResult=");
            h.append(this.cartResult);
            h.append(", locationId=");
            h.append(this.locationId);
            h.append(", menuUrl=");
            h.append(this.menuUrl);
            h.append(", timeZone=");
            return h.append(this.timeZone).append(')').toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            boolean z = true;
            // All five fields must match; locationId compares as a primitive and the rest through
            // null-tolerant areEqual.
            if (!Intrinsics.areEqual(this.sessionStatusResult, ((Success) obj).sessionStatusResult) || !Intrinsics.areEqual(this.cartResult, ((Success) obj).cartResult) || this.locationId != ((Success) obj).locationId || !Intrinsics.areEqual(this.menuUrl, ((Success) obj).menuUrl) || !Intrinsics.areEqual(this.timeZone, ((Success) obj).timeZone)) {
                z = false;
            }
            if (z) {
                return true;
            }
            return false;
        }
    }

    public static final class Offline extends OrdersSessionState {
        /**
         * Data-free state with no equals override, so it compares by identity and INSTANCE should
         * be reused.
         */
        public static final Offline INSTANCE = new Offline();
    }

    public static final class Unavailable extends OrdersSessionState {
        /**
         * Shared single instance, compared by identity.
         */
        public static final Unavailable INSTANCE = new Unavailable();
    }

    public static final class Closed extends OrdersSessionState {
        /**
         * Shared single instance, compared by identity.
         */
        public static final Closed INSTANCE = new Closed();
    }

    public static final class Loading extends OrdersSessionState {
        /**
         * Shared single instance, compared by identity.
         */
        public static final Loading INSTANCE = new Loading();
    }
}
