/*
 * Maps numeric chat message type codes to enum constants; fromInt scans every constant in
 * declaration order and returns the first whose code matches, throwing if none does.
 */
package com.quariria.data.model

import java.util.NoSuchElementException

enum class Chat(val type: Int) {
    // 使用者與我的文字訊息
    USER_MESSAGE(1111),
    /**
     * MY_ variants differ from USER_ ones by one in the last digit, as in 1111 versus 1112.
     */
    MY_MESSAGE(1112),

    // 圖片訊息
    USER_IMAGE_MESSAGE(1121),
    MY_IMAGE_MESSAGE(1122),

    // 客服訊息
    SYSTEM_MESSAGE(2222),

    // 客服送的請打賞
    SYSTEM_MESSAGE_LIKE(2223),

    AUDIO_SYSTEM_MESSAGE_LIKE(3333),

    // 每日任務從上線開始計時滿1小時任務訊息
    PROMO_MISSION_DAY_TIME_1H_MESSAGE(9961),

    // 每日任務從上線開始計時任務訊息
    PROMO_MISSION_DAY_TIME_MESSAGE(9962),

    // 贈送每日任務任務滿足贈送禮物訊息
    PROMO_MISSION_DAY_GIFT_MESSAGE(9963),

    // 贈送每日任務領取狀態訊息
    PROMO_MISSION_DAY_BONUS_MESSAGE(9964),

    // 每日任務顯示時間訊息
    PROMO_MISSION_DAY_ALL_MESSAGE(9965),

    PROMO_MISSION_NIGHT_TIME_MESSAGE(9966),

    // 每周任務從上線開始計時任務訊息
    PROMO_MISSION_WEEK_TIME_MESSAGE(9971),

    // 贈送每周任務
    PROMO_MISSION_WEEK_GIFT_MESSAGE(9972),

    // 顯示全部每周任務清單
    PROMO_MISSION_WEEK_ALL_MESSAGE(9973),

    // 每月任務從上線開始計時任務訊息
    PROMO_MISSION_MONTH_TIME_MESSAGE(9981),

    // 每月任務滿足贈送禮物訊息
    PROMO_MISSION_MONTH_GIFT_MESSAGE(9982),

    // 每月任務顯示時間訊息
    PROMO_MISSION_MONTH_ALL_MESSAGE(9983),

    // 優惠
    PROMO_MESSAGE(9991),

    // 優惠
    PROMO_CHAT_GIFT_WITH_POPUP_ACTION_MESSAGE(9992),

    // 請打賞
    PROMO_MESSAGE_LIKE(9993),

    // 新增的優惠問題
    PROMO_SUGGEST_ASK_MESSAGE(9994),

    // 優惠領取獎金按鈕
    PROMO_ASK_DONE_MESSAGE(9995),

    // 優惠問題
    PROMO_ASK_MESSAGE(9996),

    // 優惠排行榜
    PROMO_RANKING_PARTICIPATE(9997),

    // 新的優惠
    PROMO_PAYBACK_MESSAGE(9998),

    // 旺點禮包訊息
    ITEM_GIFT_MESSAGE(7888);

    companion object {

        /**
         * values() builds a new array on each call, so it is cached once here for fromInt.
         */
        private val map = values()

        fun fromInt(type: Int): Chat {
            // Linear search; every code is unique, so the first match is the only one.
            for (chat in map) {
                if (chat.type == type) {
                    return chat
                }
            }

            // An unknown code such as 1234 passes the whole loop without a match and ends here, so
            // callers must catch it.
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
