/*
 * Row view that inflates its own layout and shows a label and description in one TextView beside a
 * checkmark. Text color follows three flags: disabled wins, then checked, then the default, with
 * highlighted picking the bright variant. setLabelAndDescription only stores the strings; the text
 * is rendered by setChecked, so call it after setting the label.
 */
package com.brightcove.commonfilms.views

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brightcove.commonfilms.R

class DataSaverItemLayout : LinearLayout {

    private var descriptionView: TextView? = null
    private var checkmarkView: ImageView? = null

    private var label: String? = null
    private var description: String? = null
    private var checked: Boolean = false
    private var highlighted: Boolean = false
    private var disabled: Boolean = false

    constructor(context: Context): super(context) {
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        initViews()
    }

    constructor(context: Context?, attributeSet: AttributeSet?, def: Int): super(context, attributeSet, def) {
        initViews()
    }

    /**
     * Only this constructor sets highlighted and disabled, before initViews; the other
     * constructors leave both false, and no setter changes them later.
     */
    constructor(context: Context?, highlighted: Boolean, disabled: Boolean, ): super(context) {
        this.highlighted = highlighted
        this.disabled = disabled
        initViews()
    }

    private fun initViews(){
        // Passing this as root attaches the inflated children to this layout and returns it, so
        // the lookups below search this view's own tree.
        val view = inflate(context, R.layout.data_saver_item_layout,this) as ViewGroup
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL

        descriptionView = view.findViewById(R.id.description)
        checkmarkView = view.findViewById(R.id.high_checkmark)
    }

    private fun buildLabelText(label: String?, description: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(label)
        // Set before the description is appended, so the 1.2x size covers only the label: label
        // "High" gives a size span over 0..4.
        builder.setSpan(RelativeSizeSpan(1.2f), 0, builder.length, 0)
        builder.append("\n").append(description)
        // Each color span covers the whole text; with description "Best" that is 0..9 (label,
        // newline, description).
        if (disabled) {
            builder.setSpan(ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.downloadDisabled)),
                    0,
                    builder.length,
                    0)
        } else if (checked) {
            builder.setSpan(ForegroundColorSpan(
                    if (highlighted) ContextCompat.getColor(context, R.color.neon_green) else Color.BLACK),
                    0,
                    builder.length,
                    0)
        } else {
            builder.setSpan(ForegroundColorSpan(
                    if (highlighted) Color.WHITE else Color.BLACK),
                    0,
                    builder.length,
                    0)
        }
        return builder
    }

    fun setChecked(isChecked: Boolean) {
        if (isChecked) {
            checkmarkView?.visibility = View.VISIBLE
            checked = true
        } else {
            checkmarkView?.visibility = View.GONE
            checked = false
        }
        // Rebuilds the text on every call because its color depends on checked, using whatever
        // label and description were last stored.
        descriptionView?.text = buildLabelText(label, description)
    }

    fun setLabelAndDescription(label: String?, description: String?) {
        this.label = label
        this.description = description
    }

    fun getLabel(): String? {
        return label
    }
}
