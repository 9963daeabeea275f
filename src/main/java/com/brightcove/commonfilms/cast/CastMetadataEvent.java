/*
 * Immutable value carrying a content item's id together with its cast MediaInfo and an ad
 * duration; the constructor sets all three and the getters only return them, with no unit given
 * for the duration.
 */
package com.brightcove.commonfilms.cast;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.MediaInfo;

public final class CastMetadataEvent {
  private final MediaInfo mediaInfo;
  private final String contentItemId;
  private final long adDuration;

  public CastMetadataEvent(@NonNull String contentItemId, @NonNull MediaInfo mediaInfo,
                           long adDuration) {
    this.contentItemId = contentItemId;
    this.mediaInfo = mediaInfo;
    this.adDuration = adDuration;
  }

  public long getAdDuration() {
    return adDuration;
  }

  @NonNull
  public final String getContentItemId() {
    return contentItemId;
  }

  @NonNull
  public final MediaInfo getMediaInfo() {
    return mediaInfo;
  }
}
