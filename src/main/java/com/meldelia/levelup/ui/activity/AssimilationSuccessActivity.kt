/*
 * Shows a success screen after an account assimilation, with the credited amount and the app name
 * in the body text. The activity passes the credit amount extra from its intent to a single
 * fragment through arguments, and the fragment reads it when the arguments are set. A support
 * button starts a separate flow, and a close menu item ends the activity with RESULT_OK.
 */
package com.meldelia.levelup.ui.activity

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.flow.EmptyFlowFour
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.databinding.LevelupActivityAssimilationSuccessBinding
import com.meldelia.levelup.ui.databinding.LevelupFragmentAssimilationSuccessBinding
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver

/**
 * Success view shown when the user has successfully assimilated a new account.
 */
class AssimilationSuccessActivity : NavigationBaseActivity() {

    /**
     * Fragment displaying the success message for the assimilation operation.
     */
    class AssimilationSuccessFragment : Fragment() {

        /**
         * The amount of money that was credited to the account.
         */
        private var creditAmount: String? = null
        /**
         * Assigned in onCreateView before onViewCreated reads it.
         */
        var binding: LevelupFragmentAssimilationSuccessBinding by viewLifecycleObserver()

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            binding = LevelupFragmentAssimilationSuccessBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Looks up the navigator for the levelup_activity_content container, casts it to
            // FragmentNavigator, starts EmptyFlowFour.instance, then calls finishRequest. The cast
            // throws if another navigator type comes back.
            binding.supportButton.setOnClickListener { (ui.Navigators.forContainer(this, R.id.levelup_activity_content) as app.navigation.navigator.FragmentNavigator).run { startFlow(EmptyFlowFour.instance, null); finishRequest(null) } }

            // The merchant name shown is the app_name resource, not data from the account.
            val merchantsName = resources.getString(R.string.app_name)
            binding.bodyText.setText(
                getString(
                    R.string.levelup_assimilation_success_body_format,
                    creditAmount,
                    merchantsName
                )
            )
        }

        /**
         * The bundle is kept as this fragment's arguments and also fills creditAmount, so call
         * this before the view is created.
         */
        override fun setArguments(args: Bundle?) {
            super.setArguments(args)
            // A null bundle or a missing key leaves creditAmount null.
            creditAmount = args?.getString(EXTRA_CREDIT_AMOUNT)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = LevelupActivityAssimilationSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(R.string.levelup_assimilation_success_title)

        // Up navigation is hidden; closing goes through the action_close menu item.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Only add a fragment if the saved state doesn't automatically handle this.
        if (supportFragmentManager.findFragmentByTag(AssimilationSuccessFragment::class.java.name) == null) {
            val assimilationSuccessFragment = AssimilationSuccessFragment()

            val args = Bundle()
            // Copies the extra under the same key; a missing extra stores null.
            args.putString(EXTRA_CREDIT_AMOUNT, intent.getStringExtra(EXTRA_CREDIT_AMOUNT))
            // Set before the commit, so creditAmount is filled before onViewCreated formats it.
            assimilationSuccessFragment.setArguments(args)

            val ft = supportFragmentManager.beginTransaction()
            // The class-name tag is the one the lookup above checks.
            ft.add(R.id.assimilation_fragment_container, assimilationSuccessFragment, AssimilationSuccessFragment::class.java.name)
            ft.commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.levelup_assimilation_success_close, menu)
        // SRC_IN repaints the drawable's visible pixels in levelup_ic_x_color while keeping its
        // alpha.
        ContextCompat.getDrawable(
            this,
            R.drawable.levelup_ic_x
        )?.setColorFilter(
            ContextCompat.getColor(this, R.color.levelup_ic_x_color),
            PorterDuff.Mode.SRC_IN
        )

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Any other item returns false without calling super, so it is left unhandled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                setResult(RESULT_OK)
                finish()
                true
            }
            else -> {
                false
            }
        }
    }

    companion object {
        /**
         * [Intent] extra key for the credit amount.
         */
        private const val EXTRA_CREDIT_AMOUNT = "credit_amount"
    }
}
