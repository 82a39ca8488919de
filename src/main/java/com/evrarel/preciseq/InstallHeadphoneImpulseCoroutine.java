/*
 * Coroutine body that applies a headphone choice. The id "custom_impulse" records
 * "headphone_selection" through AppHelper.putStringPref and turns on the convolver in the DSP
 * settings, while any other id that the view model resolves to a Headphone starts a download of
 * that headphone's impulse files. i creates a fresh instance with the same activity and id, and a0
 * runs k on that copy with og.m_2.a.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.Headphone;
import app.callbacks.DataViewModel;
import app.callbacks.HeadphoneFileCallback;
import app.download.AppHelper;
import com.evrarel.preciseq.util.AppUtil;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$3$3$1$1$1$1$3$1$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class InstallHeadphoneImpulseCoroutine extends tg.i_2 implements yg.p_2 {
    public final NewMainActivity this$0;
    public final String $headphoneId;

    public InstallHeadphoneImpulseCoroutine(NewMainActivity activity, String str, rg.d<? super InstallHeadphoneImpulseCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.this$0 = activity;
        this.$headphoneId = str;
    }

    @Override
    public final rg.d<og.m_2> i(Object obj, rg.d<?> continuation) {
        return (rg.d<og.m_2>) (rg.d) new InstallHeadphoneImpulseCoroutine(this.this$0, this.$headphoneId, (rg.d) continuation);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        InstallHeadphoneImpulseCoroutine installHeadphoneImpulseCoroutine = (InstallHeadphoneImpulseCoroutine) i((ih.y_2) obj, (rg.d) obj2);
        og.m_2 unit = og.m_2.a;
        installHeadphoneImpulseCoroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        androidx.compose.ui.platform.u_2.l(obj);
        NewMainActivity activity = this.this$0;
        String headphoneId = this.$headphoneId;
        o7.g_2.d(headphoneId);
        // Throws a NullPointerException if the activity is null, before any view-model lookup.
        Objects.requireNonNull(activity);
        DataViewModel viewModel = AppUtil.getViewModel(activity);
        // The lookup runs before the id test, so it also happens for "custom_impulse"; when it
        // returns null for any other id, k does nothing.
        Headphone headphone = viewModel.findHeadphoneById(headphoneId);
        if (o7.g_2.a(headphoneId, "custom_impulse")) {
            // A custom impulse only needs the convolver switched on
            AppHelper.putStringPref(activity, "headphone_selection", "custom_impulse");
            // The settings object is changed in place and then passed back through
            // applyDspSettings.
            DspSettings settings = (DspSettings) viewModel.getDspSettings().getValue();
            o7.g_2.d(settings);
            settings.setUseConvolver(true);
            viewModel.applyDspSettings(settings);
        } else if (headphone != null) {
            String[] impulseDownloadUrls = headphone.getImpulseDownloadUrls(activity);
            int version = headphone.getVersion();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            o7.g_2.j(fragmentManager, "this.supportFragmentManager");
            // Downloading is flagged on the fragment view model before startDownload is called,
            // and the callback gets the id, version and view model used here.
            AppUtil.obtainFragmentViewModel(activity).setDownloading(true);
            AppHelper.startDownload(activity, impulseDownloadUrls, headphone.getFullName(AppUtil.getLocale(activity)), true, false, true, new HeadphoneFileCallback(activity, headphone, fragmentManager, headphoneId, version, viewModel));
        }
        return og.m_2.a;
    }
}
