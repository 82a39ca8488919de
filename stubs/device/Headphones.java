// Stands in for a wired headset plugged into the device, as the device reports it to the code that asks: the media
// router's system route becomes the headphones (f4.h_2), AudioManager lists a wired headset among its output devices and
// says it is on, and the sticky ACTION_HEADSET_PLUG broadcast tells its receivers.
package device;

import android.app.Application;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

public final class Headphones {
    private Headphones() {
    }

    /** Plugs the headset in (on the main thread, where the system's callbacks come). */
    public static void plugIn() {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setWiredHeadsetOn(true);
        Shadows.shadowOf(audio).addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true);
        app.sendStickyBroadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1).putExtra("name", "Headset").putExtra("microphone", 1));
        f4.h_2.d.headphones(true);
    }
}
