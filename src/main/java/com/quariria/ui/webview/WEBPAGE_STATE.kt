/*
 * Two enums for BaseWebView: the page's load stage and an error kind carrying an integer number.
 */
package com.quariria.ui.webview

/** Load state of the page in BaseWebView. */
enum class WEBPAGE_STATE { WAIT, START, END, ERROR }

/** Last page error number; NON is no error. */
enum class WEBPAGE_ERROR(private val no: Int) {
    NON(0);

    fun getNo(): Int = no
}
