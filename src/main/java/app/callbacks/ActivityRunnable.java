/*
 * Runnable whose work is picked by the mode given at construction: mode 0 makes the activity's
 * main view model download the headphone list and then the extras JSON, and any other mode
 * re-applies the view model's current DSP settings.
 */
package app.callbacks;

import com.evrarel.preciseq.NewMainActivity;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.util.AppUtil;

public final class ActivityRunnable implements Runnable {
    public final int mode;
    public final NewMainActivity activity;

    public ActivityRunnable(NewMainActivity newMainActivity, int i) {
        this.mode = i;
        this.activity = newMainActivity;
    }

    @Override
    public final void run() {
        // Only 0 selects the download branch; 1, -1 or any other value falls through to the
        // default branch.
        switch (mode) {
            case 0:
                NewMainActivity mainActivity = activity;
                NewMainActivity.Companion companion = NewMainActivity.Companion;
                o7.g_2.k(mainActivity, "this$0");
                DataViewModel obtainMainViewModel = AppUtil.obtainMainViewModel(mainActivity);
                obtainMainViewModel.downloadHeadphoneList();
                obtainMainViewModel.downloadExtrasJson();
                break;
            default:
                NewMainActivity newMainActivity = activity;
                PeqParameter.PeqEditor.EditorCompanion editorCompanion = PeqParameter.PeqEditor.EditorCompanion;
                o7.g_2.k(newMainActivity, "$activity");
                // The settings are read from the view model when run() executes, not when the
                // runnable is built, so whatever value is current at that moment is applied again.
                DspSettings dspSettings = (DspSettings) AppUtil.obtainMainViewModel(newMainActivity).getDspSettings().getValue();
                DataViewModel viewModel = AppUtil.obtainMainViewModel(newMainActivity);
                o7.g_2.d(dspSettings);
                viewModel.applyDspSettings(dspSettings);
                break;
        }
    }
}
