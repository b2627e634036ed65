package com.meldelia.levelup.design.showcase.compose.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import arguments.ShowcaseArgument
import com.meldelia.levelup.design.showcase.compose.di.ComposeShowcaseModuleList
import com.meldelia.levelup.di.Injectable
import app.ui.base2.ScreenPresenter
import scopes.ComponentScopes
import app.showcase2.ShowcaseViewModel
import viewmodels.ViewModelResolver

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
  private val store by lazy(LazyThreadSafetyMode.NONE) {
    // NONE skips locking, so first access must stay on a single thread.
    ComponentScopes.scopeOf(this).resolve(
      ShowcaseViewModel::class,
      null,
      ShowcaseStoreParameters({ org.koin.core.parameter.parametersOf(ShowcaseArgument) }, this)
    ) as ShowcaseViewModel
  }

  /**
   * The screen presenter.
   */
  private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // SYNCHRONIZED locks on first access, so any thread may read it first.
    ViewModelResolver.getViewModel(this, null, ScreenPresenter::class, null)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(
      ComposeView(context = this).apply {
        // Lets the view pad its content away from the system bars.
        fitsSystemWindows = true
        setContent {
          // Both lazy values are first resolved when this content composes, not when the activity
          // is constructed.
          ShowcaseActivityContent(store, viewModel)
        }
      }
    )
  }
}
