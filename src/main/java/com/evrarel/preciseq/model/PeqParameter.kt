/*
 * Holds one equalizer band's settings, clamped to fixed ranges, and the PeqEditor that manages the
 * list of bands through one shared instance. Edits go through the editor. Before a change it
 * pushes a copy of the list onto an undo stack. Afterwards persist stores the list as JSON and
 * schedules the list's filter matrix to reach the view model on a background thread once 500 ms
 * pass with no further edit. Selection follows enabled bands and shows by recoloring each band's
 * attached card view.
 */
package com.evrarel.preciseq.model

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import androidx.lifecycle.s_2
import app.callbacks.MainActivity
import com.google.android.material.card.MaterialCardView
import com.evrarel.preciseq.NewMainActivity
import com.evrarel.preciseq.R
import com.evrarel.preciseq.util.AppUtil
import json.JsonMapper
import app.download.AppHelper
import java.lang.ref.WeakReference
import java.util.Stack
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@Keep
class PeqParameter {
    /**
     * One of the TYPE_ constants in the companion; outside code cannot assign it, and the editor
     * changes it through setParameterType.
     */
    var type: Int = TYPE_PEAK
        private set
    var frequency: Float = 1000f
        get() = field
        set(value) {
            // Clamped to 20..20000, so 25000 is stored as 20000 and 5 as 20.
            field = min(max(value, 20f), 20_000f)
        }
    var q: Float = 1f
        get() = field
        set(value) {
            // Clamped to 0.1..20 through Double, so 0.05 is stored as 0.1.
            field = min(max(value.toDouble(), 0.1), 20.0).toFloat()
        }
    // filter 2 ~ 20
    var orderRaw: Float = 2f
        private set

    /**
     * Halves the raw value, rounds to the nearest whole number (ties upward) and doubles it, so
     * the order is always even: raw 2 gives 2, raw 3 gives 1.5 → 2 → 4, raw 5 gives 2.5 → 3 → 6.
     */
    val order: Int get() = (orderRaw / 2).roundToInt() * 2

    var isOn: Boolean = true
        private set

    /**
     * Assigns the defaults through the clamping setters; isOn keeps its initial true.
     */
    constructor() {
        type = TYPE_PEAK
        frequency = 1000f
        gain = 0.0f
        q = 1.0f
        ripple = 0.0f
        orderRaw = 2.0f
    }

    /**
     * Copies every stored setting, isOn included, for undo snapshots; a null argument leaves the
     * defaults, and the attached view and clickIndex are not copied.
     */
    constructor(parameter: PeqParameter?) {
        parameter?.let {
            type = it.type
            frequency = it.frequency
            q = it.q
            gain = it.gain
            ripple = it.ripple
            orderRaw = it.orderRaw
            isOn = it.isOn
        }
    }

    fun setOrder(order: Float) {
        // Clamped to 2..20, so order reads between 2 and 20.
        orderRaw = max(2f, min(20f, order))
    }

    /**
     * Each value passes through its own property's clamp, and the Int order goes through setOrder
     * as a Float.
     */
    fun setValue(_frequency:Float,_gain:Float,_q:Float,_ripple:Float, _order:Int){
        frequency = _frequency
        gain = _gain
        q = _q
        ripple = _ripple
        setOrder(_order.toFloat())
    }

    /**
     * Gives gain for peak and shelf bands; for pass filters gives ripple's share of its 0..29
     * range scaled to maxGain, e.g. ripple 14.5 with maxGain 10 gives 5; any other type gives 0.
     */
    fun getGainOrRipple(maxGain: Float): Float {
        return when (type) {
            TYPE_PEAK, TYPE_HIGH_SHELF, TYPE_LOW_SHELF -> gain
            TYPE_LOW_PASS, TYPE_HIGH_PASS -> maxGain * (ripple / 29f)
            else -> 0f
        }
    }

    var gain: Float = 0f
        set(value) {
            // Clamped to -50..50.
            val gain = min(max(value, -50f), 50f)
            field = gain
        }
    var ripple: Float = 0f
        set(value) {
            // Clamped to 0..29, the range getGainOrRipple and setSelectedRipple scale against.
            val ripple = max(0f, min(29f, value))
            field = ripple
        }

    @Transient
    private var itemView: View? = null
    @JvmField
    @Transient
    var clickIndex = 0

    fun setItemView(itemView: View?) {
        this.itemView = itemView
    }

    fun getItemView(): View? = itemView

