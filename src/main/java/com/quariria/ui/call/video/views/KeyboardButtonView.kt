/*
 * An AppCompatEditText whose constructors pass their attributes to initView, which has an empty
 * body, so the attributes add no behaviour beyond the base edit text.
 */
package com.quariria.ui.call.video.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class KeyboardButtonView : AppCompatEditText {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    fun initView(attrs: AttributeSet?) {
    }

}
