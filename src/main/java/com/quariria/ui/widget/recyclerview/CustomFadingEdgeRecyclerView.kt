/*
 * Lets a RecyclerView turn off fading per edge from XML. The constructors that take attributes
 * read four boolean attributes into nullable flags. Each strength override returns zero when its
 * flag is false and otherwise defers to RecyclerView. The one-argument constructor reads no
 * attributes, so its flags stay null and every edge keeps the default strength until code sets a
 * flag.
 */
package com.quariria.ui.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.quariria.R

/**
 * recyclerview에서 fadingedge를 재설정할 수 있는 클래스
 */
class CustomFadingEdgeRecyclerView : RecyclerView{

    /**
     * Null means unset and acts like true; only false turns this edge off.
     */
    var topFadingEdge : Boolean? = null
    var bottomFadingEdge : Boolean? = null
    var leftFadingEdge : Boolean? = null
    var rightFadingEdge : Boolean? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs : AttributeSet) : super(context, attrs) {initView(attrs)}
    constructor(context: Context, attrs : AttributeSet, defStyleAttr : Int) : super(context, attrs, defStyleAttr) {initView(attrs)}

    /**
     * attribute를 가져오는 초기화 함수
     */
    fun initView(attrs:AttributeSet){
        // Each attribute defaults to false, so a view inflated from XML without these attributes
        // has all four edges turned off.
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.customFadingRecyclerAttr)
        topFadingEdge = attrArray.getBoolean(R.styleable.customFadingRecyclerAttr_topFadingEdge, false)
        bottomFadingEdge = attrArray.getBoolean(R.styleable.customFadingRecyclerAttr_bottomFadingEdge, false)
        leftFadingEdge = attrArray.getBoolean(R.styleable.customFadingRecyclerAttr_leftFadingEdge, false)
        rightFadingEdge = attrArray.getBoolean(R.styleable.customFadingRecyclerAttr_rightFadingEdge, false)
    }

    override fun getBottomFadingEdgeStrength(): Float {
        // A when on Boolean? matches false only, so both null and true fall through to the
        // inherited strength.
        return when (bottomFadingEdge) {
            false -> 0F
            else -> super.getBottomFadingEdgeStrength()
        }
    }

    override fun getTopFadingEdgeStrength(): Float {
        return when (topFadingEdge) {
            false -> 0F
            else -> super.getTopFadingEdgeStrength()
        }
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return when (leftFadingEdge) {
            false -> 0F
            else -> super.getLeftFadingEdgeStrength()
        }
    }

    override fun getRightFadingEdgeStrength(): Float {
        return when (rightFadingEdge) {
            false -> 0F
            else -> super.getRightFadingEdgeStrength()
        }
    }

}
