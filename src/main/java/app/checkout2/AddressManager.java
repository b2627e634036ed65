package app.checkout2;

import app.zalvevel.ApiHolder;
import com.meldelia.levelup.core.model.UserAddress;
import java.util.List;
import io.reactivex.ObservableTransformer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the remote repository and session use case that the returned transformer works with. Both
 * are required and cannot change after construction.
 */
public final class AddressManager {

    public final ApiHolder remoteRepository;

    public final SessionStatusUseCase sessionStatusUseCase;

    /**
     * A null for either argument throws before any field is assigned, so a half-built manager
     * never exists.
     */
    public AddressManager(ApiHolder remoteRepository, SessionStatusUseCase sessionStatusUseCase) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        this.remoteRepository = remoteRepository;
        this.sessionStatusUseCase = sessionStatusUseCase;
    }

    /**
     * Each call builds a new IndexedTransformer bound to this manager. Callers that need one
     * shared instance must keep the returned value.
     */
    public final ObservableTransformer<Action, Result> transformer() {
        return new IndexedTransformer(this, 3);
    }

    /**
     * Commands for the address flow. Create and Update carry a form, Delete carries only an id,
     * and Fetch has no payload.
     */
    public abstract static class Action {

        public static final class Create extends Action {
            public final AddressForm form;

            public Create(AddressForm addressForm) {
                Intrinsics.checkNotNullParameter(addressForm, "form");
                this.form = addressForm;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Create(form=");
                builder.append(this.form);
                builder.append(')');
                return builder.toString();
            }

            /**
             * Two Create actions are equal when their forms are equal under the form's own
             * null-safe equals. hashCode below matches this by hashing only the form.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Create)) {
                    return false;
                }
                Create other = (Create) obj;
                if (!Intrinsics.areEqual(this.form, other.form)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.form.hashCode();
            }
        }

        public static final class Delete extends Action {
            public final long addressId;

            /**
             * Any long is accepted, including zero or negative ids. Nothing here checks that the
             * id exists.
             */
            public Delete(long addressId) {
                this.addressId = addressId;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Delete(addressId=");
                builder.append(this.addressId);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Delete)) {
                    return false;
                }
                return this.addressId == ((Delete) obj).addressId;
            }

            /**
             * Long.hashCode folds the high 32 bits into the low ones. An id of 5 gives 5, and an
             * id of 4294967296 (1L << 32) gives 1.
             */
            @Override
            public final int hashCode() {
                return Long.hashCode(this.addressId);
            }
        }

        /**
         * Fetch does not override equals, so only INSTANCE compares equal to itself. Any
         * separately constructed Fetch is a different value.
         */
        public static final class Fetch extends Action {
            public static final Fetch INSTANCE = new Fetch();
        }

        public static final class Update extends Action {
            public final UserAddress userAddress;
            public final AddressForm form;

            public Update(UserAddress userAddress, AddressForm addressForm) {
                Intrinsics.checkNotNullParameter(userAddress, "userAddress");
                Intrinsics.checkNotNullParameter(addressForm, "form");
                this.userAddress = userAddress;
                this.form = addressForm;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Update(userAddress=");
                builder.append(this.userAddress);
                builder.append(", form=");
                builder.append(this.form);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Update)) {
                    return false;
                }
                Update other = (Update) obj;
                if (!Intrinsics.areEqual(this.userAddress, other.userAddress)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.form, other.form)) {
                    return false;
                }
                return true;
            }

            /**
             * The hash uses the same field order as equals with a multiplier of 31. A userAddress
             * hash of 2 and a form hash of 5 give 2 * 31 + 5 = 67.
             */
            @Override
            public final int hashCode() {
                return (this.userAddress.hashCode() * 31) + this.form.hashCode();
            }
        }
    }

    /**
     * Outcomes reported back for the actions above: Loading, the success kinds, and Error.
     */
    public abstract static class Result {

        public static final class Created extends Result {
            public final UserAddress address;

            public Created(UserAddress userAddress) {
                Intrinsics.checkNotNullParameter(userAddress, "address");
                this.address = userAddress;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Created(address=");
                builder.append(this.address);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Created)) {
                    return false;
                }
                Created other = (Created) obj;
                if (!Intrinsics.areEqual(this.address, other.address)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.address.hashCode();
            }
        }

        /**
         * Deleted carries no id, so a caller must remember which address it asked to remove. Use
         * INSTANCE, because there is no equals override.
         */
        public static final class Deleted extends Result {
            public static final Deleted INSTANCE = new Deleted();
        }

        /**
         * Throwable does not override equals, so two Error results are equal only when they wrap
         * the very same throwable instance.
         */
        public static final class Error extends Result {
            public final Throwable exception;

            public Error(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "exception");
                this.exception = throwable;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Error(exception=");
                builder.append(this.exception);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error other = (Error) obj;
                if (!Intrinsics.areEqual(this.exception, other.exception)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }
        }

        /**
         * Loading is stateless with identity equality. Compare against INSTANCE rather than
         * creating new ones.
         */
        public static final class Loading extends Result {
            public static final Loading INSTANCE = new Loading();
        }

        /**
         * The list is kept as given and not copied. An empty list is allowed, and equality follows
         * List.equals, so order matters.
         */
        public static final class Addresses extends Result {
            public final List<UserAddress> addresses;

            public Addresses(List<UserAddress> list) {
                Intrinsics.checkNotNullParameter(list, "addresses");
                this.addresses = list;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Addresses(addresses=");
                builder.append(this.addresses);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Addresses)) {
                    return false;
                }
                Addresses other = (Addresses) obj;
                if (!Intrinsics.areEqual(this.addresses, other.addresses)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.addresses.hashCode();
            }
        }

        public static final class Updated extends Result {
            public final UserAddress address;

            public Updated(UserAddress userAddress) {
                Intrinsics.checkNotNullParameter(userAddress, "address");
                this.address = userAddress;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Updated(address=");
                builder.append(this.address);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Updated)) {
                    return false;
                }
                Updated other = (Updated) obj;
                if (!Intrinsics.areEqual(this.address, other.address)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.address.hashCode();
            }
        }
    }
}
