/*
 * Decides whether a text banner is shown by combining the loaded app constants with rows from a
 * local announcement table, and stores texts the user dismisses. observeBanner waits for
 * successful constants and takes their description as the banner text. It then re-evaluates that
 * text against each list of stored rows. saveText writes a dismissed text through the repository's
 * queries on its IO scheduler. Both paths use the same repository, so once saveText stores a text,
 * any later row list that contains it hides the banner for that text.
 */
package app.checkout2;

import app.zalvevel.BannerRepository;
import java.util.Objects;
import io.reactivex.Completable;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class BannerUseCase {

    public final AppConstantsLoader appConstantsUseCase;

    public final BannerRepository repository;

    /**
     * HideBanner is one shared instance compared by identity; ShowBanner carries the text to
     * display and compares and hashes by that text.
     */
    public static abstract class BannerAction {
        public static final class HideBanner extends BannerAction {

            public static final HideBanner INSTANCE = new HideBanner();
        }

        public static final class ShowBanner extends BannerAction {

            public final String text;

            public ShowBanner(String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("ShowBanner(text=");
                sb.append(this.text);
                sb.append(')');
                return sb.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowBanner)) {
                    return false;
                }
                ShowBanner showBanner = (ShowBanner) obj;
                if (!Intrinsics.areEqual(this.text, showBanner.text)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.text.hashCode();
            }
        }
    }

    public BannerUseCase(AppConstantsLoader appConstantsLoader, BannerRepository bannerRepository) {
        Intrinsics.checkNotNullParameter(appConstantsLoader, "appConstantsUseCase");
        Intrinsics.checkNotNullParameter(bannerRepository, "repository");
        this.appConstantsUseCase = appConstantsLoader;
        this.repository = bannerRepository;
    }

    /**
     * Returns a deferred Completable: nothing is written until it is subscribed. The write then
     * runs on the repository's IO scheduler, and a failing query reaches the subscriber as an
     * error.
     */
    public final Completable saveText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        BannerRepository bannerRepository = this.repository;
        // The repository reference is checked here, before the lambda below captures it.
        Objects.requireNonNull(bannerRepository);
        Completable apiCall = Completable.fromCallable(() -> { bannerRepository.queries.dismiss(text); return kotlin.Unit.INSTANCE; }).subscribeOn(bannerRepository.schedulers.io());
        Intrinsics.checkNotNullExpressionValue(apiCall, "fromCallable { queries.d…scribeOn(schedulers.io())");
        return apiCall;
    }

    public final Observable<BannerAction> observeBanner() {
        // The filter drops error results, so the banner keeps its last state while constants fail.
        // switchMap cancels the row subscription for the previous description each time new
        // successful constants arrive.
        Observable<BannerAction> switchMap = this.appConstantsUseCase.observeConstants().filter(result -> result instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess).switchMap(result -> bannerFor(((AppConstantsLoader.ConstantsResult.ConstantsSuccess) result).constants.getDescription()));
        Intrinsics.checkNotNullExpressionValue(switchMap, "appConstantsUseCase.get(…          }\n            }");
        return switchMap;
    }

    /**
     * The announcement shows until the user dismisses that same text (the dismissed text is kept
     * in the announcement table); a blank announcement hides the banner.
     */
    private Observable<BannerAction> bannerFor(String text) {
        // The row query is observed on the IO scheduler, so database reads stay off the
        // subscribing thread.
        io.reactivex.Scheduler io = this.repository.schedulers.io();
        return com.squareup.sqldelight.runtime.rx.RxQuery.mapToList(com.squareup.sqldelight.runtime.rx.RxQuery.toObservable(this.repository.queries.get(), io))
                .map(rows -> {
                    // Every row is checked; a single row whose dismissed text equals the current
                    // text is enough to hide the banner, and a null text never matches.
                    boolean dismissed = false;
                    for (Object row : rows) {
                        dismissed |= text != null && text.equals(((app.campaign.AppAnnouncementEntity) row).dismissedText);
                    }
                    // For example, the text "Sale" with one row dismissing "Old" yields
                    // ShowBanner("Sale"). The text "  " trims to empty and hides the banner
                    // whatever the rows hold.
                    return text == null || text.trim().isEmpty() || dismissed ? (BannerAction) BannerAction.HideBanner.INSTANCE : new BannerAction.ShowBanner(text);
                });
    }
}
