package com.lib.camera.extensions

import java.util.Locale
import kotlin.math.roundToLong

/** Milliseconds to whole seconds, rounded half up: 2500 -> 3. */
fun Long.divToRound(): Long = (this / 1000.0).roundToLong()

/** Seconds as "mm:ss" (hours run on in the minutes): 65 -> "01:05". */
fun Long.toTimeFormat(): String = String.format(Locale.US, "%02d:%02d", this / 60, this % 60)
