/*
 * Events the verify-phone screen sends into VerifyPhoneViewModel, which maps each subtype to a
 * stream of phone states. ChangeNumber and ResendCode carry no data and are shared singletons
 * compared by identity. CodeLengthChanged and Verify carry a value and compare by it.
 */
package app.verifyphone;




import kotlin.jvm.internal.Intrinsics;

public abstract class VerifyPhoneEvent {

    public static final class ChangeNumber extends VerifyPhoneEvent {
        public static final ChangeNumber INSTANCE = new ChangeNumber();
    }

    public static final class CodeLengthChanged extends VerifyPhoneEvent {
        /**
         * handleViewEvent uses only whether this is above zero, so a length of 0 and a negative
         * length give the same state.
         */
        public final int length;

        public CodeLengthChanged(final int length) {
            this.length = length;
        }

        @Override
        public final String toString() {
            return new StringBuilder("CodeLengthChanged(length=").append(this.length).append(')').toString();
        }

        @Override
        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CodeLengthChanged)) {
                return false;
            }
            return this.length == ((CodeLengthChanged)obj).length;
        }

        @Override
        public final int hashCode() {
            // Matches equals, which compares only the length.
            return Integer.hashCode(this.length);
        }
    }

    public static final class ResendCode extends VerifyPhoneEvent {
        public static final ResendCode INSTANCE = new ResendCode();
    }

    public static final class Verify extends VerifyPhoneEvent {
        public final String code;

        public Verify(final String s) {
            // A null code fails here, so hashCode below can read code without a null check.
            Intrinsics.checkNotNullParameter(s, "code");
            this.code = s;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Verify(code=").append(this.code).append(')').toString();
        }

        @Override
        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Verify)) {
                return false;
            }
            return Intrinsics.areEqual(this.code, ((Verify)obj).code);
        }

        @Override
        public final int hashCode() {
            return this.code.hashCode();
        }
    }
}
