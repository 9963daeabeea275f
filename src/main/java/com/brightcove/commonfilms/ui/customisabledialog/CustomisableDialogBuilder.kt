/*
 * Gathers the text, icon, layout flags and buttons for a CustomisableDialog in mutable properties,
 * and build() passes them all to its constructor. Text can be set directly as strings or as
 * resource ids. Setting an id-backed property resolves it at once with context.getString and
 * overwrites the matching string property, so whichever is assigned last wins. Button functions
 * store a label and wrap the Kotlin lambda in a Runnable. build() reads the current values, so
 * every setting must be made before it is called.
 */
package com.brightcove.commonfilms.ui.customisabledialog

import android.content.Context
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Builder for [CustomisableDialog].
 */
class CustomisableDialogBuilder(val context: Context) {

    /**
     * Each call creates a new dialog from the current state, so the builder can be reused. Only
     * resolved strings reach the dialog, never the resource ids.
     */
    fun build(): CustomisableDialog {
        return CustomisableDialog(
            context,
            title,
            subtitle,
            message,
            positiveLabel,
            neutralLabel,
            negativeLabel,
            positiveAction,
            neutralAction,
            negativeAction,
            iconRes,
            iconResLocal,
            isVertical,
            isWithHtml,
            islandscape,
            isForceUpdate
        )
    }

    var isVertical = false
    var islandscape = false
    var isForceUpdate = false
    var title: String? = null
    var subtitle: String? = null
    var message: String? = null

    /**
     * Calling this again replaces both the label and the action. The default action does nothing,
     * so the button is still shown with that label.
     */
    fun negativeButton(label: String, action: () -> Unit = {}) {
        negativeLabel = label
        negativeAction = Runnable(action)
    }

    fun neutralButton(label: String, action: () -> Unit = {}) {
        neutralLabel = label
        neutralAction = Runnable(action)
    }

    fun positiveButton(label: String, action: () -> Unit = {}) {
        positiveLabel = label
        positiveAction = Runnable(action)
    }

    /**
     * Assigning negativeLabelRes runs its delegate, which resolves the id into negativeLabel. This
     * replaces any label set by the String overload, and the action is replaced the same way.
     */
    fun negativeButton(labelRes: Int, action: () -> Unit = {}) {
        negativeLabelRes = labelRes
        negativeAction = Runnable(action)
    }

    fun neutralButton(labelRes: Int, action: () -> Unit = {}) {
        neutralLabelRes = labelRes
        neutralAction = Runnable(action)
    }

    fun positiveButton(labelRes: Int, action: () -> Unit = {}) {
        positiveLabelRes = labelRes
        positiveAction = Runnable(action)
    }

    var iconRes: String? = null
    var iconResLocal: Int? = null

    var isWithHtml = false

    /**
     * Reading an id-backed property returns the last id assigned, or 0 if none was assigned. The
     * initial 0 is never resolved, because afterChange runs only on assignment.
     */
    var titleRes: Int by titleResDelegate()
    var subtitleRes: Int by subtitleResDelegate()
    var messageRes: Int by messageResDelegate()

    private var positiveLabelRes: Int by positiveLabelResDelegate()
    private var neutralLabelRes: Int by neutralLabelResDelegate()
    private var negativeLabelRes: Int by negativeLabelResDelegate()

    internal var positiveLabel: String? = null
    internal var neutralLabel: String? = null
    internal var negativeLabel: String? = null

    private var positiveAction: Runnable? = null
    private var neutralAction: Runnable? = null
    private var negativeAction: Runnable? = null

    /**
     * afterChange runs after every assignment, even one that repeats the same id. getString throws
     * Resources.NotFoundException for an unknown id, so a bad id fails at assignment time rather
     * than in build().
     */
    private fun titleResDelegate() = object : ObservableProperty<Int>(0) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int,
            newValue: Int
        ) {
            title = context.getString(newValue)
        }
    }

    private fun subtitleResDelegate() = object : ObservableProperty<Int>(0) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int,
            newValue: Int
        ) {
            subtitle = context.getString(newValue)
        }
    }

    private fun messageResDelegate() = object : ObservableProperty<Int>(0) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int,
            newValue: Int
        ) {
            message = context.getString(newValue)
        }
    }

    private fun positiveLabelResDelegate() = object : ObservableProperty<Int>(0) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int,
            newValue: Int
        ) {
            positiveLabel = context.getString(newValue)
        }
    }

    private fun neutralLabelResDelegate() = object : ObservableProperty<Int>(0) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int,
            newValue: Int
        ) {
            neutralLabel = context.getString(newValue)
        }
    }

    private fun negativeLabelResDelegate() = object : ObservableProperty<Int>(0) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int,
            newValue: Int
        ) {
            negativeLabel = context.getString(newValue)
        }
    }
}
