/*
 * Lists the user's linked credit cards and lets them add, promote or remove cards. onViewCreated
 * builds the CreditCardsUseCase over a payments API holder and wires the add and change-preference
 * buttons. onResume, which runs after it, loads the current payment method, starts a
 * payment-method refresh request through LevelUpWorkerFragment and calls loadCards. loadCards
 * waits for both the app constants stream and a CardsLoaded result before rebuilding the list.
 * Tapping a card opens a three-choice dialog, and all subscriptions go into one composite that is
 * cleared on pause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldelia.levelup.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.api2.AccountAccessTokenSource
import app.api2.ApiKeyProvider
import app.api2.ApiRequest
import app.api2.ContextTokenProvider
import app.api2.HttpMethod
import app.checkout2.ApiCredentials
import app.checkout2.ConstantsStreamFactory
import app.checkout2.CreditCardsUseCase
import app.levelup.adapter.CreditCardAdapter
import app.loader.PaymentMethodLoader
import app.zalvevel.PaymentsApiHolder
import app.zalvevel.SettingsRepository
import app.rx.RxSchedulers
import app.rx.RxBridge
import config.AppSettings
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.CreditCard
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod
import com.meldelia.levelup.core.net.api.EnvironmentApiService
import intents.IntentFactory
import com.meldelia.levelup.ui.callback.PaymentMethodRefreshCallback
import com.meldelia.levelup.ui.databinding.LevelupFragmentPaymentMethodMulticardBinding
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver

/**
 * A multi-card fragment that handles adding payment methods, and previously linked payment methods.
 */
open class PaymentMethodMultiCardFragment : AbstractContentFragment() {

    companion object {
        /**
         * Shared by every instance; supplies the io and main-thread schedulers for the use case
         * and the card streams.
         */
        val schedulers: RxSchedulers = RxSchedulers()
    }

    /**
     * Replaced with a new adapter by every setCards call.
     */
    private lateinit var adapter: CreditCardAdapter
    /**
     * Assigned in onViewCreated; calling loadCards or deleteCard before that throws for an
     * uninitialized lateinit property.
     */
    lateinit var useCase: CreditCardsUseCase
    /**
     * Set from the PaymentMethodLoader stream on each resume.
     */
    var paymentMethod: AbstractPaymentMethod? = null
    var binding: LevelupFragmentPaymentMethodMulticardBinding by viewLifecycleObserver()
    /**
     * RxJava 1 subscriptions for the loader, promote, delete and load streams; clear() on pause
     * unsubscribes them and leaves the composite usable for the next resume.
     */
    val disposables = rx.subscriptions.CompositeSubscription()

    fun centerButton(button: Button) {
        // Assumes the button's parent is a LinearLayout, since the cast fails otherwise; the
        // params are set back so the layout applies the new gravity.
        val layoutParams = button.layoutParams as LinearLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        button.layoutParams = layoutParams
    }

