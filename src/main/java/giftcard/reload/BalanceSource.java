/*
 * Holds the payment options repository and defines the three outcomes of loading the summary: an
 * in-progress singleton, an error with its throwable, and a success with the summary. No loading
 * happens here; callers tell the results apart by type.
 */
package giftcard.reload;

import app.zalvevel.PaymentOptionsRepository;

import com.meldelia.levelup.core.model.PaymentOptionsSummary;

import kotlin.jvm.internal.Intrinsics;

/**
 * The wallet's preload balance: the payment options summary from the server.
 */
public final class BalanceSource {
    public final PaymentOptionsRepository repository;

    public BalanceSource(PaymentOptionsRepository repository) {
        // A null repository fails here, at construction, rather than at first use.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * A load of the summary: in progress, failed, or done.
     */
    public abstract static class Result {

        public static final class InProgress extends Result {
            /**
             * The private constructor keeps this the only instance, so InProgress can be matched
             * by identity.
             */
            public static final InProgress INSTANCE = new InProgress();

            private InProgress() {
            }
        }

        public static final class Error extends Result {
            public final Throwable error;

            public Error(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }
        }

        public static final class Success extends Result {
            public final PaymentOptionsSummary summary;

            public Success(PaymentOptionsSummary summary) {
                // Never null; DomainState.Content.of reads this summary as the preload balance.
                Intrinsics.checkNotNullParameter(summary, "summary");
                this.summary = summary;
            }
        }
    }
}
