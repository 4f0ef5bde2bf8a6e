/*
 * Client-side binder proxy whose two calls marshal the same four arguments in the same order. They
 * differ only in transaction code, 2 or 3, and each converts the returned strong binder to a
 * ResultBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCacheProxy extends AbstractBinderProxy {
   public RemoteCacheProxy(IBinder binder, String descriptor, int flags) {
      super(binder, descriptor, flags);
   }

   public final ResultBinder openRemoteSession(
      BinderConverter first, String name, int value, BinderConverter second
   ) throws RemoteException {
      // The write order (converter, string, int, converter) must match the order in which the
      // remote side reads.
      Parcel data = this.obtainParcel();
      ParcelUtils.writeBinderConverter(data, first);
      data.writeString(name);
      data.writeInt(value);
      ParcelUtils.writeBinderConverter(data, second);
      Parcel reply = this.transact(data, 2);
      ResultBinder result = BinderConverter.fromBinder(reply.readStrongBinder());
      // The reply is recycled only after the binder has been read from it.
      reply.recycle();
      return result;
   }

   public final ResultBinder openRemoteSessionV2(
      BinderConverter first, String name, int value, BinderConverter second
   ) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeBinderConverter(data, first);
      data.writeString(name);
      data.writeInt(value);
      ParcelUtils.writeBinderConverter(data, second);
      Parcel reply = this.transact(data, 3);
      ResultBinder result = BinderConverter.fromBinder(reply.readStrongBinder());
      reply.recycle();
      return result;
   }
}
