/*
 * Declares four Bundle-carrying callbacks: a single bundle, a status, a list of states, and a
 * pair.
 */
package app.codec;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface SplitCallbackListener extends IInterface {
    void notifyBundle(Bundle bundle);

    void notifyStatus(Bundle bundle);

    void notifyStates(List<Bundle> bundles);

    void notifyPair(Bundle first, Bundle second);
}
