/*
 * Holds what the auto-reload flow needs: a repository of payment options, a preference updater,
 * and two lists of amounts that actions refer to by index. savePreference turns one preference
 * update into an Observable that emits Loading first and then either Dismiss or Error. The nested
 * AutoReloadResult and AutoReloadAction hierarchies are the outputs and inputs of that flow.
 * AutoReloadFunction with kind 0 does the dispatch: it reads optionsRepository and both lists, and
 * calls savePreference for each action that enables or disables auto-reload.
 */
package giftcard.reload;


import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.model.PaymentPreference;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import app.zalvevel.PaymentOptionsRepository;
import app.zalvevel.PreferenceUpdater;

import io.reactivex.internal.operators.single.SingleMap;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;


/**
 * Holds only final references, so its state is whatever was passed to the constructor.
 */
public final class AutoReloadViewModel {

    /**
     * Read by the Load branch of AutoReloadFunction to fetch payment options.
     */
    public final PaymentOptionsRepository optionsRepository;

    /**
     * Reached through savePreference, which wraps its update result in AutoReloadResult values.
     */
    public final PreferenceUpdater preferenceRepository;

    /**
     * Reload amounts looked up by balanceIndex. Each element is unboxed through Number.longValue,
     * so a null element throws when it is selected.
     */
    public final List<Long> reloadValues;

    /**
     * Threshold amounts looked up by thresholdIndex. TurnOnAutoReload compares one of these with
     * the current balance's amount, in the same units.
     */
    public final List<Long> thresholdValues;

    /**
     * All four arguments are null-checked. The lists are stored as given, so later changes to them
     * by the caller change which amounts an index selects.
     */
    public AutoReloadViewModel(
            PaymentOptionsRepository optionsRepository,
            PreferenceUpdater preferenceRepository,
            List<Long> reloadValues,
            List<Long> thresholdValues) {
        Intrinsics.checkNotNullParameter(optionsRepository, "optionsRepository");
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        Intrinsics.checkNotNullParameter(reloadValues, "reloadValues");
        Intrinsics.checkNotNullParameter(thresholdValues, "thresholdValues");
        this.optionsRepository = optionsRepository;
        this.preferenceRepository = preferenceRepository;
        this.reloadValues = reloadValues;
        this.thresholdValues = thresholdValues;
    }

    /**
     * Returns a cold Observable: nothing is sent to the updater's Single until it is subscribed. A
     * subscriber receives Loading first, then exactly one mapped result, then completion.
     */
    public final Observable<AutoReloadViewModel.AutoReloadResult> savePreference(PaymentPreference preference) {
        Single updateSingle = preferenceRepository.updatePreference(preference);
        // The mapper is typed over Object because the Single is raw; the cast below assumes the
        // updater emits PreferenceResult.
        io.reactivex.functions.Function<Object, AutoReloadViewModel.AutoReloadResult> mapper = it -> {
            PreferenceUpdater.PreferenceResult result2 = (PreferenceUpdater.PreferenceResult) it;
            Intrinsics.checkNotNullParameter(result2, "it");
            // A failed update is turned into an Error result that the stream emits normally, so
            // the screen can show it without the stream terminating.
            if (result2 instanceof PreferenceUpdater.PreferenceResult.Error) {
                return new AutoReloadViewModel.AutoReloadResult.Error(((PreferenceUpdater.PreferenceResult.Error) result2).exception);
            }
            // A successful save maps to Dismiss; the flow treats success as a reason to close.
            if (result2 instanceof PreferenceUpdater.PreferenceResult.Success) {
                return AutoReloadViewModel.AutoReloadResult.Dismiss.INSTANCE;
            }
            // A PreferenceResult subtype not handled above throws here, and SingleMap turns that
            // into onError on the returned stream.
            throw new NoWhenBranchMatchedException();
        };
        // onAssembly applies any globally registered RxJava assembly hook. A failure of the Single
        // itself arrives as onError, not as an Error result.
        return RxJavaPlugins.onAssembly(new SingleMap<>(updateSingle, mapper)).toObservable()
                .startWith(AutoReloadViewModel.AutoReloadResult.Loading.INSTANCE);
    }

    /**
     * The values the auto-reload stream emits. Dismiss and Loading are singletons matched by
     * identity; the others compare by their single field.
     */
    public abstract static class AutoReloadResult {

        public static final class Dismiss extends AutoReloadViewModel.AutoReloadResult {

            public static final Dismiss INSTANCE = new Dismiss();

        }

        public static final class Loading extends AutoReloadViewModel.AutoReloadResult {

            public static final Loading INSTANCE = new Loading();

        }

        /**
         * Built in AutoReloadFunction from reloadValues[balanceIndex] when the balance is already
         * below the chosen threshold.
         */
        public static final class ShowConfirmationDialog extends AutoReloadViewModel.AutoReloadResult {

            public final MonetaryValue reloadBalance;

            public ShowConfirmationDialog(MonetaryValue reloadBalance) {
                this.reloadBalance = reloadBalance;
            }

            @Override
            public final String toString() {
                return new StringBuilder("ShowConfirmationDialog(reloadBalance=").append(this.reloadBalance).append(')').toString();
            }

