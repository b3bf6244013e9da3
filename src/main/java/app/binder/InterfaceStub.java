/*
 * Server side of a Binder interface: it registers itself under the descriptor. Because onTransact
 * is final, subclasses answer calls by overriding onCustomTransact.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {

    public InterfaceStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System codes above LAST_CALL_TRANSACTION get Binder's default handling first and reach
        // onCustomTransact only if that handling does not take them. Lower codes must carry the
        // matching interface token, or enforceInterface throws.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.onCustomTransact(code, data, reply, flags);
    }

    public boolean onCustomTransact(int code, Parcel request, Parcel reply, int flags) {
        return false;
    }
}
