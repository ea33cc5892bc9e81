/*
 * Small helpers that strip spaces from nullable strings, recycle a TypedArray after use, and join
 * the non-empty strings.
 */
package gr.fenvomex.taxiplon.common.utils

import android.content.res.TypedArray

fun String?.stripSpaces(): String = this?.replace(" ", "") ?: ""

fun TypedArray.tryUse(block: (TypedArray) -> Unit) {
    try {
        block(this)
    } finally {
        recycle()
    }
}


inline fun join(separator: String = ", ", vararg items: String?) = items
        .filterNotNull()
        .filter { it.isNotEmpty() }
        .joinToString(separator) { it }
