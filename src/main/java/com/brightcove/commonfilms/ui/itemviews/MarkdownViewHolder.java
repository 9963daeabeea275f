/*
 * Shows text in a list row whose root view is itself a TextView, passing the given string through
 * StringUtils.fromHtml before setting it.
 */
package com.brightcove.commonfilms.ui.itemviews;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.utils.StringUtils;

public final class MarkdownViewHolder extends RecyclerView.ViewHolder {


    private final TextView textView;

    public MarkdownViewHolder(@NonNull View rowItem) {
        super(rowItem);
        // The row view must be a TextView, or this cast throws ClassCastException.
        this.textView = (TextView) rowItem;
    }

    public void setMarkdown(@Nullable String markdown) {
        textView.setText(StringUtils.INSTANCE.fromHtml(markdown));
    }
}
