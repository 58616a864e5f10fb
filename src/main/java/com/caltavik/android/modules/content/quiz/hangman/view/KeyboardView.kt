/*
 * Turns a list of HangmanKey items into a grid of letter keys and reports taps through
 * keyClickListener. setKeysList replaces keysList and calls buildLayout, which puts up to eight
 * keys in each centered horizontal row, fewer on narrow screens. If the view is hidden, the
 * rebuild waits until setVisibility makes it visible. Tapping a key that is not yet selected marks
 * it selected and emits the matching key once. styleKey pre-selects keys with a correct or wrong
 * background, and setEnabled passes its flag down to every row and key.
 */
package com.caltavik.android.modules.content.quiz.hangman.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caltavik.android.modules.content.quiz.hangman.slot.HangmanKey
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject
import kotlin.math.min

class KeyboardView : LinearLayout {

    /**
     * Filled only through setKeysList; click handlers look keys up here by letter.
     */
    val keysList: ArrayList<HangmanKey> = ArrayList()
    /**
     * Emits one HangmanKey per accepted tap; observers get the entry from keysList whose letter
     * matches the tapped key.
     */
    val keyClickListener = PublishSubject.create<HangmanKey>()
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr)

    constructor(context: Context?, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle)

    /**
     * Set when buildLayout runs while hidden, so the next switch to VISIBLE rebuilds from the
     * current keysList.
     */
    private var pendingBuild = false

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE && pendingBuild) buildLayout()
    }

    private fun buildLayout() {
        // A hidden keyboard is not rebuilt until it is shown again, when the replaced keysList is
        // laid out.
        if (visibility != View.VISIBLE) { pendingBuild = true; return }
        pendingBuild = false

        removeAllViews()
        orientation = VERTICAL
        var layout = LinearLayout(context)
        var newLayoutRequired = false

        // Keys per row: as many as fit the screen width, at most 8
        val minColumnWidth = resources.getDimension(R.dimen.hangman_keyboard_key_width)
        // For example, a 1080 px screen with 120 px keys gives 9, which is capped to 8.
        val columns = min(8, resources.displayMetrics.widthPixels/minColumnWidth.toInt())
        for (key in keysList.indices) {
            val keyItem = keysList[key]
            // With 8 columns, rows start at indexes 0, 8 and 16, so 20 keys give rows of 8, 8 and
            // 4.
            if (key % columns == 0) {
                layout = LinearLayout(context)
                layout.id = View.generateViewId()
                layout.orientation = HORIZONTAL
                layout.gravity = Gravity.CENTER
                newLayoutRequired = true
            }
            val view = LayoutInflater.from(context).inflate(R.layout.hangman_single_text_view_item, null) as TextView
            styleKey(keyItem, view)
            view.text = keyItem.letter().toString()
            view.setOnClickListener(object :View.OnClickListener {
                override fun onClick(clickedView: View?) {
                    // Selecting before emitting makes repeated taps on one key emit only once.
                    if (!clickedView!!.isSelected){
                        clickedView.isSelected = true
                        // Matches by letter, so if letters repeat, the first entry in keysList is
                        // emitted.
                        val keyDto = keysList.find { Character.valueOf(it.letter()).equals(keyItem.letter()) }
                        keyClickListener.onNext(keyDto!!)
                    }
                }
            })

            val params = LayoutParams(resources.getDimension(R.dimen.hangman_keyboard_key_width).toInt(), resources.getDimension(R.dimen.hangman_keyboard_key_height).toInt())
            params.setMargins(resources.getDimension(R.dimen.margin_4).toInt(), 0, resources.getDimension(R.dimen.margin_4).toInt(), 0)
            view.layoutParams = params
            layout.addView(view)
            // Each row is attached when its first key is added; later keys go into the row already
            // attached.
            if (newLayoutRequired) {
                val linearParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                linearParams.topMargin = resources.getDimension(R.dimen.margin_10).toInt()
                layout.layoutParams = linearParams
                addView(layout)
                newLayoutRequired = false
            }
        }
    }

    private fun styleKey(key: HangmanKey, view: TextView) {
        view.setBackgroundResource(key.backgroundRes())
        // Keys already guessed, shown with the correct or wrong background, start out selected, so
        // taps on them emit nothing.
        val isSelected = ((key.backgroundRes() == R.drawable.background_key_correct) || (key.backgroundRes() == R.drawable.background_key_wrong))

        view.setTextColor(
            if (isSelected) ContextCompat.getColor(context, R.color.hangman_key_text_marked)
            else ContextCompat.getColor(context, R.color.hangman_key_text_default))
        view.isSelected = isSelected
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (i in 0 until childCount) {
            // Every direct child is a row LinearLayout made by buildLayout.
            val layout = getChildAt(i) as LinearLayout
            layout.isEnabled = enabled
            for (j in 0 until layout.childCount)
            {
                val view = layout.getChildAt(j)
                view.isEnabled = enabled
            }
        }
    }

    fun setKeysList(value: ArrayList<HangmanKey>){
        // Clearing and refilling keeps the same list object that the click handlers search.
        keysList.clear()
        keysList.addAll(value)

        buildLayout()
    }
}
