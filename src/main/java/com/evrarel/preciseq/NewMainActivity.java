package com.evrarel.preciseq;

import android.os.Bundle;
import android.util.Log;

import java.util.List;

import app.callbacks.ActivityRunnable;
import app.callbacks.BillingSetupListener;
import app.callbacks.DataViewModel;
import app.task.CallbackTask;

import com.android.billingclient.api.BillingClient;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.util.AppUtil;

import app.download.AppHelper;

/**
 * The Compose UI: global EQ, enhanced mode, app list, headphones, EQ target, PEQ and purchase, all on the
 * navigation graph of DspMainContent. The composables that take the activity as first argument are the
 * screen's shared pieces.
 */
public final class NewMainActivity extends e.e_2 {
    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;
    public static NewMainActivity instance;

    public com.android.billingclient.api.a_2 billingClient;

    public static final class Companion {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        billingClient = (com.android.billingclient.api.a_2) BillingClient.newBuilder(this)
                .setListener(new CallbackTask(this, 0)).enablePendingPurchases().build();
        billingClient.startConnection(new BillingSetupListener(this));
        new Thread(new ActivityRunnable(this, 0)).start();
        i0.ComposeHost.setContent(this, rootContent());
    }

    /**
     * DspMainContent, the screen's root. It is looked up by name because its screen is built only when all of
     * its parts compile (README, "Left out"); without it the activity shows an empty composition.
     */
    private yg.p_2 rootContent() {
        try {
            return (yg.p_2) Class.forName("com.evrarel.preciseq.DspMainContent").getConstructor(NewMainActivity.class)
                    .newInstance(this);
        } catch (ReflectiveOperationException e) {
            Log.w("NewMainActivity", "DspMainContent is not in this build", e);
            return (composer, changed) -> og.m_2.a;
        }
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /** An owned in-app purchase in the list unlocks the full version; an empty list leaves it locked. */
    public final void handlePurchases(List purchases) {
        Log.d("NewMainActivity", "handlePurchases " + purchases.size());
        AppUtil.obtainMainViewModel(this).setGooglePlayPurchased(!purchases.isEmpty());
    }

    /** Asks the store for the full version; the purchase answers come back through handlePurchases. */
    public final void queryProduct() {
        Log.d("NewMainActivity", "queryProduct");
        billingClient.startConnection(new BillingSetupListener(this));
    }

    public final void setHeadphoneMode(boolean on) {
        DataViewModel viewModel = AppUtil.obtainMainViewModel(this);
        DspSettings dspSettings = (DspSettings) viewModel.getDspSettings().getValue();
        dspSettings.setUseConvolver(on);
        viewModel.applyDspSettings(dspSettings);
    }

    public final void setPeqButtonEnabled(boolean selected) {
        AppHelper.putBooleanPref(this, "peq_button", selected);
        DataViewModel viewModel = AppUtil.obtainMainViewModel(this);
        viewModel.applyDspSettings((DspSettings) viewModel.getDspSettings().getValue());
    }

    /**
     * Registers a route of the screen's navigation graph (myAnimatedComposable): its content runs in the route's
     * animated box, so its receiver is both the animated and the box scope.
     */
    public static final void ShowDialog(NewMainActivity activity, g4.s_2 builder, String route, boolean start,
            float elevation, p0.b_2 content, int mask) {
        builder.composable(route, (yg.r_2<Object, Object, Object, Object, Object>) (scope, entry, composer, changed) ->
                content.Z(RouteScope.INSTANCE, composer, changed));
    }

    static final class RouteScope implements q.k_2, v.k_2 {
        static final RouteScope INSTANCE = new RouteScope();
    }

    public static final void SectionTitle(NewMainActivity activity, String title, i0.h_2 composer, int changed) {
        g0.e3_2.b(title, b1.c_2.T(u0.h_2.a_2.k, 16.0F, 8.0F, 16.0F, 0.0F, 8), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, null, null, composer, 0, 0, 131070);
    }

    /** A card around one item of a list. */
    public static final void IconContent(NewMainActivity activity, u0.h_2 modifier, Object content, i0.h_2 composer,
            int changed, int defaults) {
        g0.d0_2.a(modifier != null ? modifier : u0.h_2.a_2.k, null, null, null, null, content, composer, 0, 30);
    }

    /** The lazy list of a screen, with its list state (MainActivityContent redraws it); content adds its items. */
    public static final void MainScreen(NewMainActivity activity, w.n0_2 listState, Object formatter, yg.l_2 content,
            i0.h_2 composer, int changed, int defaults) {
        w.f_2.b(u0.h_2.a_2.k, listState, null, false, null, null, null, true, content, composer, 0, 254);
    }

    /** A screen of the graph: its lazy list of items. */
    public static final void screenScaffold(NewMainActivity activity, u0.h_2 modifier, Object formatter,
            yg.l_2 content, i0.h_2 composer, int changed, int defaults) {
        w.f_2.b(modifier != null ? modifier : u0.h_2.a_2.k, null, null, false, null, null, null, true, content,
                composer, 0, 254);
    }

    /** The PEQ graph: the project's PeqVisualizerView, whose touches select and move bands. */
    public static final void DrawGrid(NewMainActivity activity, boolean compact, i0.u0_2<Boolean> touchState,
            boolean interactive, i0.h_2 composer, int changed, int defaults) {
        ih.y_2 scope = composer.remember(() -> e0.h_2.j(rg.h_2.k, composer));
        PeqParameter.PeqEditor editor = PeqParameter.PeqEditor.EditorCompanion.getInstance(activity);
        Object factory = composer.remember(() -> new app.callbacks.PeqVisualizerFactory(editor, scope, touchState));
        j2.d.a((yg.l_2) factory, v.v1_2.i(u0.h_2.a_2.k, 1.0F), null, composer, 0, 4);
    }

    /** An icon button with its label under it. */
    public final void ActionButton(yg.a_2 onClick, d1.c_2 icon, String label, long tint, u0.h_2 modifier,
            i0.h_2 composer, int changed, int defaults) {
        g0.r0_2.a(onClick, modifier, true, null, null, (yg.p_2) androidx.activity.o_2.r(composer, label.hashCode(),
                new ActionButtonContent(icon, label, tint)), composer, 0, 28);
    }

    static final class ActionButtonContent extends zg.i_2 implements yg.p_2 {
        final d1.c_2 icon;
        final String label;
        final long tint;

        ActionButtonContent(d1.c_2 icon, String label, long tint) {
            super(2);
            this.icon = icon;
            this.label = label;
            this.tint = tint;
        }

        @Override
        public final Object a0(Object composerObj, Object changedObj) {
            i0.h_2 composer = (i0.h_2) composerObj;
            g0.s0_2.b(icon, label, null, tint, composer, 0, 4);
            g0.e3_2.b(label, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 0, 0, 131066);
            return og.m_2.a;
        }
    }
}
