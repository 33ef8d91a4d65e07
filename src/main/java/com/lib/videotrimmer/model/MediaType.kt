/*
 * Media kinds keyed by integer code; MediaType(code) throws when no constant matches.
 */
package com.lib.videotrimmer.model

enum class MediaType(val type: Int) {
  IMAGE(1),
  VIDEO(3),
  ERROR(-1);

  companion object {
    operator fun invoke(type: Int) = values().first { it.type == type }
  }
}
