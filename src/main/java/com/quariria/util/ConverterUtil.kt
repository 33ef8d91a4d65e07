package com.quariria.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.pow

object ConverterUtil {

    const val TIME_1MIN = 60
    const val TIME_1HOUR = TIME_1MIN * 60
    const val TIME_DAY = TIME_1HOUR * 24

    /**
     * 전체 제한 시간을 00시간 00분 00초 형태의 텍스트로 반환한다
     *
     * @param _count Int
     */
    fun countToHMSTime(_count: Int): String? {

        // Whole days are dropped, so 90000 seconds shows as "01 : 00 : 00".
        val dayTime = _count % TIME_DAY
        val hour = dayTime / TIME_1HOUR
        val hourTime = dayTime % TIME_1HOUR
        val minute = hourTime / TIME_1MIN
        val second: Int = hourTime % TIME_1MIN

        return String.format("%02d : %02d : %02d", hour, minute, second)
    }


    /**
     * 제한 시간을 00분 00초 형태의 텍스트로 반환한다
     *
     * @param _count Int
     * @param fromTimeSale Boolean
     */
    fun countToMSTime(_count: Int, fromTimeSale: Boolean = false): String? {

        // Whole hours are dropped as well, so 3725 seconds shows as "02 : 05".
        val hourTime = _count % TIME_DAY % TIME_1HOUR
        val minute = hourTime / TIME_1MIN
        val second: Int = hourTime % TIME_1MIN

        return if (fromTimeSale) {
            String.format("%02d:%02d", minute, second)
        } else {
            String.format("%02d : %02d", minute, second)
        }
    }


    /**
     * 제한 시간을 00분 00초 형태의 텍스트로 반환한다
     *
     * @param _count Int
     */
    fun countToTotalMSTime(_count: Int, stringFormat: String? = null): String? {

        val day = _count / TIME_DAY
        val dayTime = _count % TIME_DAY
        val hour = dayTime / TIME_1HOUR
        val hourTime = dayTime % TIME_1HOUR
        val minute = hourTime / TIME_1MIN
        val second: Int = hourTime % TIME_1MIN

        // Days and hours are folded into the minute count, so 90061 seconds gives 1 day, 1 hour, 1
        // minute and 1 second, a total of 1501, shown as "1501분 01초".
        val total = 60 * hour + minute + (day * 24 * 60)

        // A custom stringFormat must take two integer arguments, total minutes then seconds.
        return String.format(stringFormat ?: "%02d분 %02d초", total, second)
    }


    /**
     * 제한 시간을 시간(00시간 00분 00초) 형태의 텍스트로 반환한다.
     *
     * @param _count Int
     */
    fun countToTime(_count: Int): String {
        val day = _count / TIME_DAY
        val dayTime = _count % TIME_DAY
        val hour = dayTime / TIME_1HOUR
        val hourTime = dayTime % TIME_1HOUR
        val minute = hourTime / TIME_1MIN
        val second = hourTime % TIME_1MIN

        // The largest non-zero unit and every unit below it are shown, so 3605 gives "1시간 0분 5초".
        return if (day > 0) {
            String.format("%d일 %d시간 %d분 %d초", day, hour, minute, second)
        } else if (hour > 0) {
            String.format("%d시간 %d분 %d초", hour, minute, second)
        } else if (minute > 0) {
            String.format("%d분 %d초", minute, second)
        } else {
            String.format("%d초", second)
        }
    }

    fun getDateTime(time: String): String {
        val sdf = SimpleDateFormat("MM월 dd일 hh시", Locale.getDefault())
        // time must be a numeric string of epoch seconds, otherwise toLong throws; hh is a 12-hour
        // clock with no AM/PM marker.
        val netDate = Date(time.toLong() * 1000)
        return sdf.format(netDate)
    }

    fun getCurrentTime(): String {
        val cal: Calendar = Calendar.getInstance()
        // No locale is passed, so the default locale is used.
        return SimpleDateFormat("yyyyMMdd").format(cal.time)
    }

