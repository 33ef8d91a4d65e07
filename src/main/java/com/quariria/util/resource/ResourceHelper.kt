/*
 * Builds file paths for downloaded gift item resources under the app's internal files directory.
 * checkVersion stores the base folder in mResPath and then sends a version request whose result
 * goes to CheckVersionCallback. initResourceFolder, downloadRes and every path lookup read that
 * same mResPath, so checkVersion has to run first; before it runs, mResPath is empty and built
 * paths start at "/". A resource path has the form mResPath/itemCode/itemCode plus a suffix chosen
 * from ResourceType. The lookup methods return only paths whose files already exist on disk.
 */
package com.quariria.util.resource

import android.content.Context
import com.quariria.data.rest.RestApiManager
import com.quariria.data.rest.RestApiRequest
import java.io.File

object ResourceHelper {
    private val TAG : String = ResourceHelper::class.java.simpleName

    const val GIFT_ITEM_RESOURCE_FOLDER = "giftItem"

    /**
     * Group ids link enum entries for getResourcePathList; entries built with -1 belong to no
     * group.
     */
    const val RESOURCE_GROUP_ID_IMAGE_WEBP = 1
    const val RESOURCE_GROUP_ID_IMAGE_CHAT_ITEM_CORNER_IMAGE = 2

    // 선물 아이템 이미지 리소스
    enum class ResourceType(val folderName: String, val groupId: Int, val groupIndex: Int) {
        /**
         * groupIndex is the number placed in the file suffix for grouped entries; -1 marks an
         * entry whose suffix does not use it.
         */
        GIFT_ITEM_IMAGE_SLOT_START(GIFT_ITEM_RESOURCE_FOLDER, -1, -1),
        GIFT_ITEM_IMAGE_SLOT_END(GIFT_ITEM_RESOURCE_FOLDER, -1, -1),
        GIFT_ITEM_IMAGE_SLOT(GIFT_ITEM_RESOURCE_FOLDER, -1, -1),
        GIFT_ITEM_ANIMATION_JSON(GIFT_ITEM_RESOURCE_FOLDER, -1, -1),
        GIFT_ITEM_IMAGE_WEBP_1(GIFT_ITEM_RESOURCE_FOLDER, RESOURCE_GROUP_ID_IMAGE_WEBP, 1),
        GIFT_ITEM_IMAGE_WEBP_2(GIFT_ITEM_RESOURCE_FOLDER, RESOURCE_GROUP_ID_IMAGE_WEBP, 2),
        GIFT_ITEM_IMAGE_WEBP_3(GIFT_ITEM_RESOURCE_FOLDER, RESOURCE_GROUP_ID_IMAGE_WEBP, 3),
        GIFT_ITEM_IMAGE_WEBP_4(GIFT_ITEM_RESOURCE_FOLDER, RESOURCE_GROUP_ID_IMAGE_WEBP, 4),
        GIFT_ITEM_IMAGE_WEBP_5(GIFT_ITEM_RESOURCE_FOLDER, RESOURCE_GROUP_ID_IMAGE_WEBP, 5),
        GIFT_ITEM_IMAGE_WEBP_6(GIFT_ITEM_RESOURCE_FOLDER, RESOURCE_GROUP_ID_IMAGE_WEBP, 6),
        GIFT_ITEM_IMAGE_WEBP_7(GIFT_ITEM_RESOURCE_FOLDER, RESOURCE_GROUP_ID_IMAGE_WEBP, 7),
        GIFT_ITEM_IMAGE_WEBP_8(GIFT_ITEM_RESOURCE_FOLDER, RESOURCE_GROUP_ID_IMAGE_WEBP, 8),
        GIFT_ITEM_BONUS_BOX_IMAGE(GIFT_ITEM_RESOURCE_FOLDER, -1, -1),
        GIFT_ITEM_BONUS_BOX_ANIMATION_JSON(GIFT_ITEM_RESOURCE_FOLDER, -1, -1),
        CHAT_ITEM_CORNER_IMAGE_1(GIFT_ITEM_RESOURCE_FOLDER, RESOURCE_GROUP_ID_IMAGE_CHAT_ITEM_CORNER_IMAGE, 1),
        CHAT_ITEM_CORNER_IMAGE_2(GIFT_ITEM_RESOURCE_FOLDER, RESOURCE_GROUP_ID_IMAGE_CHAT_ITEM_CORNER_IMAGE, 2),
        CHAT_ITEM_CORNER_IMAGE_3(GIFT_ITEM_RESOURCE_FOLDER, RESOURCE_GROUP_ID_IMAGE_CHAT_ITEM_CORNER_IMAGE, 3),
        CHAT_ITEM_CORNER_IMAGE_4(GIFT_ITEM_RESOURCE_FOLDER, RESOURCE_GROUP_ID_IMAGE_CHAT_ITEM_CORNER_IMAGE, 4),
        ENTER_ROOM_ANIMATION_JSON(GIFT_ITEM_RESOURCE_FOLDER, -1, -1),
        ENTER_ROOM_IMAGE_NAME_TAG_BACKGROUND(GIFT_ITEM_RESOURCE_FOLDER, -1, -1),
        USER_PROFILE_FRAME_IMAGE(GIFT_ITEM_RESOURCE_FOLDER, -1, -1)
    }


