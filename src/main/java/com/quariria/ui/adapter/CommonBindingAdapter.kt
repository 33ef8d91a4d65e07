/*
 * Data binding adapters for common views. Each is @JvmStatic so generated binding code can call it
 * as a static method on the object. Most treat a null binding value as the cleared state: no
 * listener, no image, not selected. Sizes given in dp are converted to pixels through
 * CommonUtil.doDpToPx.
 */
package com.quariria.ui.adapter

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.quariria.util.CommonUtil
import com.quariria.util.SafeClick
import com.quariria.util.image.ImageUtil
import kotlin.jvm.JvmStatic

/**
 * Common view bindings. Sizes (margins, paddings, image corner radius) are given in dp.
 */
object CommonBindingAdapter {

    /** Hidden views are GONE when [isGone] is true, else INVISIBLE; null counts as hidden. */
    @JvmStatic
    @BindingAdapter(value = ["visibility", "isGone"], requireAll = false)
    fun setVisibility(view: View, isVisible: Boolean?, isGone: Boolean?) {
        // Visible wins over isGone. For example, visibility false with isGone null gives
        // INVISIBLE, and with isGone true gives GONE.
        view.visibility = when {
            isVisible == true -> View.VISIBLE
            isGone == true -> View.GONE
            else -> View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("onClick")
    fun setOnClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** Clicks closer than SafeClick's interval to the last one are dropped. */
    @JvmStatic
    @BindingAdapter("onSingleClick")
    fun setOnSingleClickListener(view: View, listener: SafeClick.OnSafeClickListener?) {
        // A null listener clears the click listener; otherwise a new SafeClick wraps it on every
        // bind.
        view.setOnClickListener(listener?.let { SafeClick(onSafeClick = it) })
    }

    @JvmStatic
    @BindingAdapter("onTouch")
    fun setOnTouchListener(view: View, listener: View.OnTouchListener?) {
        view.setOnTouchListener(listener)
    }

    @JvmStatic
    @BindingAdapter("select")
    fun setSelect(view: View, isSelected: Boolean?) {
        // A null value counts as not selected.
        view.isSelected = isSelected == true
    }

    @JvmStatic
    @BindingAdapter("imageResource")
    fun setImageResource(view: ImageView, resId: Int?) {
        // A null or 0 resource clears the image.
        if (resId != null && resId != 0) view.setImageResource(resId) else view.setImageDrawable(null)
    }

    @JvmStatic
    @BindingAdapter("backgroundResource")
    fun setBackground(view: View, resId: Int?) {
        // Resource 0 removes the background.
        view.setBackgroundResource(resId ?: 0)
    }

    /** Loads [url] with Glide, rounded by [radius] dp when given; without a url the default image shows. */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "defaultImage", "radius"], requireAll = false)
    fun setImage(view: ImageView, url: String?, defaultImage: Int?, radius: Int?) {
        val context = view.context
        val defaultResId = defaultImage ?: 0
        // Checks run in order: an empty url shows the default or clears the image, a given radius
        // means a rounded load, and then the default decides which plain load is used.
        when {
            url.isNullOrEmpty() -> if (defaultResId != 0) view.setImageResource(defaultResId) else view.setImageDrawable(null)
            radius != null -> ImageUtil.setImageRound(context, view, url, defaultResId, radius)
            defaultResId != 0 -> ImageUtil.setImage(context, view, url, defaultResId)
            else -> ImageUtil.setImage(context, view, url)
        }
    }

    @JvmStatic
    @BindingAdapter("drawableTop")
    fun setDrawableTopResource(view: TextView, drawable: Drawable?) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }

    @JvmStatic
    @BindingAdapter("marginTop")
    fun setMarginTop(view: View, marginDp: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Has no effect when the layout params hold no margins. Reassigning the params makes
            // the view lay out again.
            it.topMargin = CommonUtil.doDpToPx(view.context, marginDp)
            view.layoutParams = it
        }
    }

    @JvmStatic
    @BindingAdapter("marginStart")
    fun setMarginStart(view: View, marginDp: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = CommonUtil.doDpToPx(view.context, marginDp)
            view.layoutParams = it
        }
    }

    @JvmStatic
    @BindingAdapter("paddingHorizontal")
    fun setPaddingHorizontal(view: View, paddingDp: Int) {
        val padding = CommonUtil.doDpToPx(view.context, paddingDp)
        // Only start and end padding change, in relative terms, so right-to-left layouts mirror
        // it; top and bottom are kept.
        view.setPaddingRelative(padding, view.paddingTop, padding, view.paddingBottom)
    }

    /** Puts the view's top under the view with id [anchorId] in their ConstraintLayout. */
    @JvmStatic
    @BindingAdapter("constraintTopToBottom")
    fun setConstraintTopToBottom(view: View, anchorId: Int) {
        (view.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // The anchor must be in the same ConstraintLayout.
            it.topToBottom = anchorId
            view.layoutParams = it
        }
    }

    @JvmStatic
    @BindingAdapter("textSizeSp")
    fun setTextSize(view: TextView, size: Float) {
        // Sizes in sp follow the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    @JvmStatic
    @BindingAdapter("spannableText")
    fun setSpannableStringBuilder(view: TextView, text: SpannableStringBuilder?) {
        view.text = text
    }

    @JvmStatic
    @BindingAdapter("textWatcher")
    fun setTextWatcher(view: EditText, watcher: TextWatcher?) {
        // The watcher is added alongside any already attached; a null watcher changes nothing.
        watcher?.let { view.addTextChangedListener(it) }
    }

    @JvmStatic
    @BindingAdapter("keyAction")
    fun editKeyAction(view: EditText, listener: View.OnKeyListener?) {
        // A null listener clears the key listener.
        view.setOnKeyListener(listener)
    }

    @JvmStatic
    @BindingAdapter("checkedChange")
    fun radioCheckedListener(view: RadioGroup, listener: RadioGroup.OnCheckedChangeListener?) {
        view.setOnCheckedChangeListener(listener)
    }
}
