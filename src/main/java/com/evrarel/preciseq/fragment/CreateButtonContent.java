/*
 * Emits the content of a create button: an icon, a gap and the localized create label, in that
 * order, unless composition can be skipped.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.R;

public final class CreateButtonContent extends zg.i_2 implements yg.q_2 {
   public final ComposeTest2Fragment fragment;

   public CreateButtonContent(ComposeTest2Fragment fragment) {
      super(3);
      this.fragment = fragment;
   }

   @Override
   public final Object Z(Object receiver, Object composerArg, Object changedArg) {
      i0.h_2 composer = (i0.h_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Skip when nothing changed and the composer allows skipping
      if ((changed & 0x51 ^ 0x10) == 0 && composer.B()) {
         composer.e();
      } else {
         d1.c_2 icon = androidx.activity.o_2.y();
         u0.h_2.a_2 modifier = u0.h_2.a_2.k;
         // The icon and the gap both start from the same base modifier but pass different
         // constants from d0.u0_2, e for the icon and f for the gap.
         d0.c3_2.b(icon, null, v.v1_2.o(modifier, d0.u0_2.e), 0L, composer, 48, 8);
         androidx.activity.o_2.f(v.v1_2.o(modifier, d0.u0_2.f), composer, 0);
         // The label is looked up from the fragment's resources on every run that is not skipped.
         String label = this.fragment.getString(R.string.create);
         d0.k7_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0,
               65534);
      }
      return og.m_2.a;
   }
}