    // 選択中のスタイル
    fun setStrokeColor(context: Context?, isSelected:Boolean){
        // Does nothing until setItemView attaches a view; once one is attached, context must be
        // non-null.
        itemView?.let{ v ->
            val card = v.findViewById<MaterialCardView>(R.id.peq_card)
            if(isSelected) {
                card.strokeColor = context!!.getColor(R.color.colorAccent)
            }else {
                card.strokeColor = context!!.getColor(R.color.colorBackground)
            }
        }
    }

    /**
     * Owns the band list, the undo stack, the selection and a HandlerThread for applying the
     * filter matrix; the shared copy lives in EditorCompanion.instance.
     */
    class PeqEditor {

        private val localEvents = s_2<EditorEvent>()
        // global options
        @JvmField
        var parameters: ArrayList<PeqParameter> = arrayListOf()
        @JvmField
        var undoStack = Stack<ArrayList<PeqParameter>>()
        @JvmField
        var selected : PeqParameter? = null
        /**
         * Held weakly; persist and Apply fall back to NewMainActivity.instance when it is cleared
         * and cast the context to ComponentActivity to reach the view model.
         */
        @JvmField
        var contextRef : WeakReference<Context>
        private var applyThread : HandlerThread? = null
        private lateinit var applyHandler : Handler
        private lateinit var applyTask : Runnable
        /**
         * Written by persist on the calling thread and read by Apply on the PeqApply thread, hence
         * volatile.
         */
        @Volatile
        private var pendingMatrix : Array<Array<FloatArray>>? = null

        /**
         * initialize first installs and selects a default band; the given list then replaces it
         * and selection is redone on its first band, which stays unselected if that band is off.
         */
        internal constructor(context: Context, parameters: ArrayList<PeqParameter>) {
            contextRef = WeakReference(context)
            this.initialize()
            this.parameters = parameters
            this.selectParameter(if(this.pCount >0) getParameter(0) else null)
        }
        // initialize
        constructor(context: Context) {
            contextRef = WeakReference(context)
            this.initialize()
        }
        /**
         * Resets to a single default band and an empty undo stack; the thread is started only on
         * the first call, so reset keeps the existing thread and handler.
         */
        private fun initialize(){
            parameters = arrayListOf<PeqParameter>()
            undoStack = Stack<ArrayList<PeqParameter>>()
            val parameter = PeqParameter()
            parameters.add(parameter)
            this.selectParameter(parameter)
            // apply async
            if(applyThread == null) {
                applyThread = HandlerThread("PeqApply")
                applyThread?.start()
                applyHandler = Handler(applyThread!!.looper)
                applyTask = Runnable { Apply() }
            }
        }

        protected fun finalize(){
            applyThread!!.quitSafely()
        }
        /**
         * Pushes a copy of every band, so later edits to the live objects leave the stored state
         * unchanged.
         */
        fun saveSnapshot() {
            var list = arrayListOf<PeqParameter>()
            parameters.forEach {
                list.add(PeqParameter(it))
            }
            undoStack.push(list)
        }
        // editor ops
        fun addParameter(parameter: PeqParameter){
            // todo dedupe Q, freq etc.
            saveSnapshot()
            parameters.add(parameter)
            this.selectParameter(parameter)
            persist()
            editorEvents.l(EditorEvent(instance!!))
        }
        fun removeParameter(parameter: PeqParameter) {
            saveSnapshot()
            parameters.remove(parameter)
            this.selectParameter(null)
            persist()
            editorEvents.l(EditorEvent(instance!!))
        }
        /** The names the Java editors call: an edit opens with a snapshot and closes with persist. */
        fun beginEdit() = saveSnapshot()
        fun endEdit() = persist()
        fun beforeChange() = saveSnapshot()
        fun afterChange() = persist()
        fun applyParameter(parameter: PeqParameter) = addParameter(parameter)
        fun clear() = reset()
        fun setSelected(parameter: PeqParameter?) = selectParameter(parameter)
        fun indexOf(parameter: PeqParameter?): Int = parameters.indexOf(parameter)
        /**
         * Replaces in place with no snapshot and no persist, so the change is neither undoable nor
         * stored until a later persist.
         */
        fun setParameter(index: Int, parameter: PeqParameter) {
            parameters[index] = parameter
        }
        /** A drag on the graph is one edit: it opens with a snapshot and its end is stored and applied. */
        fun setDragged(dragged: Boolean, parameter: PeqParameter?) {
            // true opens a drag with one snapshot and false ends it with persist, so the whole
            // drag undoes in one step.
            if (dragged) saveSnapshot() else persist()
        }

