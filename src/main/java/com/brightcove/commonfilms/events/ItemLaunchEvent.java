/*
 * Carries an Item being launched plus optional context: a rail title, a rail position, a segment
 * path and an autoplay flag. The title and path start as empty strings and never become null,
 * because the constructors and setters reject null; the position starts at 0. The item cannot be
 * replaced after construction, while the title, position and path can be changed through setters.
 * The autoplay flag is set only by the boolean constructor and has no getter.
 */
package com.brightcove.commonfilms.events;

import com.brightcove.commonfilms.data.model.Item;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

 public final class ItemLaunchEvent {

    private Item item;
    private int railPos;
    private boolean autoPlay;

     private String railTitle = "";

     private String segmentPath = "";

     public final Item getItem() {
         return this.item;
     }

     public final int getRailPos() {
         return this.railPos;
     }

     public final String getRailTitle() {
         return this.railTitle;
     }

     public final String getSegmentPath() {
         return this.segmentPath;
     }

     public final void setRailTitle(String railTitle) {
         // Rejects null, keeping railTitle non-null.
         Intrinsics.checkNotNullParameter(railTitle, "<set-?>");
         this.railTitle = railTitle;
     }

     public final void setRailPos(int railPos) {
         this.railPos = railPos;
     }

     public final void setSegmentPath(String segmentPath) {
         // Rejects null, keeping segmentPath non-null.
         Intrinsics.checkNotNullParameter(segmentPath, "<set-?>");
         this.segmentPath = segmentPath;
     }

     /**
      * Leaves the title and path as "" and the position as 0.
      */
     public ItemLaunchEvent(Item item) {
         Intrinsics.checkNotNullParameter(item, "item");
         this.item = item;
     }

     public ItemLaunchEvent(Item item, String railTitle, int railPos, String segmentPath) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(railTitle, "railTitle");
         Intrinsics.checkNotNullParameter(segmentPath, "segmentPath");
         this.item = item;
         this.railTitle = railTitle;
         this.railPos = railPos;
         this.segmentPath = segmentPath;
     }

     /**
      * Bits 2, 4 and 8 of mask mark the title, position and path as omitted; for example, mask 6
      * uses "" and 0 for the title and position but keeps the given path. The marker argument is
      * unused.
      */
     public ItemLaunchEvent(Item item, String railTitle, int railPos, String segmentPath, int mask, DefaultConstructorMarker marker) {
         this(item, (mask & 2) != 0 ? "" : railTitle, (mask & 4) != 0 ? 0 : railPos, (mask & 8) != 0 ? "" : segmentPath);
     }

     /**
      * Leaves the title and path as "" and the position as 0; only this constructor sets autoPlay.
      */
     public ItemLaunchEvent(Item item, boolean isAutoPlay) {
         Intrinsics.checkNotNullParameter(item, "item");
         this.item = item;
         this.autoPlay = isAutoPlay;
     }
}
