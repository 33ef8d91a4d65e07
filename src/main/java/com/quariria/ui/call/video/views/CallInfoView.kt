/*
 * Shows a call information bar made of an icon, a text, and a detail button that swaps with a
 * guide view, styled from callInfoAttr attributes. Most property setters push a value to the child
 * view only when it is non-null and differs from the stored one, and they store it in every case.
 * So assigning null forgets the value but leaves the old one on screen. initView inflates the
 * layout and finds the children before it assigns the properties, so those first assignments reach
 * the views.
 */
package com.quariria.ui.call.video.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quariria.R

class CallInfoView : ConstraintLayout  {

    private var mImageIcon: ImageView? = null
    private var mTextInfo: TextView? = null
    private var mButtonOpen: ImageView? = null
    private var mGuide: View? = null

    var callInfoIcon: Drawable? = null
        set(value) {
            if (value != null && value != field) {
                mImageIcon?.setImageDrawable(value)
            }
            field = value
        }

    var callInfoText: String? = null
        set(value) {
            if (value != null && value != field) {
                mTextInfo?.text = value
            }
            field = value
        }

    /**
     * Any non-null value, true or false, sets the same arrow-down drawable. Null leaves the button
     * image as it is.
     */
    var callInfoIsShowingDetail: Boolean? = null
        set(value) {
            setOpenDetail(value)
            field = value
        }

    /**
     * True shows the button and hides the guide. False does the opposite. A value equal to the
     * stored one changes nothing.
     */
    var callInfoShowDetailButton: Boolean? = null
        set(value) {
            value?.takeIf { it != field }?.also {
                    mButtonOpen?.visibility = if(it) View.VISIBLE else View.GONE
                    mGuide?.visibility = if(it) View.GONE else View.VISIBLE
                }
            field = value
        }

    /**
     * Sets the layout's own background rather than a child's.
     */
    var callInfoBackground: Drawable? = null
        set(value) {
            if (value != null && value != field) {
                background = value
            }
            field =  value
        }


    /**
     * Passes null attributes, so every attribute read in initView falls back to its default.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    fun initView(attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_call_info, this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.callInfoAttr)
        mImageIcon = findViewById(R.id.image_icon)
        mTextInfo = findViewById(R.id.text_info)

        mButtonOpen = findViewById(R.id.btn_shrink)
        mGuide = findViewById(R.id.view_guide)

        callInfoIcon = a.getDrawable(R.styleable.callInfoAttr_callInfoIcon)
        callInfoBackground = a.getDrawable(R.styleable.callInfoAttr_callInfoBackground)
        callInfoText = a.getString(R.styleable.callInfoAttr_callInfoText)
        // getBoolean never returns null, so both Boolean setters get a concrete value here.
        callInfoShowDetailButton = a.getBoolean(R.styleable.callInfoAttr_callInfoShowDetailButton, false)
        callInfoIsShowingDetail = a.getBoolean(R.styleable.callInfoAttr_callInfoIsShowingDetail, false)
    }

    private fun setOpenDetail(isOnOpenCallInfo: Boolean?) {
        if(isOnOpenCallInfo != null) {
            mButtonOpen?.setImageResource(R.drawable.ico_arrow_down)
        }
    }
}
