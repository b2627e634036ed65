package com.meldelia.levelup.ui.screen.qrcode.payscreen.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.base2.BaseViewHolder
import app.payscreen4.PayScreenViewState
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.screen.qrcode.views.codeColor
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.PayScreenModuleList
import flow.SettingsFlow
import flow.SettingsFlow as SettingsResultFlow
import app.fab.inflateFragmentView
import org.koin.android.ext.android.getDefaultScope
import app.navigation.navigator.FragmentNavigator
import app.navresult.NavigationResultReader
import app.navresult.TipResult
import app.payscreen3.PayScreenEvent
import app.payscreen3.PayScreenViewModel
import app.payscreen3.SessionStatusViewModel
import app.preferences.StoragePrefs
import qrcode.QrCodeView
import requests.SettingsRequest
import app.screen.PayScreenInfoScreen as PayScreenInfo
import ordering.settings.ScanToPaySettings
import app.toolbar.setupToolbarTitle
import ui.lazyFragmentViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Fragment displaying pay screen UI.
 */
@Injectable(moduleListClass = PayScreenModuleList::class)
class PayScreenFragment : Fragment() {

    private val viewModelLazy =
        lazy {
            // Created on first read of viewModel; the factory receives the tip presets from
            // R.array.levelup_pay_screen_tip.
            getViewModel(
                null,
                PayScreenViewModel::class
            ) {
                org.koin.core.parameter.parametersOf(
                    codeColor(requireContext()),
                    resources.getIntArray(R.array.levelup_pay_screen_tip)
                )
            }
        }

    /** Retrieve the [PayScreenViewModel]. */
    val viewModel
        get() = viewModelLazy.value

    /** Scan to pay settings. */
    private val settings: ScanToPaySettings by lazy {
        getDefaultScope().get(ScanToPaySettings::class, null, null)
    }

    /** Whether the info menu item is currently shown. */
    var infoMenuVisible = false

    /**
     * Whether the settings menu item replaces the current screen instead of opening settings for
     * a result.
     */
    var settingsMode = false

    /** View model for session status events. */
    private val sessionStatusViewModel: SessionStatusViewModel by activityViewModels()

    /**
     * Called when an activity you launched exits, giving you the requestCode you started it with,
     * the resultCode it returned, and any additional data from it.
     *
     * @param requestCode The integer request code originally supplied to startActivityForResult(),
     *   allowing you to identify who this result came from.
     * @param resultCode The integer result code returned by the child activity through its
     *   setResult().
     * @param data An Intent, which can return result data to the caller (various data can be
     *   attached to Intent "extras").
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Settings results refresh regardless of result code, using false, the same value
            // onViewCreated sends when no tutorial is forced.
            requestCode == SettingsRequest.REQUEST_UPDATE_SETTINGS ->
                viewModel.dispatchViewEvent(PayScreenEvent.RefreshEvent(false))
            // Tip results count only with RESULT_OK and non-null data; a null amount dispatches
            // nothing.
            requestCode == TipResult.typeId && Activity.RESULT_OK == resultCode ->
                data?.let {
                    (NavigationResultReader.readResult(data, TipResult::class.java) as TipResult)
                        .amount
                        ?.let {
                            viewModel.dispatchViewEvent(PayScreenEvent.UpdateCustomTipEvent(it))
                        }
                }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Inflates the pay screen menu and shows the info item when [infoMenuVisible] is set.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.levelup_pay_screen_menu, menu)
        // Visibility is read only when the menu is built, so a change to infoMenuVisible shows on
        // the next menu rebuild.
        menu.findItem(R.id.levelup_pay_screen_info).isVisible = infoMenuVisible
        super.onCreateOptionsMenu(menu, inflater)
    }

    /** Inflate view. */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflateFragmentView(
            PayScreenModuleList.viewBinderQualifier, inflater, container
        ) { binder: BaseViewHolder<Any?, Any?, *> ->
                with(binder) {
                    // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called
                    // for this fragment.
                    setHasOptionsMenu(true)
                    listener = PayScreenEventForwarder(this@PayScreenFragment)
                    // Observers use viewLifecycleOwner, so they stop when the view is destroyed
                    // and are added again when it is recreated.
                    viewModel.viewState.observe(
                        viewLifecycleOwner,
                        { viewState: PayScreenViewState ->
                            // The info menu shows only when no tutorial is shown, the user is
                            // logged in, and the configuration enables it.
                            infoMenuVisible = !viewState.showTutorial && !viewState.isLoggedOut &&
                                settings.enablePayScreenInfo
                            settingsMode = viewState.isLoggedOut
                            // Invalidated after both flags are set, so the rebuilt menu reads them.
                            requireActivity().invalidateOptionsMenu()
                            binder.render(viewState)
                        }
                    )
                    sessionStatusViewModel.status.observe(viewLifecycleOwner) { viewModel.dispatchViewEvent(PayScreenEvent.RefreshEvent(false)) }
                }
            }

