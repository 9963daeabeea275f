/*
 * Holds the five nullable talent fields returned by the Talent fragment.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Fragment

public data class Talent(
  public val name: String?,
  public val character: String?,
  public val billing: Int?,
  public val role: String?,
  public val type: String?,
) : Fragment.Data
