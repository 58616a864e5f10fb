/*
 * Inflates a label-and-icon marker layout into itself and restyles it from a TopicState: LOCKED
 * and COMPLETED show a state icon over the normal label background, and IN_PROGRESS hides the icon
 * and swaps in the incomplete background.
 */
package com.caltavik.android.modules.content.quiz.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.caltavik.android.database.enums.TopicState
import com.splunk.android.R

class MTMarkerView : FrameLayout {
    /**
     * Only this constructor inflates the layout and binds mText and markerImage; setState and
     * setText need those lateinit fields, so they must only be called on views built through this
     * constructor.
     */
    constructor(context: Context): super(context) {
        val view = (context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(R.layout.map_marker, this, true)
        mText = view.findViewById<TextView>(R.id.markerText)!!
        markerImage = view.findViewById<ImageView>(R.id.markerImage)!!

    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private lateinit var mText: TextView
    private lateinit var markerImage:ImageView

    /**
     * Any state other than the three handled leaves the view exactly as it was, so the previous
     * icon and background stay visible.
     */
    fun setState(state: TopicState) {
        when(state){
            TopicState.LOCKED->{
                mText.setBackgroundResource(R.drawable.bg_marker_label)
                markerImage.visibility = VISIBLE
                markerImage.setImageResource(R.drawable.ic_learning_object_locked)
            }
            TopicState.COMPLETED->{
                markerImage.visibility = VISIBLE
                markerImage.setImageResource(R.drawable.ic_learninng_object_completed)
                mText.setBackgroundResource(R.drawable.bg_marker_label)
            }
            TopicState.IN_PROGRESS->{
                mText.setBackgroundResource(R.drawable.bg_marker_label_incomplete)
                markerImage.visibility = GONE
            }
            else -> {}
        }
    }

    fun setText(text:String){
        mText.text = text

    }
}
