/*
 * Hosts the transaction history screen by setting its layout and title after the base activity's
 * own creation steps.
 */
package com.meldelia.levelup.ui.screen.transactionhistory.view

import android.os.Bundle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.transactionhistory.di.TransactionHistoryModuleList

/**
 * [TransactionHistoryActivity] encompasses the feature that builds the Activity for the
 * TransactionHistory feature.
 */
@Injectable(moduleListClass = TransactionHistoryModuleList::class)
class TransactionHistoryActivity : NavigationBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, including restores, because a recreated activity does not keep
        // its content view.
        setContentView(R.layout.levelup_activity_transaction_history)
        setTitle(R.string.levelup_title_transaction_history)
    }

}
