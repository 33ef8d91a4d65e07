package com.quariria.util.image

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.quariria.util.CommonUtil
import java.io.File
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Every request starts from Glide.with(context), so each load is tied to the lifecycle of the
 * context passed in.
 */
object ImageUtil {
    // Posts the load retries that Glide forbids inside its own callbacks.
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * @param context 上下文
     * @param imageView ImageView
     * @param url 网络图地址
     * @param radius 圆角半径
     * @param diskCacheFlag 硬盘缓存策略
     * @param originSize 是否加载原图尺寸
     *
     * @return RequestBuilder<Drawable>
     * */
    private fun getRequestDrawableBuilder(context: Context, imageView: ImageView, url: Any?, radius: Int? = null, diskCacheFlag: DiskCacheStrategy = DiskCacheStrategy.RESOURCE, originSize: Boolean = false): RequestBuilder<Drawable> {
        val glideRequestBuilder =
            Glide.with(context)
                .load(url)
                .run {
                    if (originSize)
                        override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    else
                        override(imageView.width, imageView.height)
                }
                .apply(RequestOptions())
                .diskCacheStrategy(diskCacheFlag)

        if (null != radius) {
            // The builder returned by transform is dropped, so the rounded corners take effect
            // only because transform changes glideRequestBuilder itself. A null, zero or negative
            // radius leaves the image without any transformation.
            radius.takeIf { it > 0 }?.let {
                //圆角半径以dp传入, 需转换为px
                val radiusPx = CommonUtil.doDpToPx(context, radius)
                // With the original size kept, CenterCrop is skipped so the whole image keeps its
                // aspect ratio and only its corners are rounded. Otherwise the image is cropped to
                // the view's size first, so the corners land on the visible edges.
                if (originSize)
                    glideRequestBuilder.transform(RoundedCorners(radiusPx))
                else
                    glideRequestBuilder.transform(CenterCrop(), RoundedCorners(radiusPx))
            }
        }

        return glideRequestBuilder
    }

    /**
     * @param context 上下文
     * @param url 网络图地址
     * @param sizePx 图片大小
     * @param radius 圆角半径
     * @param diskCacheFlag 硬盘缓存策略
     *
     * @return RequestBuilder<Bitmap>
     * */
    private fun getRequestBitmapBuilder(context: Context, url: Any?, sizePx: Pair<Int, Int>? = null, radius: Int? = null, diskCacheFlag: DiskCacheStrategy = DiskCacheStrategy.RESOURCE): RequestBuilder<Bitmap> {
        val glideRequestBuilder =
            Glide.with(context)
                .asBitmap()
                .load(url)
                .run {
                    // The size is overridden only when both sides are positive. Otherwise Glide
                    // sizes the bitmap from the target.
                    if(sizePx != null && sizePx.first > 0 && sizePx.second > 0)
                        override(sizePx.first, sizePx.second)
                    else
                        this
                }
                .diskCacheStrategy(diskCacheFlag)

        if (null != radius) {
            radius.takeIf { it > 0 }?.let {
                //圆角半径以dp传入, 需转换为px
                val radiusPx = CommonUtil.doDpToPx(context, radius)
                glideRequestBuilder.transform(CenterCrop(), RoundedCorners(radiusPx))
            }
        }

        return glideRequestBuilder
    }

