/*
 * Base fragment that inflates a data-binding layout chosen by resId and runs subclass hooks in a
 * fixed order: initArguments in onCreate, then initBinding, observeState and observeData in
 * onCreateView before the root is returned. Because binding is assigned only in onCreateView, it
 * must not be read in initArguments.
 */
package com.lib.videotrimmer.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<VM : BaseViewModel, VDB : ViewDataBinding> : Fragment() {

    /**
     * Starts as an empty coroutine in the fragment's lifecycle scope, so it is set from
     * construction; subclasses may reassign it.
     */
    protected var job: Job = lifecycleScope.launch { }
    protected lateinit var binding: VDB

    abstract val viewModel: VM

    @get:LayoutRes
    abstract val resId: Int

    abstract fun initBinding()
    abstract fun initArguments()
    abstract fun observeState()
    abstract fun observeData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, resId, container, false)
        initBinding()
        observeState()
        observeData()
        return binding.root
    }

    /**
     * Observes with viewLifecycleOwner, so observers are removed when the view is destroyed and
     * are not duplicated when the view is recreated; call it only while a view exists.
     */
    protected fun <T> LiveData<T>.onResult(run: (T?) -> Unit) = observe(viewLifecycleOwner) {
        run(it)
    }

}
