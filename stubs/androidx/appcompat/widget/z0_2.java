// Stands in for an R8-merged Runnable group in androidx.appcompat.widget (z0_2): case 8 re-applies the current DSP settings.
package androidx.appcompat.widget;

import app.callbacks.DataViewModel;
import app.callbacks.MainActivity;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.util.AppUtil;

public final class z0_2 implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public z0_2(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            DataViewModel viewModel = AppUtil.obtainMainViewModel(activity);
            viewModel.applyDspSettings((DspSettings) viewModel.getDspSettings().getValue());
        }
    }
}
