/*
 * Models a rewards screen as immutable state values. RewardsAction values (Resume, Pause) describe
 * requests, RewardsState and FetchState variants describe results, and ActionState pairs an action
 * with the state it produced. RewardsViewModel holds four collaborators passed to its constructor;
 * LocationRewardsMapper reads its merchantRewardsUseCase to build reward requests, and reduce
 * turns a constants failure into the error state matching the action. Every variant carrying data
 * implements value equality, hashCode and toString over its fields. Initial, Idle and Resume are
 * singletons compared by identity.
 */
package app.telbelio;



import com.meldelia.levelup.core.model.Reward;

import java.util.List;

import app.zalvevel.RewardsRepository;

import kotlin.collections.EmptyList;

import app.checkout2.RewardsManager;
import app.checkout2.AppConstantsLoader;
import app.checkout2.LocationStatusProvider;

import kotlin.NoWhenBranchMatchedException;


/**
 * All four collaborators are required and final, so an instance keeps the same dependencies for
 * its whole lifetime.
 */
public final class RewardsViewModel {
    public final AppConstantsLoader appConstantsUseCase;
    public final LocationStatusProvider geoLocationUseCase;
    /**
     * Read by LocationRewardsMapper, which hands it to RewardsSourceTransformer for each
     * location-driven request.
     */
    public final RewardsManager merchantRewardsUseCase;
    public final RewardsRepository rewardsRemoteRepository;

    /**
     * Each null check throws before any field is assigned. The check messages use the field names,
     * not the parameter names.
     */
    public RewardsViewModel(AppConstantsLoader appConstantsLoader, LocationStatusProvider locationStatusProvider, RewardsManager rewardsManager, RewardsRepository rewardsRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConstantsLoader, "appConstantsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationStatusProvider, "geoLocationUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardsManager, "merchantRewardsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardsRepository, "rewardsRemoteRepository");
        this.appConstantsUseCase = appConstantsLoader;
        this.geoLocationUseCase = locationStatusProvider;
        this.merchantRewardsUseCase = rewardsManager;
        this.rewardsRemoteRepository = rewardsRepository;
    }

