// Stands in for com.ta.utdid2.device.UTDevice (Alipay's device id): a fixed id for this host.
package com.ta.utdid2.device;

import android.content.Context;

public class UTDevice {
    public static String getUtdid(Context context) {
        return "local-device";
    }
}
