// Stands in for the ADB library's mDNS discovery of the wireless-debugging services (AdbMdns): start looks up the service type on the device and posts its port.
package mdns;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import device.AdbDaemon;

public class MdnsServiceDiscovery {
    public final Context context;
    public final String serviceType;
    public final MutableLiveData<Integer> port;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    public MdnsServiceDiscovery(Context context, String serviceType, MutableLiveData<Integer> port) {
        this.context = context;
        this.serviceType = serviceType;
        this.port = port;
    }

    public void start() {
        running = true;
        handler.post(this::lookUp);
    }

    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void lookUp() {
        if (!running) return;
        int found = AdbDaemon.advertisedPort(serviceType);
        if (found > 0) {
            port.setValue(found);
        } else {
            handler.postDelayed(this::lookUp, 1000);
        }
    }
}
