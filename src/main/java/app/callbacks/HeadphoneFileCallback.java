/*
 * Download callback for a headphone file. If the file exists, it shows a tips dialog when the flag
 * stored under the headphone's id is unset, saves the selection and records the version. In every
 * case it then clears the downloading flag and re-applies the DSP settings with the convolver
 * turned on.
 */
package app.callbacks;

import com.evrarel.preciseq.NewMainActivity;
import com.evrarel.preciseq.fragment.DspFragment;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.Headphone;
import com.evrarel.preciseq.util.AppUtil;

import app.download.AppHelper;

import java.io.File;

public final class HeadphoneFileCallback implements AppHelper.DownloadCallback {
    public final NewMainActivity activity;
    public final Headphone headphone;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final String headphoneId;
    public final int version;
    public final DataViewModel viewModel;

    public HeadphoneFileCallback(NewMainActivity newMainActivity, Headphone headphone2, androidx.fragment.app.FragmentManager fragmentManager, String str, int i, DataViewModel dataViewModel) {
        this.activity = newMainActivity;
        this.headphone = headphone2;
        this.fragmentManager = fragmentManager;
        this.headphoneId = str;
        this.version = i;
        this.viewModel = dataViewModel;
    }

    @Override
    public final void onFileReady(File file) {
        NewMainActivity newMainActivity = this.activity;
        Headphone headphone2 = this.headphone;
        androidx.fragment.app.FragmentManager fragmentManager2 = this.fragmentManager;
        String str = this.headphoneId;
        int i = this.version;
        DataViewModel dataViewModel = this.viewModel;
        NewMainActivity.Companion companion = NewMainActivity.Companion;
        o7.g_2.k(newMainActivity, "this$0");
        o7.g_2.k(headphone2, "$finalSelected");
        o7.g_2.k(fragmentManager2, "$parentFragmentManager");
        o7.g_2.k(str, "$headphoneId");
        if (file != null && file.exists()) {
            // The flag defaults to false, so the dialog appears until something stores true under
            // that headphone id; nothing in this method stores it.
            if (!AppHelper.getBoolean(newMainActivity, headphone2.getId(), false)) {
                try {
                    // Swallowing the exception lets the selection, version and DSP steps below
                    // still run.
                    new DspFragment.HeadphoneTipsDialogFragment(headphone2).show(fragmentManager2, "showHeadphoneTips");
                } catch (Exception e) {
                    // failing to show the tips dialog is ignored
                }
            }
            // Saves headphoneId, not headphone2.getId(), together with 0.
            Headphone.saveHeadphoneSelection(newMainActivity, str, 0);
            AppHelper.putInt(newMainActivity, "headphone_version", i);
        }
        // Runs for a null or missing file too, so the downloading flag is cleared on every call
        // and the convolver is enabled even when no file arrived.
        AppUtil.obtainFragmentViewModel(newMainActivity).setDownloading(false);
        // The settings object held by the view model is changed in place by setUseConvolver and
        // then passed back to applyDspSettings.
        DspSettings dspSettings = (DspSettings) dataViewModel.getDspSettings().getValue();
        o7.g_2.d(dspSettings);
        dspSettings.setUseConvolver(true);
        dataViewModel.applyDspSettings(dspSettings);
    }
}