    /**
     * Maps a constants failure onto the state for the action in progress. A Pause yields a
     * PauseError carrying the failure, with the promo code flag off and no rewards; a Resume
     * yields a FetchError. The reward inside the Pause is not consulted. A null action, or any
     * other RewardsAction subclass, reaches the final throw.
     */
    public final RewardsState reduce(RewardsAction rewardsAction, AppConstantsLoader.ConstantsResult.ConstantsError constantsError) {
        if (rewardsAction instanceof RewardsAction.Pause) {
            // constantsError is dereferenced here and on the Resume branch, so a null argument
            // fails with NullPointerException, but only after the action has matched.
            return new RewardsState.PauseError(constantsError.error, false, EmptyList.INSTANCE);
        }
        if (rewardsAction instanceof RewardsAction.Resume) {
            return new RewardsState.FetchError(constantsError.error);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Base of the fetch-side results. It stores the list, but every subclass with its own rewards
     * field hides this one and overrides getRewards to return its copy. Both are set from the same
     * argument, so they agree as long as a subclass keeps assigning them that way.
     */
    public static abstract class FetchState {
        public final List<Reward> rewards;

        /**
         * The marker argument is ignored; it only makes this signature distinct, and each subclass
         * passes null.
         */
        public FetchState(List list, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.rewards = list;
        }

        public static final class Updating extends FetchState {
            public final boolean allowPromoCode;
            public final List<Reward> rewards;

            /**
             * super runs before the null check, so a null list is first stored in the base field;
             * the check then throws and the object is never returned.
             */
            public Updating(boolean allowPromoCode, List<Reward> list) {
                super(list, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "rewards");
                this.allowPromoCode = allowPromoCode;
                this.rewards = list;
            }

            @Override // app.telbelio.RewardsViewModel.FetchState
            public List<Reward> getRewards() {
                return this.rewards;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // instanceof also rejects null, so equals(null) returns false without a
                // NullPointerException.
                if (!(obj instanceof Updating)) {
                    return false;
                }
                Updating updating = (Updating) obj;
                // Intrinsics.areEqual is null-safe and lists compare element by element. Two
                // Updating values with equal rewards and the same flag are therefore equal even
                // when the list instances differ.
                if (this.allowPromoCode != updating.allowPromoCode || !kotlin.jvm.internal.Intrinsics.areEqual(this.rewards, updating.rewards)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                int i = this.allowPromoCode ? 1 : 0;
                // The flag is weighted by 31 and the list hash added. With allowPromoCode true and
                // a list whose hashCode is 5, the result is 5 + 1 * 31 = 36; with false it is 5.
                return this.rewards.hashCode() + (i * 31);
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("Updating(allowPromoCode=");
                sb.append(this.allowPromoCode);
                sb.append(", rewards=");
                return sb.append(this.rewards).append(')').toString();
            }
        }

        /**
         * Same shape and null check as Updating, but equality requires this exact class, so an
         * Updating and a PauseSuccess holding the same data are never equal.
         */
        public static final class PauseSuccess extends FetchState {
            public final boolean allowPromoCode;
            public final List<Reward> rewards;

            public PauseSuccess(boolean allowPromoCode, List<Reward> list) {
                super(list, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "rewards");
                this.allowPromoCode = allowPromoCode;
                this.rewards = list;
            }

            @Override // app.telbelio.RewardsViewModel.FetchState
            public List<Reward> getRewards() {
                return this.rewards;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PauseSuccess)) {
                    return false;
                }
                PauseSuccess pauseSuccess = (PauseSuccess) obj;
                if (this.allowPromoCode != pauseSuccess.allowPromoCode || !kotlin.jvm.internal.Intrinsics.areEqual(this.rewards, pauseSuccess.rewards)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                // Same formula as Updating, so an Updating and a PauseSuccess with equal data
                // share a hash while still being unequal.
                int i = this.allowPromoCode ? 1 : 0;
                return this.rewards.hashCode() + (i * 31);
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("PauseSuccess(allowPromoCode=");
                sb.append(this.allowPromoCode);
                sb.append(", rewards=");
                return sb.append(this.rewards).append(')').toString();
            }
        }

        /**
         * Adds the failure to the pause result; both exception and rewards must be non-null.
         */
        public static final class PauseError extends FetchState {
            public final boolean allowPromoCode;
            public final Throwable exception;
            public final List<Reward> rewards;

            public PauseError(boolean allowPromoCode, Throwable th, List<Reward> list) {
                super(list, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "exception");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "rewards");
                this.allowPromoCode = allowPromoCode;
                this.exception = th;
                this.rewards = list;
            }

            @Override // app.telbelio.RewardsViewModel.FetchState
            public List<Reward> getRewards() {
                return this.rewards;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PauseError)) {
                    return false;
                }
                PauseError pauseError = (PauseError) obj;
                // Throwable does not override equals, so two PauseError values match only when
                // they hold the same exception instance.
                if (this.allowPromoCode != pauseError.allowPromoCode || !kotlin.jvm.internal.Intrinsics.areEqual(this.exception, pauseError.exception) || !kotlin.jvm.internal.Intrinsics.areEqual(this.rewards, pauseError.rewards)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                int i = this.allowPromoCode ? 1 : 0;
                // Fields fold in declaration order, multiplying by 31 at each step. Flag true (1),
                // exception hash 5 and rewards hash 7 give (5 + 1 * 31) * 31 + 7 = 36 * 31 + 7 =
                // 1123.
                return this.rewards.hashCode() + ((this.exception.hashCode() + (i * 31)) * 31);
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("PauseError(allowPromoCode=");
                sb.append(this.allowPromoCode);
                sb.append(", exception=");
                sb.append(this.exception);
                sb.append(", rewards=");
                return sb.append(this.rewards).append(')').toString();
            }
        }

        /**
         * Holds a completed fetch; its value semantics mirror Updating.
         */
        public static final class FetchSuccess extends FetchState {
            public final boolean allowPromoCode;
            public final List<Reward> rewards;

            public FetchSuccess(boolean allowPromoCode, List<Reward> list) {
                super(list, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "rewards");
                this.allowPromoCode = allowPromoCode;
                this.rewards = list;
            }

            @Override // app.telbelio.RewardsViewModel.FetchState
            public List<Reward> getRewards() {
                return this.rewards;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FetchSuccess)) {
                    return false;
                }
                FetchSuccess fetchSuccess = (FetchSuccess) obj;
                if (this.allowPromoCode != fetchSuccess.allowPromoCode || !kotlin.jvm.internal.Intrinsics.areEqual(this.rewards, fetchSuccess.rewards)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                int i = this.allowPromoCode ? 1 : 0;
                return this.rewards.hashCode() + (i * 31);
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("FetchSuccess(allowPromoCode=");
                sb.append(this.allowPromoCode);
                sb.append(", rewards=");
                return sb.append(this.rewards).append(')').toString();
            }
        }

