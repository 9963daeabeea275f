package app.extensions

import I6.H0_2
import I6.c0_2
import lightbox.graphql.CuePointsQuery
import lightbox.graphql.PlayAuthMutation
import lightbox.graphql.type.AccountSettingsInput
import lightbox.graphql.type.TvodPurchaseRestriction
import nz.co.velvevex.database.SettingsEntity
import kotlin.time.Duration.Companion.seconds

fun Iterable<PlayAuthMutation.Cue_point?>.findCuePointByName(name: String) = find { it?.name == name }

/**
 * Empty unless both skip_intro_start and skip_intro_end exist. Seconds become milliseconds, so 5
 * and 30 give 5000..30000. An end before the start also gives an empty range.
 */
fun Iterable<PlayAuthMutation.Cue_point?>.getSkipIntroRange(): LongRange {
    val s = findCuePointByName("skip_intro_start")?.time?.seconds ?: return LongRange.EMPTY
    val e = findCuePointByName("skip_intro_end")?.time?.seconds ?: return LongRange.EMPTY
    return LongRange(s.inWholeMilliseconds, e.inWholeMilliseconds)
}

/**
 * Empty string when d() is null or has no "code" entry.
 */
fun c0_2.getErrorCode(): String {
    return d()?.get("code")?.toString() ?: ""
}

// Follows the cause chain of a composite exception and returns the innermost one.
fun W6.b_2.unwrappedException(): W6.b_2 {
    // Anything that isn't a W6.m_2 is returned unchanged. The walk stops at the first cause that
    // isn't a W6.b_2.
    val aue = (this as? W6.m_2) ?: return this
    return generateSequence<W6.b_2>(aue) { it.cause as? W6.b_2 }.last()
}

fun Iterable<CuePointsQuery.CuePoint?>.findQueryCuePointByName(name: String) = find { it?.name == name }

/**
 * Same rules as getSkipIntroRange, for query cue points.
 */
fun Iterable<CuePointsQuery.CuePoint?>.getQuerySkipIntroRange(): LongRange {
    val s = findQueryCuePointByName("skip_intro_start")?.time?.seconds ?: return LongRange.EMPTY
    val e = findQueryCuePointByName("skip_intro_end")?.time?.seconds ?: return LongRange.EMPTY
    return LongRange(s.inWholeMilliseconds, e.inWholeMilliseconds)
}

fun SettingsEntity.toAccountSettingsInput(): AccountSettingsInput {
    return AccountSettingsInput(
        requirePinForSwitchProfile = requirePinForSwitchProfile.toGraphql(),
        requirePinForManageProfile = requirePinForManageProfile.toGraphql(),
        tvodPurchaseRestriction = TvodPurchaseRestriction.safeValueOf(tvodPurchaseRestriction).toGraphql(),
    )
}

fun <V> V.toGraphql(): H0_2<V> = H0_2.a.c(this)
