package app.zalvevel;

import app.campaign.AppAnnouncementDao;

import kotlin.jvm.internal.Intrinsics;

import ui.theme.ThemeColors;

/**
 * The app announcement banner's store: the announcement queries and the schedulers its writes run on
 * (BannerUseCase subscribes its writes on {@code schedulers.io()}).
 */
public final class BannerRepository {
    public final AppAnnouncementDao queries;
    public final ThemeColors schedulers;

    public BannerRepository(AppAnnouncementDao queries, ThemeColors schedulers) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.queries = queries;
        this.schedulers = schedulers;
    }
}
