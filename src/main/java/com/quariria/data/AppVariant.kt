/*
 * Maps each app variant to its application id. ALL marks a list that applies to every variant.
 */
package com.quariria.data

enum class AppVariant(val appId: String) {
    CLUB5678("com.aosapp.chatradar"),
    QUICK_TALK("com.mobile.speedtalk"), // quicktalk
    QUICK_TALK_S("com.mobile.sptalks"), // quickalk(aos:sptalk)
    LOVE_TALK("com.aos.wawatalk"),      // lovetalk
    GOOGLE_VIDEO_TONG_TONG("com.aos.videotongtong"),    // video tongtong
    ONE_STORE_VIDEO_TONG_TONG("com.mobile.videotongtong"),
    ONE_STORE_CLUB5678("com.mobile.onestoreclub"),
    ONE_STORE_QUICK_CONVERSATION("com.mobile.quicktalk"),
    ALL("all");

    companion object {
        /**
         * Returns true only for a list that holds ALL or LOVE_TALK. For example, [QUICK_TALK]
         * gives false, [QUICK_TALK, LOVE_TALK] gives true, and an empty list gives false.
         */
        fun checkAppVariants(apps: List<AppVariant>) : Boolean = when {
            apps.contains(ALL) -> true
            apps.any { it.appId == LOVE_TALK.appId } -> true
            else -> false
        }
    }
}
