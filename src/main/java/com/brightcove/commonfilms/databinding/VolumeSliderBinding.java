/*
 * Binds the volume_slider layout, whose root must be a LinearLayout holding a SeekBar; the inflate
 * overloads create that root, add it to a parent if asked, then bind it.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBindings;

import com.brightcove.commonfilms.R;

public final class VolumeSliderBinding {
  private final LinearLayout rootView;

  public final SeekBar volumeSlider;

  private VolumeSliderBinding(final LinearLayout rootView,
      final SeekBar volumeSlider) {
    this.rootView = rootView;
    this.volumeSlider = volumeSlider;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a view group itself.
   */
  public static VolumeSliderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VolumeSliderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.volume_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout, which throws ClassCastException for another root type; a
   * missing slider throws a NullPointerException naming its resource id.
   */
  public static VolumeSliderBinding bind(View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.volume_slider;
      SeekBar volumeSlider = ViewBindings.findChildViewById(rootView, id);
      if (volumeSlider == null) {
        break missingId;
      }

      return new VolumeSliderBinding((LinearLayout) rootView, volumeSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
