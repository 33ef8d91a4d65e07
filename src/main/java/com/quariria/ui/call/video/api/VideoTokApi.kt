/*
 * Wraps the server calls made from the video chat screen. Each method fills a map whose "cmd" key
 * picks the server action, sends it through RestApiManager.service() and the request extension,
 * and passes the parsed reply to caller lambdas. Replies are read with CommonUtil JSON helpers and
 * mapped to models with Gson. The report flow is chained: requestUrgentList returns an upload URL,
 * and requestUrgent uploads the snapshot before filing the report with the view names the upload
 * returns. getRandomDigit returns digits and a session id, and checkPasswordOrDirectPay sends a
 * session id under the same "sessId" key.
 */
package com.quariria.ui.call.video.api

import android.content.Context
import android.net.Uri
import android.util.Log
import com.quariria.call.ConversationHelper
import com.quariria.data.model.GiftData
import com.quariria.data.model.JewelPaySaleInfo
import com.quariria.data.model.JewelSaleInfo
import com.quariria.data.model.PayInfo
import com.quariria.data.model.PhotoFileInfo
import com.quariria.data.model.ProfileData
import com.quariria.data.model.VideoTokUrgentData
import com.quariria.data.rest.RestApiManager
import com.quariria.data.rest.RestApiRequest.request
import com.quariria.util.CommonUtil
import com.quariria.util.ReduceToast
import com.quariria.util.UploadHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object VideoTokApi {
    /**
     * Used only by insertJewelSaleLayerLog to tag its log line.
     */
    val TAG = VideoTokApi::class.java.simpleName

    fun requestPartnerFavorite(
            context: Context,
            memNo: String,
            memSex: String,
            pmemNo: String,
            pmemSex: String,
            isAdd: Boolean,
            onSuccess: (Boolean) -> Unit
    ) {
        val map = HashMap<String, String>()
        map["cmd"] = "pmchatFavorite"
        map["memNo"] = memNo
        map["memSex"] = memSex
        map["pmemNo"] = pmemNo
        map["pmemSex"] = pmemSex
        // When isAdd is false, "mode" is sent as an empty string.
        map["mode"] = if (isAdd) "add" else ""

        RestApiManager.service().request(map)
                .request {
                    // The reply is ignored once the conversation has ended. While it is active,
                    // the retmsg toast shows whatever the retcode, and onSuccess receives isAdd
                    // only when retcode is "1".
                    if (ConversationHelper.instance.checkIsInConversation()) {
                        if (it["retcode"]?.equals("1") == true) {
                            onSuccess(isAdd)
                        }
                        ReduceToast.showToast(context, it["retmsg"].toString())
                    }
                }
    }

    /**
     * Both callbacks are optional. An exception thrown while delivering it.data, including one
     * thrown inside onSuccess itself, is reported to onFail as "error".
     */
    fun requestGiftItemInfo(onSuccess: ((ArrayList<GiftData>) -> Unit)?, onFail: ((String) -> Unit)?) {
        val map = HashMap<String, String>()
        map["cmd"] = "lottie"
        map["actMode"] = "getLottieInfo"

        RestApiManager.service().getGiftItemsInfo(map)
                .request {
                    try {
                        onSuccess?.invoke(it.data)
                    } catch (ex: Exception) {
                        onFail?.invoke("error")
                    }
                }
    }

    fun requestProfileInfo(
            partnerMembershipNumber: Int,
            fromFuego: Boolean = false,
            onSuccess: (ProfileData) -> Unit
    ) {
        val map = HashMap<String, String>()
        // fromFuego only switches between two command names. Both send the same memNo parameter
        // and are parsed the same way.
        map["cmd"] = if (fromFuego) "getMiniProfile" else "miniProfileGet"
        map["memNo"] = partnerMembershipNumber.toString()

        RestApiManager.service().getProfileData(map).request {
            // Any parse failure is swallowed, so onSuccess is simply not called and the caller
            // gets no error signal.
            try {
                val json = JSONObject(it)
                val data = CommonUtil.getJsonDataString("data", json)
                val obj = Gson().fromJson(data, ProfileData::class.java)
                onSuccess(obj)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * The caller gets no result. The reply is parsed only far enough to read "code", and a failure
     * there is printed as a stack trace.
     */
    fun requestBoosterUse(
            boosterCnt: String,
            fastSlct: String
    ) {
        val map = HashMap<String, String>()
        map["cmd"] = "boosterUse"
        map["remainCnt"] = boosterCnt
        map["fastSlct"] = fastSlct

        RestApiManager.service().request(map).request {
            try {
                val json = JSONObject(it)
                json.getString("code")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun requestUrgentList(
            actMode: String,
            type: String,
            callback: (VideoTokUrgentData) -> Unit
    ) {
        val jsonData = JSONObject()
        jsonData.put("type", type)
        // The map holds Any because "data" is a nested JSONObject, which is why request2 is used
        // here instead of request.
        val map = HashMap<String, Any>()
        map["cmd"] = "clubReport"
        map["actMode"] = actMode
        map["data"] = jsonData

        RestApiManager.service().request2(map).request {
            try {
                val data = JSONObject(it)
                val resultData = CommonUtil.getSafeJsonData("data", data)

                // "list" is read as a JSON string and turned into a list of strings by Gson.
                // "upLoadUrl" is read from the same "data" object and becomes the photoServerUrl
                // that requestUrgent later uploads to.
                val list: MutableList<String> =
                        Gson().fromJson(
                                CommonUtil.getJsonDataString("list", resultData),
                                object : TypeToken<List<String>>() {}.type
                        )
                val photoServerUrl = CommonUtil.getJsonDataString("upLoadUrl", resultData)

                callback(VideoTokUrgentData.create(list, photoServerUrl))
            } catch (e: JSONException) {
            }
        }
    }

    fun requestUrgent(
            context: Context,
            urgentCode: String,
            urgentContentType: String,
            urgentContents: String,
            localMemNo: Int,
            partnerMemNo: String,
            snapshotFilePath: String,
            photoServerUrl: String,
            onSuccess: (String, String) -> Unit
    ) {
        // The report is sent once the snapshot has been uploaded
        requestUrgentScreenShot(
                context,
                localMemNo,
                snapshotFilePath,
                photoServerUrl
        ) {
            // The view names come from the PhotoFileInfo returned by the upload. If the upload
            // never calls back, no report is sent.
            requestUrgentUser(
                    urgentCode,
                    urgentContentType,
                    urgentContents,
                    partnerMemNo,
                    it.viewNames,
                    onSuccess
            )
        }
    }

    /**
     * Sends the report itself under actMode "insReport". Raw retcode and retmsg are handed to
     * onSuccess whatever their values, so the caller decides whether the report succeeded.
     */
    private fun requestUrgentUser(
            urgentCode: String,
            urgentContentType: String,
            urgentContents: String,
            partnerMemNo: String,
            viewNames: ArrayList<String>,
            onSuccess: (String, String) -> Unit
    ) {
        val jsonData = JSONObject()
        jsonData.put("type", urgentContentType)
        jsonData.put("slct", urgentCode)
        jsonData.put("conts", urgentContents)
        jsonData.put("pmemNo", partnerMemNo)
        // viewNames is sent as a JSON array of strings inside the nested data object.
        jsonData.put("viewnames", JSONArray(viewNames))

        val map = HashMap<String, Any>()
        map["cmd"] = "clubReport"
        map["actMode"] = "insReport"
        map["data"] = jsonData

        RestApiManager.service().request2(map).request {
            val resultJson = JSONObject(it)
            val retcode = CommonUtil.getJsonDataString("retcode", resultJson)
            val retmsg = CommonUtil.getJsonDataString("retmsg", resultJson)
            onSuccess(retcode, retmsg)
        }
    }

    /**
     * Uploads a single file to photoServerUrl as a one-element Uri list. Two text/plain parts,
     * "report" and "p", are sent along with memNo.
     */
    private fun requestUrgentScreenShot(
            context: Context,
            memNo: Int,
            filePath: String,
            photoServerUrl: String,
            onSuccess: (PhotoFileInfo) -> Unit
    ) {
        val file = File(filePath)

        val type = "text/plain".toMediaTypeOrNull()
        val reportBody = "report".toRequestBody(type)
        val pBody = "p".toRequestBody(type)

        val uri = Uri.fromFile(file)
        val mArrayUri = ArrayList<Uri>().apply { add(uri) }

        UploadHelper()
            .uploadPicture2(
                context,
                photoServerUrl,
                reportBody,
                memNo,
                pBody,
                mArrayUri
            ) {
                onSuccess(it)
            }
    }

    fun requestSetFollow(mode: String, memNo: Int, memSex: String, partnerMemNo: Int, partnerMemSex: String, onNext: () -> Unit) {
        val map = HashMap<String, Any>()
        map["cmd"] = "setFollow"
        map["mode"] = mode
        map["memNo"] = memNo
        map["memSex"] = memSex
        // Partner number and sex are joined with a pipe, so 123 and "F" become "123|F".
        map["pmemInfos"] = "$partnerMemNo|$partnerMemSex"

        RestApiManager.service().request2(map).request {
            // onNext runs once any reply arrives. The reply content is not checked.
            onNext()
        }
    }

    fun requestJewelSaleInfo(
        memNo: Int,
        memId: String,
        memSex: String,
        case: String,
        onSuccess: (JewelPaySaleInfo) -> Unit
    ) {
        val map = HashMap<String, Any>()
        map["cmd"] = "getJewelSaleInfo"
        map["memNo"] = memNo
        map["memId"] = memId
        map["memSex"] = memSex
        map["case"] = case
        map["sort"] = "random"

        RestApiManager.service().request2(map).request {
            val resultJson = JSONObject(it)
            val retmsg = CommonUtil.getJsonDataString("retmsg", resultJson)
            val saleInfo = CommonUtil.getSafeJsonData("saleInfo", resultJson)
            val payInfo = CommonUtil.getSafeJsonData("payInfo", resultJson)

            // onSuccess is called only when retmsg is exactly "success". For any other message,
            // nothing is delivered.
            if (retmsg == "success") {
                onSuccess(
                    JewelPaySaleInfo(
                        Gson().fromJson<JewelSaleInfo>(saleInfo.toString(), JewelSaleInfo::class.java),
                        Gson().fromJson<PayInfo>(payInfo.toString(), PayInfo::class.java)
                    )
                )
            }
        }
    }

    /**
     * Records the user's selection for a sale layer. The reply is only written to the log under
     * TAG.
     */
    fun insertJewelSaleLayerLog(
        memNo: Int,
        select: String,
        case: String
    ) {
        val map = HashMap<String, Any>()
        map["cmd"] = "insertJewelSaleLayerLog"
        map["memNo"] = memNo
        map["selectSlct"] = select
        map["case"] = case

        RestApiManager.service().request2(map).request {
            Log.i(TAG, "result : $it")
        }
    }

    fun checkPasswordOrDirectPay(
        sessionId: String,
        actMode: String,
        autoNo: String,
        buySlct: String,
        itemKey: String,
        case: String,
        password: List<Pair<Int, Int>>?,
        onCheckPasswordFail: (String) -> Unit,
        onPaySuccess: (String) -> Unit,
        onPayFail: (String) -> Unit
    ) {
        // Each pair becomes an object with "idx" from first and "digit" from second. For example,
        // (0, 7) becomes {"idx":0,"digit":7}.
        val params = password?.map {
            mapOf("idx" to it.first, "digit" to it.second)
        }

        val map = HashMap<String, Any>()
        map["cmd"] = "pay"
        map["actMode"] = actMode
        map["autoNo"] = autoNo
        map["buySlct"] = buySlct
        map["key"] = itemKey
        map["case"] = case
        map["sessId"] = sessionId
        // "slcts" is sent only when a password is given. A null password therefore sends a plain
        // pay request with no password positions.
        password?.let {
            map["slcts"] = JSONArray(params)
        }

        RestApiManager.service().request2(map).request {
            val resultJson = JSONObject(it)
            val code = CommonUtil.getJsonDataString("code", resultJson)
            val chkData = CommonUtil.getSafeJsonData("chk", resultJson)
            val chkCode = CommonUtil.getJsonDataString("code", chkData)
            val errCnt = CommonUtil.getJsonDataString("errCnt", chkData)
            val msg = CommonUtil.getJsonDataString("msg", resultJson)

            // With a password the payment result only counts after the password check passed
            password?.let {
                // chkCode "1" means the password check passed, so the pay result decides. "-2"
                // reports "10" to onCheckPasswordFail, and "-3" reports the server's errCnt. Any
                // other chkCode calls no callback at all.
                when (chkCode) {
                    "1" -> {
                        val pay = CommonUtil.getSafeJsonData("pay", resultJson)
                        val payCode = CommonUtil.getJsonDataString("code", pay)
                        // A nested pay code of "00000" counts as success. Any other value,
                        // including a missing one, goes to onPayFail with the top-level msg.
                        if (payCode == "00000") {
                            onPaySuccess(msg)
                        } else {
                            onPayFail(msg)
                        }
                    }
                    "-2" -> {
                        onCheckPasswordFail("10")
                    }
                    "-3" -> {
                        onCheckPasswordFail(errCnt)
                    }
                }
            } ?: run {
                // Without a password, the chk block is ignored and only the nested pay code
                // decides the outcome.
                val pay = CommonUtil.getSafeJsonData("pay", resultJson)
                val payCode = CommonUtil.getJsonDataString("code", pay)
                if (payCode == "00000") {
                    onPaySuccess(msg)
                } else {
                    onPayFail(msg)
                }
            }
        }
    }

    /**
     * Fetches the digits and session id used when entering a payment password.
     */
    fun getRandomDigit(onSuccess: (List<Int>, String) -> Unit) {
        val map = HashMap<String, Any>()
        map["cmd"] = "pay"
        map["actMode"] = "getDigits"
        map["sort"] = "random"

        RestApiManager.service().request2(map).request {
            val resultJson = JSONObject(it)
            val code = CommonUtil.getJsonDataString("code", resultJson)

            // Only code "0" produces a callback. Any other code leaves the caller without a
            // result.
            if (code == "0") {
                val digits = CommonUtil.getJsonDataString("data", resultJson)
                val sessId = CommonUtil.getJsonDataString("sessId", resultJson)
                // "data" is read as a JSON string and parsed by Gson into a list of integers,
                // which is passed to onSuccess together with sessId.
                val digitsList = Gson().fromJson<List<Int>>(digits, object : TypeToken<List<Int>>() {}.type)
                onSuccess(digitsList, sessId)
            }
        }
    }
}
