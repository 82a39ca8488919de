/*
 * Declares the three extraction callbacks an asset pack client receives, all with Bundle payloads.
 */
package app.codec;

import android.os.Bundle;
import android.os.IInterface;

public interface AssetPackExtractionCallback extends IInterface {
    void onExtractionCancelled(Bundle bundle);

    void onExtractionComplete(Bundle bundle);

    void onExtractionProgress(Bundle bundle, Bundle bundle2);
}
