/*
 * A generic DialogFragment base that inflates a data-binding layout, hands arguments to subclasses
 * and styles its window from public fields. The lifecycle sets the order: onCreate applies
 * dialogStyle, onCreateView inflates mBinding and calls initData, onViewCreated calls
 * initFragment, onStart applies gravity, size, background and dim, and onResume calls initView and
 * addOnClickListener and registers the keyboard listener, which onPause unregisters. Window fields
 * take effect at each onStart, and dialogStyle only before onCreate. On dismiss, dismissCallback
 * receives whatever Bundle was last passed to setDismissResult.
 */
package com.quariria.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quariria.R
import com.quariria.ui.base.KeyboardStateCallback
import com.quariria.util.ActivityUtil

abstract class BaseDialogFragment<DB : ViewDataBinding> : DialogFragment() {
    lateinit var mBinding: DB
        protected set
    @JvmField var resultCallback: ((Bundle) -> Unit)? = null
    private var dismissResult: Bundle? = null
    var initDialog = false
        private set
    @JvmField var showKeyboardInput = false
    @JvmField var windowWidth = ViewGroup.LayoutParams.MATCH_PARENT
    @JvmField var windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    @JvmField var canceledOnTouchOutside = true
    @JvmField var bottomSlideAnimation = true
    @JvmField var dimBehind = false
    var transparentBackground = true
    @StyleRes
    var dialogStyle = R.style.CustomDialog
    /**
     * When false, keyboardStateCallback is never touched, so its lazy instance is never created.
     */
    protected var isCallbackKeyboardState = false
    // immersive sticky | hide navigation | fullscreen
    private val STATUS_BAR_OPTION_IMMERSIVE = 4102
    /**
     * Lazy and tied to requireActivity, so it is first built inside onResume, when the fragment is
     * attached.
     */
    private val keyboardStateCallback: KeyboardStateCallback by lazy { KeyboardStateCallback(this,requireActivity()) }

    var callbackKeyBoardOpened: (Boolean) -> Unit = {}

    protected fun getDismissResult(): Bundle? = dismissResult

    fun setResultCallback(resultCallback: ((Bundle) -> Unit)?) { this.resultCallback = resultCallback }
    fun setShowKeyboardInput(showKeyboardInput: Boolean) { this.showKeyboardInput = showKeyboardInput }
    fun setWindowWidth(windowWidth: Int) { this.windowWidth = windowWidth }
    fun setWindowHeight(windowHeight: Int) { this.windowHeight = windowHeight }
    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) { this.canceledOnTouchOutside = canceledOnTouchOutside }
    fun setBottomSlideAnimation(bottomSlideAnimation: Boolean) { this.bottomSlideAnimation = bottomSlideAnimation }
    fun setDimBehind(dimBehind: Boolean) { this.dimBehind = dimBehind }
    fun setDismissCallback(dismissCallback: (Bundle?) -> Unit) { this.dismissCallback = dismissCallback }

    fun setDismissResult(dismissResult: Bundle?) {
        this.dismissResult = dismissResult
    }

    private fun setKeyboardListenerRegister(isRegister: Boolean) {
        if (isCallbackKeyboardState) {
            if (isRegister) {
                keyboardStateCallback.registerKeyboardListener()
            }
            else {
                keyboardStateCallback.unRegisterKeyboardListener()
            }
        }
    }

    abstract fun initData(args: Bundle?)
    @LayoutRes abstract fun getLayoutResourceId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style is applied only here, so dialogStyle must be changed before the fragment is
        // created.
        setStyle(STYLE_NO_TITLE, dialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //initialize Data Binding
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), null, false)
        // Runs after mBinding exists, so subclasses may write arguments straight into the binding.
        initData(arguments)
        // Only ever set to true here, so it stays true after the first view is created.
        initDialog = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    protected open fun initFragment() {

    }

    abstract fun initView()

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so initView and addOnClickListener run
        // again each time and should be safe to repeat.
        initView()
        addOnClickListener()
        setKeyboardListenerRegister(true)
    }

    open fun addOnClickListener() {

    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            window?.run {
                //set dialog bottom
                setGravity(if (bottomSlideAnimation) Gravity.BOTTOM else Gravity.CENTER)
                //prevent keyboard all views move to upward
                if (!showKeyboardInput) {
                    // Only set when showKeyboardInput is false; otherwise the window keeps its
                    // theme's input mode.
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
                //clear background
                if (transparentBackground) {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                //set width
                setLayout(windowWidth, windowHeight)
                //set dimBehind
                if (dimBehind) {
                    // The flag is both added and cleared, so changing dimBehind takes effect at
                    // the next onStart.
                    addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                else {
                    clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        setKeyboardListenerRegister(false)
    }

    fun runOnMainThread(run: () -> Unit) {
        // Posts even when already on the main thread, so run executes after the current message
        // rather than at once.
        Handler(Looper.getMainLooper()).post {
            run()
        }
    }

    /**
     * 設定Dialog回傳
     */
    @JvmField var dismissCallback: (Bundle?) -> Unit = object: (Bundle?) -> Unit {
        // The default does nothing, so onDismiss is safe without a caller-supplied callback.
        override fun invoke(result: Bundle?) {
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Receives null unless setDismissResult was called before the dismiss.
        dismissCallback(dismissResult)
    }

    companion object {
        var dialogTag: String = ""
            private set

        fun <VDB : ViewDataBinding, T : BaseDialogFragment<VDB> > newInstance(fm: FragmentManager, tag: String, type: Class<T>): BaseDialogFragment<VDB> {
            // Shared by every subclass and overwritten on each call, so it holds the last tag
            // requested.
            dialogTag = tag
            var dialog  : BaseDialogFragment<VDB>? = ActivityUtil.getFragment(fm, dialogTag) as BaseDialogFragment<VDB>?
            if (null == dialog) {
                // Reached only when ActivityUtil.getFragment returns null for the tag;
                // Class.newInstance needs a public no-argument constructor.
                dialog = type.newInstance() as BaseDialogFragment<VDB>
            }
            return dialog
        }
    }
}