    /** Invoked when an options menu item has been selected. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.levelup_pay_screen_settings -> {
                // In settingsMode, settings replace this screen and no result comes back;
                // otherwise REQUEST_UPDATE_SETTINGS triggers a refresh in onActivityResult.
                if (settingsMode) {
                    lazyFragmentViewModel(this, 0).openFlows(SettingsFlow)
                } else {
                    (lazyFragmentViewModel(this, 0) as FragmentNavigator).startFlow(
                        SettingsResultFlow,
                        SettingsRequest.REQUEST_UPDATE_SETTINGS
                    )
                }
                return true
            }
            R.id.levelup_pay_screen_info -> {
                // The info screen goes into the container that holds this fragment's view, on top
                // of the pay screen.
                lazyFragmentViewModel(this, (requireView().parent as ViewGroup).id)
                    .navigateWithDefaultOptions(PayScreenInfo)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Marks the window secure and sets the brightness to [LAUNCH_BRIGHTNESS] when automatic
     * brightness is on or the system brightness is lower.
     */
    override fun onResume() {
        super.onResume()
        val win = requireActivity().window
        // FLAG_SECURE blocks screenshots and non-secure displays while this screen is shown.
        win.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        var isAutoBrightness = false
        var curBrightnessValue = 0f
        try {
            val automatic =
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
            val brightnessMode =
                Settings.System.SCREEN_BRIGHTNESS_MODE
            // getInt throws SettingNotFoundException when the setting is absent.
            val mode = Settings.System.getInt(requireContext().contentResolver, brightnessMode)
            isAutoBrightness = automatic == mode
            val brightnessOfSystem =
                Settings.System.getInt(requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS)
            // System brightness is 0–255; for example, 128 / 255 ≈ 0.50, which is below 0.75, so
            // the override applies.
            curBrightnessValue = brightnessOfSystem / 255.0f
        } catch (e: Settings.SettingNotFoundException) {
            // If either lookup fails the value stays 0, which is below LAUNCH_BRIGHTNESS, so the
            // override always applies.
            curBrightnessValue = 0f
        }
        // In automatic mode the stored level is ignored and the override applies; a manual level
        // of 0.75 or more is left alone.
        if (isAutoBrightness ||
            curBrightnessValue < LAUNCH_BRIGHTNESS
        ) {
            // The attributes must be assigned back for the window to apply the new brightness.
            val params = win.attributes
            params.screenBrightness = LAUNCH_BRIGHTNESS
            win.attributes = params
        }
    }

    /**
     * Clear the secure flag and restore brightness to system-level.
     */
    override fun onStop() {
        // This undoes onResume; because it runs in onStop, the flag and brightness stay in place
        // while the fragment is only paused.
        super.onStop()
        val win = requireActivity().window
        win.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        val params = win.attributes
        // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system setting.
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        win.attributes = params
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned, but
     * before any saved state has been restored in to the view.
     *
     * @param view The view returned by onCreateView(LayoutInflater, ViewGroup, Bundle).
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous
     *   saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarTitle()
        // The preference defaults to true, so a first visit counts as needing the tutorial.
        val forceTwoTouch = settings.enableTwoTouch
        val needsTutorial =
            StoragePrefs.getBoolean(
                requireContext(),
                QrCodeView.showTutorialOverlayKey,
                true
            )
        // The forced refresh happens once, because the flag is cleared right after it; later
        // visits send RefreshEvent(false).
        if (forceTwoTouch && needsTutorial) {
            viewModel.dispatchViewEvent(PayScreenEvent.RefreshEvent(true))
            StoragePrefs.setBoolean(
                requireContext(),
                QrCodeView.showTutorialOverlayKey,
                false
            )
        } else {
            viewModel.dispatchViewEvent(PayScreenEvent.RefreshEvent(false))
        }
    }

    /**
     * Window brightness uses a 0.0–1.0 scale, so 0.75 is three quarters of full brightness.
     */
    companion object {
        /** Default brightness to set this screen to. */
        private const val LAUNCH_BRIGHTNESS = 0.75f
    }
}
