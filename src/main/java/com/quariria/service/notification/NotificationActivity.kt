/*
 * Turns a tapped push notification into app actions, working out the kind of push from the string
 * extras on the launching intent. onResume runs checkPushMsg, which tests each known extra key in
 * turn. The call keys start the matching receive service with an accept action. The message,
 * purchase, event and recommend keys hand a script or URL to MainActivity through AppConfig when
 * MainActivity is already running, or otherwise start MainActivity with an extra. The activity
 * finishes itself at the end of every pass.
 */
package com.quariria.service.notification

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.quariria.data.model.BridgeData
import com.quariria.service.call.CallAction
import com.quariria.service.call.receive.AudioReceiveForegroundService
import com.quariria.service.call.receive.VideoReceiveForegroundService
import com.quariria.ui.main.MainActivity
import com.quariria.util.ActivityUtil
import com.quariria.util.AppConfig
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class NotificationActivity : AppCompatActivity() {
    /**
     * Extra keys read from the launching intent; some of them are reused as extra keys when
     * forwarding to MainActivity.
     */
    companion object {
        const val MSG_PUSH = "pushMessage"
        const val MSG_PACKAGE_BUY = "packageBuyMessage"
        const val MSG_ITEM_BUY = "itemBuyMessage"
        const val MSG_RECOMMEND_USER = "recommendUser"
        const val MSG_EVENT = "eventMessage"
        const val CALL_VIDEO = "videoCall"
        const val CALL_AUDIO = "audioCall"
    }

    /**
     * The check runs in onResume, so it happens whenever the activity comes to the front; because
     * checkPushMsg ends with finish(), that is normally once per launch.
     */
    override fun onResume() {
        super.onResume()
        checkPushMsg()
    }

    /**
     * Each extra is checked on its own and no branch returns early, so an intent carrying several
     * keys triggers every matching branch, in this order, before finish().
     */
    private fun checkPushMsg() {
        // 화상채팅 푸시 클릭
        intent.getStringExtra(CALL_VIDEO)?.let {
            // This local val shadows the activity's intent only inside the block; the extra was
            // already read from the activity's intent. The service gets its accept request through
            // the "call_action" extra, and the push extra's own value is not passed on.
            val intent = Intent(this, VideoReceiveForegroundService::class.java)
            intent.putExtra("call_action", CallAction.DO_ACCEPT)
            startService(intent)
        }

        // 음성채팅 푸시 클릭
        intent.getStringExtra(CALL_AUDIO)?.let {
            val intent = Intent(this, AudioReceiveForegroundService::class.java)
            intent.putExtra("call_action", CallAction.DO_ACCEPT)
            startService(intent)
        }

        // 메세지수신 푸시 클릭
        intent.getStringExtra(MSG_PUSH)?.let { pushData ->
            if (ActivityUtil.isRunningActivity(this, MainActivity::class.java.name)) {
                // JSONObject(pushData) throws JSONException when pushData is not JSON object text.
                // Interpolating the object writes it back as JSON, and '${false}' becomes the
                // quoted text 'false' as the second script argument.
                val callbackScript = "javascript:$.webScript(${JSONObject(pushData)},'${false}')"
                // MainActivity is already alive, so the script is appended to
                // AppConfig.DATA_CLOSE_ACTIVITY as a BridgeData with isCallScript true and empty
                // callback IDs, instead of starting MainActivity again.
                AppConfig.DATA_CLOSE_ACTIVITY.add(
                    BridgeData(
                        data = callbackScript,
                        webCallbackID = "",
                        appCallbackID = "",
                        isCallScript = true
                    )
                )

            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra(MSG_PUSH, pushData)
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought
                // forward and the activities above it are cleared. It then receives the extra
                // through onNewIntent instead of being recreated.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }

        // 아이템 구매권유 푸시 클릭
        intent.getStringExtra(MSG_ITEM_BUY)?.let {
            if (ActivityUtil.isRunningActivity(this, MainActivity::class.java.name)) {
                AppConfig.DATA_CLOSE_ACTIVITY.add(
                    BridgeData(
                        data = "javascript:$.appPmchatBuyItem()",
                        webCallbackID = "",
                        appCallbackID = "",
                        isCallScript = true
                    )
                )

            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra(MSG_ITEM_BUY, it)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }

        // 이벤트 푸시 클릭
        intent.getStringExtra(MSG_EVENT)?.let {
            if (ActivityUtil.isRunningActivity(this, MainActivity::class.java.name)) {
                // This branch assigns a single slot rather than adding to a list, so a second
                // event push that arrives before the first is read replaces it. isCallScript false
                // marks the data as the raw event value, not a script.
                AppConfig.URL_CLOSE_ACTIVITY = BridgeData(
                    data = it,
                    webCallbackID = "",
                    appCallbackID = "",
                    isCallScript = false
                )
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra(MSG_EVENT, it)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }

        // 패키지 구매권유 푸시 클릭
        intent.getStringExtra(MSG_PACKAGE_BUY)?.let {
            if (ActivityUtil.isRunningActivity(this, MainActivity::class.java.name)) {
                AppConfig.DATA_CLOSE_ACTIVITY.add(
                    BridgeData(
                        data = "javascript:\$.buy_item('I4100008')",
                        webCallbackID = "",
                        appCallbackID = "",
                        isCallScript = true
                    )
                )
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra(MSG_ITEM_BUY, it)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }

        // 추천유저 푸시 클릭
        intent.getStringExtra(MSG_RECOMMEND_USER)?.let {
            // This branch acts only when MainActivity is running. The value goes through
            // toScriptArgument so that it is a valid JavaScript argument inside the call.
            if (ActivityUtil.isRunningActivity(this, MainActivity::class.java.name)) {
                AppConfig.DATA_CLOSE_ACTIVITY.add(
                    BridgeData(
                        data = "javascript:window.natvPmchatCancel(${toScriptArgument(it)})",
                        webCallbackID = "",
                        appCallbackID = "",
                        isCallScript = true
                    )
                )
            }
        }

        // Reached after all branches, whether or not any extra matched.
        finish()
    }

    /**
     * Turns a raw extra into a JavaScript literal: valid JSON values pass through as their JSON
     * text, and anything else becomes a quoted string. For example, "42" yields 42, {"id":7}
     * yields {"id":7}, "null" yields null, and the plain text abc yields "abc" with quotes added.
     */
    private fun toScriptArgument(value: String): String {
        return try {
            when (val parsed = JSONTokener(value).nextValue()) {
                is JSONObject, is JSONArray, is Number, is Boolean -> parsed.toString()
                JSONObject.NULL -> "null"
                else -> JSONObject.quote(value)
            }
        } catch (e: JSONException) {
            // Text that JSONTokener cannot parse, such as a lone "{", falls back to a quoted
            // string so the push still builds a script.
            JSONObject.quote(value)
        }
    }


}
