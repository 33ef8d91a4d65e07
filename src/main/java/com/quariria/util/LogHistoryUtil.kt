/*
 * Keeps a small in-memory queue of timestamped messages and returns them as one framed text block,
 * emptying the queue in the process.
 */
package com.quariria.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Queue

object LogHistoryUtil {
    val logQueue : Queue<String> = LinkedList()
    val MAX_COUNT = 10

    fun addLog(message: String) {
        if (message.isEmpty())
            return

        (SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(System.currentTimeMillis())) + "  //  " + message).let {
            // The size check runs before offering, so the queue can hold MAX_COUNT + 1 entries:
            // with 11 queued, the next add drops the oldest first.
            if (logQueue.size > MAX_COUNT) {
                logQueue.poll()
            }

            logQueue.offer(it)
        }
    }

    fun getLogHistory(): String
    {
        StringBuilder("======================\n").apply {
            while(!logQueue.isEmpty()) {
                append(logQueue.poll() + "\n")
            }

            append("======================\n")
            return toString()
        }
    }
}
