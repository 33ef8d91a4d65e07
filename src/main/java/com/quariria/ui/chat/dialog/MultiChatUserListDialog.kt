/*
 * Shows the member list of one multi-chat room in a dialog, loaded from MultiChatApi by the room
 * number passed in the arguments. initData reads the arguments and links roomUserCnt to the
 * userCnt text. initView takes the host activity as the navigator and then makes the first list
 * load. Pull-to-refresh and a successful owner-delegation reply both build the adapter again
 * through setUserListAdapter. The host must assign myInfo, clickCloseChat and showProfile before
 * they are used, because they are lateinit.
 */
package com.quariria.ui.chat.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quariria.R
import com.quariria.call.session.SessionHelper
import com.quariria.data.model.MultiChatUserInfo
import com.quariria.databinding.DialogMultiChatUserListBinding
import com.quariria.multichat.BaseMultiChatControlSession
import com.quariria.multichat.MultiChatApi
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.chat.MultiChatUserAdapter
import com.quariria.ui.chat.MultiChatUserListNavigator
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.CommonUtil
import com.quariria.util.SafeClick
import com.quariria.util.StringUtil
import org.json.JSONObject
import pyxis.uzuki.live.richutilskt.utils.runOnUiThread

class MultiChatUserListDialog :
    BaseDialogFragment<DialogMultiChatUserListBinding>(),
    MultiChatUserListNavigator {
    companion object {
        val TAG: String = "MultiChatUserListDialog"
    }

    private lateinit var mNavigator: BaseNavigator

    /**
     * Stays 1 only when no arguments arrive. Room 1 is treated as the lobby in initData.
     */
    private var roomNo = 1
    private var isGhost = false
    /**
     * Set from outside the dialog. Each value is passed through StringUtil.formatComma and given
     * the 명 suffix into userCnt.
     */
    var roomUserCnt = MutableLiveData(0)
    private var _userCnt = MutableLiveData("")
    private var _isLobby = MutableLiveData(true)
    val userCnt: MutableLiveData<String>
        get() = _userCnt
    val isLobby: MutableLiveData<Boolean>
        get() = _isLobby
    /**
     * These three callbacks are lateinit. Reading one that was never assigned throws
     * UninitializedPropertyAccessException. myInfo is called again on every list load.
     */
    lateinit var clickCloseChat: () -> Unit
    lateinit var myInfo: () -> MultiChatUserInfo
    lateinit var showProfile: (Int) -> Unit
    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_multi_chat_user_list
    }

    /**
     * The spinner is turned off inside onNext, so it keeps spinning until the list reply has
     * arrived and the new adapter is set.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        setUserListAdapter { mBinding.swipeRefreshLayout.isRefreshing = false }
    }

    override fun initData(args: Bundle?) {
        mBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            dialog = this@MultiChatUserListDialog
        }
        // If a Bundle is given without "roomNo", getInt returns 0, so roomNo becomes 0 and isLobby
        // is false. Missing title and date keys come back as null.
        args?.run {
            roomNo = getInt("roomNo")
            isGhost = getBoolean("isGhost")
            mBinding.roomTitle.text = getString("roomTitle")
            mBinding.roomOpenDate.text = getString("roomCreateDate")
        }
        _isLobby.value = roomNo == 1
        // The observer is bound to viewLifecycleOwner, so userCnt stops updating once the view is
        // destroyed.
        roomUserCnt.observe(viewLifecycleOwner) {
            val userCntStr = "${StringUtil.formatComma(it)}명"
            _userCnt.value = userCntStr
        }
    }

    override fun initView() {
        // The host activity must implement BaseNavigator or this cast throws. It has to be
        // assigned before setUserListAdapter, because the adapter receives mNavigator.
        mNavigator = activity as BaseNavigator
        mBinding.swipeRefreshLayout.setOnRefreshListener(refreshListener)

        setUserListAdapter {}
    }

    init {
        setDimBehind(true)
    }

    /**
     * Each call builds a new layout manager and a new adapter instead of updating the old one. A
     * null list from the API becomes an empty list, and onNext runs only after the adapter is in
     * place.
     */
    fun setUserListAdapter(onNext: () -> Unit) {
        MultiChatApi.onGetUserList(roomNo) {
            mBinding.multiChatMemberList.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter =
                    MultiChatUserAdapter(
                        it ?: arrayListOf(),
                        myInfo(),
                        mNavigator,
                        this@MultiChatUserListDialog,
                        requireContext(),
                    )
            }
            onNext()
        }
    }

    /**
     * Asks the session to hand room ownership to memNo. The list is reloaded only when the reply's
     * first argument reports success as "y", and the reload is moved to the UI thread because it
     * touches views.
     */
    override fun requestOwnerDelegate(memNo: Int) {
        val messageType = BaseMultiChatControlSession.MultiChatSendMessage.REQUEST_DELEGATE_OWNER
        val dataArg = JSONObject()
            .put("toNo", memNo)
        SessionHelper.sendChatIfConnected(
            messageType,
            dataArg,
        ) { args ->
            if (CommonUtil.getJsonDataString("success", args[0] as JSONObject) == "y")
                runOnUiThread { setUserListAdapter {} }
        }
    }

    override fun showProfileDialog(memNo: Int) {
        showProfile(memNo)
    }
    /**
     * Only btn_close_chat is handled, so clicks on any other id do nothing.
     */
    val clickListener = object : SafeClick.OnSafeClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.btn_close_chat -> clickCloseChat()
            }
        }
    }
}
