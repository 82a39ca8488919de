package com.evrarel.preciseq.fragment

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.fragment.app.Fragment
import com.evrarel.preciseq.model.PeqParameter
import com.evrarel.preciseq.model.PlayQueue
import util.state.k2_2
import util.state.u0_2
import n4.b_2
import og.f_2

// Static accessors that return the current value held by the fragment's state holders,
// and the nested enums used as state.
class ComposeTest2Fragment : Fragment() {
    companion object {
        @JvmStatic
        fun readBooleanValue(state: u0_2<Boolean>): Boolean = state.value

        @JvmStatic
        fun readFloatPairDerived(state: k2_2<f_2<Float, Float>>): f_2<Float, Float> = state.value

        @JvmStatic
        fun readFloatPairState(state: u0_2<f_2<Float, Float>>): f_2<Float, Float> = state.value

        @JvmStatic
        fun readColorPalette(state: k2_2<b_2>): b_2 = state.value

        @JvmStatic
        fun readSwatch(state: k2_2<b_2.d>): b_2.d = state.value

        @JvmStatic
        fun readIntState(state: u0_2<Int>): Int = state.value

        @JvmStatic
        fun readFloatState(state: u0_2<Float>): Float = state.value

        @JvmStatic
        fun readBoxedIntState(state: k2_2<Int?>): Int? = state.value

        @JvmStatic
        fun readBooleanState(state: u0_2<Boolean>): Boolean = state.value

        @JvmStatic
        fun readQueueEntryState(state: u0_2<PlayQueue.PlayQueueEntry>): PlayQueue.PlayQueueEntry = state.value

        @JvmStatic
        fun readPhaseState(state: u0_2<ScrollPhase>): ScrollPhase = state.value

        /**
         * This cast checks only that the value is an f_2. Its type arguments are not checked, so
         * element types must be checked where they are read.
         */
        @JvmStatic
        fun readPairDerived(state: k2_2<*>): f_2<*, *> = state.value as f_2<*, *>

        /**
         * The same applies to List: any list passes the cast, whatever its elements are.
         */
        @JvmStatic
        fun readListDerived(state: k2_2<*>): List<*> = state.value as List<*>

        /**
         * A cast to non-null Boolean throws if the held value is null or of another type, so only
         * holders of Boolean may be passed here.
         */
        @JvmStatic
        fun readBooleanSnapshot(state: u0_2<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun readFilterBand(state: k2_2<*>): PeqParameter.FilterBand = state.value as PeqParameter.FilterBand

        @JvmStatic
        fun readBooleanFlag(state: u0_2<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun readListSnapshot(state: k2_2<*>): List<*> = state.value as List<*>

        /**
         * A nullable cast lets null through but still throws if the holder contains a value of
         * another type.
         */
        @JvmStatic
        fun readStringState(state: u0_2<*>): String? = state.value as String?

        @JvmStatic
        fun readMediaMetadata(state: k2_2<*>): MediaMetadataCompat? = state.value as MediaMetadataCompat?

        @JvmStatic
        fun readQueueEntryDerived(state: k2_2<*>): PlayQueue.PlayQueueEntry? =
            state.value as PlayQueue.PlayQueueEntry?

        @JvmStatic
        fun readPairSnapshot(state: k2_2<*>): f_2<*, *> = state.value as f_2<*, *>

        @JvmStatic
        fun readBooleanPlain(state: u0_2<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun readBooleanCast(state: u0_2<Boolean>): Boolean = state.value

        @JvmStatic
        fun readPairState(state: u0_2<*>): f_2<*, *> = state.value as f_2<*, *>

        @JvmStatic
        fun readMediaItem(state: u0_2<MediaBrowserCompat.MediaItem?>): MediaBrowserCompat.MediaItem? = state.value

        @JvmStatic
        fun readColorPaletteCast(state: k2_2<*>): b_2? = state.value as b_2?

        @JvmStatic
        fun readQueueEntryValue(state: u0_2<*>): PlayQueue.PlayQueueEntry? = state.value as PlayQueue.PlayQueueEntry?

        @JvmStatic
        fun readIntDerived(state: k2_2<*>): Int? = state.value as Int?

        @JvmStatic
        fun readPhaseCast(state: u0_2<*>): ScrollPhase? = state.value as ScrollPhase?

        @JvmStatic
        fun readFloatValue(state: u0_2<Float>): Float = state.value

        @JvmStatic
        fun readSheetState(state: u0_2<SheetState>): SheetState = state.value

        @JvmStatic
        fun readAnimatedFloat(state: k2_2<Float>): Float = state.value

        @JvmStatic
        fun readStringValue(state: u0_2<String?>): String? = state.value

        /**
         * The out projection accepts holders of any List subtype, such as a mutable list, and
         * exposes the value through the read-only List type.
         */
        @JvmStatic
        fun readStringArrayList(state: k2_2<out List<Array<String>>>): List<Array<String>> = state.value

        @JvmStatic
        fun readPlaybackState(state: k2_2<PlaybackStateCompat?>): PlaybackStateCompat? = state.value

        @JvmStatic
        fun readLongState(state: k2_2<Long?>): Long? = state.value

        @JvmStatic
        fun readBooleanDelegate(state: u0_2<Boolean>): Boolean = state.value

        @JvmStatic
        fun readMediaItemList(
            state: k2_2<out List<MediaBrowserCompat.MediaItem>>
        ): List<MediaBrowserCompat.MediaItem> = state.value

        @JvmStatic
        fun readTextState(state: u0_2<String?>): String? = state.value

        @JvmStatic
        fun readMediaMetadataState(state: k2_2<MediaMetadataCompat?>): MediaMetadataCompat? = state.value

        @JvmStatic
        fun readQueueEntry(state: k2_2<out PlayQueue.PlayQueueEntry?>): PlayQueue.PlayQueueEntry? = state.value
    }

    enum class ExpandedPanel { Default, PeqExpanded, LimiterExpanded, HeadphoneOptimizationExpanded }
    enum class SearchMode { Default, Searching, Selected, Tips }
    enum class SheetState { closed, playQueueExpanded, repeatExpanded }
    /**
     * Declaration order sets each constant's ordinal and compareTo result, so inserting or
     * reordering constants changes how phases compare.
     */
    enum class ScrollPhase { NOT_STARTED, SCROLLING, READY, SEEKING }
}
