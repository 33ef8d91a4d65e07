package com.quariria.call

import android.os.Handler
import android.os.Looper

/**
 * 음성, 영상 통화 중 5초 간격으로 watermark 이벤트를 반복해서 발생시키는 타이머.
 */
class WaterMarkTimer {
    private val TAG = "WaterMarkTimer"

    private var mListener: WaterMarkListener? = null
    private val mTimerInterval = 5000L


    /**
     * 타이머 실행 할 수 있도록 handler 생성.
     */
    val handler:Handler = Handler(Looper.getMainLooper())
    /**
     * The first run happens on post, and it repeats every 5 seconds until hideWaterMark.
     */
    private val handlerTask = object : Runnable {
        override fun run() {
            mListener?.onWaterMark()
            handler.postDelayed(this, mTimerInterval)
        }
    }

    /**
     * watermark 를 실행한다.
     *
     * @param listener watermark 리스너를 설정
     */
    fun showWaterMark(listener: WaterMarkListener) {
        // Removing first keeps a single repeating chain when this is called more than once.
        mListener = listener
        handler.removeCallbacks(handlerTask)
        handler.post(handlerTask)
    }

    /**
     * watermark 를 종료한다.
     */
    fun hideWaterMark() {
        mListener = null
        handler.removeCallbacks(handlerTask)
    }

    interface WaterMarkListener {
        /**
         * 워터마크에 대한 이벤트를 실행한다.
         */
        fun onWaterMark()
    }
}
