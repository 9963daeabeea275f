/*
 * Binds the share list item layout by hand: a LinearLayout root holding a logo ImageView and a
 * title TextView, with no observable state. inflate creates the row and can add it to a parent.
 * bind then resolves each child by id and throws a NullPointerException naming the first id it
 * cannot resolve.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;

import d1.a_2;

public final class ShareListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareAppLogo;

  @NonNull
  public final TextView shareAppTitle;

  private ShareListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareAppLogo,
      @NonNull TextView shareAppTitle) {
    this.rootView = rootView;
    this.shareAppLogo = shareAppLogo;
    this.shareAppTitle = shareAppTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while the actual add happens in the explicit addView below.
    View root = inflater.inflate(R.layout.share_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either missing view jump straight to the error path. id keeps the
    // last id tried, so the message names the view that failed: if the logo resolves but the title
    // does not, id is share_app_title.
    missingId: {
      id = R.id.share_app_logo;
      ImageView shareAppLogo = (ImageView) a_2.a(rootView, id);
      if (shareAppLogo == null) {
        break missingId;
      }

      id = R.id.share_app_title;
      TextView shareAppTitle = (TextView) a_2.a(rootView, id);
      if (shareAppTitle == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; any other root type throws ClassCastException.
      return new ShareListItemBinding((LinearLayout) rootView, shareAppLogo, shareAppTitle);
    }
    // getResourceName returns the full package:type/entry name of the failing id, which goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
