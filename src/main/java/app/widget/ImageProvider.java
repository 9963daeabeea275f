/*
 * Indexed source of item ids and ImageViews with a count and an optional DataSource; out-of-range
 * indexes may throw IndexOutOfBoundsException.
 */
package app.widget;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import data.DataSource;

public interface ImageProvider
{
    int getItemId(int n) throws IndexOutOfBoundsException;

    @Nullable
    DataSource getDataSource();

    int getCount();

    @NonNull
    ImageView getImageView(int n) throws IndexOutOfBoundsException;
}
