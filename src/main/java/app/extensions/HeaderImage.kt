package app.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** Screens draw their header artwork on phones; tablets show the screen without it. */
@Composable
@ReadOnlyComposable
fun shouldShowHeaderImage() = !isTablet()
