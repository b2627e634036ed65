package app.checkout2;

import app.levelup.DispatchFunctions;
import app.zalvevel.BannerRepository;
import java.util.Objects;
import io.reactivex.Completable;
import io.reactivex.Observable;
import v4.BannerTextWriter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes the banner text. Whether the banner shows depends on the app constants stream.
 */
public final class BannerUseCase {

    public final AppConstantsLoader appConstantsUseCase;

    public final BannerRepository repository;

    /**
     * What the banner view should do: hide, or show the given non-null text.
     */
    public static abstract class BannerAction {
        public static final class HideBanner extends BannerAction {

            /**
             * Singleton with no equals, so it is compared by identity.
             */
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
     * Returns a call that writes the text through the repository. The caller must subscribe for
     * the write to take effect, and it is scheduled on the repository's io scheduler.
     */
    public final Completable saveText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        BannerRepository bannerRepository = this.repository;
        Objects.requireNonNull(bannerRepository);
        Completable apiCall = Completable.fromCallable(new BannerTextWriter(bannerRepository, text, 2)).subscribeOn(bannerRepository.schedulers.io());
        Intrinsics.checkNotNullExpressionValue(apiCall, "fromCallable { queries.d…scribeOn(schedulers.io())");
        return apiCall;
    }

    /**
     * Emits a banner action for each constants value that passes CONSTANTS_FILTER. Because of
     * switchMap, a newer constants value replaces the work started for an older one.
     */
    public final Observable<BannerAction> observeBanner() {
        Observable<BannerAction> switchMap = this.appConstantsUseCase.get().filter(DispatchFunctions.CONSTANTS_FILTER).switchMap(new TaggedCallbackDispatcher(this, 0));
        Intrinsics.checkNotNullExpressionValue(switchMap, "appConstantsUseCase.get(…          }\n            }");
        return switchMap;
    }
}
