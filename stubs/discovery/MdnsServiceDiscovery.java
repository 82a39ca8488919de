// Stands in for the same mDNS discovery of the ADB services under the package the fragment names (discovery.MdnsServiceDiscovery).
package discovery;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

public final class MdnsServiceDiscovery extends mdns.MdnsServiceDiscovery {
    public MdnsServiceDiscovery(Context context, String serviceType, MutableLiveData<Integer> port) {
        super(context, serviceType, port);
    }
}
