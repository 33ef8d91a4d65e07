package com.quariria.data.model

import android.net.Uri

/** A gift flying from the sender's seat to the receivers' seats: slot images, Lottie file, combo. */
data class MultiGiftAnimationData(
    val senderSeatNumber: Int,
    val receiverSeatNumbers: ArrayList<Int>,
    val lottieStartImage: Uri?,
    val lottieEndImage: Uri?,
    val lottieResName: String?,
    val lottieRepeatCount: Int
)
