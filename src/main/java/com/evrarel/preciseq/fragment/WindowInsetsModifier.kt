package com.evrarel.preciseq.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class WindowInsetsModifier : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {

    /**
     * The padding chains onto the receiver, so modifiers applied earlier in the chain still take
     * effect.
     */
    @Composable
    override fun invoke(`$this$composed`: Modifier, `$composer`: Composer, `$changed`: Int): Modifier {
        // Pads by the window insets on every side but the top
        return b1.c_2.P(`$this$composed`, ea.c_2.s(a8.n_2.a_5.current.b(), true, false, true, true))
    }
}
