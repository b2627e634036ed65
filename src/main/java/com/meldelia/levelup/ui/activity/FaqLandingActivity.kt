/*
 * Lists support FAQs and routes a tapped FAQ by its destination type. onCreate builds a constants
 * stream from an environment API service. onStart feeds that stream the app id and API key, runs
 * the work on an IO scheduler and delivers results to FaqCallback on the main thread; onStop drops
 * the subscription. The support-ticket and missed-points screens are started for a result, and
 * RESULT_OK from either finishes this screen.
 */
package com.meldelia.levelup.ui.activity

import android.content.Intent
import android.os.Bundle
import actions.FaqCallback
import androidx.recyclerview.widget.RecyclerView
import app.api2.AccountAccessTokenSource
import app.api2.ApiKeyProvider
import app.api2.ContextTokenProvider
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.SupportFaq
import com.meldelia.levelup.core.model.SupportFaq.DestinationType.EMAIL
import com.meldelia.levelup.core.model.SupportFaq.DestinationType.LEVELUP
import com.meldelia.levelup.core.model.SupportFaq.DestinationType.MISSED_POINTS
import com.meldelia.levelup.core.model.SupportFaq.DestinationType.URL
import com.meldelia.levelup.core.net.api.EnvironmentApiService
import com.meldelia.levelup.ui.databinding.LevelupActivityFaqLandingBinding
import app.checkout2.ApiCredentials
import app.checkout2.ConstantsStreamFactory
import intents.IntentFactory
import app.levelup.adapter.FaqAdapter
import flow.MissedPointsFlow
import ui.NavigationViewModelsKt
import app.rx.RxSchedulers
import config.AppSettings
import app.ordering.RequestCodes
import app.zalvevel.SettingsRepository
import rx.Observable
import rx.subscriptions.CompositeSubscription
import java.util.regex.Pattern

open class FaqLandingActivity : NavigationBaseActivity(), FaqAdapter.OnFaqClickListener {
    lateinit var binding: LevelupActivityFaqLandingBinding

    /**
     * Assigned in onCreate; onStart depends on it, so that order must hold.
     */
    lateinit var appConstantsUseCase: ConstantsStreamFactory

    var presenter: FaqAdapter? = null

    /**
     * Filled in onStart and cleared in onStop, so the subscription lives only while the screen is
     * started; clear leaves the container reusable for the next onStart.
     */
    val disposables = CompositeSubscription()

    val schedulers = RxSchedulers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LevelupActivityFaqLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.let { actionBar ->
            actionBar.setTitle(R.string.levelup_title_faq_landing)
            actionBar.setElevation(
                    resources.getDimension(R.dimen.levelup_support_actionbar_elevation))
        }

        val authenticationSource = ContextTokenProvider(this, AccountAccessTokenSource())

        val environmentApiService = EnvironmentApiService(this, authenticationSource)
        appConstantsUseCase = ConstantsStreamFactory(SettingsRepository(environmentApiService))
    }

    override fun onStart() {
        super.onStart()

        // The app id and API key are wrapped in a single-item Observable, which the constants
        // transformer turns into the result stream.
        val credentials = Observable.just(ApiCredentials(
                AppSettings.getAppId(this),
                ApiKeyProvider.getApiKey(this)))
        disposables.add(
                appConstantsUseCase.constantsTransformer()
                        .call(credentials)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.mainThread())
                        .subscribe(FaqCallback(this))
        )
    }

    override fun onStop() {
        super.onStop()

        disposables.clear()
    }

    override fun onFaqClick(faq: SupportFaq) {
        // LEVELUP opens a support ticket, URL a web view, EMAIL the contact screen with the FAQ
        // under the EXTRA_FAQ key it requires, and MISSED_POINTS the missed-points flow; any other
        // type throws.
        when (faq.destinationType) {
            LEVELUP -> startSupportTicket(faq)
            URL -> {
                val webViewIntent = IntentFactory.createIntent(this, getString(R.string.levelup_activity_webview))
                webViewIntent.putExtra(WebViewActivity.urlKey,
                        faq.destination)
                // The web view is given a URL prefix and title from resources, alongside the FAQ
                // destination.
                webViewIntent.putExtra(WebViewActivity.urlPrefixKey,
                        getString(R.string.levelup_faq_url_destination_prefix))
                webViewIntent.putExtra(WebViewActivity.titleKey,
                        getString(R.string.levelup_faq_url_destination_title))
                startActivity(webViewIntent)
            }
            EMAIL -> {
                val contactSupportFaqIntent = IntentFactory.createIntent(this, getString(R.string.levelup_activity_contact_support)).apply {
                    putExtra(ContactSupportFaqActivity.EXTRA_FAQ, faq)
                }
                startActivity(contactSupportFaqIntent)
            }
            MISSED_POINTS ->
                NavigationViewModelsKt.lazyActivityViewModel(this, 0)
                        .startFlow(MissedPointsFlow, MISSED_POINTS_REQUEST_CODE)
            else -> throw Exception("Unknown Support Destination Type")
        }
    }

    /**
     * A null faq starts a ticket without the FAQ extra; the result comes back under
     * START_TICKET_REQUEST_CODE.
     */
    fun startSupportTicket(faq: SupportFaq?) {
        val intent = IntentFactory.createIntent(this, getString(R.string.levelup_activity_levelup_support_ticket))
        faq?.let {
            intent.putExtra(LevelUpSupportActivity.faqExtraKey, faq)
        }
        startActivityForResult(intent, START_TICKET_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK for either request code closes this screen; e.g. a cancelled ticket
        // returns here and is passed to super.
        if (requestCode == MISSED_POINTS_REQUEST_CODE && resultCode == RESULT_OK ||
                requestCode == START_TICKET_REQUEST_CODE && resultCode == RESULT_OK) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Reads the lateinit binding, so it is valid only after onCreate.
     */
    val recyclerView: RecyclerView
        get() {
            return binding.recyclerView
        }

    companion object {

        @JvmField
        val SORTING_QUESTION_PATTERN: Pattern = Pattern.compile("sorting_question_.+")

        @JvmField
        val START_TICKET_REQUEST_CODE = RequestCodes.nextRequestCode()

        @JvmField
        val MISSED_POINTS_REQUEST_CODE = RequestCodes.nextRequestCode()
    }
}
