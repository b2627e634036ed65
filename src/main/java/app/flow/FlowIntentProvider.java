/*
 * Turns a Flow into an Android Intent through its single method.
 */
package app.flow;

import android.content.Intent;

public interface FlowIntentProvider {
    Intent createIntent(Flow flow);
}
