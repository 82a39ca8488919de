/*
 * Toggles the bottom drawer. A closed drawer is expanded, and a drawer in any other value, open or
 * expanded, is closed. The call suspends while the drawer animates.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class SheetToggle(private val drawerState: BottomDrawerState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = drawerState.currentValue
        if (value == BottomDrawerValue.Closed) {
            drawerState.expand()
        } else {
            drawerState.close()
        }
    }
}
