/*
 * Cuts a section out of a video file with mobile-ffmpeg, copying the audio and video streams
 * without re-encoding. The argument array is fixed when the object is constructed. execute reports
 * process() to the listener, runs the command asynchronously and maps the return code to success,
 * cancel or failed. The input file is deleted after any outcome. videoCuttingListener is lateinit,
 * so it must be assigned before execute, or the call throws.
 */
package com.lib.videotrimmer.util

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File
import kotlin.properties.Delegates

class VideoCutter(min: Long, max: Long, private val input: String, private val output: String) {
    lateinit var videoCuttingListener: VideoCuttingListener;

    /**
     * ffmpeg reads -ss as the start time and -t as a duration, so max is a length measured from
     * min, not an end time.
     */
    private val FFMPEG_COMMAND = arrayOf(
        "-i", input,
        "-ss", min.toString(),
        "-t", max.toString(),
        "-threads", "5",
        "-preset", "ultrafast",
        "-acodec", "copy",
        "-vcodec", "copy",
        "-strict", "experimental",
        "-movflags", "+faststart",
        output
    )

    fun execute() {
        with(videoCuttingListener) {
            process();
            try {
                // This callback runs after ffmpeg finishes, so the listener can be called after
                // execute has returned.
                FFmpeg.executeAsync(FFMPEG_COMMAND) { _, returnCode ->
                    when (returnCode) {
                        Config.RETURN_CODE_SUCCESS -> {
                            success(output)
                        }
                        Config.RETURN_CODE_CANCEL -> {
                            cancel()
                        }else -> {
                            failed()
                        }
                    }
                    // the source file is removed once processing has finished
                    File(input).takeIf { it.exists() }?.delete()
                }
            } catch (e: VideoCuttingException){
                failed(e);
            }
        }
    }

    fun cancel() {
        // A cancelled run reaches the callback with RETURN_CODE_CANCEL, and the input file is
        // still deleted.
        FFmpeg.cancel()
    }

    interface VideoCuttingListener {
        fun process()
        fun success(filePath: String)
        fun failed(e : VideoCuttingException? = null )
        fun cancel()
    }

    class Builder {
        /**
         * Delegates.notNull makes build throw IllegalStateException if any of the four setters has
         * not been called.
         */
        private var min by Delegates.notNull<Long>()
        private var max by Delegates.notNull<Long>()
        private var input by Delegates.notNull<String>()
        private var output by Delegates.notNull<String>()

        fun setMin(min: Long): Builder {
            this.min = min
            return this
        }

        fun setMax(max: Long): Builder {
            this.max = max
            return this
        }

        fun setInput(input: String): Builder {
            this.input = input
            return this
        }

        fun setOutput(output: String): Builder {
            this.output = output
            return this
        }

        fun build() = VideoCutter(min, max, input, output)
    }

}
