/*
 * Koin supplier for the unqualified HomeFeedViewModel binding in ContentFeedModule2. It resolves
 * twelve collaborators from the scope and passes them to a new HomeFeedViewModel. Four lookups are
 * met by definitions in ContentFeedModule2 (RewardsStateLoader, ViewStateMapper, NavEventMapper,
 * DomainStateReducer) and one by ProfileInteractorModule (RecentlyCompletedOrderSource). Every
 * other type must be bound in some loaded module, or its get call throws.
 */
package app.contentfeed3;

import app.campaign2.CampaignStatusLoader;
import app.checkout2.AppConstantsLoader;
import app.checkout2.BannerUseCase;
import app.checkout2.CampaignProgressUseCase;
import app.checkout2.LoginStateProvider;
import app.home2.DomainStateReducer;
import app.home2.HomeFeedViewModel;
import app.loyalty.details.LoyaltyCampaignDetails;
import app.loyalty.details.RewardsStateLoader;
import app.recentorder.RecentlyCompletedOrderSource;
import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import ui.theme.ThemeColors;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContentFeedViewModelFactory2 extends Lambda implements Function2 {
    public static final ContentFeedViewModelFactory2 INSTANCE = new ContentFeedViewModelFactory2();

    public ContentFeedViewModelFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Unlike the other suppliers, this one does not null-check scope or parameters. The
        // parameters are never read.
        BannerUseCase bannerUseCase = (BannerUseCase) scope.get(Reflection.getOrCreateKotlinClass(BannerUseCase.class), null, null);
        AppConstantsLoader appConstantsLoader = (AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null);
        CampaignProgressUseCase campaignProgressUseCase = (CampaignProgressUseCase) scope.get(Reflection.getOrCreateKotlinClass(CampaignProgressUseCase.class), null, null);
        RewardsStateLoader rewardsStateLoader = (RewardsStateLoader) scope.get(Reflection.getOrCreateKotlinClass(RewardsStateLoader.class), null, null);
        // This is the only qualified lookup here. It uses homeViewStateReducerQualifier, which
        // must match the ViewStateMapper binding in ContentFeedModule2.
        ViewStateMapper viewStateMapper = (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), ContentFeedModuleList.homeViewStateReducerQualifier, null);
        // An unqualified lookup, served by NavigationEventReducerFactory, so each view model gets
        // a new VelteToReducer.
        NavEventMapper navEventMapper = (NavEventMapper) scope.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), null, null);
        RecentlyCompletedOrderSource recentlyCompletedOrderSource = (RecentlyCompletedOrderSource) scope.get(Reflection.getOrCreateKotlinClass(RecentlyCompletedOrderSource.class), null, null);
        LoyaltyCampaignDetails loyaltyCampaignDetails = (LoyaltyCampaignDetails) scope.get(Reflection.getOrCreateKotlinClass(LoyaltyCampaignDetails.class), null, null);
        CampaignStatusLoader campaignStatusLoader = (CampaignStatusLoader) scope.get(Reflection.getOrCreateKotlinClass(CampaignStatusLoader.class), null, null);
        LoginStateProvider loginStateProvider = (LoginStateProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null);
        ThemeColors themeColors = (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null);
        // Because the DomainStateReducer binding is a factory, this view model gets its own
        // reducer instance.
        DomainStateReducer domainStateReducer = (DomainStateReducer) scope.get(Reflection.getOrCreateKotlinClass(DomainStateReducer.class), null, null);
        // The constructor takes navEventMapper before viewStateMapper, which is the reverse of the
        // order they are resolved above. Check positions against the constructor when editing.
        return new HomeFeedViewModel(bannerUseCase, appConstantsLoader, campaignProgressUseCase, rewardsStateLoader, navEventMapper, viewStateMapper, recentlyCompletedOrderSource, loyaltyCampaignDetails, campaignStatusLoader, loginStateProvider, themeColors, domainStateReducer);
    }
}
