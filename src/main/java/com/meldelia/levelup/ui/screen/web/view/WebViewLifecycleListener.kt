package com.meldelia.levelup.ui.screen.web.view

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * [DefaultLifecycleObserver] which pauses and resumes the web view based on the host's resume/pause state,
 * and destroys it when the host is destroyed.
 */
class WebViewLifecycleListener(
    owner: LifecycleOwner,
    private val webView: WebView
) :
    DefaultLifecycleObserver {

    /**
     * Registers itself at construction; the lifecycle holds the reference, so callers need not.
     */
    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        webView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        webView.onPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // After this the WebView must not be used again.
        webView.destroy()
    }
}
