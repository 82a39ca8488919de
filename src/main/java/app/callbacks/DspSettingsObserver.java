/*
 * Observer of DSP settings for the playback service: each non-null value is saved as JSON in
 * default shared preferences and sent as a media session event, both under the key "set dsp
 * switch".
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.t_2;

import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.model.DspSettings;

public final class DspSettingsObserver implements t_2 {
    public final MediaPlaybackService mediaPlaybackService;

    public DspSettingsObserver(MediaPlaybackService mediaPlaybackService) {
        this.mediaPlaybackService = mediaPlaybackService;
    }

    @Override
    public final void a(Object obj) {
        MediaPlaybackService service = this.mediaPlaybackService;
        DspSettings settings = (DspSettings) obj;
        MediaPlaybackService.ServiceHelper serviceHelper = MediaPlaybackService.helper;
        o7.g_2.k(service, "this$0");
        // The log call comes before the null check, so null updates are logged as well.
        Log.d("useDspLiveData.observe", o7.g_2.p(" ", settings));
        if (settings != null) {
            // persist the current settings as JSON and forward them to the media session
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(service.getBaseContext()).edit();
            ff.j_2 gson = new ff.j_2();
            LiveData liveData = service.dspSettingsLiveData;
            o7.g_2.d(liveData);
            // The JSON is built from dspSettingsLiveData's current value rather than from the
            // settings argument, while the bundle below carries the argument itself.
            editor.putString("set dsp switch", gson.g(liveData.getValue()));
            // apply() writes in the background, so the session event below can go out before the
            // preference reaches disk.
            editor.apply();
            Bundle bundle = new Bundle();
            bundle.putSerializable("set dsp switch", settings);
            MediaSessionCompat session = service.mediaSession;
            o7.g_2.d(session);
            session.sendSessionEvent("set dsp switch", bundle);
        }
    }
}
