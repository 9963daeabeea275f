/*
 * Defines fixed Dp spacing sizes as private top-level vals and exposes each one through a public
 * getter, so callers can read a size but not reassign it. Several names give the same size, either
 * as an alias of another val (compactSpace4 is space4) or as a repeated literal (space48 and
 * wideSpace48 are both 48.dp). Every getter returns a val, so each call gives the same value.
 */
package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private val space6 = 6.dp
private val space12 = 12.dp
private val space16 = 16.dp
private val space24 = 24.dp
private val space48 = 48.dp
private val space96 = 96.dp

private val space4 = 4.dp
private val space8 = 8.dp
private val inset16 = 16.dp
private val inset24 = 24.dp
private val space32 = 32.dp
private val space40 = 40.dp
private val wideSpace48 = 48.dp
private val space56 = 56.dp
private val space104 = 104.dp

/**
 * These aliases point to vals declared above, so changing space4, space8, inset24, space32,
 * wideSpace48 or space104 also changes the matching compact, medium or section size.
 */
private val compactSpace4 = space4
private val compactSpace8 = space8
private val mediumSpace24 = inset24
private val mediumSpace32 = space32
private val sectionSpace48 = wideSpace48
private val sectionSpace104 = space104

private val tinySpace4 = 4.dp
private val tinySpace8 = 8.dp
private val cardSpace16 = 16.dp
private val cardSpace32 = 32.dp

/**
 * defaultSpace16 follows cardSpace16 only; space16 and inset16 are separate 16.dp literals and do
 * not change with it.
 */
private val defaultSpace16 = cardSpace16
private val noSpace = 0.dp

private val iconSpace24 = 24.dp

fun getDefaultSpace16(): Dp {
    return defaultSpace16
}

fun getIconSpace24(): Dp {
    return iconSpace24
}

fun getNoSpace(): Dp {
    return noSpace
}

fun getSpace96(): Dp {
    return space96
}

fun getSpace6(): Dp {
    return space6
}

fun getSpace48(): Dp {
    return space48
}

fun getSpace24(): Dp {
    return space24
}

fun getSpace16(): Dp {
    return space16
}

fun getCardSpace16(): Dp {
    return cardSpace16
}

fun getTinySpace8(): Dp {
    return tinySpace8
}

fun getTinySpace4(): Dp {
    return tinySpace4
}

fun getCardSpace32(): Dp {
    return cardSpace32
}

fun getSpace12(): Dp {
    return space12
}

fun getSpace8(): Dp {
    return space8
}

fun getInset16(): Dp {
    return inset16
}

fun getInset24(): Dp {
    return inset24
}

fun getSpace32(): Dp {
    return space32
}

fun getSpace40(): Dp {
    return space40
}

fun getWideSpace48(): Dp {
    return wideSpace48
}

fun getSpace56(): Dp {
    return space56
}

fun getSpace104(): Dp {
    return space104
}

fun getSectionSpace104(): Dp {
    return sectionSpace104
}

fun getSpace4(): Dp {
    return space4
}

fun getMediumSpace32(): Dp {
    return mediumSpace32
}

fun getMediumSpace24(): Dp {
    return mediumSpace24
}

fun getCompactSpace8(): Dp {
    return compactSpace8
}

fun getCompactSpace4(): Dp {
    return compactSpace4
}

fun getSectionSpace48(): Dp {
    return sectionSpace48
}
