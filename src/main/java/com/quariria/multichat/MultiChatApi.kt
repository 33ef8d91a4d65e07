/*
 * Wraps the chat server's command-style REST calls: most methods fill a string map whose "cmd"
 * entry names the server command, pass the matching service observable to RestApiRequest.request,
 * and report the outcome through caller callbacks. Some endpoints return typed responses checked
 * through their code field, while others return a raw map checked through "retcode" and, for
 * lists, rebuilt with JSONObject and parsed item by item with Gson. Reporting a user is the one
 * two-stage flow: a video report first uploads a snapshot through UploadHelper, then sends the
 * report with the uploaded file name. Invites read the room number from MultiChatBindService, so
 * it must be set beforehand.
 */
package com.quariria.multichat

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.quariria.service.multichat.MultiChatBindService
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.GiftData
import com.quariria.data.model.MultiChatProfileMemberData
import com.quariria.data.model.MultiChatUser
import com.quariria.data.model.PmChatReqInfo
import com.quariria.data.model.ReportData
import com.quariria.data.model.RoomType
import com.quariria.data.rest.RestApiManager
import com.quariria.data.rest.RestApiRequest
import com.quariria.util.DebugLog
import com.quariria.util.UploadHelper
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

object MultiChatApi {
	val TAG = MultiChatApi::class.java.simpleName

    fun requestItemInfo(roomType: String?,
                                onSuccess: (ArrayList<GiftData>) -> Unit,
                                onFail: (String) -> Unit
    ) {
        val parameter = HashMap<String, String>().apply {
            put("cmd", "getStarGiftList")
            // A null roomType leaves the key out of the map entirely rather than sending an empty
            // value.
            roomType?.let { put("roomType", it) }
        }
        RestApiRequest.request(
            observable = RestApiManager.service().getGiftItemsInfo(parameter),
            onNext = { response ->
                if (response.code == "1") {
                    onSuccess(response.data)
                } else {
                    onFail(response.message)
                }
            }
        )
    }

	fun onGetUserList(
        roomNo: Int,
		callback: (ArrayList<MultiChatUser>) -> Unit
    ) {
		val parameter = HashMap<String, String>().apply {
			put("cmd", "getStarUserList")
            put("roomNo", roomNo.toString())
		}

		// The callback runs only when retcode is "1"; any other result reaches the caller as
		// nothing at all.
		RestApiRequest.request(
			observable = RestApiManager.service().request(parameter),
			onNext = { response ->
				if (response["retcode"] == "1") {
					val userList = ArrayList<MultiChatUser>()
					// The response map is turned back into JSON so the "data" array can be walked,
					// and each element is re-serialised to a string for Gson to read as a
					// MultiChatUser.
					val data = JSONObject(response).getJSONArray("data")
					for (i in 0 until data.length()) {
						val item = data.getJSONObject(i).toString()
						userList.add(Gson().fromJson(item, MultiChatUser::class.java))
					}
					callback(userList)
				}
			}
		)
	}

	/**
	 * The caller supplies the command, so this parsing serves whatever list command is passed in.
	 */
	fun requestManageList(
		cmd: String,
		callback: (ArrayList<ReportData>, JSONObject?) -> Unit
	) {
		val parameter = HashMap<String, String>().apply {
			put("cmd", cmd)
		}
		RestApiRequest.request(
			observable = RestApiManager.service().request(parameter)
		) { response ->
			val retCode = response["retcode"]

			if (retCode == "1") {
				val reportList = ArrayList<ReportData>()
				val jsonObject = JSONObject(response)
				val data = jsonObject.getJSONArray("data")
				// "banurl" is optional in the reply; when it is absent the callback receives null
				// in its place.
				val banUrl =
					if (jsonObject.has("banurl")) jsonObject.getJSONObject("banurl") else null

				if (data.length() != 0) {
					for (i in 0 until data.length()) {
						val item = data.getJSONObject(i).toString()
						reportList.add(Gson().fromJson(item, ReportData::class.java))
					}
				}
				// An empty "data" array still reaches the callback, as an empty list.
				callback(reportList, banUrl)
			} else {
				// On failure the server message is only logged and the callback is not invoked.
				DebugLog.d(TAG, response["retmsg"].toString())
			}

		}
	}

