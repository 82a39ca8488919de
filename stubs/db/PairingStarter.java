// Stands in for the ADB library's pairing and shell clients (the code's db.PairingStarter): pair with a code, then connect and grant DUMP and PACKAGE_USAGE_STATS; each result is posted (null = done).
package db;

import android.Manifest;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import device.AdbDaemon;

public final class PairingStarter {
    private PairingStarter() {
    }

    public static void pair(Context context, int port, String code, MutableLiveData<Throwable> result) {
        new Thread(() -> {
            try {
                AdbDaemon.pair(port, code);
                result.postValue(null);
            } catch (Throwable t) {
                result.postValue(t);
            }
        }).start();
    }

    public static void connect(Context context, int port, MutableLiveData<Throwable> result) {
        new Thread(() -> {
            try {
                AdbDaemon.shell(port, "pm grant " + context.getPackageName() + " " + Manifest.permission.DUMP);
                AdbDaemon.shell(port, "pm grant " + context.getPackageName() + " " + Manifest.permission.PACKAGE_USAGE_STATS);
                result.postValue(null);
            } catch (Throwable t) {
                result.postValue(t);
            }
        }).start();
    }

    public static void connectAndRunShell(Context context, int port, MutableLiveData<Throwable> result) {
        connect(context, port, result);
    }
}