    /**
     * 加载资源图片
     *
     * @param context 上下文
     * @param imageView ImageView
     * @param resID图片的ID
     * */
    fun setImage(context: Context, imageView: ImageView, resID: Int) {
        // A zero or negative id loads nothing and leaves the view's current image unchanged.
        if (resID > 0) {
            Glide.with(context).load(resID).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView)
        }
    }

    /**
     * 加载图片
     *
     * @param context 上下文
     * @param imageView ImageView
     * @param url图片的地址
     * */
    fun setImage(context: Context, imageView: ImageView, url: String) {
        getRequestDrawableBuilder(context,imageView, url).into(imageView)
    }

    /**
     * 加载图片
     *
     * @param context 上下文
     * @param imageView ImageView
     * @param url 图片的路径
     * @param defaultResId 默认图片的ID
     * */
    fun setImage(context: Context, imageView: ImageView, url: String, defaultResId: Int) {
        getRequestDrawableBuilder(context,imageView, url).placeholder(defaultResId).error(defaultResId).into(imageView)
    }

    /**
     * 加载本地图片
     *
     * @param context 上下文
     * @param imageView ImageView
     * @param drawable 图片
     * */
    fun setImage(context: Context, imageView: ImageView, drawable: Drawable) {
        getRequestDrawableBuilder(context,imageView, drawable).into(imageView)
    }

    /**
     * 加载本地图片
     *
     * @param context 上下文
     * @param imageView ImageView
     * @param drawable 图片资源
     * @param defaultResId 默认图片的ID
     * */
    fun setImage(context: Context, imageView: ImageView, drawable: Drawable, defaultResId: Int) {
        getRequestDrawableBuilder(context,imageView, drawable).placeholder(defaultResId).error(defaultResId).into(imageView)
    }

    /**
     * 加载本地图片
     *
     * @param context 上下文
     * @param imageView ImageView
     * @param uri URI
     * @param diskCacheFlag 硬盘缓存策略
     *
     * @return 加载到imageView的ViewTarget
     * */
    fun setImage(context: Context, imageView: ImageView, uri: Uri, diskCacheFlag: DiskCacheStrategy = DiskCacheStrategy.RESOURCE): ViewTarget<ImageView, Drawable> {
        return Glide.with(context)
            .load(uri)
            .diskCacheStrategy(diskCacheFlag)
            .into(imageView)
    }

    /**
     * 网络加载图片(圆角)
     *
     * @param context 上下文
     * @param imageView ImageView
     * @param url 图片的地址
     * @param radius 圆角半径
     * */
    fun setImageRound(context: Context, imageView: ImageView, url: String, radius: Int?) {
        getRequestDrawableBuilder(context,imageView, url, radius).into(imageView)
    }

    /**
     * 网络加载图片 (圆角)
     *
     * @param context 上下文
     * @param imageView ImageView
     * @param url 图片的路径
     * @param defaultResId 默认图片的ID
     * @param radius 圆角半径
     * */
    fun setImageRound(context: Context, imageView: ImageView, url: String, defaultResId: Int, radius: Int?) {
        getRequestDrawableBuilder(context,imageView, url, radius).placeholder(defaultResId).error(defaultResId).into(imageView)
    }

    /**
     * 网络加载图片
     *
     * @param context 上下文
     * @param imageView ImageView
     * @param url 图片的路径
     * @param originSize 是否加载原图尺寸
     * @param radius 圆角半径
     * */
    fun setImageRound(context: Context, imageView: ImageView, url: String, radius: Int?, originSize: Boolean) {
        getRequestDrawableBuilder(context,imageView, url,radius, originSize = originSize).into(imageView)
    }

    /**
     * 加载本地图片
     *
     * @param context 上下文
     * @param imageView ImageView
     * @param drawable Drawable
     * @param radius 圆角半径
     * */
    fun setImageRound(context: Context, imageView: ImageView, drawable: Drawable, radius: Int?) {
        getRequestDrawableBuilder(context,imageView, drawable, radius).into(imageView)
    }

    /**
     * 加载本地图片
     *
     * @param context 上下文
     * @param imageView ImageView
     * @param bitmap Bitmap
     * @param radius 圆角半径
     * @param originSize 是否加载原图尺寸
     * */
    fun setImageRound(context: Context, imageView: ImageView, bitmap: Bitmap, radius: Int?, originSize: Boolean) {
        getRequestDrawableBuilder(context,imageView, bitmap, radius, originSize = originSize).into(object : ImageViewTarget<Drawable>(imageView) {
            override fun setResource(resource: Drawable?) {
                // Setting the drawable directly skips Glide's transition handling.
                view.setImageDrawable(resource)
            }

            private var retried = false

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // On failure the same bitmap request is issued again into this target, once. Glide
                // forbids starting a load inside its callback, so it starts on the next main loop turn.
                if (retried) return
                retried = true
                mainHandler.post {
                    getRequestDrawableBuilder(context,imageView, bitmap, radius, originSize = originSize).into(this)
                }
            }
        })
    }

    /**
     * 新建一个加载到imageView的Customtarget
     *
     * @param context Context
     * @param manager RequestBuilder
     * @param imageView 目标图片的控件
     * @param defaultResId 默认图片
     *
     *@return ImageViewCustomTarget
     * */
    private fun getImageViewCustomTarget(context: Context, imageView: ImageView, manager: RequestBuilder<Drawable>, @DrawableRes defaultResId: Int) =
        object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                imageView.setImageDrawable(resource)
            }

            private var defaultRequested = false

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // On failure the default resource is loaded into this same target, once. Glide
                // forbids starting a load inside its callback, so it starts on the next main loop
                // turn. Until it arrives, the error drawable set on the builder is shown.
                if (defaultRequested) return
                defaultRequested = true
                mainHandler.post {
                    getRequestDrawableBuilder(context, imageView, defaultResId).into(this)
                }
            }

            // After a clear, Glide may reuse the old drawable, so the view is switched to the
            // placeholder instead of keeping a reference to it.
            override fun onLoadCleared(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }
        }

    /**
     * 新建图片加载之后的回调
     *
     * @param context Context
     * @param manager RequestBuilder
     * @param defaultResId 默认图片
     * @param callback 加载图片之后的回调
     *
     *@return CustomTargets构成的Customtarget
     * */
    private fun getNotificationCustomTarget(context: Context, manager: RequestBuilder<Bitmap>, callback: (RequestBuilder<Bitmap>, Bitmap) -> Unit, @DrawableRes defaultResId: Int) =
        object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                //无需处理
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The callback receives the builder as well as the bitmap, so the caller can start
                // a new load with the same options.
                callback(manager, resource)
            }

            private var defaultRequested = false

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // On failure the default resource is decoded as a bitmap into this same target, once,
                // so the callback still receives a bitmap. Glide forbids starting a load inside its
                // callback, so it starts on the next main loop turn.
                if (defaultRequested) return
                defaultRequested = true
                mainHandler.post {
                    getRequestBitmapBuilder(context, defaultResId).into(this)
                }
            }
        }

    /**
     * 网络加载图片(圆角)
     *
     * @param context 上下文
     * @param imageView 图片控件
     * @param url 图片的路径
     * @param defaultResId 默认图片
     * @param radius 圆角半径
     * @param diskCacheFlag 硬盘缓存策略
     */
    fun setImage(context: Context,
                 imageView: ImageView,
                 url: String,
                 defaultResId: Int = 0,
                 radius: Int? = null,
                 diskCacheFlag: DiskCacheStrategy = DiskCacheStrategy.RESOURCE) {

        // The placeholder and error are set on the builder, and the custom target receives them
        // through onLoadCleared and onLoadFailed.
        val glideRequestBuilder = getRequestDrawableBuilder(context,imageView, url, radius, diskCacheFlag)
            .placeholder(defaultResId).error(defaultResId)
        glideRequestBuilder.into(getImageViewCustomTarget(context, imageView, glideRequestBuilder, defaultResId))
    }

    /**
     * 设置圆形网络图片
     *
     * @param context 上下文
     * @param imageView 图片控件
     * @param url 图片的路径
     * @param defaultResId 默认图片
     * @param diskCacheFlag 硬盘缓存策略
     * */
    fun setCircleCropImage(
        context: Context,
        imageView: ImageView,
        url: String,
        @DrawableRes defaultResId: Int = 0,
        diskCacheFlag: DiskCacheStrategy = DiskCacheStrategy.RESOURCE
    ) {
        val glideRequestBuilder =
            Glide.with(context)
                .load(url)
                .override(imageView.width, imageView.height)
                .apply(RequestOptions().transform(MultiTransformation(CircleCrop())))
                .diskCacheStrategy(diskCacheFlag)
                .placeholder(defaultResId).error(defaultResId)
        glideRequestBuilder.into(getImageViewCustomTarget(context, imageView, glideRequestBuilder, defaultResId))
    }

    /**
     * 设置模糊后的圆形图片
     *
     * @param context 上下文
     * @param imageView 图片控件
     * @param url 图片的路径
     * @param defaultResId 默认图片
     * @param diskCacheFlag 硬盘缓存策略
     * */
    fun setBlurCircleCropImage(
        context: Context,
        imageView: ImageView,
        url: String,
        @DrawableRes defaultResId: Int = 0,
        diskCacheFlag: DiskCacheStrategy = DiskCacheStrategy.RESOURCE
    ) {
        val glideRequestBuilder =
            Glide.with(context)
                .load(url)
                .override(imageView.width, imageView.height)
                .apply(RequestOptions().transform(MultiTransformation(BlurTransformation(context), CircleCrop())))
                .diskCacheStrategy(diskCacheFlag)
                .placeholder(defaultResId).error(defaultResId)
        glideRequestBuilder.into(getImageViewCustomTarget(context, imageView, glideRequestBuilder, defaultResId))
    }

    /**
     * 给ImageView设置高斯模糊
     *
     * @param context     上下文
     * @param view        被截取并模糊的View, 可为空
     * @param containerView 显示模糊结果的ImageView, 为空时不做任何处理
     * @param bitmap      传入的Bitmap, 可为空
     * @param radius      模糊比例
     * @param sampling    压缩比例
     * @param defaultResId    默认图片
     */
    fun setBlurryImage(
        context: Context,
        view: View?,
        containerView: ImageView?,
        bitmap: Bitmap?,
        radius: Int = 0,
        sampling: Int = 0,
        @DrawableRes defaultResId: Int = 0

    ) {
        containerView?.let {
            // Nothing runs when containerView is null. When both bitmap and view are given, both
            // blurs are started into the same ImageView.
            bitmap?.let { Blurry.with(context).apply { if (radius > 0) radius(radius); if (sampling > 0) sampling(sampling) }.from(it).into(containerView) }
            view?.let { Blurry.with(context).apply { if (radius > 0) radius(radius); if (sampling > 0) sampling(sampling) }.capture(it).into(containerView) }
        }
    }

    /**
     * 根据url, 在协程中获取bitmap
     *
     * @param context Context
     * @param url 图片的路径
     * @param coroutineDispatcher 协程所运行的线程类型
     *
     * @return Bitmap
     * */
    suspend fun getBitmapFromUrlOnBackground(context: Context, url: String, coroutineDispatcher: CoroutineDispatcher): Bitmap {
        // Glide's submit().get() blocks and refuses to run on the main thread, so the dispatcher
        // passed here must be a background one.
        return withContext(coroutineDispatcher) {
            getBitmapImageFromUrl(context, url)
        }
    }

    /**
     * 根据url同步获取bitmap
     *
     * @param context Context
     * @param url 图片的路径
     * @param diskCacheFlag 硬盘缓存策略
     * */
    private fun getBitmapImageFromUrl(context: Context, url: String, diskCacheFlag: DiskCacheStrategy = DiskCacheStrategy.RESOURCE): Bitmap {
        // This resolves to the three-argument overload, so no size override or radius is applied
        // and the bitmap is loaded at its original size.
        return getRequestBitmapBuilder(context, url, diskCacheFlag)
            .submit().get()
    }

    /**
     * 获取bitmap
     *
     * @param context Context
     * @param url 图片的路径
     * @param diskCacheFlag 硬盘缓存策略
     *
     * @return RequestBuilder<Bitmap>
     * */
    private fun getRequestBitmapBuilder(context: Context, url: Any?, diskCacheFlag: DiskCacheStrategy = DiskCacheStrategy.RESOURCE): RequestBuilder<Bitmap> {
        val glideRequestBuilder =
            Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions())
                .diskCacheStrategy(diskCacheFlag)

        return glideRequestBuilder
    }

    /**
     * 根据url给通知用的CustomTarget加载图片
     *
     * @param context Context
     * @param url 图片的路径
     * @param defaultResId 默认图片
     * @param sizePx 图片大小
     * @param radius 圆角半径
     * @param callback 加载图片之后的回调
     * */
    fun setImageToNotificationTarget(context: Context, url: String, @DrawableRes defaultResId: Int, sizePx: Pair<Int, Int>? = null, radius: Int? = null, callback: (RequestBuilder<Bitmap>, Bitmap) -> Unit) {
        // Disk caching stays at RESOURCE here whatever the default, so the sized and rounded
        // result is what gets cached.
        val glideRequestBuilder = getRequestBitmapBuilder(context, url, sizePx, radius, DiskCacheStrategy.RESOURCE)
        glideRequestBuilder.into(getNotificationCustomTarget(context, glideRequestBuilder, callback, defaultResId))
    }

    /**
     * 根据url给通知用的CustomTarget加载圆形图片
     *
     * @param context Context
     * @param url 图片的路径
     * @param defaultResId 默认图片
     * @param sizePx 图片大小
     * @param callback 加载图片之后的回调
     * */
    fun setCircleImageToNotificationTarget(context: Context, url: String, @DrawableRes defaultResId: Int, sizePx: Pair<Int, Int>? = null, callback: (RequestBuilder<Bitmap>, Bitmap) -> Unit) {
        // The circle crop is applied on top of the size override, and the radius is passed as null
        // so no rounded corners are stacked under it.
        val glideRequestBuilder = getRequestBitmapBuilder(context, url, sizePx, null, DiskCacheStrategy.RESOURCE).apply(RequestOptions().circleCrop())
        glideRequestBuilder.into(getNotificationCustomTarget(context, glideRequestBuilder, callback, defaultResId))
    }

    /**
     * 根据imageFile得到一个uri
     *
     * @param context Context
     * @param imageFile 图片文件
     *
     * @return Nullable Uri
     * */
    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        val filePath = imageFile.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ", arrayOf(filePath), null
        )
        return cursor.use { when {
            // A MediaStore row whose DATA column equals the file path already exists, so its id is
            // reused to build the content uri.
            cursor != null && cursor.moveToFirst() -> {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                val baseUri = Uri.parse("content://media/external/images/media")
                // The id is turned into a string so it can be appended as a path segment.
                Uri.withAppendedPath(baseUri, "" + id)
            }
            // The file has no MediaStore row yet, so one is inserted and its uri is returned.
            // insert itself may return null.
            imageFile.exists() -> {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, filePath)
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
            else -> null
        } }
    }

    /**
     * 获取给定地址的图片的Bitmap
     *
     * @param _context Context
     * @param _url 图片的地址
     * @param _width 宽度, 与_height同时为空时按原图加载
     * @param _height 高度
     * @return Bitmap, 失败时为null
     */
    fun urlToBitmap(_context: Context, _url: String, _width: Int? = null, _height: Int? = null): Bitmap? {
        return try {
            if (_width == null && _height == null)
                // Without a size, submit() loads the original dimensions, and the return inside
                // let exits the whole function with that bitmap.
                Glide.with(_context).asBitmap().load(_url).submit().get()?.let { return it }
            // A non-null size is used only when both values are given. If just one is null, the !!
            // throws and the catch returns null.
            Glide.with(_context).asBitmap().load(_url).submit(_width!!, _height!!).get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun uriToBitmap(context: Context, uri: Uri): Bitmap? {
        return try {
            val mCameraBitmapOptions = BitmapFactory.Options()
            // ARGB_8888 takes 4 bytes per pixel, so a 1000 x 1000 image needs 4,000,000 bytes.
            mCameraBitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
            context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, mCameraBitmapOptions) }
        } catch (e: Exception) {
            // Any failure, such as a uri that cannot be opened, yields null. decodeStream also
            // returns null when the data cannot be decoded.
            null
        }
    }
}
