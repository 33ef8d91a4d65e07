package com.lib.videotrimmer.util

/** A cut that could not be started or finished. */
class VideoCuttingException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
