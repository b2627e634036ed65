/*
 * Folds the latest results of five independent loads into one screen state: loading, error or
 * success. The five loads are the completed order, the app constants, delivery tracking, a
 * location lookup and the user's address. Every argument except the order result may be null, and
 * a null input never holds the state back; a non-null address result must also succeed. Loading
 * wins over errors and errors win over success, while within success the optional parts stay null
 * when their load failed. The success state is built through a constructor whose flag bits null
 * out unwanted optional fields.
 */
package app.orderstatus2;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.DeliveryStatus;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import app.checkout2.DeliveryTracker;
import app.checkout2.AppConstantsLoader;
import app.checkout2.LocationLookup;

import kotlin.jvm.internal.Intrinsics;

public abstract class CompletedOrderState {

    /**
     * Shared factory used to call toState; it holds no state.
     */
    public static final CompletedOrderStateFactory Factory = new CompletedOrderStateFactory();

    public static final class CompletedOrderStateFactory {
        // Bit 8 of flags drops the location result.
        public static CompletedOrderState toState$default(CompletedOrderUseCase.CompletedOrderResult completedOrderResult, LocationLookup.Result result, int flags) {
            // Builds a state from the order result and, unless bit 8 is set, the location;
            // constants, tracking and address are passed as null, so no address is required. For
            // example, flags 8 with a Success order give a SuccessState with a null time zone.
            return CompletedOrderState.Factory.toState(completedOrderResult, null, null, (flags & 8) != 0 ? null : result, null);
        }

