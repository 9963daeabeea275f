/*
 * True only for a non-null profile whose closedCaption is true.
 */
package nz.co.velvevex.player

import nz.co.velvevex.database.ProfileEntity

internal class IsCaptionOnFunction : suspend (ProfileEntity?) -> Boolean {

    override suspend operator fun invoke(profile: ProfileEntity?): Boolean =
        profile?.closedCaption == true
}
