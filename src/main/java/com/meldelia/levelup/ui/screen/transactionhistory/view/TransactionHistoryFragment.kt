/*
 * Shows the transaction history. The view is inflated through the binder registered under this
 * feature's view binder key, its clicks go to a click listener holding this fragment, and the view
 * model's view state feeds the binder's observer.
 */
package com.meldelia.levelup.ui.screen.transactionhistory.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.transactionhistory.di.TransactionHistoryModuleList
import app.fab.inflateFragmentView
import transactionhistory.TransactionHistoryView
import transactionhistory.TransactionHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * [TransactionHistoryFragment] shows the transaction history.
 */
@Injectable(moduleListClass = TransactionHistoryModuleList::class)
class TransactionHistoryFragment : Fragment() {

    /** The [TransactionHistoryViewModel] used to power this view */
    val viewModel: TransactionHistoryViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved through Koin on first access, with no qualifier or parameters.
        getViewModel(null, TransactionHistoryViewModel::class, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateFragmentView<TransactionHistoryView>(TransactionHistoryModuleList.viewBinderKey, inflater, container) { binder ->
            binder.listener = TransactionHistoryClickListener(this@TransactionHistoryFragment)
            // Bound to the view's lifecycle, so states stop arriving after the view is destroyed.
            viewModel.viewState.observe(viewLifecycleOwner, binder.asObserver())
        }
    }

}
