// Stands in for Play Core's internal binder stub base (app.codec.ProtocolBinder): checks the interface token and hands
// each call code to handleTransaction.
package app.codec;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ProtocolBinder extends Binder implements IInterface {
    public ProtocolBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    public abstract boolean handleTransaction(int code, Parcel data);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return handleTransaction(code, data);
    }
}
