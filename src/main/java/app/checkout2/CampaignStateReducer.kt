/*
 * Folds a campaign status into a prior campaign list. When previous is a Success and current is a
 * CampaignStatus, the output is a new Success whose matching campaign has its opt-in state
 * updated. Every other pair returns current unchanged.
 */
package app.checkout2

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex
import io.reactivex.functions.BiFunction

/**
 * Markd campaigns appropriately
 */
class CampaignStateReducer(
  private val store: CampaignProgressUseCase
) : BiFunction<CampaignProgressUseCase.Result, CampaignProgressUseCase.Result, CampaignProgressUseCase.Result> {
  override fun apply(
    previous: CampaignProgressUseCase.Result,
    current: CampaignProgressUseCase.Result
  ): CampaignProgressUseCase.Result {
    if (previous is CampaignProgressUseCase.Result.Success
      && current is CampaignProgressUseCase.Result.CampaignStatus) {
      // Works on a copy so the previous Success keeps its own list untouched.
      val resultCampaigns = previous.campaigns.toMutableList()
      for (index in resultCampaigns.indices) {
        // Only the first campaign whose id equals campaignId is changed, and the break then ends
        // the loop. If no id matches, the same campaigns come back wrapped in a new Success.
        if (resultCampaigns[index].id != current.campaignId) {
          continue
        }

        resultCampaigns[index] = when (current) {
          is CampaignProgressUseCase.Result.CampaignStatus.CampaignInProgress -> {
            resultCampaigns[index].copy(
              optInState = CustomGalnoVex.OptInState.IN_PROGRESS)
          }
          is CampaignProgressUseCase.Result.CampaignStatus.CampaignError -> {
            resultCampaigns[index].copy(
              optInState = CustomGalnoVex.OptInState.ERROR)
          }
          is CampaignProgressUseCase.Result.CampaignStatus.CampaignSuccess -> {
            resultCampaigns[index].copy(
              optInState = CustomGalnoVex.OptInState.SUCCESS,
              optedIn = true)
          }
          else -> throw NoWhenBranchMatchedException()
        }

        break
      }

      return CampaignProgressUseCase.Result.Success(resultCampaigns)
    }

    return current
  }
}
