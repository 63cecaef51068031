/*
 * Runs a single repeating timer that waits 3 s and then fires every 3 s. Each tick is posted
 * through a Handler so onExecuteListener.onFinish runs on that handler's looper thread.
 * startTimerTask always cancels any earlier timer first, so at most one is active.
 */
package io.imfile.download.merge.control

import android.os.Handler
import android.os.Message
import java.util.Timer
import java.util.TimerTask

object VpTimeControl {

    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    var onExecuteListener: OnExecuteListener? = null

    fun startTimerTask() {
        // Any running timer is stopped first, so repeated starts never stack up ticks.
        cancelTime()
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                // The listener is read when the message is handled, so swapping it or setting it
                // to null takes effect on the next tick.
                handler.sendEmptyMessage(0)
            }
        }
        mTimer?.schedule(mTimerTask, 3000L, 3000L)
    }

    fun cancelTime() {
        if (null != mTimer) {
            mTimer?.cancel()
            if (null != mTimerTask) mTimerTask?.cancel()
            mTimer = null
            mTimerTask = null
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that first touches VpTimeControl,
     * and that thread must have a looper.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            onExecuteListener?.onFinish()
        }
    }


    interface OnExecuteListener {
        fun onFinish()
    }
}
