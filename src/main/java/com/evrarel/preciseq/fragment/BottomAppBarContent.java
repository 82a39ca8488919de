/*
 * Builds a row with a media library entry and a DSP entry separated by a spacer, unless
 * composition can be skipped. Z reads the current entry from the stored controller through
 * db.e2_2.d and takes its destination l. It marks an entry selected when any element of the
 * sequence that g4.p_2.t.c gives for that destination has s equal to "medialibrary" or "dsp". Both
 * click objects are built around the same controller.
 */
package com.evrarel.preciseq.fragment;

import java.util.Iterator;

import o1.w_2$a;

import u0.a_2;

public final class BottomAppBarContent extends zg.i_2 implements yg.q_2 {
   public final g4.u_2 navController;

   public BottomAppBarContent(g4.u_2 navController) {
      super(3);
      this.navController = navController;
   }

   @Override
   public final Object Z(Object receiver, Object composerArg, Object changedArg) {
      i0.h_2 composer = (i0.h_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Skip when nothing changed and the composer allows skipping
      if ((changed & 0x51 ^ 0x10) == 0 && composer.B()) {
         composer.e();
      } else {
         g4.f_2 entry = (g4.f_2) db.e2_2.d(this.navController, composer).getValue();
         g4.p_2 destination;
         // With no current entry the destination is null, so neither loop runs and both flags stay
         // false.
         if (entry == null) {
            destination = null;
         } else {
            destination = entry.l;
         }
         g4.u_2 navController = this.navController;
         composer.f(693286680);
         u0.h_2.a_2 modifier = u0.h_2.a_2.k;
         m1.b0_2 measurePolicy = v.o1_2.a(v.d.b, a_2.a_3.j, composer);
         composer.f(-1323940314);
         i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
         i2.j_2 layoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
         androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
         w_2$a nodeFactory = o1.f_2.a_2.b_4;
         yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content = m1.q_2.a(modifier);
         // If this check fails, e0.a_2.y() runs and then throw null raises a NullPointerException,
         // so nothing below runs.
         if (!(composer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
         }
         composer.A();
         // Exactly one of o(nodeFactory) or t() runs, chosen by q().
         if (composer.q()) {
            composer.o(nodeFactory);
         } else {
            composer.t();
         }
         composer.H();
         b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
         b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
         b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
         i0.w1_2 skippableUpdate = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
         ((p0.b_2) (Object) content).Z(skippableUpdate, composer, 0);
         composer.f(2058660585);
         composer.f(-678309503);
         v.r1_2 row = v.r1_2.a;
         // Example: if the examined destinations have s values "dsp" then "home", this flag stays
         // false while dspSelected later turns true; each loop stops at its first match.
         boolean mediaLibrarySelected = false;
         if (destination != null) {
            Iterator<g4.p_2> iterator = g4.p_2.t.c(destination).iterator();
            while (iterator.hasNext()) {
               if (o7.g_2.a(iterator.next().s, "medialibrary")) {
                  mediaLibrarySelected = true;
                  break;
               }
            }
         }

         // A new click object is made on every pass through this branch, holding the same
         // controller as the DSP one.
         RegisterMediaLibraryRoute mediaLibraryClick = new RegisterMediaLibraryRoute(navController);
         d0.o0_2.a(row, mediaLibrarySelected, mediaLibraryClick, (yg.p_2) BackdropLambdas.contentLambda, null, false,
               (yg.p_2) BackdropLambdas.mediaLibraryTitleLambda, false, null, 0L, 0L, composer, 1575942, 0, 984);
         // The DSP flag is computed only after the spacer is emitted, so the order stays media
         // entry, spacer, DSP entry.
         u0.h_2 spacer = row.c(u0.h_2.a_2.k, 1.0F, true);
         boolean dspSelected = false;
         androidx.activity.o_2.f(spacer, composer, 0);
         if (destination != null) {
            Iterator<g4.p_2> iterator = g4.p_2.t.c(destination).iterator();
            while (iterator.hasNext()) {
               if (o7.g_2.a(iterator.next().s, "dsp")) {
                  dspSelected = true;
                  break;
               }
            }
         }

         DspRouteLambda dspClick = new DspRouteLambda(navController);
         d0.o0_2.a(row, dspSelected, dspClick, (yg.p_2) BackdropLambdas.navigationIconLambda, null, false,
               (yg.p_2) BackdropLambdas.dspTitleLambda, false, null, 0L, 0L, composer, 1575942, 0, 984);
         androidx.activity.m_2.c(composer);
      }
      // The skip path and the build path both return the same og.m_2.a value.
      return og.m_2.a;
   }
}
