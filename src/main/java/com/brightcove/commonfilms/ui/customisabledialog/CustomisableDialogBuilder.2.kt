/*
 * Wraps CustomisableDialogBuilder in extension functions that each create a new builder on a
 * Context, apply optional text, run the caller's init block and then call build(). String
 * overloads pass every value to the setters, nulls included, while Int overloads call the resource
 * setters only for non-null ids. Fragment overloads forward to the Context versions and return
 * null when the fragment has no context.
 */
package com.brightcove.commonfilms.ui.customisabledialog

import android.content.Context

import androidx.fragment.app.Fragment

fun Context.customisableDialog(init: CustomisableDialogBuilder.() -> Unit = {}): CustomisableDialog =
    CustomisableDialogBuilder(this).apply(init).build()

fun Context.customisableDialog(
    title: String? = null,
    subtitle: String? = null,
    message: String? = null,
    init: CustomisableDialogBuilder.() -> Unit = {}
): CustomisableDialog = CustomisableDialogBuilder(this).apply {
    // The text setters run before init, so any setter called inside init comes after these calls.
    setTitle(title)
    setSubtitle(subtitle)
    setMessage(message)
    init()
}.build()

fun Context.customisableDialog(
    title: Int? = null,
    subtitle: Int? = null,
    message: Int? = null,
    init: CustomisableDialogBuilder.() -> Unit = {}
): CustomisableDialog = CustomisableDialogBuilder(this).apply {
    title?.let { setTitleRes(it) }
    subtitle?.let { setSubtitleRes(it) }
    message?.let { setMessageRes(it) }
    init()
}.build()

fun Fragment.customisableDialog(
    init: CustomisableDialogBuilder.() -> Unit = {}
): CustomisableDialog? =
    context?.let { it.customisableDialog(init) }

fun Fragment.customisableDialog(
    title: String? = null,
    subtitle: String? = null,
    message: String? = null,
    init: CustomisableDialogBuilder.() -> Unit = {}
): CustomisableDialog? =
    context?.let { it.customisableDialog(title, subtitle, message, init) }

fun Fragment.customisableDialog(
    title: Int? = null,
    subtitle: Int? = null,
    message: Int? = null,
    init: CustomisableDialogBuilder.() -> Unit = {}
): CustomisableDialog? =
    context?.let { it.customisableDialog(title, subtitle, message, init) }
