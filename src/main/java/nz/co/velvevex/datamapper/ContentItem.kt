/*
 * An immutable content record that Android can pass between components as a Parcel. writeToParcel
 * writes every field in a fixed order, and the private parcel constructor reads them back in that
 * same order. Nullable numbers and nested objects are preceded by an int flag, 1 when present and
 * 0 when null. Nullable strings and the genre list rely on the Parcel's own null handling. Any new
 * field must be added at the same position on both sides, or every later read shifts.
 */
package nz.co.velvevex.datamapper

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

@Immutable
data class ContentItem(
  val id: String,
  val ldId: String,
  val title: String,
  val description: String? = null,
  val seriesId: String? = null,
  val seriesTitle: String? = null,
  val seriesDescription: String? = null,
  val seriesThumbnailUrl: String? = null,
  val seasonNumber: Int? = null,
  val episodeNumber: Int? = null,
  val duration: Duration? = null,
  val thumbnailUrl: String? = null,
  val genres: List<String>? = null,
  val rating: Rating? = null,
  val videoPlaybackInfo: VideoPlaybackInfo? = null,
  val isRental: Boolean = false,
  val offline: Offline,
) : Parcelable {
  /**
   * The !! on the first three strings holds because the writer always stores non-null values
   * there. Each `readInt() == 0` consumes a presence flag before the optional value.
   */
  private constructor(parcel: Parcel) : this(
    id = parcel.readString()!!,
    ldId = parcel.readString()!!,
    title = parcel.readString()!!,
    description = parcel.readString(),
    seriesId = parcel.readString(),
    seriesTitle = parcel.readString(),
    seriesDescription = parcel.readString(),
    seriesThumbnailUrl = parcel.readString(),
    seasonNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
    episodeNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
    duration = if (parcel.readInt() == 0) null else parcel.readLong().milliseconds,
    thumbnailUrl = parcel.readString(),
    genres = parcel.createStringArrayList(),
    rating = if (parcel.readInt() == 0) null else parcelableCreator<Rating>().createFromParcel(parcel),
    videoPlaybackInfo = if (parcel.readInt() == 0) null else VideoPlaybackInfo.CREATOR.createFromParcel(parcel),
    isRental = parcel.readInt() != 0,
    offline = Offline.CREATOR.createFromParcel(parcel),
  )

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(ldId)
    dest.writeString(title)
    dest.writeString(description)
    dest.writeString(seriesId)
    dest.writeString(seriesTitle)
    dest.writeString(seriesDescription)
    dest.writeString(seriesThumbnailUrl)
    // For example, a season number of 3 writes 1 and then 3. A null writes only 0, so the reader
    // takes one int and skips the value.
    dest.writeInt(if (seasonNumber == null) 0 else 1)
    seasonNumber?.let {
      dest.writeInt(it)
    }
    dest.writeInt(if (episodeNumber == null) 0 else 1)
    episodeNumber?.let {
      dest.writeInt(it)
    }
    dest.writeInt(if (duration == null) 0 else 1)
    duration?.let {
      // Stored as whole milliseconds, so 1.5 seconds writes 1500 and any finer precision is
      // dropped.
      dest.writeLong(it.inWholeMilliseconds)
    }
    dest.writeString(thumbnailUrl)
    dest.writeStringList(genres)
    dest.writeInt(if (rating == null) 0 else 1)
    // Read back through parcelableCreator<Rating>(), so Rating's parcel format must match what
    // that creator expects.
    rating?.writeToParcel(dest, flags)
    dest.writeInt(if (videoPlaybackInfo == null) 0 else 1)
    videoPlaybackInfo?.writeToParcel(dest, flags)
    dest.writeInt(if (isRental) 1 else 0)
    // The non-null offline value is written last with no flag.
    offline.writeToParcel(dest, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ContentItem> =
      object : Parcelable.Creator<ContentItem> {
        override fun createFromParcel(parcel: Parcel) = ContentItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ContentItem>(size)
      }
  }
}
