/*
 * Exposes one compile-time integer constant through a singleton object.
 */
package com.quariria.ui.call.video

object UpdateVersion {
    const val VideoTokUpdateVersion = 127;
}
