/*
 * Collects string keys for Android window properties as constants; each value is the prefix
 * android.window.PROPERTY_ followed by the field's own name, so ACTIVITY_EMBEDDING_SPLITS_ENABLED
 * holds android.window.PROPERTY_ACTIVITY_EMBEDDING_SPLITS_ENABLED.
 */
package app.window;

import org.jetbrains.annotations.NotNull;

public final class WindowProperties {

  @NotNull
  public static final String ACTIVITY_EMBEDDING_ALLOW_SYSTEM_OVERRIDE = "android.window.PROPERTY_ACTIVITY_EMBEDDING_ALLOW_SYSTEM_OVERRIDE";

  @NotNull
  public static final String ACTIVITY_EMBEDDING_SPLITS_ENABLED = "android.window.PROPERTY_ACTIVITY_EMBEDDING_SPLITS_ENABLED";

  @NotNull
  public static final String COMPAT_ALLOW_IGNORING_ORIENTATION_REQUEST_WHEN_LOOP_DETECTED = "android.window.PROPERTY_COMPAT_ALLOW_IGNORING_ORIENTATION_REQUEST_WHEN_LOOP_DETECTED";

  @NotNull
  public static final String COMPAT_ALLOW_MIN_ASPECT_RATIO_OVERRIDE = "android.window.PROPERTY_COMPAT_ALLOW_MIN_ASPECT_RATIO_OVERRIDE";

  @NotNull
  public static final String COMPAT_ALLOW_RESIZEABLE_ACTIVITY_OVERRIDES = "android.window.PROPERTY_COMPAT_ALLOW_RESIZEABLE_ACTIVITY_OVERRIDES";

  @NotNull
  public static final String COMPAT_ALLOW_USER_ASPECT_RATIO_OVERRIDE = "android.window.PROPERTY_COMPAT_ALLOW_USER_ASPECT_RATIO_OVERRIDE";

  @NotNull
  public static final String COMPAT_ALLOW_USER_ASPECT_RATIO_FULLSCREEN_OVERRIDE = "android.window.PROPERTY_COMPAT_ALLOW_USER_ASPECT_RATIO_FULLSCREEN_OVERRIDE";

  /**
   * A shared instance; the class declares no constructor, so the implicit public one can still
   * create others, and no instance state exists.
   */
  @NotNull
  public static final WindowProperties INSTANCE = new WindowProperties();

}