        /**
         * Carries only the failure. The inherited list is always empty, and since getRewards is
         * not overridden, callers get that empty list.
         */
        public static final class FetchError extends FetchState {
            public final Throwable exception;

            public FetchError(Throwable th) {
                super(EmptyList.INSTANCE, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "exception");
                this.exception = th;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Only the exception takes part, compared as in PauseError, so errors built from
                // distinct Throwable instances differ even when they have the same message.
                if (!(obj instanceof FetchError) || !kotlin.jvm.internal.Intrinsics.areEqual(this.exception, ((FetchError) obj).exception)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                // The hash is the exception's own hashCode, identity-based unless the Throwable
                // subclass overrides it, which keeps it consistent with the equality above.
                return this.exception.hashCode();
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("FetchError(exception=");
                return sb.append(this.exception).append(')').toString();
            }
        }

        /**
         * Single shared starting value with an empty list. It keeps Object's identity equality, so
         * compare it against INSTANCE rather than building another one with the public
         * constructor.
         */
        public static final class Initial extends FetchState {
            public static final Initial INSTANCE = new Initial();

            public Initial() {
                super(EmptyList.INSTANCE, null);
            }
        }

        /**
         * Returns the base field, which is what Initial and FetchError expose; the other
         * subclasses override this.
         */
        public List<Reward> getRewards() {
            return this.rewards;
        }
    }

    /**
     * Pairs an action with a RewardsState; both must be non-null, and equality requires both parts
     * to be equal.
     */
    public static final class ActionState {
        public final RewardsAction action;
        public final RewardsState state;

