package transactionhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.message.ViewStateFactory
import app.ui.base2.inflateBinding
import app.ui.base2.BaseViewHolder
import app.ui.base2.EventListener2
import com.meldelia.levelup.ui.databinding.LevelupFragmentTransactionHistoryBinding
import ordersview.OrdersViewState
import transactionhistory2.ErrorItem
import ui.feed.FeedAdapter

/**
 * The transaction history screen: the list of orders, a full-screen progress while the first page
 * loads, the empty text, and an error message whose retry button loads the history again.
 * Scrolling to the end of the list asks for the next page, once per page link.
 */
class TransactionHistoryView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    viewStateFactory: ViewStateFactory,
    private val adapter: FeedAdapter,
) : BaseViewHolder<OrdersViewState, TransactionHistoryEvent, LevelupFragmentTransactionHistoryBinding>(
    inflateBinding(inflater, container, LevelupFragmentTransactionHistoryBinding::class)
) {

    private val messageBinder = viewStateFactory.create(binding.levelupEmbeddedMessageContainer).also {
        // The message's retry button starts the history over from its first page.
        it.eventListener = EventListener2<Any?> { dispatch(TransactionHistoryEvent.Idle.INSTANCE) }
    }

    private var lastState: OrdersViewState? = null

    /** The page link already asked for, so a scroll asks for each page once. */
    private var requestedPage: String? = null

    init {
        val layoutManager = LinearLayoutManager(context)
        binding.levelupTransactionHistoryList.layoutManager = layoutManager
        binding.levelupTransactionHistoryList.adapter = adapter
        binding.levelupTransactionHistoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val state = lastState ?: return
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    requestNextPage(state)
                }
            }
        })
    }

    private fun requestNextPage(state: OrdersViewState) {
        val next = state.nextPageLink ?: return
        if (state.isLoading || next == requestedPage) return
        requestedPage = next
        dispatch(TransactionHistoryEvent.PageRequested(next))
    }

    override fun render(state: OrdersViewState) {
        lastState = state
        // After a failed later page (the error row ends the list) the same page may be asked again.
        if (state.items.lastOrNull() is ErrorItem) requestedPage = null
        adapter.submitItems(state.items)
        binding.levelupTransactionHistoryList.isVisible = state.isListVisible
        binding.progress.root.isVisible = state.isLoading && !state.isListVisible
        binding.levelupTransactionHistoryEmptyText.isVisible = state.isEmpty
        messageBinder.render(state.message)
    }
}
