/*
 * Supplies a shared, stateless rewards-event listener that only checks the event is non-null and
 * otherwise does nothing.
 */
package navigation2;

import app.rewards7.RewardsEvent;
import app.ui.base2.EventListener2;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoringConsumer implements EventListener2<RewardsEvent> {

  public static final IgnoringConsumer INSTANCE = new IgnoringConsumer();

  @Override
  public final void onEvent(RewardsEvent event) {
    Intrinsics.checkNotNullParameter(event, "it");
  }
}
