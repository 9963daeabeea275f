/*
 * Composition local for the hosting Activity, computed from LocalContext unless one is provided.
 */
package app.ui.activity

import android.app.Activity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

val LocalActivity: ProvidableCompositionLocal<Activity?> = compositionLocalWithComputedDefaultOf(LocalActivityProvider)