    private var cardListener = object : CreditCardAdapter.CardEventsListener {

        override fun onCardSelected(card: CreditCard) {
            //Display dialog offering choice of setting card as default or removing card
            val dialog = AlertDialog.Builder(requireContext()).apply {
                setNeutralButton(
                    getString(R.string.levelup_multicard_dialog_option_default)
                ) { _, _ ->
                    disposables.add(
                        useCase.handleAction(CreditCardsUseCase.CreditCardAction.PromoteCard(card)).subscribe()
                    )
                }

                setNegativeButton(
                    getString(R.string.levelup_multicard_dialog_option_cancel)
                ) { dialogInterface, _ -> dialogInterface.dismiss() }

                setPositiveButton(
                    getString(R.string.levelup_multicard_dialog_option_remove)
                ) { _, _ -> deleteCard(card) }
            }.create()

            dialog.show()

            // Buttons are looked up only after show(), once the dialog has built its button bar,
            // so each one can be centered.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).run { centerButton(this@run) }
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).run { centerButton(this@run) }
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).run { centerButton(this@run) }
        }

        // Same removal path as the dialog's remove choice.
        override fun onDeleteRequested(card: CreditCard) {
            deleteCard(card)
        }
    }

    fun deleteCard(card: CreditCard) {
        // ofType drops other results and first() takes just the next CardsLoaded, so the list
        // reloads once per deletion and the subscription then completes.
        disposables.add(
            useCase.handleAction(CreditCardsUseCase.CreditCardAction.DeleteCard(card))
                .ofType(CreditCardsUseCase.CreditCardResult.CardsLoaded::class.java)
                .observeOn(schedulers.mainThread())
                .first()
                .subscribe { loadCards() }
        )
    }

    /**
     * Show the payment preference change button.
     *
     * @param show whether or not we should show the button.
     */
    fun showPreferenceButton(show: Boolean) {
        // Visible only when the caller asks for it and the resource flag is on; setCards passes
        // false for an empty list, so the button is hidden when there are no cards.
        val featureEnabled = requireContext()
            .resources.getBoolean(R.bool.levelup_enable_payment_preference_selection)

        binding.changePreferenceButton.visibility =
                if (show && featureEnabled) View.VISIBLE else View.GONE
    }

    fun setCards(creditCardList: List<CreditCard>) {
        adapter = CreditCardAdapter(creditCardList, cardListener)

        showPreferenceButton(creditCardList.isNotEmpty())

        // A new layout manager and adapter are attached each time, replacing the previous list
        // contents.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LevelupFragmentPaymentMethodMulticardBinding.inflate(inflater, container, false)
        return binding.root
    }

    final override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    final override fun onResume() {

        super.onResume()
        // Runs the loader as an observable and keeps each value it emits in paymentMethod.
        disposables.add(RxBridge.toObservable(PaymentMethodLoader(requireContext().applicationContext))
            .subscribe { paymentMethod = it }
        )

        // GET request for the payment_method endpoint under v15, authorized with the account
        // access token.
        val request = ApiRequest(
            requireContext().applicationContext,
            HttpMethod.GET,
            "v15",
            "payment_method",
            null,
            null,
            AccountAccessTokenSource()
        )
        // Handed to LevelUpWorkerFragment through the parent fragment manager, with
        // PaymentMethodRefreshCallback handling the response.
        LevelUpWorkerFragment.startWorker(
            parentFragmentManager,
            request,
            PaymentMethodRefreshCallback(request)
        )
        // Called right away, without waiting for the refresh request.
        loadCards()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContentVisible(false)

        val context = requireContext()
        // The API holder and use case are rebuilt with each new view.
        val api = PaymentsApiHolder(
            context,
            EnvironmentApiService(context, ContextTokenProvider(context, AccountAccessTokenSource()))
        )

        useCase = CreditCardsUseCase(api, schedulers)

        binding.addPaymentMethodButton.setOnClickListener {
            startActivity(IntentFactory.createIntent(requireContext(), R.string.levelup_activity_select_payment_type))
        }

        binding.changePreferenceButton.setOnClickListener {
            startActivity(IntentFactory.createIntent(requireContext(), R.string.levelup_activity_select_payment_preference))
        }
    }

    fun loadCards() {
        val context = requireContext()
        // Constants are fetched through a settings repository with its own token provider, keyed
        // by the app ID and API key built below.
        val constantsStreamFactory = ConstantsStreamFactory(
            SettingsRepository(
                EnvironmentApiService(context, ContextTokenProvider(requireContext(), AccountAccessTokenSource()))
            )
        )

        val apiCredentials = ApiCredentials(
            AppSettings.getAppId(requireContext()),
            ApiKeyProvider.getApiKey(requireContext())
        )

        // Only CardsLoaded results pass, delivered on the main thread for setCards.
        val cardsLoaded = useCase.handleAction(CreditCardsUseCase.CreditCardAction.LoadCards.instance)
            .ofType(CreditCardsUseCase.CreditCardResult.CardsLoaded::class.java)
            .observeOn(schedulers.mainThread())

        // The transformer is applied to a stream that emits the credentials once, and its work is
        // subscribed on the io scheduler.
        val constants = constantsStreamFactory.constantsTransformer()
            .call(rx.internal.util.ScalarSynchronousObservable.create(apiCredentials))
            .subscribeOn(schedulers.io())

        disposables.add(
            rx.Observable.combineLatest(
                constants.observeOn(schedulers.mainThread()),
                cardsLoaded
            ) { _, result -> setCards(result.cards) }
                .subscribe()
        )
    }
}
