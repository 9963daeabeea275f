/*
 * View binding for the video player layout. inflate builds the hierarchy from the layout resource
 * and passes it to bind. bind requires a compose view and a player video view under a FrameLayout
 * root and throws naming the first one it cannot find.
 */
package ui.binding;

import app.hilt.components.AppResources.IdRes;
import app.hilt.components.AppResources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

public final class VideoPlayerBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final ComposeView composeView;

   /**
    * Bound from the view with ID video_view.
    */
   @NonNull
   public final BrightcoveExoPlayerVideoView videoView;

   public VideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView, @NonNull BrightcoveExoPlayerVideoView videoView) {
      this.rootView = rootView;
      this.composeView = composeView;
      this.videoView = videoView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, nothing is attached and the root gets no layout parameters from a parent.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is false so the inflater returns the layout's root, which bind casts to
      // FrameLayout; attaching is done by hand below.
      View root = inflater.inflate(LayoutRes.video_player, parent, false);
      if (attachToParent) {
         // A null parent with attachToParent true throws NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static VideoPlayerBinding bind(@NonNull View rootView) {
      // id is set before each lookup, so the error names whichever of the two views was not found.
      int id = IdRes.composeView;
      ComposeView composeView = (ComposeView)ViewBindings.findChildViewById(rootView, id);
      if (composeView != null) {
         id = IdRes.video_view;
         BrightcoveExoPlayerVideoView videoView = (BrightcoveExoPlayerVideoView)ViewBindings.findChildViewById(rootView, id);
         if (videoView != null) {
            // Casting the root to FrameLayout throws ClassCastException if the layout root is
            // another type.
            return new VideoPlayerBinding((FrameLayout)rootView, composeView, videoView);
         }
      }

      // For example, if the compose view is present but the video view is not, id is
      // IdRes.video_view and the message names that resource.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
