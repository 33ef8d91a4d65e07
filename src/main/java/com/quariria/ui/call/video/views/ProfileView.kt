/*
 * Shows one profile card: a circular profile image, a border image, nickname and info text, and a
 * favorite button, all in an inflated layout. Each public property is an observable delegate whose
 * callback writes the new value straight into its child view, so assigning a property is what
 * updates the UI. The attribute constructor inflates the layout, caches the child views and then
 * assigns every property from XML attributes, which gives the first render. The image URL and its
 * default resource are linked: changing either one reloads the image with the current value of the
 * other.
 */
package com.quariria.ui.call.video.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quariria.R
import com.quariria.util.image.ImageUtil

import kotlin.properties.Delegates

class ProfileView : ConstraintLayout {

    /**
     * Child views cached by init. They stay null after the one-argument constructor, and every
     * callback uses safe calls, so assignments then only store the value.
     */
    private var mImageProfile: ImageView? = null
    private var mImageBoarder: ImageView? = null
    private var mTextNickname: TextView? = null
    private var mTextInfo: TextView? = null
    private var mButtonFavorite: ImageView? = null

    /**
     * Each assignment here or to profileImageDefaultRes starts a new load through updateImageUrl,
     * using the other property's value at that moment.
     */
    var profileImageUrl: String? by Delegates.observable(null as String?) { _, _, new -> updateImageUrl(new, profileImageDefaultRes) }

    var profileImageDefaultRes: Int by Delegates.observable(0) { _, _, new -> updateImageUrl(profileImageUrl, new) }

    /**
     * true selects the male border drawable and false the female one; the default false is not
     * applied to the view until the property is assigned.
     */
    var profileSex: Boolean by Delegates.observable(false) { property, old, new ->
        mImageBoarder?.setImageResource(if (new) R.drawable.boarder_video_call_profile_male else R.drawable.boarder_video_call_profile_female)
    }

    var profileNickname: String? by Delegates.observable(null as String?) { property, old, new -> mTextNickname?.text = new }

    var profileInfo: String? by Delegates.observable(null as String?) { property, old, new -> mTextInfo?.text = new }

    /**
     * GONE rather than INVISIBLE, so a hidden button gives up its layout space.
     */
    var profileShowFavorite: Boolean by Delegates.observable(false) { property, old, new -> mButtonFavorite?.visibility =  if (new) View.VISIBLE else View.GONE }

    var profileIsFavorite: Boolean by Delegates.observable(false) { property, old, new -> mButtonFavorite?.setImageResource(if (new) R.drawable.btn_favorite_on else R.drawable.btn_favorite_off) }

    /**
     * Does not call init, so nothing is inflated and the child references stay null.
     */
    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_profile, this)

        mImageProfile = findViewById(R.id.image_profile)
        mImageBoarder = findViewById(R.id.image_boarder)
        mTextNickname = findViewById(R.id.text_profile_nickname)
        mTextInfo = findViewById(R.id.text_profile_info)
        mButtonFavorite = findViewById(R.id.btn_favorite)

        // Missing attributes fall back to null for strings, false for booleans and 0 for the
        // default resource.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.profileAttr)
        // Assigned before profileImageDefaultRes, so the image is loaded once with default
        // resource 0 and again when the default resource is assigned two lines below.
        profileImageUrl = typedArray.getString(R.styleable.profileAttr_profileImageUrl)
        profileSex = typedArray.getBoolean(R.styleable.profileAttr_profileSex, false)
        profileImageDefaultRes = typedArray.getResourceId(R.styleable.profileAttr_profileImageDefaultRes, 0)
        profileNickname = typedArray.getString(R.styleable.profileAttr_profileNickname)
        profileInfo = typedArray.getString(R.styleable.profileAttr_profileInfo)
        profileShowFavorite = typedArray.getBoolean(R.styleable.profileAttr_profileShowFavorite, false)
        profileIsFavorite = typedArray.getBoolean(R.styleable.profileAttr_profileIsFavorite, false)
    }


    /**
     * Takes the URL branch only when url is non-null and the layout has children; that branch
     * returns even if mImageProfile is null. Otherwise, for example with url = null, it passes an
     * empty string in place of the URL together with defaultRes.
     */
    private fun updateImageUrl(url: String?, defaultRes: Int) {
        url?.takeIf { childCount != 0 }?.let {
            mImageProfile?.let { imageView ->
                ImageUtil.setCircleCropImage(imageView.context, imageView, it, defaultRes)
            }
            return
        }
        // no url or view not inflated yet: show the default image
        mImageProfile?.let { imageView ->
            ImageUtil.setCircleCropImage(imageView.context, imageView, "", defaultRes)
        }
    }

}
