// Stands in for the device's audio server as dumpsys sees it: the players' open audio sessions (session, uid, pid, package), kept in target/device/audio_sessions for the dumpsys stand-in in stubs/device/bin.
package device;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AudioSessions {
    public static final File STATE = new File("target/device/audio_sessions");
    private static final Map<Integer, String> sessions = new LinkedHashMap<>();
    private static int nextSession = 57;

    private AudioSessions() {
    }

    /** A player app opens an audio session; the app is installed on the device if it isn't yet. */
    public static synchronized int open(String packageName) {
        Application app = RuntimeEnvironment.getApplication();
        try {
            app.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception notInstalled) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            // A missing package is installed with a made-up uid, 10100 plus its name's hash masked
            // to 0 to 1023; a device installs nothing and reports the opener's own uid.
            info.applicationInfo.uid = 10100 + (packageName.hashCode() & 0x3ff);
            Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        }
        int sessionId = nextSession;
        nextSession += 8;
        sessions.put(sessionId, packageName);
        write();
        return sessionId;
    }

    public static synchronized void close(int sessionId) {
        sessions.remove(sessionId);
        write();
    }

    public static synchronized void reset() {
        sessions.clear();
        write();
    }

    private static void write() {
        Application app = RuntimeEnvironment.getApplication();
        StringBuilder text = new StringBuilder();
        for (Map.Entry<Integer, String> session : sessions.entrySet()) {
            int uid;
            try {
                uid = app.getPackageManager().getApplicationInfo(session.getValue(), 0).uid;
            } catch (Exception e) {
                uid = 1041; // audioserver
            }
            // A made-up pid: uid 10100 gives 2100; a device lists the process's own pid.
            int pid = 2000 + (uid % 1000);
            text.append(session.getKey()).append(' ').append(uid).append(' ').append(pid).append(' ').append(session.getValue()).append('\n');
        }
        Shadows.shadowOf((AudioManager) app.getSystemService(AudioManager.class)).setIsMusicActive(!sessions.isEmpty());
        try {
            STATE.getParentFile().mkdirs();
            Files.write(STATE.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
