/*
 * Holds typed references to the seek bar marker and thumb text view of the view_thumb_text_seekbar
 * layout, which inflate adds straight into a required parent and then binds from that parent.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.player.SeekbarMarker;
import com.brightcove.commonfilms.player.ThumbTextView;

public final class ViewThumbTextSeekbarBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind, not a root created
   * by the layout.
   */
  private final View rootView;

  public final SeekbarMarker sbProgress;

  public final ThumbTextView tvThumb;

  private ViewThumbTextSeekbarBinding(final View rootView,
      final SeekbarMarker sbProgress, final ThumbTextView tvThumb) {
    this.rootView = rootView;
    this.sbProgress = sbProgress;
    this.tvThumb = tvThumb;
  }

  public View getRoot() {
    return rootView;
  }

  public static ViewThumbTextSeekbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout is inflated into it and both views are then looked
    // up under it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind searches
    // parent.
    inflater.inflate(R.layout.view_thumb_text_seekbar, parent);
    return bind(parent);
  }

  /**
   * Ids are checked in order and the first missing one ends the search; for example, with
   * sbProgress found but tvThumb absent, id holds R.id.tvThumb and the NullPointerException names
   * that resource.
   */
  public static ViewThumbTextSeekbarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.sbProgress;
      SeekbarMarker sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tvThumb;
      ThumbTextView tvThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvThumb == null) {
        break missingId;
      }

      return new ViewThumbTextSeekbarBinding(rootView, sbProgress, tvThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
