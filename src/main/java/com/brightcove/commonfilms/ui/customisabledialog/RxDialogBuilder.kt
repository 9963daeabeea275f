/*
 * Mirrors the customisable dialog helpers for RxDialogBuilder, where each path creates a builder
 * from a Context, applies the caller's block and returns build(). The String and Int overloads
 * delegate to the init-only rxDialog by wrapping their setter calls and init in one block.
 * Fragment overloads yield null when context is null.
 */
package com.brightcove.commonfilms.ui.customisabledialog

import android.content.Context

import androidx.fragment.app.Fragment

fun Context.rxDialog(init: RxDialogBuilder.() -> Unit = {}): RxDialog =
    RxDialogBuilder(this).apply(init).build()

fun Context.rxDialog(
    title: String? = null,
    subtitle: String? = null,
    message: String? = null,
    init: RxDialogBuilder.() -> Unit = {}
): RxDialog =
    rxDialog {
        setTitle(title)
        setSubtitle(subtitle)
        setMessage(message)
        init()
    }

fun Context.rxDialog(
    title: Int? = null,
    subtitle: Int? = null,
    message: Int? = null,
    init: RxDialogBuilder.() -> Unit = {}
): RxDialog =
    rxDialog {
        // Null ids are skipped here, while the String overload forwards null values straight to
        // the setters.
        title?.let { setTitleRes(it) }
        subtitle?.let { setSubtitleRes(it) }
        message?.let { setMessageRes(it) }
        init()
    }

fun Fragment.rxDialog(init: RxDialogBuilder.() -> Unit = {}): RxDialog? =
    context?.let { it.rxDialog(init) }

fun Fragment.rxDialog(
    title: String? = null,
    subtitle: String? = null,
    message: String? = null,
    init: RxDialogBuilder.() -> Unit = {}
): RxDialog? =
    context?.let { it.rxDialog(title, subtitle, message, init) }

fun Fragment.rxDialog(
    title: Int? = null,
    subtitle: Int? = null,
    message: Int? = null,
    init: RxDialogBuilder.() -> Unit = {}
): RxDialog? =
    context?.let { it.rxDialog(title, subtitle, message, init) }
