package com.meldelia.levelup.ui.screen.web.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.navigation.navigator.FragmentNavigator
import app.screen.Destination
import app.screen.NavigationArgs
import app.screen.WebViewScreen
import text.TextBinder
import app.toolbar.setupToolbarTitle
import views.ViewUtils
import app.web.LoadingWebChromeClient
import app.web.LoadingWebViewClient
import com.kurejuicebar.kurejuicebar.android.app.R
import ui.NavigationViewModelsKt

/**
 * A fragment that wraps a [WebView].
 */
class WebFragment : Fragment() {

    /**
     * Set in onCreate from the arguments, before any view callback reads it.
     */
    private lateinit var screen: WebViewScreen

    /**
     * Assigned only when there is no saved state. It is read only on that same path in
     * onViewCreated.
     */
    private lateinit var url: String
    private lateinit var webView: WebView

    /**
     * The last known WebView state, kept for saves that happen while there is no view.
     */
    private var webViewState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewState = savedInstanceState

        // Throws if the destination key is missing, and the cast fails for any other Destination
        // type.
        screen = (arguments?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
            ?: throw NavigationArgs.newMissingArgumentException(WebViewScreen::class.java)) as WebViewScreen

        if (savedInstanceState == null) {
            // If no saved state exists, we'll use the initial URL.
            this.url = screen.url
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater
            .inflate(R.layout.fragment_webview, container, false)
            .apply {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Save the state of the webview so the back stack can be restored.
        if (view != null) {
            webView.saveState(outState)
        } else {
            webViewState?.let { outState.putAll(it) }
        }

        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        if (view != null) {
            webViewState = Bundle().also { webView.saveState(it) }
        }
    }

    // This annotation is safe, because we've only enabled javascript if we want it.
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is non-null here because onViewCreated runs after it is inflated.
        val toolbar = ViewUtils.getRequiredView<Toolbar>(this.view, R.id.toolbar)

        setupToolbarTitle(TextBinder.fromText(screen.title))

        toolbar.isVisible = screen.showToolbar

        val loadingView = ViewUtils.getRequiredView<View>(this.view, R.id.loading)
        webView = ViewUtils.getRequiredView<WebView>(this.view, R.id.web_view)

        // The listener registers itself on the view lifecycle, so no reference is kept. The
        // WebView is destroyed with the view, not the fragment.
        WebViewLifecycleListener(
            owner = viewLifecycleOwner,
            webView = webView
        )

        with(webView) {
            settings.javaScriptEnabled = screen.isJavascriptEnabled
            settings.domStorageEnabled = true

            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

            // Set the background to be transparent.
            setBackgroundColor(Color.TRANSPARENT)

            // Set our client(s) to integrate with our UI, etc.
            webChromeClient = LoadingWebChromeClient(this@WebFragment, loadingView)
            // Both clients drive the same loading indicator.
            webViewClient = LoadingWebViewClient(this@WebFragment, loadingView)

            // Restoring brings back the saved page history instead of reloading the initial URL.
            if (savedInstanceState == null) {
                // If there's no saved state to restore, load the initial URL
                loadUrl(this@WebFragment.url)
            } else {
                // If there is saved state to restore, restore it.
                restoreState(savedInstanceState)
            }
        }

        // This is added only when backEnabled is set, and it is removed when the view is
        // destroyed. Otherwise back presses get default handling.
        if (screen.backEnabled) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    if (webView.canGoBack()) {
                        // Go back to the previous page.
                        webView.goBack()
                    } else {
                        // We're already on the first page, so this back-press was
                        // actually done by the user to return back.
                        (NavigationViewModelsKt.lazyFragmentViewModel(this@WebFragment, 0) as FragmentNavigator).finishRequest(null)
                    }
                }
            })
        }
    }
}
