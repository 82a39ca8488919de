// Stands in for Play Core's ISplitInstallServiceCallback (app.codec.SplitInstallCallback).
package app.codec;

import android.os.IInterface;

public interface SplitInstallCallback extends IInterface {
}
