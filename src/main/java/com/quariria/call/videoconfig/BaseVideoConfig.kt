/*
 * Base type that carries a call token. Subclasses override TOKEN and pass it in.
 */
package com.quariria.call.videoconfig

import androidx.compose.runtime.Stable

@Stable
abstract class BaseVideoConfig (
    open val TOKEN : String
)
