/*
 * Client side of a Binder interface: obtainRequestParcel stamps a parcel with the descriptor, the
 * caller fills it, and transact sends it and returns the reply.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public InterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * The request is recycled in every case. The reply is recycled when a RuntimeException
     * escapes, such as one that readException rethrows; otherwise the caller owns it and must
     * recycle it.
     */
    public final Parcel transact(int code, Parcel request) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            binder.transact(code, request, response, 0);
            response.readException();
        } catch (RuntimeException re) {
            response.recycle();
            throw re;
        } finally {
            request.recycle();
        }
        return response;
    }

}
