package com.meldelia.levelup.ui.screens.menulist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.levelup.adapter.MenuAdapter
import menu.BundleKeys.key
import app.jalnerio.IxleTraCartSource
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.ui.databinding.LevelupFragmentIxleTraMenuListBinding
import com.meldelia.levelup.ui.databinding.LevelupIxleTraDeliveryMinimumBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import app.toolbar.ViewClickHandler
import app.loader.ImageLoaderFactory
import app.loader.NetworkImageLoader
import menu.CartItemsObserver
import menu.FrameCallback
import menu.MenuListPresenter
import menu.MenuListView
import model.MenuListModel
import app.zalvevel.IxleTraRepository
import app.di4.ProviderSource
import usecase.CartUseCases

/**
 * A [Fragment] that displays a list of menu items to the user.
 *
 * This abstract fragment class provides view creation and basic wiring to
 * [MenuListPresenter] that handles orchestration of the [MenuAdapter] being bound
 * to the [RecyclerView].
 */
abstract class MenuListFragment : AbstractContentFragment(), MenuListView {

    var binding: LevelupFragmentIxleTraMenuListBinding by viewLifecycleObserver()
    /**
     * Stays null when the inflated layout has no delivery-minimum view, and every use of it must
     * tolerate that.
     */
    private var deliveryMinimumBinding: LevelupIxleTraDeliveryMinimumBinding? by viewLifecycleObserver()

    lateinit var presenter: MenuListPresenter

    val categoryList: RecyclerView
        get() = binding.levelupCategoryList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireContext()

        val imageLoader = NetworkImageLoader(
            context,
            (context.applicationContext as ProviderSource).source,
            ImageLoaderFactory
        )

        val model = MenuListModel(imageLoader, FrameCallback(this))
        val adapter = MenuAdapter(model, getMenuItems())

        // The title is mandatory and a missing one fails at creation. The delivery minimum is
        // optional and may be null.
        val title = arguments?.getString(ARG_STRING_TITLE)
            ?: throw IllegalArgumentException("Missing ARG_STRING_TITLE")

        // The single-argument getParcelable is deprecated on newer API levels but still works.
        @Suppress("DEPRECATION")
        val locationDeliveryMinimum = arguments?.getParcelable<MonetaryValue>(ARG_LOCATION_DELIVERY_MINIMUM)

        // Built once per fragment instance in onCreate, so it outlives view recreation. The view
        // is attached in onResume.
        presenter = MenuListPresenter(
            CartUseCases(IxleTraRepository(requireContext())),
            adapter,
            title,
            locationDeliveryMinimum
        )
    }

    /**
     * Sets the title of the hosting activity.
     */
    override fun setTitle(title: String) {
        requireActivity().title = title
    }

    abstract fun getMenuItems(): List<MenuAdapter.MenuItem>
    abstract fun onItemsChanged()
    abstract fun openSearch()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LevelupFragmentIxleTraMenuListBinding.inflate(inflater, container, false)

        // Null when the layout omits this view. The show and hide methods for the delivery minimum
        // then do nothing.
        val deliveryMinimum = binding.root.findViewById<View>(R.id.levelup_order_ahead_delivery_minimum)
        if (deliveryMinimum != null) {
            deliveryMinimumBinding = LevelupIxleTraDeliveryMinimumBinding.bind(deliveryMinimum)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.levelupIxleTraCartReviewOrder.setOnClickListener(ViewClickHandler(this, 11))
        setContentVisible(true)
    }

    override fun onResume() {
        super.onResume()

        // A fresh cart source is created and subscribed on each resume and unsubscribed in
        // onPause, so at most one subscription is live.
        presenter.view = this
        setTitle(presenter.title)
        // Throws ClassCastException if the use cases hold any other repository type. onCreate
        // always passes an IxleTraRepository.
        val cartItemsUseCase =
            IxleTraCartSource((presenter.useCases.repository as IxleTraRepository))
        presenter.cartItemsUseCase = cartItemsUseCase

        cartItemsUseCase.subscribe(CartItemsObserver(this.presenter))
        // An empty menu shows the error state and leaves the list unbound.
        if (presenter.adapter.itemCount > 0) {
            // We have items in our menu, so we can display them
            bindAdapter(presenter.adapter)
        }
        else {
            // Nothing to show, so display the error state
            showError()
        }

    }

    override fun onPause() {
        // Done before super.onPause to pair with the subscription made in onResume.
        presenter.cartItemsUseCase.unsubscribe()

        super.onPause()
    }

    override fun showError() {
        binding.levelupIxleTraMenuError.visibility = View.VISIBLE
        binding.levelupIxleTraMenuContent.visibility = View.GONE
    }

    /**
     * Binds a [MenuAdapter] to the category [RecyclerView].
     */
    override fun bindAdapter(adapter: MenuAdapter) {
        // Tells the RecyclerView that adapter changes never change its own size, which skips
        // relayout of the list itself.
        categoryList.setHasFixedSize(true)
        categoryList.layoutManager = LinearLayoutManager(context)
        categoryList.adapter = adapter
    }

    /**
     * Hides the cart footer.
     */
     override fun hideCartFooter() {
        binding.levelupIxleTraCartFooter.visibility = View.GONE
    }
    /**
     * Displays a cart total in the footer.
     *
     * @param cartTotal the cart total in cents.
     */
    override fun showCartTotal(cartTotal: Long) {
        // The total is in cents, e.g. 1250 is formatted as 12.50 with the currency symbol.
        val formatted = MonetaryValue(cartTotal).getFormattedAmountWithCurrencySymbol(requireContext())
        binding.levelupIxleTraCartReviewOrder.text =
            getString(R.string.levelup_order_ahead_cart_review_order_format, formatted)
        binding.levelupIxleTraCartFooter.visibility = View.VISIBLE
    }

    /**
     * Displays the delivery minimum message.
     *
     * @param locationDeliveryMinimum the delivery minimum value.
     */
    override fun showDeliveryMinimum(locationDeliveryMinimum: MonetaryValue) {
        deliveryMinimumBinding?.messageText?.text = getString(
            R.string.levelup_order_ahead_delivery_minimum_message_format,
            locationDeliveryMinimum.getFormattedAmountWithCurrencySymbol(requireActivity())
        )
        deliveryMinimumBinding?.container?.visibility = View.VISIBLE
    }

    /**
     * Hides the delivery minimum message.
     */
    override fun hideDeliveryMinimum() {
        deliveryMinimumBinding?.container?.visibility =  View.GONE
    }

    /**
     * Callers put these keys in the fragment arguments. The title is required and the delivery
     * minimum is optional.
     */
    companion object {
        /**
         * A string argument key to get the title.
         */
        @JvmField
        val ARG_STRING_TITLE: String = key(MenuListFragment::class.java, "title")
        /**
         * A parcelable argument key to get the location's delivery minimum [MonetaryValue].
         */
        @JvmField
        val ARG_LOCATION_DELIVERY_MINIMUM: String = key(MenuListFragment::class.java, "locationDeliveryMinimum")
    }
}
