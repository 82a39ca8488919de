/*
 * Copies each DSP settings value from the service's LiveData into the convolver reached through
 * its StartTask. It re-reads the selected headphone, marks the kernel dirty when the headphone id
 * or the custom impulse path differs from what the convolver holds, stores the settings and sets
 * ready; process() then reloads the kernel on its next call.
 */
package com.evrarel.preciseq;

import android.util.Log;

import androidx.lifecycle.Observer;
import com.evrarel.preciseq.model.DspSettings;
import app.download.AppHelper;

public final class SettingsObserver implements Observer
{
    public final StartTask startTask;

    @Override
    public final void onChanged(final Object value) {
        final DspSettings dspSettings = (DspSettings) value;
        this.startTask.convolver.headphone = AppHelper.getSelectedHeadphone(this.startTask.context);
        String id;
        if (this.startTask.convolver.headphone != null) {
            id = this.startTask.convolver.headphone.getId();
        }
        else {
            // No selection maps to an empty id, so a mono convolver skips the headphone file
            // search.
            id = "";
        }
        Log.d("MyConvolver", "dsp onChange headphoneSelection=" + id);
        if (!id.equals(this.startTask.convolver.headphoneId)) {
            this.startTask.convolver.headphoneId = id;
            this.startTask.convolver.kernelDirty = true;
        }
        final String stringPref = AppHelper.getStringPref(this.startTask.convolver.service, "custom_impulse_path");
        if (!stringPref.equals(this.startTask.convolver.customImpulsePath)) {
            this.startTask.convolver.customImpulsePath = stringPref;
            this.startTask.convolver.kernelDirty = true;
        }
        this.startTask.convolver.dspSettings = dspSettings;
        this.startTask.convolver.ready = true;
    }

    public SettingsObserver(final StartTask startTask) {
        super();
        this.startTask = startTask;
    }
}
