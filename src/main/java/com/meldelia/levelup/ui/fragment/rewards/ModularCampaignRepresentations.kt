package com.meldelia.levelup.ui.fragment.rewards

import app.zalvevel.CampaignRepository
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import io.reactivex.Single

/**
 * The loyalty representation [representationKey] of campaign [campaignId], fetched from the
 * campaign representation API; each answer is saved in the campaign table, as the repository's
 * status lookups do.
 */
@Suppress("UNCHECKED_CAST")
fun <T : CampaignRepresentation> CampaignRepository.observeRepresentation(
    campaignId: Long,
    representationKey: String,
): rx.Observable<T> {
    val remote: Single<out CampaignRepresentation> =
        ModularRepresentationSource.fetch(this, campaignId, CampaignRepresentationType.valueOf(representationKey))
    val saved = remote
        .doOnSuccess { save(builder.toJson(it), campaignId, representationKey) }
        .map { it as T }
        .toObservable()
    return RxJavaInterop.toV1Observable(saved, BackpressureStrategy.BUFFER)
}
