/*
 * Declares the typed views and two variables of the rentals vertical-list row, plus static
 * factories that build a binding for it. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.item_my_rentals_for_vertical_list and
 * casts the result to this type. Subclasses supply the two setters, while the getters return the
 * stored fields.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;
import com.brightcove.commonfilms.series.EpisodeListItemViewModel;

/**
 * Twelve views come from the layout, with a plain and a kids variant each of the download icon,
 * download progress, download text and watched bar.
 */
public abstract class ItemMyRentalsForVerticalListBinding extends ViewDataBinding {
   /**
    * Protected so that implementing classes can set it in their setters; nothing in this class
    * watches it for changes.
    */
   protected ItemDownloadHelper downloadHelper;
   public final ImageView downloadIcon;
   public final ImageView downloadIconKids;
   public final ProgressBar downloadProgress;
   public final ProgressBar downloadProgressKids;
   public final TextView downloadText;
   public final TextView downloadTextKids;
   public final TextView episodeName;
   public final TextView leftToWatchText;
   protected EpisodeListItemViewModel viewModel;
   public final ImageView videoThumbnail;
   public final TextView watchText;
   public final ProgressBar watchedProgress;
   public final ProgressBar watchedProgressKids;

   /**
    * _localFieldCount goes to ViewDataBinding and sets how many observable variables a subclass
    * can register.
    */
   protected ItemMyRentalsForVerticalListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView downloadIcon, ImageView downloadIconKids, ProgressBar downloadProgress, ProgressBar downloadProgressKids, TextView downloadText, TextView downloadTextKids, TextView episodeName, TextView leftToWatchText, ImageView videoThumbnail, TextView watchText, ProgressBar watchedProgress, ProgressBar watchedProgressKids) {
      super(_bindingComponent, _root, _localFieldCount);
      this.downloadIcon = downloadIcon;
      this.downloadIconKids = downloadIconKids;
      this.downloadProgress = downloadProgress;
      this.downloadProgressKids = downloadProgressKids;
      this.downloadText = downloadText;
      this.downloadTextKids = downloadTextKids;
      this.episodeName = episodeName;
      this.leftToWatchText = leftToWatchText;
      this.videoThumbnail = videoThumbnail;
      this.watchText = watchText;
      this.watchedProgress = watchedProgress;
      this.watchedProgressKids = watchedProgressKids;
   }

   public static ItemMyRentalsForVerticalListBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   @Deprecated
   public static ItemMyRentalsForVerticalListBinding bind(View view, Object component) {
      // The cast assumes the binding built for this layout id extends this class.
      return (ItemMyRentalsForVerticalListBinding)ViewDataBinding.bind(component, view, R.layout.item_my_rentals_for_vertical_list);
   }

   public static ItemMyRentalsForVerticalListBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   /**
    * attachToRoot follows LayoutInflater: when true the row is added to root, which also supplies
    * its layout params.
    */
   public static ItemMyRentalsForVerticalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, (Object)null);
   }

   @Deprecated
   public static ItemMyRentalsForVerticalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ItemMyRentalsForVerticalListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_rentals_for_vertical_list, root, attachToRoot, component);
   }

   @Deprecated
   public static ItemMyRentalsForVerticalListBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent, so the row is not attached to anything when it is returned.
      return (ItemMyRentalsForVerticalListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_rentals_for_vertical_list, (ViewGroup)null, false, component);
   }

   /**
    * Returns whatever was last stored, which is null until a setter has run.
    */
   public ItemDownloadHelper getDownloadHelper() {
      return this.downloadHelper;
   }

   public EpisodeListItemViewModel getViewModel() {
      return this.viewModel;
   }

   public abstract void setDownloadHelper(ItemDownloadHelper downloadHelper);

   public abstract void setViewModel(EpisodeListItemViewModel viewModel);
}
