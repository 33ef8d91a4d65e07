/*
 * Base fragment that inflates a data-binding layout and runs one-time view setup on the first
 * resume after each view creation. It can also register a keyboard-state listener while the
 * fragment is resumed. Subclasses supply the layout id, the view model, and the initDataBinding
 * and initView hooks. onCreateView calls initDataBinding right after inflation, before the view is
 * returned.
 */
package com.quariria.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<DB : ViewDataBinding,VM : BaseViewModel> : Fragment() {

    lateinit var mBinding: DB
    abstract val mViewModel: VM

    /** 初始化View，只会执行一次 */
    abstract fun initView()

    abstract fun getLayoutResourceId() : Int

    /**
     * 是否开启软键盘状态监听，开启后在onResume()中注册、onPause()中注销
     * */
    var isCallbackKeyboardState: Boolean = false

    /**
     * 是否结束initView()初始化，防止多次初始化
     * */
    var isInitView: Boolean = false

    /**
     * Created lazily on first use, which happens only in onResume or onPause and only when
     * isCallbackKeyboardState is true, so the fragment is attached to its activity by then.
     */
    private val mKeyboardStateCallback: KeyboardStateCallback by lazy {
        KeyboardStateCallback(this, requireActivity())
    }

    var callbackKeyBoardOpened: (Boolean) -> Unit = { }


    /**
     * DataBinding设置
     * */
    abstract fun initDataBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate<DB>(inflater, getLayoutResourceId(), container, false)
        initDataBinding()
        // Reset for each new view, so a recreated view gets initView again on its next resume.
        isInitView = false
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        if(!isInitView) {
            initView()
            isInitView = true
        }
        setKeyboardListenerRegister(true)
    }

    override fun onPause() {
        super.onPause()
        setKeyboardListenerRegister(false)
    }

    private fun setKeyboardListenerRegister(register:Boolean) {
        if (isCallbackKeyboardState)
            if(register)
                mKeyboardStateCallback.registerKeyboardListener()
            else
                mKeyboardStateCallback.unRegisterKeyboardListener()
    }
}
