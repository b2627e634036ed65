/*
 * States emitted by the IxleTra view model: Loading, Empty and Ready are singletons, while Failure
 * carries a throwable. The private constructor keeps the subtypes to these four nested classes, so
 * a check by type can cover every case.
 */
package app.ixletra;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class IxleTraState {

    public static final class Loading extends IxleTraState {

        @NotNull
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }


    public static final /* data */ class Failure extends IxleTraState {

        @NotNull
        public final Throwable throwable;

        /**
         * A null throwable throws before the field is set, so throwable is never null and hashCode
         * needs no null check.
         */
        public Failure(@NotNull Throwable throwable) {
            super();
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        @Override
        @NotNull
        public String toString() {
            return "Error(throwable=" + this.throwable + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof app.ixletra.IxleTraState.Failure)) {
                return false;
            }
            IxleTraState.Failure failure = (IxleTraState.Failure) other;
            // Equality and hashCode rest on the throwable alone; Throwable keeps Object's identity
            // equals, so two Failures built from distinct exceptions differ and
            // distinctUntilChanged passes both through.
            return Intrinsics.areEqual(this.throwable, failure.throwable);
        }

        @Override
        public int hashCode() {
            return this.throwable.hashCode();
        }
    }

    public static final class Empty extends IxleTraState {

        @NotNull
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }


    public static final class Ready extends IxleTraState {

        @NotNull
        public static final Ready INSTANCE = new Ready();

        private Ready() {
        }
    }


    private IxleTraState() {
    }

}
