/*
 * Runnable posted to the main looper by the convolver's constructor that starts its lifecycle and
 * subscribes a SettingsObserver to the service's DSP settings.
 */
package com.evrarel.preciseq;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public final class StartTask implements Runnable
{
    public final MyConvolver convolver;
    public final Context context;

    @Override
    public final void run() {
        // STARTED comes first so LiveData treats the observer as active and delivers any current
        // value at once.
        this.convolver.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        this.convolver.service.dspSettingsLiveData.observe(this.convolver, new SettingsObserver(this));
    }

    public StartTask(final MyConvolver convolver, final Context context) {
        super();
        this.convolver = convolver;
        this.context = context;
    }
}
