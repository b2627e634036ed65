/*
 * Holds a ClaimRepository for promo-code claims and defines the values around it: an action
 * carrying the entered code and a closed set of results, Cancelled, Failure and Success. The
 * action and Failure compare by value, while the singletons compare by identity.
 */
package promo.code;


import app.zalvevel.ClaimRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeInteractor {
    public final ClaimRepository repository;

    public PromoCodeInteractor(ClaimRepository claimRepository) {
        Intrinsics.checkNotNullParameter(claimRepository, "repository");
        this.repository = claimRepository;
    }

    /**
     * Equality and hash both use only code, which the constructor rejects as null, so hashCode
     * cannot throw.
     */
    public static final class PromoCodeAction {
        public final String code;

        public PromoCodeAction(String str) {
            Intrinsics.checkNotNullParameter(str, "code");
            this.code = str;
        }

        public String toString() {
            // Prints as Action(code=...), not with the class name.
            return new StringBuilder("Action(code=").append(this.code).append(')').toString();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PromoCodeAction)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.code, ((PromoCodeAction) obj).code)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.code.hashCode();
        }
    }

    /**
     * Cancelled and Success each have one shared instance and no equals override, so either
     * instanceof or an identity check works for them.
     */
    public static abstract class PromoCodeResult {

        public static final class Cancelled extends PromoCodeResult {
            public static final Cancelled instance = new Cancelled();
        }

        public static final class Failure extends PromoCodeResult {
            public final Throwable exception;

            /**
             * A null exception is rejected here, which keeps hashCode from throwing.
             */
            public Failure(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "exception");
                this.exception = th;
            }

            public String toString() {
                // Prints as Error(exception=...), not with the class name.
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Failure)) {
                    return false;
                }
                // Throwable does not override equals, so two Failures are equal only when they
                // hold the same exception object.
                if (!Intrinsics.areEqual(this.exception, ((Failure) obj).exception)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.exception.hashCode();
            }
        }

        public static final class Success extends PromoCodeResult {
            public static final Success instance = new Success();
        }
    }
}
