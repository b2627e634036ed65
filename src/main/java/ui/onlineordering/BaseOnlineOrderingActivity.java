/*
 * Base for the online ordering screens. It sets the title, gets the OnlineOrderingViewModel lazily
 * on first use, and observes the view model's navigation events for this activity's lifecycle.
 * Each event's url and internalPrefixUrl are passed to the subclass's showDialog as its first and
 * second arguments.
 */
package ui.onlineordering;

import android.os.Bundle;


import app.handlers.OnlineOrderingViewModel;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.di.Injectable;
import com.meldelia.levelup.ui.activity.NavigationBaseActivity;
import com.meldelia.levelup.ui.screen.selvotec.di.SelvoTecModuleList;
import kotlin.Lazy;
import kotlin.LazyKt;

@Injectable(
  moduleListClass = SelvoTecModuleList.class
)
public abstract class BaseOnlineOrderingActivity extends NavigationBaseActivity {
  /**
   * Resolved through ViewModelInitializer on the first getViewModel call, which onCreate makes
   * after super.onCreate.
   */
  public final Lazy viewModel = LazyKt.lazy(
    1, new ViewModelInitializer(this)
  );

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTitle(R.string.levelup_title_online_ordering);
    getViewModel().navigation.observe(this, event -> showDialog(event.url, event.internalPrefixUrl));
  }

  public final OnlineOrderingViewModel getViewModel() {
    return (OnlineOrderingViewModel) viewModel.getValue();
  }

  public abstract void showDialog(String title, String description);
}