        public ActionState(RewardsAction rewardsAction, RewardsState rewardsState) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardsAction, "action");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardsState, "state");
            this.action = rewardsAction;
            this.state = rewardsState;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionState)) {
                return false;
            }
            ActionState actionState = (ActionState) obj;
            // Each part uses its own equals. An ActionState holding a Resume therefore matches
            // another only when both hold the same Resume object, such as INSTANCE.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.action, actionState.action) && kotlin.jvm.internal.Intrinsics.areEqual(this.state, actionState.state);
        }

        public int hashCode() {
            // The action is weighted by 31 and the state hash added: with hashes 2 and 9 the
            // result is 2 * 31 + 9 = 71.
            return this.state.hashCode() + (this.action.hashCode() * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ActionState(action=");
            sb.append(this.action);
            sb.append(", state=");
            sb.append(this.state);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Requests passed to reduce and paired with states in ActionState.
     */
    public static abstract class RewardsAction {

        /**
         * Stateless singleton with identity equality; reuse INSTANCE so equality checks and
         * ActionState comparisons match.
         */
        public static final class Resume extends RewardsAction {
            public static final Resume INSTANCE = new Resume();
        }

        /**
         * Names the reward to act on and the requested paused flag. The reward must be non-null,
         * and reduce reads neither field.
         */
        public static final class Pause extends RewardsAction {
            public final boolean isPaused;
            public final Reward reward;

            public Pause(boolean isPaused, Reward reward) {
                super();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reward, "reward");
                this.isPaused = isPaused;
                this.reward = reward;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Pause)) {
                    return false;
                }
                Pause pause = (Pause) obj;
                if (this.isPaused != pause.isPaused || !kotlin.jvm.internal.Intrinsics.areEqual(this.reward, pause.reward)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                int i = this.isPaused ? 1 : 0;
                // Example: isPaused true and a reward hash of 4 give 4 + 31 = 35.
                return this.reward.hashCode() + (i * 31);
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("Pause(isPaused=");
                sb.append(this.isPaused);
                sb.append(", reward=");
                sb.append(this.reward);
                sb.append(')');
                return sb.toString();
            }
        }
    }

    /**
     * Base of the view-facing states. It stores the promo flag and the list. Each subclass that
     * re-declares one of them overrides the matching getter to return its own copy, assigned from
     * the same argument.
     */
    public static abstract class RewardsState {
        public final boolean allowPromoCode;
        public final List<Reward> rewards;

        /**
         * The marker is ignored and passed as null by every subclass.
         */
        public RewardsState(boolean allowPromoCode, List list, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.allowPromoCode = allowPromoCode;
            this.rewards = list;
        }

        public boolean getAllowPromoCode() {
            return this.allowPromoCode;
        }

        public List<Reward> getRewards() {
            return this.rewards;
        }

        /**
         * In-flight update. The base list, and so getRewards, is currentRewards. predictedRewards
         * lives only in this subclass, and neither getter returns it.
         */
        public static final class Updating extends RewardsState {
            public final boolean allowPromoCode;
            public final List<Reward> predictedRewards;
            public final List<Reward> currentRewards;

            // Default-argument constructor: every argument is replaced by its default value.
            public Updating(boolean allowPromoCode, List list, List list2, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this(false, EmptyList.INSTANCE, EmptyList.INSTANCE);
            }

            public Updating(boolean allowPromoCode, List<Reward> predictedRewards, List<Reward> currentRewards) {
                super(allowPromoCode, currentRewards, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(predictedRewards, "predictedRewards");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentRewards, "currentRewards");
                this.allowPromoCode = allowPromoCode;
                this.predictedRewards = predictedRewards;
                this.currentRewards = currentRewards;
            }

            public Updating() {
                // Every argument passed here is ignored by the defaulting constructor, so new
                // Updating() equals new Updating(false, EmptyList.INSTANCE, EmptyList.INSTANCE).
                this(false, null, null, 7, null);
            }

            @Override // app.telbelio.RewardsViewModel.RewardsState
            public boolean getAllowPromoCode() {
                return this.allowPromoCode;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Updating)) {
                    return false;
                }
                Updating updating = (Updating) obj;
                // All three fields must match. Because predictedRewards is compared too, two
                // updates showing the same current list are unequal if their predictions differ.
                if (this.allowPromoCode != updating.allowPromoCode || !kotlin.jvm.internal.Intrinsics.areEqual(this.predictedRewards, updating.predictedRewards) || !kotlin.jvm.internal.Intrinsics.areEqual(this.currentRewards, updating.currentRewards)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                int i = this.allowPromoCode ? 1 : 0;
                // Fields fold in the order flag, predicted, current. Flag false (0), predicted
                // hash 1 and current hash 1 give (1 + 0) * 31 + 1 = 32.
                return this.currentRewards.hashCode() + (this.predictedRewards.hashCode() + i * 31) * 31;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("Updating(allowPromoCode=");
                sb.append(this.allowPromoCode);
                sb.append(", predictedRewards=");
                sb.append(this.predictedRewards);
                sb.append(", currentRewards=");
                return sb.append(this.currentRewards).append(')').toString();
            }
        }

        /**
         * Same shape as FetchSuccess but a distinct class, so equality separates a pause result
         * from a fetch result with identical data.
         */
        public static final class PauseSuccess extends RewardsState {
            public final boolean allowPromoCode;
            public final List<Reward> rewards;

            public PauseSuccess(boolean allowPromoCode, List<Reward> list) {
                super(allowPromoCode, list, null);
                this.allowPromoCode = allowPromoCode;
                this.rewards = list;
            }

            @Override // app.telbelio.RewardsViewModel.RewardsState
            public boolean getAllowPromoCode() {
                return this.allowPromoCode;
            }

            @Override // app.telbelio.RewardsViewModel.RewardsState
            public List<Reward> getRewards() {
                return this.rewards;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PauseSuccess)) {
                    return false;
                }
                PauseSuccess pauseSuccess = (PauseSuccess) obj;
                if (this.allowPromoCode != pauseSuccess.allowPromoCode || !kotlin.jvm.internal.Intrinsics.areEqual(this.rewards, pauseSuccess.rewards)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                int i = this.allowPromoCode ? 1 : 0;
                return this.rewards.hashCode() + (i * 31);
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("PauseSuccess(allowPromoCode=");
                sb.append(this.allowPromoCode);
                sb.append(", rewards=");
                return sb.append(this.rewards).append(')').toString();
            }
        }

        public static final class PauseError extends RewardsState {
            public final Throwable exception;
            public final boolean allowPromoCode;
            public final List<Reward> rewards;

            /**
             * Argument order is exception, flag, list, unlike FetchState.PauseError, which takes
             * the flag first. Swapping a Throwable and a boolean fails to compile, but code
             * converting between the two types must reorder the arguments.
             */
            public PauseError(Throwable th, boolean allowPromoCode, List<Reward> list) {
                super(allowPromoCode, list, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "exception");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "rewards");
                this.exception = th;
                this.allowPromoCode = allowPromoCode;
                this.rewards = list;
            }

            @Override // app.telbelio.RewardsViewModel.RewardsState
            public boolean getAllowPromoCode() {
                return this.allowPromoCode;
            }

            @Override // app.telbelio.RewardsViewModel.RewardsState
            public List<Reward> getRewards() {
                return this.rewards;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PauseError)) {
                    return false;
                }
                PauseError pauseError = (PauseError) obj;
                // Fields are compared in declaration order: exception by identity, then the flag,
                // then the list contents.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exception, pauseError.exception) || this.allowPromoCode != pauseError.allowPromoCode || !kotlin.jvm.internal.Intrinsics.areEqual(this.rewards, pauseError.rewards)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                int hashCode = this.exception.hashCode() * 31;
                int i = this.allowPromoCode ? 1 : 0;
                // Here the exception comes first. Hash 5, flag true and rewards hash 7 give (5 *
                // 31 + 1) * 31 + 7 = 156 * 31 + 7 = 4843, unlike FetchState.PauseError's 1123 for
                // the same inputs.
                return this.rewards.hashCode() + ((hashCode + i) * 31);
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("PauseError(exception=");
                sb.append(this.exception);
                sb.append(", allowPromoCode=");
                sb.append(this.allowPromoCode);
                sb.append(", rewards=");
                return sb.append(this.rewards).append(')').toString();
            }
        }

        /**
         * Singleton with the flag off and an empty list. Its getters come from the base class and
         * its equality is by identity.
         */
        public static final class Idle extends RewardsState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(false, EmptyList.INSTANCE, null);
            }
        }

        /**
         * Completed fetch holding the promo flag and the rewards list; the list must be non-null.
         */
        public static final class FetchSuccess extends RewardsState {
            public final boolean allowPromoCode;
            public final List<Reward> rewards;

            public FetchSuccess(boolean allowPromoCode, List<Reward> list) {
                super(allowPromoCode, list, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "rewards");
                this.allowPromoCode = allowPromoCode;
                this.rewards = list;
            }

            @Override // app.telbelio.RewardsViewModel.RewardsState
            public boolean getAllowPromoCode() {
                return this.allowPromoCode;
            }

            @Override // app.telbelio.RewardsViewModel.RewardsState
            public List<Reward> getRewards() {
                return this.rewards;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FetchSuccess)) {
                    return false;
                }
                FetchSuccess fetchSuccess = (FetchSuccess) obj;
                if (this.allowPromoCode != fetchSuccess.allowPromoCode || !kotlin.jvm.internal.Intrinsics.areEqual(this.rewards, fetchSuccess.rewards)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                int i = this.allowPromoCode ? 1 : 0;
                return this.rewards.hashCode() + (i * 31);
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("FetchSuccess(allowPromoCode=");
                sb.append(this.allowPromoCode);
                sb.append(", rewards=");
                return sb.append(this.rewards).append(')').toString();
            }
        }

        /**
         * Only the failure is stored. The base class fixes allowPromoCode to false and rewards to
         * an empty list, and neither getter is overridden, so every FetchError reports those
         * values.
         */
        public static final class FetchError extends RewardsState {
            public final Throwable exception;

            public FetchError(Throwable th) {
                super(false, EmptyList.INSTANCE, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "exception");
                this.exception = th;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // The short-circuit keeps the cast safe, since it runs only once obj is known to
                // be a FetchError; a null obj returns false.
                return (obj instanceof FetchError) && kotlin.jvm.internal.Intrinsics.areEqual(this.exception, ((FetchError) obj).exception);
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.exception.hashCode();
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("FetchError(exception=");
                return sb.append(this.exception).append(')').toString();
            }
        }
    }
}
