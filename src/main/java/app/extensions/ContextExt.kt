/*
 * Reads the large-screen boolean resource from a plain Context.
 */
package app.extensions

import android.content.Context
import app.hilt.components.AppResources

inline val Context.isLargeScreen get() = resources.getBoolean(AppResources.BoolRes.largeScreen)