    fun makeTimeSaleRemainTime(time: Int): String {

        // time is an epoch time in seconds; hours are dropped from what is left, and a past time
        // shows "00:00".
        val remainTime = ((time.toLong() * 1000) - Calendar.getInstance().timeInMillis) / 1000
        val minute = (remainTime % 3600) / 60
        val second = (remainTime % 3600) % 60

        var content = "00:00"
        if (remainTime > 0) {
            content = String.format("%02d:%02d", minute, second)
        }

        return content
    }

    /**
     * 제한 시간을 시간(00시간 00분 00초) 형태의 텍스트로 반환한다.
     *
     * @param _count Int
     */
    fun countToTimeSimple(_count: Int): String {
        val day = _count / TIME_DAY
        val dayTime = _count % TIME_DAY
        val hour = dayTime / TIME_1HOUR
        val hourTime = dayTime % TIME_1HOUR
        val minute = hourTime / TIME_1MIN
        val second = hourTime % TIME_1MIN

        // Only the largest non-zero unit is shown, truncated, so 7199 gives "1시간".
        return if (day > 0) {
            String.format("%d일", day)
        } else if (hour > 0) {
            String.format("%d시간", hour)
        } else if (minute > 0) {
            String.format("%d분", minute)
        } else {
            String.format("%d초", second)
        }
    }

    /**
     * 제한 시간을 "00시간" 형태로 반환한다.
     *
     * @param sec Int
     */
    fun changeSecondsToHour(sec: Int): String {
        return String.format("%d시간", sec / 3600)
    }

    /**
     * 제한 시간을 "00분" 형태로 반환한다.
     *
     * @param sec Int
     */
    fun changeSecondsToMinutes(sec: Int): String {
        return String.format("%d분", sec / 60)
    }

    /**
     * 제한 시간을 "60 미만이면 00초, 60이상은 00분 00초"  형태로 반환한다.
     *
     * @param sec Int
     */
    fun changeSecondsToMinutesAndSecond(sec: Int): String {
        return if (sec >= 60) {
            String.format("%d분 %d초", (sec / 60), (sec % 60))
        } else {
            String.format("%d초", (sec % 60))
        }
    }

    /**
     * 숫자의 형태를 ###,###,###,### 형태의 텍스트로 반환한다
     *
     * @param _money Int
     */
    fun numberToMoney(_money: Int): String {
        // Digits are grouped by three, so 1234567 gives "1,234,567원".
        val df = DecimalFormat("###,###,###,###,###,###,###원")
        return df.format(_money)
    }

    /**
     * 숫자의 형태를 ###,###,###,### 형태의 텍스트 + 개 로 반환한다
     *
     * @param _count Int
     */
    fun numberToCount(_count: Int): String {
        val df = DecimalFormat("###,###,###,###,###,###,###개")
        return df.format(_count)
    }

    /**
     * 숫자의 형태를 ###,###,###,### 형태의 텍스트로 반환한다
     *
     * @param _count Int
     */
    fun numberToPoint(_count: Int): String {
        val df = DecimalFormat("###,###,###,###,###,###,###")
        return df.format(_count)
    }


    /**
     * 숫자의 형태를 ###,### 형태의 텍스트 + 명 로 반환한다
     *
     * @param _count Int
     */
    fun numberToCount2(_count: Int): String {
        val df = DecimalFormat("###,###명")
        return df.format(_count)
    }


