/*
 * Holds four corner radii of a rectangle, each zero by default.
 */
package com.quariria.data.model

data class RectCornerRadiusData(
    var leftTop: Float = 0f,
    var rightTop: Float = 0f,
    var leftBottom: Float = 0f,
    var rightBottom: Float = 0f
)