    /**
     * Base folder shared by every method below; it is set only by checkVersion and stays "" until
     * then.
     */
    private var mResPath: String = ""
    internal var mIsDownloading: Boolean = false

    /**
     * The listener is passed unchanged to CheckVersionCallback, together with the context.
     */
    interface CheckVersionListener {
        fun onSuccess()
        fun onFail(message: String)
        fun onDownload(percent: Int)
    }

    /**
     * [Method]
     * 버전 체크
     *
     * [Parameters]
     * context : Context
     * folderName : String
     * checkVersionListener : CheckVersionListener?
     */
    fun checkVersion(context: Context, folderName: String, checkVersionListener: CheckVersionListener?) {
        // The path is set before the request starts, so folder creation, downloads and lookups
        // that follow the response resolve under this folder.
        mResPath = getResourceFolderPath(context, folderName)
        // Both request arguments are fixed strings; the response is handled entirely by
        // CheckVersionCallback.
        RestApiRequest.request(
            RestApiManager.service().getGiftResInfo(
                "lottie", "getVersion"
            ), CheckVersionCallback(checkVersionListener, context)
        )
    }

    /**
     * Uses whatever mResPath holds at call time, so it depends on checkVersion having run earlier.
     */
    internal fun initResourceFolder() {
        makeResourceFolderIfIsNotExist(mResPath)
    }

    /**
     * [Method]
     * 리소스 폴더명으로 경로 반환
     *
     * Parameters
     * context : Context
     * folderName : String
     *
     * Return Type
     * String : 리소스 폴더 경로
     */
    private fun getResourceFolderPath(context: Context, folderName: String) = "${context.filesDir.path}/$folderName"

    /**
     * [Method]
     * 리소스 폴더가 존재하지 않으면 폴더 만들기
     *
     * [Parameters]
     * resourcePath : String
     */
    private fun makeResourceFolderIfIsNotExist(resourcePath: String) {
        val file = File(resourcePath)

        // An existing path returns at once, whether it is a directory or a file.
        if(file.exists()){
            return
        }

        // Creates any missing parent directories too; the Boolean result of mkdirs is not checked.
        file.mkdirs()
    }

    internal fun downloadRes(context: Context, url: String, callback: () -> Unit) {
        // The download target is the current mResPath; the no-argument callback is wrapped in
        // DownloadListenerAdapter for DownloadHelper.
        DownloadHelper(context, DownloadListenerAdapter(callback)).execute(url, mResPath)
    }

