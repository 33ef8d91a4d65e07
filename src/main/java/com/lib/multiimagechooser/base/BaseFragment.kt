/*
 * Base fragment that inflates the layout named by layoutResourceId with data binding and lets
 * subclasses wire it in initDataBinding. initView runs once per created view, on the first
 * onResume after creation, while initLoaderManager runs on every resume.
 */
package com.lib.multiimagechooser.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<DB : ViewDataBinding, VM : BaseFragmentViewModel> : Fragment(), BaseFragmentNavigator {


    //region variable
    abstract val layoutResourceId: Int
    lateinit var mBinding: DB
    abstract val mViewModel: VM
    lateinit var mContext: Context
    var isInitView: Boolean = false
    //endregion

    //region init
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    abstract fun initDataBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutResourceId, container, false)
        initDataBinding()
        // Reset on each new view, so a recreated view gets initView again on its next resume.
        isInitView = false
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        if (!isInitView) {
            initView()
            isInitView = true
        }
        initLoaderManager()
    }

    abstract fun initView()

    open fun initLoaderManager() {
    }
    //endregion

}
