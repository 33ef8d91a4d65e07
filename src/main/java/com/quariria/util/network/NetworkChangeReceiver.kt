/*
 * On each broadcast it receives, fetches the response text of a fixed endpoint on a background
 * thread and stores it in AppConfig.ADDRESS_IP. CheckIP runs the blocking OkHttp GET in
 * doInBackground. onPostExecute then logs the text, writes the field and passes the string to the
 * callback, which writes the same field again.
 */
package com.quariria.util.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import com.quariria.util.AppConfig
import com.orhanobut.logger.Logger
import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class NetworkChangeReceiver : BroadcastReceiver() {

    override fun onReceive(_context: Context?, _intent: Intent?) {
        CheckIP{
            AppConfig.ADDRESS_IP = it
        }.execute()
    }

    class CheckIP (val _callback : (String) -> Unit) : AsyncTask<Void?, Void?, String?>() {
        val url = "https://app.example/restEtc/reqIp"
        /**
         * Connect, read and write are each capped at 3 seconds, so a stalled request ends in the
         * catch branch instead of holding the background thread.
         */
        val client = OkHttpClient().newBuilder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .writeTimeout(3, TimeUnit.SECONDS)
            .build()

        override fun doInBackground(vararg params: Void?): String? {
            try {
                val url = URL(url)
                val request = Request.Builder().url(url).get().build()
                val response = client.newCall(request).execute()
                // A missing body and any exception both give an empty string, so the result handed
                // to onPostExecute is never null.
                return response.body?.string() ?: ""
            } catch (e: Exception) {
                return ""
            }
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            Logger.i("접속 IP : $result")
            AppConfig.ADDRESS_IP = result ?: ""
            _callback(result!!)
        }
    }
}