            @Override
            public final int hashCode() {
                // Dereferences reloadBalance, unlike equals, which goes through areEqual.
                return this.reloadBalance.hashCode();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShowConfirmationDialog)) {
                    return false;
                }
                ShowConfirmationDialog that = (ShowConfirmationDialog) other;
                return Intrinsics.areEqual(this.reloadBalance, that.reloadBalance);
            }

        }

        /**
         * Carries a loaded PaymentOptionsSummary, with value equality on it.
         */
        public static final class SummarySuccess extends AutoReloadViewModel.AutoReloadResult {

            public final PaymentOptionsSummary summary;

            public SummarySuccess(PaymentOptionsSummary summary) {
                Intrinsics.checkNotNullParameter(summary, "summary");
                this.summary = summary;
            }

            @Override
            public final String toString() {
                return new StringBuilder("SummarySuccess(summary=").append(this.summary).append(')').toString();
            }

            @Override
            public final int hashCode() {
                return this.summary.hashCode();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SummarySuccess)) {
                    return false;
                }
                SummarySuccess that = (SummarySuccess) other;
                return Intrinsics.areEqual(this.summary, that.summary);
            }

        }

        /**
         * Carries the exception taken from a PreferenceResult.Error in savePreference.
         */
        public static final class Error extends AutoReloadViewModel.AutoReloadResult {

            public final Throwable exception;

            public Error(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public final String toString() {
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            @Override
            public final int hashCode() {
                // Throwable hashing is by identity, so this is consistent with equals below.
                return this.exception.hashCode();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                Error that = (Error) other;
                return Intrinsics.areEqual(this.exception, that.exception);
            }

        }

    }

    /**
     * Inputs that AutoReloadFunction maps to result streams. Disable and Load are singletons, and
     * the two index-carrying actions have value equality.
     */
    public abstract static class AutoReloadAction {

        public static final class Disable extends AutoReloadViewModel.AutoReloadAction {

            public static final Disable INSTANCE = new Disable();

        }

        public static final class Load extends AutoReloadViewModel.AutoReloadAction {

            public static final Load INSTANCE = new Load();

        }

        /**
         * Indices are not bounds-checked here; the lists check them when AutoReloadFunction calls
         * get.
         */
        public static final class SubmitAutoReload extends AutoReloadViewModel.AutoReloadAction {

            public final int balanceIndex;

            public final int thresholdIndex;

            /**
             * Threshold index first, balance index second, which is the reverse of
             * TurnOnAutoReload's constructor.
             */
            public SubmitAutoReload(int thresholdIndex, int balanceIndex) {
                this.thresholdIndex = thresholdIndex;
                this.balanceIndex = balanceIndex;
            }

            @Override
            public final String toString() {
                return new StringBuilder("SubmitAutoReload(thresholdIndex=").append(this.thresholdIndex).append(", balanceIndex=").append(this.balanceIndex).append(')').toString();
            }

            @Override
            public final int hashCode() {
                // For threshold 2 and balance 3, the hash is 2 * 31 + 3 = 65.
                return Integer.hashCode(this.balanceIndex) + (Integer.hashCode(this.thresholdIndex) * 31);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SubmitAutoReload)) {
                    return false;
                }
                SubmitAutoReload that = (SubmitAutoReload) other;
                if (this.thresholdIndex != that.thresholdIndex) {
                    return false;
                }
                return this.balanceIndex == that.balanceIndex;
            }

        }

        /**
         * Unlike SubmitAutoReload, this also carries the current balance, which decides whether to
         * confirm before saving.
         */
        public static final class TurnOnAutoReload extends AutoReloadViewModel.AutoReloadAction {

            public final int balanceIndex;

            public final MonetaryValue currentBalance;

            public final int thresholdIndex;

            /**
             * Parameter order is balance index, threshold index, then current balance. Passing the
             * indices in SubmitAutoReload's order would silently swap them.
             */
            public TurnOnAutoReload(int balanceIndex, int thresholdIndex, MonetaryValue currentBalance) {
                Intrinsics.checkNotNullParameter(currentBalance, "currentBalance");
                this.balanceIndex = balanceIndex;
                this.thresholdIndex = thresholdIndex;
                this.currentBalance = currentBalance;
            }

            @Override
            public final String toString() {
                return new StringBuilder("TurnOnAutoReload(balanceIndex=").append(this.balanceIndex).append(", thresholdIndex=").append(this.thresholdIndex).append(", currentBalance=").append(this.currentBalance).append(')').toString();
            }

            @Override
            public final int hashCode() {
                // Folds balance, then threshold, then currentBalance. For balance 1 and threshold
                // 2, the ints give (2 + 1 * 31) * 31 = 1023, before currentBalance's hash is
                // added.
                return this.currentBalance.hashCode() + (Integer.hashCode(this.thresholdIndex) + Integer.hashCode(this.balanceIndex) * 31) * 31;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TurnOnAutoReload)) {
                    return false;
                }
                TurnOnAutoReload that = (TurnOnAutoReload) other;
                // The int fields are compared first, so MonetaryValue.equals only runs when both
                // indices match.
                if (this.balanceIndex != that.balanceIndex) {
                    return false;
                }
                if (this.thresholdIndex != that.thresholdIndex) {
                    return false;
                }
                return Intrinsics.areEqual(this.currentBalance, that.currentBalance);
            }

        }

    }

}
