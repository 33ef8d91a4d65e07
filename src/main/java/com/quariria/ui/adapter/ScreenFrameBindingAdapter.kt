/*
 * Places a view inside its ConstraintLayout parent according to a ScreenFrameType by rewriting the
 * constraints on its four edges. The adapter copies the parent's current constraints into a
 * ConstraintSet and reconnects the view's start, end, top and bottom to the parent or to one of
 * the bound guidelines. It then applies the set back, so constraints on other views are kept. BIG
 * fills the parent and SMALL sits inside four guidelines. HIDDEN is pinned to the top-start corner
 * up to two guidelines, and UPPER and LOWER take the part of the parent above or below a split
 * guideline.
 */
package com.quariria.ui.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object ScreenFrameBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        value = ["screenFrameType",
            "smallStartSideGuideLine",
            "smallEndSideGuideLine",
            "smallTopSideGuideLine",
            "smallBottomSideGuideLine",
            "hiddenEndSideGuideline",
            "hiddenBottomSideGuideline",
            "splitGuideLine"],
        requireAll = false
    )
    fun setScreenFrameType(
        view: View,
        screenFrameType: ScreenFrameType,
        smallStartGuideline: Guideline,
        smallEndGuideline: Guideline,
        smallTopGuideline: Guideline,
        smallBottomGuideline: Guideline,
        hiddenEndGuideline: Guideline?,
        hiddenBottomGuideline: Guideline?,
        splitGuideLine: Guideline?
    ) {
        // The view must be a direct child of a ConstraintLayout, or nothing changes. It also needs
        // an id, because ConstraintSet addresses views by id.
        val constraintLayout = view.parent as? ConstraintLayout ?: return
        val constraintSet = ConstraintSet()
        // Cloning first keeps every existing constraint in the layout. The branches below replace
        // only this view's four edge connections.
        constraintSet.clone(constraintLayout)

        when (screenFrameType) {
            // All four edges meet the matching parent edges. The view therefore stretches over the
            // whole parent when its width and height are 0dp (match constraints), and is centred
            // when they are wrap_content.
            ScreenFrameType.BIG -> constraintSet.run {

                connect(
                    view.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                connect(
                    view.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                connect(
                    view.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
            }
            // Each edge attaches to the far side of its guideline, so the view lies inside the box
            // the guidelines form. For example, start and end guidelines at 10% and 90% of the
            // width leave the view the middle 80%.
            ScreenFrameType.SMALL -> constraintSet.run {
                connect(
                    view.id,
                    ConstraintSet.START,
                    smallStartGuideline.id,
                    ConstraintSet.END
                )
                connect(view.id, ConstraintSet.END, smallEndGuideline.id, ConstraintSet.START)

                connect(view.id, ConstraintSet.TOP, smallTopGuideline.id, ConstraintSet.BOTTOM)
                connect(
                    view.id,
                    ConstraintSet.BOTTOM,
                    smallBottomGuideline.id,
                    ConstraintSet.TOP
                )
            }

            ScreenFrameType.HIDDEN -> {
                // Both hidden guidelines are needed. If either is null, the view keeps its cloned
                // constraints and applyTo re-applies them unchanged.
                if (hiddenBottomGuideline != null && hiddenEndGuideline != null) {
                    constraintSet.run {
                        connect(
                            view.id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START
                        )
                        connect(
                            view.id,
                            ConstraintSet.END,
                            hiddenEndGuideline.id,
                            ConstraintSet.START
                        )
                        connect(
                            view.id,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP
                        )
                        connect(
                            view.id,
                            ConstraintSet.BOTTOM,
                            hiddenBottomGuideline.id,
                            ConstraintSet.TOP
                        )
                    }
                }
            }
            // The view spans the full width and runs from the parent's top down to the split
            // guideline. LOWER mirrors this below the guideline, so a split at 50% gives each case
            // one half. Without a split guideline, neither case changes anything.
            ScreenFrameType.UPPER -> {
                if (splitGuideLine != null) {
                    constraintSet.run {
                        connect(
                            view.id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START
                        )
                        connect(
                            view.id,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END
                        )
                        connect(
                            view.id,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP
                        )
                        connect(
                            view.id,
                            ConstraintSet.BOTTOM,
                            splitGuideLine.id,
                            ConstraintSet.TOP
                        )
                    }
                }
            }
            ScreenFrameType.LOWER -> {
                if (splitGuideLine != null) {
                    constraintSet.run {
                        connect(
                            view.id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START
                        )
                        connect(
                            view.id,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END
                        )
                        connect(
                            view.id,
                            ConstraintSet.TOP,
                            splitGuideLine.id,
                            ConstraintSet.BOTTOM
                        )
                        connect(
                            view.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM
                        )
                    }
                }
            }
        }

        // Writes the edited set back onto the parent, updating its children's layout params to
        // match.
        constraintSet.applyTo(constraintLayout)
    }
}
