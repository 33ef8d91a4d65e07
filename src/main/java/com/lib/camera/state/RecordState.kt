/*
 * Recording lifecycle states; only starting and finishing carry a path, and Finish's path may be
 * null.
 */
package com.lib.camera.state

sealed class RecordState {
  object UnInitialize : RecordState()
  data class StartRecording(val path: String) : RecordState()
  object StopRecording : RecordState()
  data class Finish(val path: String?) : RecordState()
  object Error : RecordState()
}