        /**
         * initialize swaps in an empty undo stack without snapshotting first, so a reset cannot be
         * undone.
         */
        fun reset(){
            this.initialize()
            persist()
            editorEvents.l(EditorEvent(instance!!))
        }
        /**
         * Stores the list as JSON under SHARED_PREFERENCE_KEY, cancels any pending apply, computes
         * the matrix now and posts Apply after 500 ms; five calls 100 ms apart end in one Apply,
         * 500 ms after the last, with the last matrix.
         */
        fun persist(){
            val context : Context? = contextRef.get() ?: NewMainActivity.instance
            val vm = AppUtil.obtainMainViewModel(context as ComponentActivity)
            vm.onPeqChanged()
            val pref = PreferenceManager.getDefaultSharedPreferences(context).edit()
            pref.putString(SHARED_PREFERENCE_KEY,JsonMapper().toJson(parameters))
            pref.apply()
            // 一定期間操作がない場合のみapplyする。
            applyHandler.removeCallbacks(applyTask)
            pendingMatrix = toEqMatrix()
            applyHandler.postDelayed(applyTask,500L); //0,5sec
        }
        // apply to player
        private fun Apply(){
            val context : Context? = contextRef.get() ?: NewMainActivity.instance
            val vm = AppUtil.obtainMainViewModel(context as ComponentActivity)
            // Returns without calling the view model while no matrix has been computed.
            vm.applyPeq(pendingMatrix ?: return)
        }
        /**
         * With null, the first band that is on becomes selected, or none; with a band, it is
         * selected only if on, otherwise nothing is. Every band's card is then recolored, and
         * editorEvents.l is called only once the shared instance exists.
         */
        fun selectParameter(again: PeqParameter?){
            selected = null
            if(again == null) {
                // todo この条件でいいのか?
                var c=0
                while(c < this.pCount && selected == null){
                    val current = getParameter(c)
                    if(current.isOn) selected = current
                    c++
                }
            }
            else {
                if(again.isOn == true) {
                    this.selected = again
                }
            }

            parameters.forEach {
                // selected
                it.setStrokeColor(this.contextRef.get(),selected == it)
            }
            instance?.let { PeqEditor ->
                editorEvents.l(EditorEvent(PeqEditor))
            }
        }
        fun setSelectedFrequency(frequency:Float){
            // Each setSelected method changes only the selected band, yet persists even with no
            // selection, and none pushes a snapshot.
            if(this.hasSelection()){
                selected!!.frequency = frequency
            }
            persist()
        }
        fun setSelectedGain(gain:Float){
            if(this.hasSelection()){
                selected!!.gain = gain
            }
            persist()
        }
        fun setSelectedOrder(order:Float){
            if(this.hasSelection()){
                selected!!.setOrder(order)
            }
            persist()
        }
        fun setSelectedQ(q:Float){
            if(this.hasSelection()){
                selected!!.q = q
            }
            persist()
        }
        fun setSelectedRipple(ripple:Float){
            if(this.hasSelection()){
                // Takes a 0..1 fraction and scales it to 0..29: 0.5 gives 14.5, and 2 gives 58,
                // clamped to 29.
                selected!!.ripple = ripple * 29
            }
            persist()
        }
        /**
         * Turning the selected band off moves selection to the first band still on; turning a band
         * on while nothing is selected selects it.
         */
        fun setParameterOn(curr: PeqParameter, on: Boolean) {
            saveSnapshot()
            curr.isOn = on
            persist()
            // 選んでたけどオフになったら選択解除
            if (!on && curr == selected) {
                this.selectParameter(null)
            }
            // selectedされてたけどオフになったら、selectedがabsentになるけど、その場合は他も選択解除されているはずなので、
            // 有効な適当をselectしてあげる
            if (on && !this.hasSelection()){
                this.selectParameter(curr)
            }
            editorEvents.l(EditorEvent(instance!!))
        }
        fun setParameterType(parameter: PeqParameter, type: Int) {
            saveSnapshot()
            parameter.type = type
            persist()
            editorEvents.l(EditorEvent(instance!!))
        }
        /**
         * Nothing is pushed when popping, so an undone step cannot be redone; selection falls back
         * to the first enabled band.
         */
        fun undo(){
            if (!undoStack.empty()) {
                val parameters = undoStack.pop()
                this.parameters = parameters
                selectParameter(null)
                persist()
                editorEvents.l(EditorEvent(instance!!))
            }
        }

