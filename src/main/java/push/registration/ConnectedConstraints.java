/*
 * Function1 singleton that takes a WorkManager Constraints.Builder and requires a connected
 * network on it. NotificationRegistrationScheduler passes INSTANCE to its ConstraintsProvider.
 */
package push.registration;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectedConstraints extends Lambda implements Function1 {
	public static final ConnectedConstraints INSTANCE = new ConnectedConstraints();

	@Override
	public final Object invoke(Object receiver) {
		Constraints.Builder builder = (Constraints.Builder) receiver;
		builder.setRequiredNetworkType(NetworkType.CONNECTED);
		return Unit.INSTANCE;
	}

	public ConnectedConstraints() {
		// Arity 1 matches invoke's single builder argument.
		super(1);
	}

}