    fun requestReport(
        context: Context,
        memNo: Int,
        roomNo: Int,
        reportCode: Int,
        reportContents: String?,
        roomType: String,
        snapshotFilePath: String,
        photoServerUrl: String,
        onSuccess: () -> Unit
    ) {
        // Only video rooms with a non-empty snapshot path upload first; for example a VIDEO room
        // with path "" goes straight to the report with an empty file name.
        if(roomType == RoomType.VIDEO.roomType && snapshotFilePath.isNotEmpty()){
            // The report is sent from inside the upload callback, so it follows the upload and
            // carries the file name the upload returned.
            requestReportSnapShot(context, memNo, snapshotFilePath, photoServerUrl) { fileName ->
                requestReportUser(memNo, roomNo, reportCode, reportContents, roomType, fileName, onSuccess)
            }
        }
        else{
            requestReportUser(memNo, roomNo, reportCode, reportContents, roomType, "", onSuccess)
        }
    }

    private fun requestReportUser(
        memNo: Int,
        roomNo: Int,
        reportCode: Int,
        reportContents: String?,
        roomType: String,
        rptFileName: String,
        onSuccess: () -> Unit
    ) {
        // A null reportContents is sent as an empty string, so every key is always present.
        val parameter = HashMap<String, String>().apply {
            put("cmd", "reportStarUser")
            put("pmemNo", memNo.toString())
            put("roomNo", roomNo.toString())
            put("rptSlct", reportCode.toString())
            put("rptConts", reportContents?:"")
            put("roomType" ,roomType)
            put("rptFileName", rptFileName)
        }
        // onSuccess runs for any response the observable emits; retcode is not checked here.
        RestApiRequest.request(
            observable = RestApiManager.service().request(parameter),
            onNext = { onSuccess() }
        )

    }

    private fun requestReportSnapShot(
        context: Context,
        memNo: Int,
        filePath: String,
        photoServerUrl: String,
        onSuccess: (String) -> Unit
    ) {
        // Without a snapshot file the report goes out without an attachment
        if(!File(filePath).exists()){
            onSuccess("")
            return
        }

        // Two fixed plain-text form parts accompany the picture in the multipart upload.
        val type ="text/plain".toMediaTypeOrNull()
        val body = "starChat".toRequestBody(type)
        val body1 = "p".toRequestBody(type)

        // The upload takes a list of Uris, so the single local file is wrapped in a one-element
        // list.
        val uris = ArrayList<Uri>().apply {
            add(Uri.fromFile(File(filePath)))
        }

        val uploadHelper = UploadHelper()
        uploadHelper.uploadPicture2(
            context,
            photoServerUrl,
            body,
            memNo,
            body1,
            uris
        ) { fileInfo ->
            onSuccess(fileInfo.fileNames.firstOrNull() ?: "")
        }

    }

    /** Invites a member to the present room; the server tells the member. */
    fun requestInviteFriend(memNo: Int, onSuccess: () -> Unit, onFail: (String) -> Unit) {
        val parameter = HashMap<String, String>().apply {
            put("cmd", "inviteStarRoom")
            put("memNo", memNo.toString())
            // The room number comes from the bound service's current room, not from a parameter.
            put("roomNo", MultiChatBindService.presentRoomNo.toString())
        }
        RestApiRequest.request(
            observable = RestApiManager.service().request(parameter),
            onNext = { response ->
                if (response["retcode"] == "1") onSuccess() else onFail(response["retmsg"].toString())
            }
        )
    }

    /**
     * There is no failure callback and no code check; whatever data the response carries is passed
     * on.
     */
    fun requestStarProfileInfo(
        memNo: Int,
        onSuccess: (MultiChatProfileMemberData) -> Unit
    ) {
        val parameter = HashMap<String, String>().apply {
            put("cmd", "getStarProfile")
            put("memNo", memNo.toString())
        }
        RestApiRequest.request(
            observable = RestApiManager.service().getStarProfileData(parameter),
            onNext = { response -> onSuccess(response.data) }
        )
    }

