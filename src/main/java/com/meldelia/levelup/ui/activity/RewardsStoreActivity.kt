/*
 * Shows the list of redeemable rewards by hosting a RewardsStoreFragment in the
 * levelup_activity_content container.
 */
package com.meldelia.levelup.ui.activity

import android.os.Bundle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.fragment.rewards.RewardsStoreFragment

/**
 * Displays a list of rewards which a user can redeem.
 */
class RewardsStoreActivity : NavigationBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.levelup_activity_reward_store)
        // Adds the fragment only on a fresh start. After recreation, the fragment manager restores
        // the existing fragment, so adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = RewardsStoreFragment()
            val transaction = supportFragmentManager.beginTransaction()
            // 1 is the add operation.
            transaction.add(
                R.id.levelup_activity_content,
                fragment,
                RewardsStoreFragment::class.java.name
            )
            transaction.commit()
        }
    }
}
