/*
 * Turns the app-constants stream from AppConstantsLoader into a stream of FAQ topic results. For a
 * constants success, observeFaqTopics reads the topics from the custom attributes through
 * SupportFaqFactory. A constants loading result becomes Loading, and anything else becomes Idle.
 * FaqTopicsResult.of collapses an empty topic list to Idle, so the results built here never carry
 * an empty Success.
 */
package app.home.domain;

import app.checkout2.AppConstantsLoader;

import com.meldelia.levelup.core.model.util.SupportFaqFactory;

import com.meldelia.levelup.core.model.SupportFaq;

import java.util.List;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A source for emitting FAQ topics.
 */
public final class FaqTopicsSource {
    public final AppConstantsLoader appConstantsUseCase;

    public FaqTopicsSource(AppConstantsLoader appConstantsUseCase) {
        Intrinsics.checkNotNullParameter(appConstantsUseCase, "appConstantsUseCase");
        this.appConstantsUseCase = appConstantsUseCase;
    }

    public final Observable<FaqTopicsResult> observeFaqTopics() {
        // distinctUntilChanged drops repeats using equals: the singletons repeat by identity, and
        // Success compares its lists, so reloading identical topics emits nothing new. startWith
        // comes after distinctUntilChanged, so a Loading from the loader right after the leading
        // Loading is still emitted.
        Observable<FaqTopicsResult> faqTopics = this.appConstantsUseCase
                .observeConstants()
                .map(result -> result instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess ? FaqTopicsResult.of(SupportFaqFactory.INSTANCE.getQuestions(((AppConstantsLoader.ConstantsResult.ConstantsSuccess) result).constants.getCustomAttributes())) : result instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading ? FaqTopicsResult.FaqTopicsLoading.instance : FaqTopicsResult.FaqTopicsIdle.instance)
                .distinctUntilChanged()
                .startWith(FaqTopicsResult.FaqTopicsLoading.instance);
        Intrinsics.checkNotNullExpressionValue(
                faqTopics,
                "appConstantsUseCase.get(\u2026rtWith(Result.InProgress)");

        return faqTopics;
    }

    /**
     * Loading and Idle are singletons, while Success carries the topic list.
     */
    public abstract static class FaqTopicsResult {

        /** Success with the topics, or Idle when the constants hold no FAQ topics. */
        static FaqTopicsResult of(List<SupportFaq> topics) {
            // For example, an empty list gives FaqTopicsIdle.instance, and a list of two FAQs
            // gives a Success wrapping that same list, which is not copied.
            return topics.isEmpty() ? FaqTopicsIdle.instance : new FaqTopicsSuccess(topics);
        }

        public static final class FaqTopicsLoading extends FaqTopicsResult {

            public static final FaqTopicsLoading instance = new FaqTopicsLoading();
        }

        public static final class FaqTopicsSuccess extends FaqTopicsResult {

            public final List<SupportFaq> faqTopics;

            public FaqTopicsSuccess(List<SupportFaq> faqTopics) {
                super();
                Intrinsics.checkNotNullParameter(faqTopics, "faqTopics");
                this.faqTopics = faqTopics;
            }

            @Override
            public String toString() {
                return "Success(faqTopics=" + this.faqTopics + ')';
            }

            /**
             * Hash and equality follow the list's own content-based hashCode and equals.
             */
            @Override
            public int hashCode() {
                return this.faqTopics.hashCode();
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof FaqTopicsSuccess)) {
                    return false;
                }
                FaqTopicsSuccess faqTopicsSuccess = (FaqTopicsSuccess) object;
                if (!Intrinsics.areEqual(this.faqTopics, faqTopicsSuccess.faqTopics)) {
                    return false;
                }
                return true;
            }
        }

        public static final class FaqTopicsIdle extends FaqTopicsResult {

            public static final FaqTopicsIdle instance = new FaqTopicsIdle();
        }
    }
}
