/*
 * Adapts one step of a reactive chain. apply takes an unviewed-rewards count and combines it with
 * the home state and the reward display result captured at construction. It then delegates to the
 * owner's HomeResultMapper to build a HomeResult. Because the Function is untyped, the incoming
 * object is cast to Integer, and any other type fails with a ClassCastException.
 */
package home2;

import io.reactivex.functions.Function;

import app.campaign2.CampaignStatusLoader;

import app.home3.HomeInteractor;

import kotlin.jvm.internal.Intrinsics;

final public class HomeResultFunction implements Function {
  final public HomeViewModel owner;

  final public HomeInteractor.HomeState homeResult;

  final public CampaignStatusLoader.DisplayResult rewardStatusResult;

  @Override
  public final Object apply(Object object) {
    HomeViewModel this$0 = owner;
    HomeInteractor.HomeState homeResult = this.homeResult;
    CampaignStatusLoader.DisplayResult rewardStatusResult = this.rewardStatusResult;
    Integer unviewedRewardsCount = (Integer) object;
    // The owner, both captured values and the count must all be non-null; a null one makes
    // checkNotNullParameter throw before the mapper is called.
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(homeResult, "$homeResult");
    Intrinsics.checkNotNullParameter(rewardStatusResult, "$rewardStatusResult");
    Intrinsics.checkNotNullParameter(unviewedRewardsCount, "it");
      HomeResultMapper responseMapper = this$0.domainStateFactory;
      return responseMapper.toHomeResult(homeResult, rewardStatusResult, unviewedRewardsCount);
  }

  public HomeResultFunction(HomeViewModel homeViewModel, HomeInteractor.HomeState homeState, CampaignStatusLoader.DisplayResult displayResult) {
        this.owner = homeViewModel;
        this.homeResult = homeState;
        this.rewardStatusResult = displayResult;
    }
}
