package meter

import androidx.lifecycle.MutableLiveData

/** The output level pair (left, right) the player screens show; it starts at silence. */
object LevelMeter {
    @JvmField
    val levels = MutableLiveData(Pair(0f, 0f))
}
