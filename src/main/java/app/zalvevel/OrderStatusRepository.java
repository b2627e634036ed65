/*
 * Holds an IxleTraApi client and defines OrderStatusResult, the value type for order-status
 * lookups. It has a success case carrying an OrderStatus and an error case carrying a Throwable;
 * OrderStatusErrorMapper2 builds the error case from a failure. Both cases reject null at
 * construction and compare, hash and print by their single field. Equal payloads therefore give
 * equal results, so a consumer that drops repeated values would treat two equal statuses as one.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.ixletra.OrderStatus;
import com.meldelia.levelup.core.net.api.IxleTraApi;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusRepository {

    public final IxleTraApi api;

    public OrderStatusRepository(IxleTraApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * The two nested subclasses are the cases defined here; consumers tell them apart with
     * instanceof.
     */
    public static abstract class OrderStatusResult {

        public static final class OrderStatusSuccess extends OrderStatusRepository.OrderStatusResult{

            public final OrderStatus status;

            public OrderStatusSuccess(OrderStatus orderStatus) {
                Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");
                this.status = orderStatus;
            }

            @Override
            public String toString() {
                return new StringBuilder("Success(orderStatus=").append(this.status).append(')').toString();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof OrderStatusRepository.OrderStatusResult.OrderStatusSuccess)) {
                    return false;
                } else {
                    OrderStatusRepository.OrderStatusResult.OrderStatusSuccess that = (OrderStatusRepository.OrderStatusResult.OrderStatusSuccess)other;
                    // Compares with OrderStatus.equals, so two successes are equal exactly when
                    // their statuses are.
                    if (!Intrinsics.areEqual(this.status, that.status)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                // Needs no null check since the constructor rejects a null status; it hashes the
                // same field that equals compares.
                return this.status.hashCode();
            }
        }

        public static final class OrderStatusError extends OrderStatusRepository.OrderStatusResult{

            public final Throwable exception;

            public OrderStatusError(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public String toString() {
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof OrderStatusError)) {
                    return false;
                } else {
                    OrderStatusError that = (OrderStatusError)other;
                    // Throwable does not override equals, so unless the exception type does, two
                    // errors are equal only when they hold the same exception instance.
                    if (!Intrinsics.areEqual(this.exception, that.exception)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                // Hashes the exception so equal errors hash alike, as the equals contract needs.
                return this.exception.hashCode();
            }
        }
    }
}
