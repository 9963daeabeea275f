package lightbox.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Input for creating or updating a Profile.
 */
data class ProfileInput(
  val id: Optional<String?> = Optional.Absent,
  val isKid: Optional<Any?> = Optional.Absent,
  /**
   * Is this profile the default profile - created when the Account is created?
   */
  @Deprecated(message = "changing profile to default profile is not supported (default profile is only created automatically when account is created)")
  val isDefault: Optional<Any?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val avatar: Optional<String?> = Optional.Absent,
  val mobile: Optional<String?> = Optional.Absent,
  val ageGroup: Optional<AgeGroupIds?> = Optional.Absent,
  val maxRating: Optional<RatingScale?> = Optional.Absent,
  /**
   * Does this profile have closed captions enabled automatically
   */
  val closedCaption: Optional<Boolean?> = Optional.Absent,
  val birthYear: Optional<Any?> = Optional.Absent,
  val gender: Optional<Gender?> = Optional.Absent
)
