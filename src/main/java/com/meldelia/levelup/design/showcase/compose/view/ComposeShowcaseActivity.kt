/*
 * Hosts a Compose showcase screen inside an AppCompat activity and takes its dependencies from
 * Koin. Both the presenter and the view model are lazy, so neither is resolved until it is first
 * read, and onCreate itself reads neither. It only installs a ComposeView that fits the system
 * windows and hands it the showcase content built with this activity.
 */
package com.meldelia.levelup.design.showcase.compose.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import arguments.ShowcaseArgument
import com.meldelia.levelup.design.showcase.compose.di.ComposeShowcaseModuleList
import com.meldelia.levelup.di.Injectable
import app.ui.base2.ScreenPresenter
import org.koin.android.ext.android.getDefaultScope
import app.showcase2.ShowcaseViewModel
import app.showcase.ShowcaseActivityContent
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A quick demonstration using components available in the Compose library.
 */
@Injectable(
  moduleListClass = ComposeShowcaseModuleList::class
)
class ComposeShowcaseActivity : AppCompatActivity() {

  /**
   * The store used for the screen data.
   */
  @JvmField val screenPresenter = lazy(LazyThreadSafetyMode.NONE) {
    // NONE mode skips locking, so this must first be read on a single thread, normally the main
    // thread.
    getDefaultScope().get<ScreenPresenter<*>>(
      ScreenPresenter::class,
      null,
      FallbackOwnerProvider({ org.koin.core.parameter.parametersOf(ShowcaseArgument) }, this) as () -> org.koin.core.parameter.DefinitionParameters
    )
  }

  /**
   * The screen presenter.
   */
  @JvmField val viewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getViewModel(null, ShowcaseViewModel::class, null)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(
      ComposeView(context = this).apply {
        fitsSystemWindows = true
        ComposeViewContent.setContent(this, ShowcaseActivityContent(this@ComposeShowcaseActivity))
      }
    )
  }
}
