/*
 * Gives the same composed modifier as WindowInsetsModifier. It passes the receiver and the same
 * inset arguments to b1.c_2.P, and reads a8.n_2.a_5.current anew at each composition.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class WindowInsetsModifierAlt : Lambda<Modifier>(3),
    Function3<Modifier, Composer, Int, Modifier> {
    @Composable
    override fun invoke(`$this$composed`: Modifier, `$composer`: Composer, `$changed`: Int): Modifier {
        return b1.c_2.P(`$this$composed`, ea.c_2.s(a8.n_2.a_5.current.b(), true, false, true, true))
    }
}
