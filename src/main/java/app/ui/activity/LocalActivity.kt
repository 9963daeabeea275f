package app.ui.activity

import android.app.Activity
import androidx.compose.runtime.N_2
import androidx.compose.runtime.v1_2

/**
 * Reading this local with nothing provided yields LocalActivityProvider's result, null when no
 * Activity is found.
 */
val LocalActivity: v1_2<Activity?> = N_2.f(LocalActivityProvider)