        // converter: to Array<Array<FloatArray>>
        fun toEqMatrix(): Array<Array<FloatArray>>{
            // Groups enabled bands by type in the order peak, low pass, high pass, low shelf, high
            // shelf. Peaks give frequency, gain and Q; pass filters frequency, ripple and the even
            // order; shelves frequency and gain. An enabled peak and low shelf plus a disabled low
            // pass give one row in groups 0 and 3 and empty groups 1, 2 and 4. Other types are
            // dropped.
            val peq = arrayListOf<FloatArray>()
            val lpf = arrayListOf<FloatArray>()
            val hpf = arrayListOf<FloatArray>()
            val low = arrayListOf<FloatArray>()
            val high = arrayListOf<FloatArray>()
            for(c in 0 until pCount) {
                val param = parameters[c]
                if(!param.isOn) continue

                when (param.type) {
                    TYPE_PEAK -> {
                        peq.add(floatArrayOf(param.frequency, param.gain, param.q))
                    }
                    TYPE_LOW_PASS ->{
                        lpf.add(floatArrayOf(param.frequency, param.ripple, param.order.toFloat()))
                    }
                    TYPE_HIGH_PASS -> {
                        hpf.add(floatArrayOf(param.frequency, param.ripple, param.order.toFloat()))
                    }
                    TYPE_LOW_SHELF -> {
                        low.add(floatArrayOf(param.frequency, param.gain))
                    }
                    TYPE_HIGH_SHELF ->{
                        high.add(floatArrayOf(param.frequency, param.gain))
                    }
                }
            }
            // log
            Log.d("convertToEqMatrix", "lowPassList.size() "+lpf.size.toString())
            return arrayOf(peq.toTypedArray(), lpf.toTypedArray(), hpf.toTypedArray(), low.toTypedArray(), high.toTypedArray())
        }
        fun hasSelection(): Boolean {
            return selected != null
        }

        val pCount: Int
            get() = parameters.size
        fun getParameterCount(): Int = pCount
        fun getBandCount(): Int = pCount
        fun getParameter(index: Int): PeqParameter {
            return parameters[index]
        }
        fun getBand(index: Int): PeqParameter = getParameter(index)
        open class EditorEvent(@JvmField val editor: PeqEditor)
        class ChangeEvent(editor: PeqEditor) : EditorEvent(editor)
        companion object EditorCompanion{
            @JvmField
            var instance : PeqEditor? = null
            @JvmField
            val editorEvents = s_2<EditorEvent>()
            @JvmField
            val events = editorEvents
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val changes = editorEvents as s_2<ChangeEvent>
            @JvmStatic
            fun create(context: Context): PeqEditor = getInstance(context)
            // Creates the shared editor with one default band on the first call; afterwards only a
            // MainActivity context replaces its contextRef, and other contexts are ignored.
            fun getInstance(context: Context): PeqEditor {
                if (instance == null){
                    instance = PeqEditor(context)
                    editorEvents.l(EditorEvent(instance!!))
                }
                instance!!.let{
                    if(context is MainActivity) {
                        it.contextRef = WeakReference(context)
                    }
                }
                return instance!!
            }
        }
    }


    companion object {
        /**
         * These values line up with toEqMatrix's group indices 0..4.
         */
        const val TYPE_PEAK = 0
        const val TYPE_LOW_PASS = 1
        const val TYPE_HIGH_PASS = 2
        const val TYPE_LOW_SHELF = 3
        const val TYPE_HIGH_SHELF = 4
        private val FILTER_TYPES =
            intArrayOf(TYPE_PEAK, TYPE_LOW_PASS, TYPE_HIGH_PASS, TYPE_LOW_SHELF, TYPE_HIGH_SHELF)
        /**
         * persist writes this key through the default SharedPreferences, while load reads it
         * through AppHelper.
         */
        const val SHARED_PREFERENCE_KEY = "peq_parameters"

        @JvmStatic
        fun getPeqParameters(context: Context): PeqEditor {

            return PeqParameter.load(context)
        }
        fun load(context: Context) : PeqEditor {
            val str = AppHelper.getStringPref(context, SHARED_PREFERENCE_KEY)
            // If the stored string parses to null, the shared editor from getInstance is returned,
            // built with a default band if new.
            var arr = JsonMapper().fromJson(str, Array<PeqParameter>::class.java) ?: return PeqEditor.getInstance(context)
            val list = ArrayList(arr.asList())
            // The stored list is used only when no shared editor exists yet; an existing one keeps
            // its current bands.
            if (PeqEditor.instance == null) {
                PeqEditor.instance = PeqEditor(context, list)
                PeqEditor.editorEvents.l(PeqEditor.EditorEvent(PeqEditor.instance!!))
            }
            val editor = PeqEditor.instance!!
            if (context is MainActivity) {
                editor.contextRef = WeakReference(context)
            }
            return PeqEditor.instance!!
        }
    }
}
