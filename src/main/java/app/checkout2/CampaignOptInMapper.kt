/*
 * Turns a successful campaign fetch into a stream that saves every returned campaign marked as
 * opted in, then emits one CampaignSuccess carrying the position given at construction.
 */
package app.checkout2

import app.zalvevel.CustomGalnoVexRepository
import io.reactivex.Observable
import io.reactivex.functions.Function

class CampaignOptInMapper(
  private val store: CampaignProgressUseCase,
  private val position: Int
) : Function<CustomGalnoVexRepository.CampaignResult, Observable<CampaignProgressUseCase.Result.CampaignStatus.CampaignSuccess>> {
  override fun apply(
    result: CustomGalnoVexRepository.CampaignResult
  ): Observable<CampaignProgressUseCase.Result.CampaignStatus.CampaignSuccess> {
    // Any result other than Success fails this cast with a ClassCastException, so only successful
    // results may be passed in.
    val campaigns = (result as CustomGalnoVexRepository.CampaignResult.Success)
      .campaigns

    //Save all campaigns
    return store.localCampaignRepository.saveCampaigns(campaigns.map { campaign ->
      campaign.copy(optedIn = true)
    }).andThen(Observable.just(
      /**
       * If all campaigns were saved successfully return success
       */
      CampaignProgressUseCase.Result.CampaignStatus.CampaignSuccess(position)))
  }
}
