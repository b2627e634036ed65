/*
 * Holds a GiftCardValueOrderApi and defines CartResult, a result type with two cases. CartError
 * wraps a failure, and CartIdle is one shared instance. ErrorToResultMapper2 produces the
 * CartError case from a throwable.
 */
package app.zalvevel;

import com.meldelia.levelup.core.net.api.GiftCardValueOrderApi;
import kotlin.jvm.internal.Intrinsics;

public final class CartApiService {
    public final GiftCardValueOrderApi api;

    public CartApiService(final GiftCardValueOrderApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public abstract static class CartResult
    {
        public static final class CartError extends CartResult
        {
            public final Throwable error;

            public CartError(final Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public final boolean equals(final Object o) {
                // Two errors are equal only when their wrapped throwables are equal, which for a
                // Throwable without an equals override means the same instance.
                return this == o || (o instanceof CartError && Intrinsics.areEqual(this.error, ((CartError)o).error));
            }

            @Override
            public final int hashCode() {
                return this.error.hashCode();
            }

            @Override
            public final String toString() {
                return new StringBuilder("Error(error=").append(this.error).append(')').toString();
            }
        }

        public static final class CartIdle extends CartResult
        {
            /**
             * CartIdle has no fields and no equals override, so comparisons against INSTANCE go by
             * identity.
             */
            public static final CartIdle INSTANCE;

            static {
                INSTANCE = new CartIdle();
            }
        }
    }
}
