/*
 * Turns one WindowInfo into another WindowInfo; use is restricted to the library group.
 */
package app.window;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface WindowTransformer {

  @NotNull
  WindowInfo transform(@NotNull WindowInfo info);

}
