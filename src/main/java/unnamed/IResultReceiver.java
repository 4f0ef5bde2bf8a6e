/*
 * Binder interface whose DESCRIPTOR is built at class load by turning each '$' into '.'.
 */
package unnamed;

import android.os.IInterface;

public interface IResultReceiver extends IInterface
{
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
