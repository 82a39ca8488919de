package com.evrarel.preciseq.fragment;

import java.util.Objects;

import node.ComposeUiNode;
import node.UiNodeFactory;

import androidx.compose.ui.platform.ViewConfiguration;
import composables.ComposableLambda;
import effects.RegisterListenerEffect;
import foundation.Arrangement;
import foundation.RowKt;
import foundation.RowScope;
import foundation.RowScopeInstance;
import foundation.SizeKt;
import layout.ComposablesKt;
import layout.MeasurePolicy;
import material.TextKt;
import ui.Alignment;
import ui.BiasAlignment;
import ui.Modifier;
import units.Density;
import units.LayoutDirection;
import updates.Updater;
import i0.Applier;
import i0.Composer;
import i0.SkippableUpdater;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Two-argument composable that draws the text inside a full-width row whose children are
 * vertically centered.
 */
public final class LabelComposable extends Lambda implements Function2 {
    public final String text;

    public LabelComposable(String str) {
        super(2);
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping happens only when bits 0, 1 and 3 of the flags equal exactly 2 and the composer
        // allows it. Flags 2 skip; flags 3 or 10 compose again.
        if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            Modifier modifier = SizeKt.fillMaxWidth(companion);
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.CenterVertically;
            String str = this.text;
            // Row layout holding the text, vertically centered.
            composer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer);
            // Every replaceable group started here must be closed in reverse order. A missing or
            // reordered end misaligns the composition's groups.
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(androidx.compose.ui.platform.t0_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.t0_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.t0_2.o_3);
            Objects.requireNonNull(ComposeUiNode.Companion);
            UiNodeFactory uiNodeFactory = ComposeUiNode.Companion.Constructor;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = ComposablesKt.materializerOf(modifier);
            // The row node can only be emitted under an Applier. If invalidApplier returns, throw
            // null raises a NullPointerException.
            if (!(composer.getApplier() instanceof Applier)) {
                RegisterListenerEffect.invalidApplier();
                throw null;
            }
            // On first composition the node is created; on recomposition the existing node is
            // reused. In both cases endNode must follow.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(uiNodeFactory);
            } else {
                composer.useNode();
            }
            composer.endNode();
            // These setters run after the node exists, so they apply to it.
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(composer, density, ComposeUiNode.Companion.SetDensity);
            Updater.set(composer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
            SkippableUpdater skippableUpdater = androidx.activity.l_2.b(composer, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, composer);
            Integer integer = 0;
            ((ComposableLambda) (Object) materializerOf).invoke(skippableUpdater, composer, integer);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // A weight of 1 with fill false gives the text the row's remaining width without
            // forcing it to fill that width.
            TextKt.Text(str, RowScope.weight(RowScopeInstance.INSTANCE, companion, 1.0f, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65532);
            androidx.activity.m_2.c(composer);
        }
        return Unit.INSTANCE;
    }
}
