package com.evrarel.preciseq.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchInFragmentScope(
    private val scope: CoroutineScope, 
    private val fragment: ComposeTest2Fragment) : () -> Unit {
    /**
     * Each call starts a separate coroutine in scope. Nothing here cancels or skips earlier
     * launches.
     */
    override fun invoke() {
        /*주어진 스코프에서 코루틴을 시작하기 위해 launch 함수 호출*/
        scope.launch(
            /* ActivityInitCoroutine(fragment)로 코루틴의 실행 로직을 정의*/
            block = ActivityInitCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
