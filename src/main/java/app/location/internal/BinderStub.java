/*
 * Base class for in-process binder endpoints. The constructor attaches the object under an
 * interface descriptor. onTransact screens each incoming call before passing it to
 * dispatchTransaction, which subclasses such as LocationStatusCallbackStub override to decode
 * arguments by transaction code.
 */
package app.location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

	public boolean dispatchTransaction(int code, Parcel data) throws RemoteException {
		throw null;
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Codes above the user transaction range go to Binder first; user codes must carry this interface.
		if (code > 16777215) {
			if (super.onTransact(code, data, reply, flags)) {
				return true;
			}
		} else {
			data.enforceInterface(this.getInterfaceDescriptor());
		}

		// Reached by every user code after the interface check, and also by system codes that
		// Binder did not handle, which get no interface check.
		return this.dispatchTransaction(code, data);
	}

	/**
	 * attachInterface makes queryLocalInterface with the same descriptor return this object, so
	 * callers in the same process can use it directly instead of a proxy.
	 */
	public BinderStub(String descriptor) {
		this.attachInterface(this, descriptor);
	}
}
