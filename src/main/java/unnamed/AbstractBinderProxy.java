/*
 * Wraps an IBinder as a client-side proxy. It builds request parcels stamped with its interface
 * descriptor and sends them as synchronous transactions (flags 0). Any exception written into the
 * reply is turned into a thrown one. Callers get a request from obtainRequestParcel or
 * obtainParcel, fill it, and pass it to one of the transact methods, each of which recycles it.
 * The methods that return a reply leave that reply for the caller to recycle; the void ones
 * recycle it themselves.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractBinderProxy implements IInterface {
  public final IBinder remote;
  public final String descriptor;
  /**
   * Read by transactOneWay and obtainParcel, where 1 and every other value take the same branch.
   */
  public final int version;

  public AbstractBinderProxy(IBinder iBinder, String descriptor, int version) {
    this.version = version;
    this.remote = iBinder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  public Parcel obtainRequestParcel() {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken(descriptor);
    return request;
  }

  /**
   * The request is always recycled. The reply is returned open and the caller must recycle it,
   * except when an exception occurs, where it is recycled before rethrowing.
   */
  public Parcel transact(Parcel request, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.remote.transact(code, request, reply, 0);
      // readException throws whatever exception the remote side wrote into the reply, so a remote
      // failure surfaces here as a RuntimeException or RemoteException.
      reply.readException();
    } catch (RuntimeException | RemoteException e) {
      reply.recycle();
      throw e;
    } finally {
      request.recycle();
    }
    return reply;
  }

  public Parcel transactSafe(Parcel request, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.remote.transact(code, request, reply, 0);
      reply.readException();
    } catch (RuntimeException | RemoteException e) {
      reply.recycle();
      throw e;
    } finally {
      request.recycle();
    }
    return reply;
  }

  /**
   * Sends the request and discards the reply. A RemoteException escapes unchecked through
   * sneakyThrow, which is why this method declares no throws clause.
   */
  public void transactAndRelease(Parcel request, int code) {
    try {
      Parcel reply = Parcel.obtain();

      try {
        remote.transact(code, request, reply, 0);
        reply.readException();
      } finally {
        request.recycle();
        reply.recycle();
      }
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    }
  }

  public void transactOneWay(Parcel request, int code) {
    try {
      switch (version) {
        case 1:
        default: {
          Parcel reply = Parcel.obtain();
          try {
            remote.transact(code, request, reply, 0);
            reply.readException();
          } finally {
            request.recycle();
            reply.recycle();
          }
          return;
        }
      }
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    }
  }

  public Parcel obtainParcel() {
    switch (version) {
      case 1:
      default: {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Type erasure makes the cast to T a no-op, so the original throwable is thrown unchanged. The
    // RuntimeException return type only lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
