package com.quariria.ui.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/**
 * Every overload styles only the text that is appended, so style offsets are positions in
 * basicText.
 */
object StringUtil {
    /**
     * 向AnnotatedString裡塞入SpanStyle
     * @param basicText 文字
     * @param targetText 需要塞入SpanStyle的文字
     * @param style 需要塞的SpanStyle
     */
    @Composable
    fun spannableAll(basicText: String, targetText: String, style: SpanStyle): AnnotatedString {
        return buildAnnotatedString {
            // Searching basicText before appending is fine because the builder starts empty, so
            // offsets match. Matches never overlap: "aaa" with "aa" styles only 0..2.
            var currentStart = basicText.indexOf(targetText)
            append(basicText)
            // An empty target would match at the same index forever, so it is skipped.
            while (targetText.isNotEmpty() && currentStart >= 0) {
                // styled range start and end
                addStyle(
                    style = style,
                    start = currentStart,
                    end = currentStart + targetText.length
                )
                // change findIndex start
                currentStart = basicText.indexOf(targetText, currentStart + targetText.length)
            }
        }
    }

    /**
     * 向AnnotatedString裡塞入SpanStyle
     * @param basicText 文字
     * @param targetText 需要塞入SpanStyle的文字
     * @param style 需要塞的SpanStyle
     * @param paragraphStyle 需要塞的ParagraphStyle
     */
    @Composable
    fun spannableAll(
        basicText: String,
        targetText: String,
        style: SpanStyle,
        paragraphStyle: ParagraphStyle
    ): AnnotatedString {
        return buildAnnotatedString {
            // Paragraph
            addStyle(paragraphStyle, 0, basicText.length)

            // The paragraph style covers the whole of basicText, 0 until basicText.length.
            var currentStart = basicText.indexOf(targetText)
            append(basicText)
            while (targetText.isNotEmpty() && currentStart >= 0) {
                // styled range start and end
                addStyle(
                    style = style,
                    start = currentStart,
                    end = currentStart + targetText.length
                )
                // change findIndex start
                currentStart = basicText.indexOf(targetText, currentStart + targetText.length)
            }
        }
    }

    /**
     * 向AnnotatedString裡塞入SpanStyle
     * @param basicText 文字
     * @param targetList 需要塞入SpanStyle的文字
     * @param style 需要塞的SpanStyle
     */
    @Composable
    fun spannableAll(basicText: String, targetList: List<String>, style: SpanStyle): AnnotatedString {
        return buildAnnotatedString {
            var currentStart = 0
            append(basicText)
            for (targetText in targetList) {
                // The inner loop only ends at -1, which indexOf treats as 0, so every target is
                // searched from the start. Ranges from different targets may overlap: "ab ab" with
                // ["ab","b"] styles 0..2, 3..5, 1..2 and 4..5.
                currentStart = basicText.indexOf(targetText, currentStart)
                while (targetText.isNotEmpty() && currentStart >= 0) {
                    // styled range start and end
                    addStyle(
                        style = style,
                        start = currentStart,
                        end = currentStart + targetText.length
                    )
                    // change findIndex start
                    currentStart = basicText.indexOf(targetText, currentStart + targetText.length)
                }
            }
        }
    }
}
