/*
 * Wraps an IBinder as an IInterface and passes all three constructor arguments unchanged to
 * BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy extends BaseBinderProxy implements IInterface {
    public BinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
