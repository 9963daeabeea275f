package app.extensions

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.DefaultApolloException
import com.apollographql.apollo.exception.ApolloException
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
 * Empty string when extensions is null or has no "code" entry.
 */
fun Error.getErrorCode(): String {
    return extensions?.get("code")?.toString() ?: ""
}

// Follows the cause chain of a composite exception and returns the innermost one.
fun ApolloException.unwrappedException(): ApolloException {
    // Anything that isn't a DefaultApolloException (the wrapper of dataAssertNoErrors) is returned unchanged. The walk stops at the
    // first cause that isn't an ApolloException.
    val aue = (this as? DefaultApolloException) ?: return this
    return generateSequence<ApolloException>(aue) { it.cause as? ApolloException }.last()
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

fun <V> V.toGraphql(): Optional<V> = Optional.present(this)

/**
 * A null value leaves the argument absent.
 */
val <T> T?.wrapOptional: Optional<T> get() = Optional.presentIfNotNull(this)