    fun requestPmChatByMale(
        context: Context,
        memNo: String,
        ptrNo: String,
        where: String,
        roomNo: String,
        onSuccess: (ConversationEnterData) -> Unit,
        onFail: (String) -> Unit
    ) {
        val parameter = HashMap<String, String>().apply {
            put("cmd", "pmchatAppReq")
            put("memNo", memNo)
            put("ptrNo", ptrNo)
            put("where", where)
            put("roomNo", roomNo)
        }

        RestApiRequest.request(
            observable = RestApiManager.service().getPmChatInfo(parameter),
            onNext = { response ->
                if (response.code == "1") {
                    onSuccess(response.data)
                } else {
                    // A failed request both shows the server message as a toast and hands it to
                    // onFail.
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                    onFail(response.message)
                }
            }
        )
    }

    fun requestPmChatByFemale(
        context: Context,
        memNo: String,
        ptrNo: String,
        where: String,
        roomNo: String,
        onSuccess: () -> Unit
    ) {
        val parameter = HashMap<String, String>().apply {
            put("cmd", "pmchatAppReqLog")
            put("memNo", memNo)
            put("ptrNo", ptrNo)
            put("where", where)
            put("roomNo", roomNo)
        }
        // Unlike the male variant there is no failure callback; a non-"1" retcode only shows a
        // toast.
        RestApiRequest.request(
            observable = RestApiManager.service().request(parameter),
            onNext = { response ->
                if (response["retcode"] == "1") {
                    onSuccess()
                } else {
                    Toast.makeText(context, response["retmsg"].toString(), Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    fun getStarApiCode(
        onSuccess: (PmChatReqInfo) -> Unit
    ) {
        val parameter = HashMap<String, String>().apply {
            put("cmd", "getStarApiCode")
        }

        // The whole response object is handed over, without a code check.
        RestApiRequest.request(
            observable = RestApiManager.service().getStarApiCode(parameter),
            onNext = { response -> onSuccess(response) }
        )
    }

    fun requestCallPlusByMale(
        memNo: String,
        ptrNo: String,
        where: String,
        roomNo: String,
        onSuccess: (ConversationEnterData) -> Unit
        ) {

        val parameter = HashMap<String, String>().apply {
            put("cmd", "callplusReq")
            put("memNo", memNo)
            put("ptrNo", ptrNo)
            put("where", where)
            put("roomNo", roomNo)
        }

        // This uses the same endpoint as requestPmChatByMale with a different command; any code
        // other than "1" is silently dropped.
        RestApiRequest.request(
            observable = RestApiManager.service().getPmChatInfo(parameter),
            onNext = { response -> if (response.code == "1") onSuccess(response.data) }
        )
    }

    /**
     * The result is ignored, so the log write is fire-and-forget.
     */
    fun insertStartLog(ptrNo: String , roomNo: String , statSlct: String , autoNo: String) {
        val parameter = HashMap<String, String>().apply {
            put("cmd" , "insertStarLog")
            put("ptrMemNo" , ptrNo)
            put("roomNo" , roomNo)
            put("statSlct" , statSlct)
            put("autoNo" , autoNo)
        }

        RestApiRequest.request(
            observable = RestApiManager.service().request(parameter),
            onNext = { }
        )

    }

    fun updateStarNoti(memNo: String , starNoriYn: String ,onSuccess: (String) -> Unit) {
        val parameter = HashMap<String, String>().apply {
            put("cmd", "updateStarNoti")
            put("memNo", memNo)
            put("starNotiYn", starNoriYn)
        }

        // The raw retcode is passed as a string so the caller decides what it means; a missing key
        // arrives as "null".
        RestApiRequest.request(
            observable = RestApiManager.service().request(parameter),
            onNext = { response -> onSuccess(response["retcode"].toString()) }
        )

    }

    fun requestStarRoomEffect(
        effectSlct: String,
        userYn: String,
        toObject: Boolean,
        toArray: Boolean
    ) {
        // The two values travel as plain-text request bodies alongside the two flags, and the
        // response is discarded.
        val type = "text/plain".toMediaTypeOrNull()

        val body8 = effectSlct.toRequestBody(type)
        val body9 = userYn.toRequestBody(type)

        RestApiRequest.request(
            observable = RestApiManager.service().getMultiChatRoomEffects("getStarRoomEffects", body8,body9, toObject,toArray),
            onNext = { }
        )
    }


}
