/*
 * Marker interface extending Android's IInterface and adding no members of its own.
 */
package unnamed;

import android.os.IInterface;

public interface BinderInterface extends IInterface {

}