    /**
     * 텍스트 중에 지정된 문자열 부분에 특정 태그 색상을 반환해 준다.
     *
     * @param context Context
     * @param message String
     * @param color Int 컬러 id
     * @param colorMessages List<String> 적용할 문자열들
     */
    fun setSpannableMessage(context: Context, message: String, color: Int, colorMessages: List<String>?): SpannableStringBuilder? {
        var builder: SpannableStringBuilder? = SpannableStringBuilder(message)
        if (colorMessages != null) {
            for (colorMessage in colorMessages) {
                var temp = 0
                while (message.indexOf(colorMessage, temp) > -1) {
                    val index = message.indexOf(colorMessage, temp)
                    // Searching resumes after each match, so overlapping occurrences are not
                    // styled twice.
                    temp = index + colorMessage.length
                    if (index > -1) {
                        // color is a resource id and is resolved here for each match.
                        builder?.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), index, temp, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder?.setSpan(StyleSpan(Typeface.BOLD), index, temp, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
        return builder
    }

    /**
     * 텍스트 중에 지정된 문자열 부분에 특정 태그 색상 또는 볼드를 반환해 준다.
     *
     * @param context Context
     * @param message String
     * @param color Int 컬러 id
     * @param targetString String 적용할 문자열
     * @param isBold Boolean 볼드 인지 여부
     */
    fun setSpannableText(context: Context, message: String, color: Int, targetString: String, isBold: Boolean = true): SpannableStringBuilder? {

        val str: Spannable = SpannableString(message)
        // Only the first occurrence is styled; targetString must occur in message, since an index
        // of -1 makes setSpan throw.
        val startIdx = message.indexOf(targetString)
        val endIdx = startIdx + (targetString.length)

        val builder: SpannableStringBuilder? = SpannableStringBuilder(str)

        builder?.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (isBold) builder?.setSpan(StyleSpan(Typeface.BOLD), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }

    /**
     * Indices must satisfy 0 <= startIdx <= endIdx <= message length, or setSpan throws.
     */
    fun setSpannableTextWithRange(context: Context, message: String, color: Int, startIdx: Int, endIdx: Int): SpannableStringBuilder? {
        val builder: SpannableStringBuilder? = SpannableStringBuilder(message)
        builder?.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    fun setSpannableTextBoldWithRange(message: String, startIdx: Int, endIdx: Int): SpannableStringBuilder? {
        val builder: SpannableStringBuilder? = SpannableStringBuilder(message)
        builder?.setSpan(StyleSpan(Typeface.BOLD), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * 텍스트 중에 지정된 문자열 부분만 시스템 글자 적용 크기로 설정 가능하도록 반환해 준다.
     *
     * @param message String
     * @param targetString String 적용할 문자열
     * @param size Int 적용시킬 텍스트 사이즈
     */
    fun setAbsoluteSizeSpannableText(message: String, targetString: String, size: Int): SpannableStringBuilder? {

        // targetString must occur in message; only its first occurrence is resized.
        val startIdx = message.indexOf(targetString)
        val endIdx = startIdx + (targetString.length)

        val builder: SpannableStringBuilder? = SpannableStringBuilder(message)

        // true makes size a dip value.
        builder?.setSpan(AbsoluteSizeSpan(size, true), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }


    /**
     * 돈의 크기를 텍스트 형태의 금액으로 변환 시킨다. (예) 12000원일 경우 1만2천)
     *
     * @param money Int
     */
    fun convertMoneyToString(money: Int): String? {

        // Hundreds and below are dropped: 12300 gives "1만2천", and anything under 1000 gives an
        // empty string.
        val arson = money / 10000
        val chun = (money - arson * 10000) / 1000

        var returnMoney = ""

        if (arson > 0) returnMoney += "${arson}만"
        if (chun > 0) returnMoney += "${chun}천"

        return returnMoney
    }


    // Bitmap을 JPEG Base64 String형태로 변환
    fun convertImageToBase64String(bitmap: Bitmap): String? {
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG quality; any failure returns null.
            bitmap.compress(CompressFormat.JPEG, 100, byteArrayOutputStream)
            val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (ignore: Exception) {
        }
        return null
    }

    // Base64 String을 Bitmap형태로 변환
    fun convertBase64StringToImage(encodedImage: String?): Bitmap? {
        if (encodedImage == null) return null
        try {
            // Invalid Base64 throws and yields null; bytes that are not an image make
            // decodeByteArray return null.
            val bytes: ByteArray = Base64.decode(encodedImage, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (ignore: Exception) {
        }
        return null
    }

    fun getFormattedNumber(count: Int): String {
        if (count < 1000) {
            return count.toString() + ""
        }
        // exp counts thousand groups, so 1500 gives "1.5 k" and 2500000 gives "2.5 M"; an Int
        // reaches at most exp 3, which is "G".
        val exp = (Math.log(count.toDouble()) / Math.log(1000.0)).toInt()
        val format = "%.1f %c"
        return String.format(format, count / 1000.0.pow(exp.toDouble()), "kMGTPE"[exp - 1])
    }
}