        /**
         * Checks the inputs in a fixed priority: first any loading input, then any failure, then
         * success. Order Loading, constants ConstantsLoading, tracking TrackingLoading, location
         * InProgress or address Loading each give LoadingState, even when another input has
         * already failed; for example, an order Failure while the address is still Loading yields
         * LoadingState, not ErrorState.
         */
        public final CompletedOrderState toState(CompletedOrderUseCase.CompletedOrderResult completedOrderResult, AppConstantsLoader.ConstantsResult analyticsState, DeliveryTracker.TrackingResult trackingResult, LocationLookup.Result result, AddressUseCase.AddressResult addressResult) {
            boolean matched;
            boolean isError;
            Location location;
            CompletedOrderState successState;
            CompletedOrderState completedOrderState;
            DeliveryTracker.TrackingResult.TrackingSuccess trackingSuccess;
            // Only the order result is required; a null in any other input fails every instanceof
            // test below and so counts as neither loading nor failed.
            Intrinsics.checkNotNullParameter(completedOrderResult, "completedOrderResult");
            AddressUseCase.AddressResult.Success addressSuccess = null;
            if (!(completedOrderResult instanceof CompletedOrderUseCase.CompletedOrderResult.Loading)) {
                if (!(analyticsState instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading)) {
                    if (!(trackingResult instanceof DeliveryTracker.TrackingResult.TrackingLoading)) {
                        if (result instanceof LocationLookup.Result.InProgress) {
                            matched = true;
                        } else {
                            matched = addressResult instanceof AddressUseCase.AddressResult.Loading;
                        }
                        if (!matched) {
                            // Only the order and address results can produce an error; failed
                            // constants, tracking or location lookups are carried into the success
                            // state or left as null.
                            if (!(completedOrderResult instanceof CompletedOrderUseCase.CompletedOrderResult.Failure)) {
                                if (addressResult instanceof AddressUseCase.AddressResult.Failure) {
                                    isError = true;
                                } else {
                                    isError = false;
                                }
                            } else {
                                isError = true;
                            }
                            if (!isError) {
                                // A non-null address result makes the address part of success, so
                                // both order and address must be Success. With no address result,
                                // an order Success is enough.
                                if (addressResult != null) {
                                    if ((completedOrderResult instanceof CompletedOrderUseCase.CompletedOrderResult.Success) && (addressResult instanceof AddressUseCase.AddressResult.Success)) {
                                        matched = true;
                                    } else {
                                        matched = false;
                                    }
                                } else {
                                    matched = completedOrderResult instanceof CompletedOrderUseCase.CompletedOrderResult.Success;
                                }
                                if (matched) {
                                    CompletedOrderUseCase.CompletedOrderResult.Success success = (CompletedOrderUseCase.CompletedOrderResult.Success) completedOrderResult;
                                    AppConstantsLoader.ConstantsResult.ConstantsSuccess constantsSuccess = null;
                                    // Constants, location and address are each taken only from
                                    // their Success variant; any other variant becomes null in the
                                    // state.
                                    if (analyticsState instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess) {
                                        constantsSuccess = (AppConstantsLoader.ConstantsResult.ConstantsSuccess) analyticsState;
                                    }
                                    LocationLookup.Result.Success success2 = null;
                                    if (result instanceof LocationLookup.Result.Success) {
                                        success2 = (LocationLookup.Result.Success) result;
                                    }
                                    if (addressResult instanceof AddressUseCase.AddressResult.Success) {
                                        addressSuccess = (AddressUseCase.AddressResult.Success) addressResult;
                                    }
                                    if (success2 != null) {
                                        location = success2.location;
                                    } else {
                                        location = null;
                                    }
                                    // The time zone is the only part of the location kept in the
                                    // state; it is null whenever the location lookup did not
                                    // succeed.
                                    String str = null;
                                    if (location != null) {
                                        str = location.getTimeZone();
                                    }
                                    // A tracking error does not fail the screen. The state is
                                    // built as a success with no delivery status and the tracking
                                    // exception in its error field, and flags 4 nulls the delivery
                                    // status, which is already passed as null.
                                    if (trackingResult instanceof DeliveryTracker.TrackingResult.TrackingError) {
                                        CompletedOrder completedOrder = success.response;
                                        AppConstants appConstants = null;
                                        if (constantsSuccess != null) {
                                            appConstants = constantsSuccess.constants;
                                        }
                                        User user = null;
                                        if (addressSuccess != null) {
                                            user = addressSuccess.user;
                                        }
                                        UserAddress userAddress = null;
                                        if (addressSuccess != null) {
                                            userAddress = addressSuccess.userAddress;
                                        }
                                        successState = new SuccessState(completedOrder, appConstants, null, str, user, userAddress, ((DeliveryTracker.TrackingResult.TrackingError) trackingResult).exception, 4);
                                    } else {
                                        // Any other tracking result, including null, yields a
                                        // success with the tracked status when tracking succeeded
                                        // and null otherwise; flags 64 keeps the error field null.
                                        CompletedOrder completedOrder2 = success.response;
                                        AppConstants appConstants2 = null;
                                        if (constantsSuccess != null) {
                                            appConstants2 = constantsSuccess.constants;
                                        }
                                        if (trackingResult instanceof DeliveryTracker.TrackingResult.TrackingSuccess) {
                                            trackingSuccess = (DeliveryTracker.TrackingResult.TrackingSuccess) trackingResult;
                                        } else {
                                            trackingSuccess = null;
                                        }
                                        successState = new SuccessState(completedOrder2, appConstants2, trackingSuccess == null ? null : trackingSuccess.status, str, addressSuccess == null ? null : addressSuccess.user, addressSuccess == null ? null : addressSuccess.userAddress, null, 64);
                                    }
                                    return successState;
                                }
                                // Reached when no input is loading or failed, yet the order is not
                                // Success or a non-null address result is not Success.
                                throw new IllegalStateException("Invalid completed order domain state");
                            } else if (completedOrderResult instanceof CompletedOrderUseCase.CompletedOrderResult.Failure) {
                                completedOrderState = new ErrorState(((CompletedOrderUseCase.CompletedOrderResult.Failure) completedOrderResult).exception);
                            } else if (addressResult instanceof AddressUseCase.AddressResult.Failure) {
                                completedOrderState = new ErrorState(((AddressUseCase.AddressResult.Failure) addressResult).error);
                            } else {
                                throw new IllegalStateException("Invalid error state");
                            }
                            return completedOrderState;
                        }
                    }
                }
            }
            // Reached from every branch where some input is still loading; the shared LoadingState
            // instance is returned.
            completedOrderState = LoadingState.instance;
            return completedOrderState;
        }
    }

    /**
     * Screen state for a failed order or address load; equality and hash use the exception alone.
     */
    public static final class ErrorState extends CompletedOrderState {

        public final Throwable error;

        @Override
        public String toString() {
            return new StringBuilder("Error(error=").append(this.error).append(')').toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            return Intrinsics.areEqual(this.error, ((ErrorState) obj).error);
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        public ErrorState(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "error");
            this.error = th;
        }
    }

    /**
     * toState returns this shared instance for every loading case.
     */
    public static final class LoadingState extends CompletedOrderState {
        public static final LoadingState instance = new LoadingState();

