// Stands in for Play Core's internal binder proxy base (db.BinderProxy): obtainData starts a parcel with the interface
// token, sendTransaction sends it one-way.
package db;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final void sendTransaction(int code, Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }
}
