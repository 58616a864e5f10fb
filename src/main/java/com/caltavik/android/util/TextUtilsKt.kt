/*
 * String helpers for building an HTML link, capitalising, collecting the unique characters of a
 * string, converting between String and Char lists, validating email or regex input, and turning
 * possibly-null HTML into a Spanned. Each function stands alone. The receiver form of fromHtmlText
 * only forwards to the parameter form.
 */
@file:JvmName("TextUtilsKt")

package com.caltavik.android.util

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import java.util.Locale
import java.util.regex.Pattern

fun buildLink(keyword: String, url: String) =
    "<a href='$url'>$keyword</a>"


/**
 * Makes String with first letter capital and rest small
 */
val String.beginWithUpperCase: String
    get() = when (this.length) {
        0 -> ""
        1 -> this.uppercase(Locale.getDefault())
        else -> this[0].uppercaseChar() + substring(1).lowercase(Locale.getDefault())
    }

/**
 * Returns the distinct characters in sorted order, ignoring whitespace and semicolons
 */
fun String.getUniqueCharacters(): ArrayList<Char> {
    if (isEmpty()) return ArrayList()

    // remove all spaces
    val mWithoutSpaces = replace("\\s+".toRegex(), "")
    // remove semicolons
    val mWithoutCommas = mWithoutSpaces.replace(";".toRegex(), "")
    val mWithoutCommasArray = mWithoutCommas.toCharArray()
    // Sorting puts equal characters next to each other, so one pass that compares neighbours finds
    // the distinct ones. "b a;b" becomes "bab", then "abb", then ['a', 'b'].
    mWithoutCommasArray.sort()
    val mSorted = String(mWithoutCommasArray)
    // Input made only of whitespace and semicolons is empty after stripping, and this guard keeps
    // mSorted[0] from throwing.
    if (mSorted.isEmpty()) return ArrayList()

    val uniqueChars = arrayListOf<Char>().apply {
        add(mSorted[0])
    }

    //get all unique characters
    for (i in 1 until mSorted.length) {
        if (mSorted[i] != mSorted[i - 1]) {
            uniqueChars.add(mSorted[i])
        }
    }

    return uniqueChars
}

fun ArrayList<String>.toCharList(): ArrayList<Char> {
    val chars = arrayListOf<Char>()
    // Takes the first character of each element, so every element must be non-empty or indexing
    // throws.
    forEach { string ->
        chars.add(string.toCharArray()[0])
    }
    return chars
}

fun ArrayList<Char>.toStringList(): ArrayList<String> {
    val strings = arrayListOf<String>()
    forEach { char ->
        strings.add(char.toString())
    }
    return strings
}

val String.isValidEmail: Boolean
    get() = android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.validateRegex(regex: String): Boolean {
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(this)
    // matches() requires the entire string to fit the pattern. The pattern is recompiled on every
    // call.
    return matcher.matches()
}

fun isEmptyText(text: String?): Boolean {
    return TextUtils.isEmpty(text)
}

fun fromHtmlText(s: String?): Spanned {
    if (s != null) {
        val htmlString = "<![CDATA[${s}]]>"
        // API 24 and up uses compact mode, which separates block elements with single newlines.
        // Older versions use the legacy one-argument call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                s,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            Html.fromHtml(s.toString())
        }
    }
    // A null input gives an empty Spanned instead of null.
    return SpannableString("")
}

// The receiver form that the views call, e.g. text.fromHtmlText().
@JvmName("fromHtmlTextOf")
fun String?.fromHtmlText(): Spanned = fromHtmlText(this)