        public LoadingState() {
        }
    }

    /**
     * Screen state for a loaded order. completedOrder is always non-null, while the other fields
     * are null when their load was absent or failed. error holds a tracking failure that did not
     * block the order.
     */
    public static final class SuccessState extends CompletedOrderState {

        public final CompletedOrder completedOrder;

        public final AppConstants appConstants;

        public final DeliveryStatus deliveryStatus;

        /**
         * toState sets this only when delivery tracking failed, and deliveryStatus is then null.
         */
        public final Throwable error;

        /**
         * Time zone of the looked-up location, or null when that lookup did not succeed.
         */
        public final String timeZone;

        public final User user;

        public final UserAddress userAddress;

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("Success(completedOrder=");
            h.append(this.completedOrder);
            h.append(", appConstants=");
            h.append(this.appConstants);
            h.append(", deliveryStatus=");
            h.append(this.deliveryStatus);
            h.append(", timeZone=");
            h.append(this.timeZone);
            h.append(", user=");
            h.append(this.user);
            h.append(", userAddress=");
            h.append(this.userAddress);
            h.append(", error=");
            return h.append(this.error).append(')').toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessState)) {
                return false;
            }
            SuccessState successState = (SuccessState) obj;
            if (!Intrinsics.areEqual(this.completedOrder, successState.completedOrder) || !Intrinsics.areEqual(this.appConstants, successState.appConstants) || !Intrinsics.areEqual(this.deliveryStatus, successState.deliveryStatus) || !Intrinsics.areEqual(this.timeZone, successState.timeZone) || !Intrinsics.areEqual(this.user, successState.user) || !Intrinsics.areEqual(this.userAddress, successState.userAddress) || !Intrinsics.areEqual(this.error, successState.error)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in equals order with the multiplier 31, starting from
            // completedOrder, and each null field adds 0. For example, a state whose optional
            // fields are all null hashes to completedOrder.hashCode() times 31 to the sixth power,
            // wrapped in int overflow.
            int hashCode = this.completedOrder.hashCode() * 31;
            AppConstants appConstants2 = this.appConstants;
            int errorHash = 0;
            int hashCode2 = (hashCode + (appConstants2 == null ? 0 : appConstants2.hashCode())) * 31;
            DeliveryStatus deliveryStatus2 = this.deliveryStatus;
            int hashCode3 = (hashCode2 + (deliveryStatus2 == null ? 0 : deliveryStatus2.hashCode())) * 31;
            String str = this.timeZone;
            int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
            User user2 = this.user;
            int hashCode5 = (hashCode4 + (user2 == null ? 0 : user2.hashCode())) * 31;
            UserAddress userAddress2 = this.userAddress;
            int hashCode6 = (hashCode5 + (userAddress2 == null ? 0 : userAddress2.hashCode())) * 31;
            Throwable th = this.error;
            if (th != null) {
                errorHash = th.hashCode();
            }
            return hashCode6 + errorHash;
        }

        // Each set bit of flags replaces the matching optional argument with null.
        public SuccessState(CompletedOrder completedOrder2, AppConstants appConstants2, DeliveryStatus deliveryStatus2, String str, User user2, UserAddress userAddress2, Throwable th, int flags) {
            // Bits map to arguments as 2 appConstants, 4 deliveryStatus, 8 timeZone, 16 user, 32
            // userAddress and 64 error; completedOrder has no bit and must be non-null. For
            // example, flags 64 keeps every passed value except error, which becomes null.
            Intrinsics.checkNotNullParameter(completedOrder2, "completedOrder");
            AppConstants appConstants3 = (flags & 2) != 0 ? null : appConstants2;
            DeliveryStatus deliveryStatus3 = (flags & 4) != 0 ? null : deliveryStatus2;
            String str2 = (flags & 8) != 0 ? null : str;
            User user3 = (flags & 16) != 0 ? null : user2;
            UserAddress userAddress3 = (flags & 32) != 0 ? null : userAddress2;
            Throwable th2 = (flags & 64) != 0 ? null : th;
            this.completedOrder = completedOrder2;
            this.appConstants = appConstants3;
            this.deliveryStatus = deliveryStatus3;
            this.timeZone = str2;
            this.user = user3;
            this.userAddress = userAddress3;
            this.error = th2;
        }
    }

    public CompletedOrderState() {
    }
}
