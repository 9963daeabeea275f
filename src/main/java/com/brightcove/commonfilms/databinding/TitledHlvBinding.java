/*
 * Holds the views of the titled_hlv layout, whose root is a TitledHlv containing a RecyclerView
 * and a FontTextView title. inflate always defers to bind, which looks up the two children in
 * order and throws, naming the first one absent, so a returned binding has both.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.ui.TitledHlv;
import com.brightcove.commonfilms.views.FontTextView;

public final class TitledHlvBinding {
  @NonNull
  private final TitledHlv rootView;

  @NonNull
  public final RecyclerView hlvList;

  @NonNull
  public final FontTextView hlvTrayTitle;

  private TitledHlvBinding(@NonNull TitledHlv rootView, @NonNull RecyclerView hlvList,
      @NonNull FontTextView hlvTrayTitle) {
    this.rootView = rootView;
    this.hlvList = hlvList;
    this.hlvTrayTitle = hlvTrayTitle;
  }

  @NonNull
  public TitledHlv getRoot() {
    return rootView;
  }

  @NonNull
  public static TitledHlvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitledHlvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView, which is why the one-argument form
    // passes false.
    View root = inflater.inflate(R.layout.titled_hlv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitledHlvBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hlv_list;
      RecyclerView hlvList = ViewBindings.findChildViewById(rootView, id);
      if (hlvList == null) {
        break missingId;
      }

      id = R.id.hlv_tray_title;
      FontTextView hlvTrayTitle = ViewBindings.findChildViewById(rootView, id);
      if (hlvTrayTitle == null) {
        break missingId;
      }

      // The layout root must be a TitledHlv; any other root type throws ClassCastException.
      return new TitledHlvBinding((TitledHlv) rootView, hlvList, hlvTrayTitle);
    }
    // getResourceName turns the id left at the break into a name for the message; for example, a
    // missing title reports hlv_tray_title once hlv_list has been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