    /**
     * [Method]
     * 리소스 경로 추출
     *
     * [Parameters]
     * itemCode: String
     * type: ResourceType
     *
     * [Return] Type
     *        String: 리소스 경로
     */
    private fun getResourcePath(itemCode: String, type: ResourceType): String {
        // Example: with mResPath "<files>/giftItem", itemCode "A1" and GIFT_ITEM_IMAGE_SLOT_START,
        // the result is "<files>/giftItem/A1/A1_S.png".
        return "$mResPath/$itemCode/$itemCode${getResourcePostfix(type)}"
    }

    /**
     * The suffix comes from the type alone. GIFT_ITEM_IMAGE_WEBP_3 gives "_03.webp" and
     * CHAT_ITEM_CORNER_IMAGE_2 gives "_02.png".
     */
    private fun getResourcePostfix(type: ResourceType): String {
        return when (type) {
            ResourceType.GIFT_ITEM_IMAGE_SLOT_START ->
                "_S.png"
            ResourceType.GIFT_ITEM_IMAGE_SLOT_END ->
                "_E.png"
            ResourceType.GIFT_ITEM_IMAGE_SLOT ->
                "_Slot.png"
            ResourceType.GIFT_ITEM_ANIMATION_JSON,
            ResourceType.ENTER_ROOM_ANIMATION_JSON,
            ResourceType.GIFT_ITEM_BONUS_BOX_ANIMATION_JSON ->
                ".json"
            // The "0" is a literal character, not padding, so it only produces two digits because
            // every groupIndex here is between 1 and 8.
            ResourceType.GIFT_ITEM_IMAGE_WEBP_1,
            ResourceType.GIFT_ITEM_IMAGE_WEBP_2,
            ResourceType.GIFT_ITEM_IMAGE_WEBP_3,
            ResourceType.GIFT_ITEM_IMAGE_WEBP_4,
            ResourceType.GIFT_ITEM_IMAGE_WEBP_5,
            ResourceType.GIFT_ITEM_IMAGE_WEBP_6,
            ResourceType.GIFT_ITEM_IMAGE_WEBP_7,
            ResourceType.GIFT_ITEM_IMAGE_WEBP_8
            -> "_0${type.groupIndex}.webp"
            // The else branch covers GIFT_ITEM_BONUS_BOX_IMAGE,
            // ENTER_ROOM_IMAGE_NAME_TAG_BACKGROUND and USER_PROFILE_FRAME_IMAGE, and all three map
            // to ".png".
            ResourceType.CHAT_ITEM_CORNER_IMAGE_1,
            ResourceType.CHAT_ITEM_CORNER_IMAGE_2,
            ResourceType.CHAT_ITEM_CORNER_IMAGE_3,
            ResourceType.CHAT_ITEM_CORNER_IMAGE_4 ->
                "_0${type.groupIndex}.png"
            else -> ".png"
        }
    }

    /**
     * [Method]
     * 리소스 경로 리턴 또는 null
     *
     * [Parameters]
     * itemCode: String
     * type: ResourceType
     *
     * [Return] Type
     *        String: 리소스 경로 또는 null
     */
    fun getResourcePathOrNull(itemCode: String, type: ResourceType): String? {
        val resourcePath = getResourcePath(itemCode, type)
        val file = File(resourcePath)
        // Only existence is checked; a directory at that path would also count as found.
        return if (file.exists()) resourcePath else null
    }

    fun getResourcePathList(itemCode: String, groupId: Int): List<String> {
        // Example: groupId 1 selects the eight WEBP entries in declaration order and drops those
        // without a file. If only _01 and _03 exist, the result is those two paths in that order.
        // A groupId of -1 returns every ungrouped type whose file exists.
        return ResourceType.values().filter { resType -> resType.groupId == groupId }.mapNotNull { resType -> getResourcePathOrNull(itemCode, resType) }
    }
}
