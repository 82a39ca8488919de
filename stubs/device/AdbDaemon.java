// Stands in for the device's ADB daemon with wireless debugging on: it advertises a pairing port and, once paired, a connect port; a right pairing code pairs, and its shell grants permissions with "pm grant".
package device;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.security.SecureRandom;

public final class AdbDaemon {
    public static boolean wirelessDebugging = true;
    public static int pairingPort = 37000 + new SecureRandom().nextInt(1000);
    public static int connectPort = 41000 + new SecureRandom().nextInt(1000);
    /** The code the device shows in its pairing dialog. */
    public static String pairingCode = String.format("%06d", new SecureRandom().nextInt(1000000));
    public static boolean paired;

    private AdbDaemon() {
    }

    /** The port advertised for an mDNS service type, or -1 while none is advertised. */
    public static int advertisedPort(String serviceType) {
        if (!wirelessDebugging) return -1;
        if (serviceType.startsWith("_adb-tls-pairing.")) return pairingPort;
        if (serviceType.startsWith("_adb-tls-connect.") && paired) return connectPort;
        return -1;
    }

    public static void pair(int port, String code) throws Exception {
        if (!wirelessDebugging || port != pairingPort) throw new java.net.ConnectException("no pairing service on port " + port);
        if (!pairingCode.equals(code)) throw new SecurityException("wrong pairing code");
        paired = true;
    }

    /** Runs a shell command over a connection to the connect port; "pm grant" is the one the daemon carries out. */
    public static String shell(int port, String command) throws Exception {
        if (!paired || port != connectPort) throw new java.net.ConnectException("not connected on port " + port);
        String[] words = command.trim().split("\\s+");
        if (words.length == 4 && words[0].equals("pm") && words[1].equals("grant")) {
            Application app = RuntimeEnvironment.getApplication();
            if (!app.getPackageName().equals(words[2])) throw new IllegalArgumentException("Unknown package: " + words[2]);
            Shadows.shadowOf(app).grantPermissions(words[3]);
            return "";
        }
        throw new UnsupportedOperationException(words[0] + ": not found");
    }
}
