/*
 * Logs each HTTP exchange that passes through the chain. It logs the request URL, connection and
 * headers, plus the body for POST requests, and masks cookie headers. It then times the downstream
 * call, reads the whole response body into a string for logging, and returns a copy of the
 * response carrying a new body built from that string.
 */
package com.quariria.data.rest

import com.orhanobut.logger.Logger

import java.io.IOException

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

class LoggingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Taken before proceed, so the logged time covers the rest of the chain and the network
        // round trip.
        val t1 = System.nanoTime()

        var requestMsg = String.format(
            "Sending request %s on %s%n%s",
            request.url,
            chain.connection(),
            redactHeaders(request.headers)
        )

        // Matches the method case-insensitively, so only POST bodies are logged.
        if (request.method.equals("post", true)) {
            requestMsg = String.format(
                "\n%s\n%s",
                requestMsg,
                requestBodyToString(request.body)
            )
        }

        val response = chain.proceed(request)
        val t2 = System.nanoTime()
        val responseHeader = String.format(
            "Received response for %s in %.1fms%n%s",
            response.request.url,
            (t2 - t1) / 1e6,
            redactHeaders(response.headers)
        )

        val responseBody = response.body
        // string() reads the whole body into memory and closes it, and the !! throws if the body
        // is null.
        val responseMsg = responseBody!!.string()

        Logger.i("request : $requestMsg")
        Logger.i("response only : $responseMsg")
        Logger.i("response : $responseHeader, $responseMsg")
        // The original body was consumed above, so a new one is built from the same text and
        // content type; without this, callers would get an already-read body.
        return response.newBuilder()
                .body(responseMsg.toResponseBody(response.body!!.contentType()))
                .build()
    }

    // Hides session cookie values from the log output
    private fun redactHeaders(headers: Headers): Headers {
        val builder = headers.newBuilder()
        for (name in arrayOf("Cookie", "Set-Cookie")) {
            // set replaces every value of that header with one placeholder, and only when the
            // header is present.
            if (headers[name] != null) builder.set(name, "<redacted>")
        }
        return builder.build()
    }

    /**
     * Returns an empty string for a null body and "error" if writing the body to the buffer fails.
     */
    private fun requestBodyToString(request: RequestBody?): String {
        try {
            val buffer = Buffer()
            if (request != null)
                request.writeTo(buffer)
            else
                return ""
            val result = buffer.readUtf8()
            buffer.close()
            return result
        } catch (e: IOException) {
            return "error"
        }

    }
}
