/*
 * Converts the JSON response of PremiumIntroQuery to and from its Kotlin model, with one adapter
 * object per nesting level. Data reads the two top-level views. PremiumIntroductionView holds a
 * list of Subscription objects, and each of those holds a list of Feature objects, so parsing
 * descends Data → view → Subscription → Feature through the obj() and list() wrappers. Each
 * fromJson gathers keys, in whatever order the reader gives them, into local nullable variables,
 * then rejects absent required keys before building the model. Each toJson writes only name-value
 * pairs, so an enclosing object must already be open; for nested levels the obj() wrapper opens
 * and closes it.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import lightbox.graphql.PremiumIntroQuery

object PremiumIntroQuery_ResponseAdapter {
    /**
     * Both top-level fields are nullable in the model, so this adapter has no missingField checks:
     * a key that is absent or JSON null leaves that field null.
     */
    object Data : Adapter<PremiumIntroQuery.Data> {
        /**
         * The position of each name is the index selectName returns, and the when branches are
         * keyed by those indexes, so reordering or inserting a name requires renumbering the
         * branches to match.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "premiumIntroductionView",
            "premiumIntroductionMoreView",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PremiumIntroQuery.Data {
            var _premiumIntroductionView: PremiumIntroQuery.PremiumIntroductionView? = null
            var _premiumIntroductionMoreView: PremiumIntroQuery.PremiumIntroductionMoreView? = null

            // Keys are read in whatever order they arrive. selectName yields an index into
            // RESPONSE_NAMES for a known key, and any other result falls to else and ends this
            // object. A repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the nested adapter so the braces of the nested object are
                    // consumed, and nullable() turns a JSON null here into null instead of passing
                    // it to the view adapter.
                    0 -> _premiumIntroductionView =
                        PremiumIntroductionView.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    1 -> _premiumIntroductionMoreView =
                        PremiumIntroductionMoreView.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return PremiumIntroQuery.Data(
                premiumIntroductionView = _premiumIntroductionView,
                premiumIntroductionMoreView = _premiumIntroductionMoreView,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PremiumIntroQuery.Data,
        ) {
            // Both keys are always written, with an explicit JSON null when a view is null.
            writer.name("premiumIntroductionView")
            PremiumIntroductionView.obj().nullable()
                .toJson(writer, customScalarAdapters, value.premiumIntroductionView)
            writer.name("premiumIntroductionMoreView")
            PremiumIntroductionMoreView.obj().nullable()
                .toJson(writer, customScalarAdapters, value.premiumIntroductionMoreView)
        }
    }

    object PremiumIntroductionMoreView : Adapter<PremiumIntroQuery.PremiumIntroductionMoreView> {
        /**
         * header, message and cta are required; note is the only optional field of this view.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "header",
            "message",
            "note",
            "cta",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PremiumIntroQuery.PremiumIntroductionMoreView {
            var _header: String? = null
            var _message: String? = null
            var _note: String? = null
            var _cta: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _header = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    // note alone uses NullableStringAdapter, so a JSON null or absent note becomes
                    // null without failing, while the other three use StringAdapter, which does
                    // not accept null.
                    2 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _cta = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws, so a response lacking a required key fails here after the whole
            // object has been read, and no partial model is returned. Because missingField never
            // returns, Kotlin smart-casts the checked variables to non-null for the constructor
            // call. Example: {"header":"A","message":"B","cta":"C"} builds a view with note =
            // null, while dropping "cta" raises an error naming cta.
            if (_header == null) {
                missingField(reader, "header")
            }
            if (_message == null) {
                missingField(reader, "message")
            }
            if (_cta == null) {
                missingField(reader, "cta")
            }
            return PremiumIntroQuery.PremiumIntroductionMoreView(header = _header, message =
                _message, note = _note, cta = _cta)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PremiumIntroQuery.PremiumIntroductionMoreView,
        ) {
            // Keys are written in the same order as RESPONSE_NAMES, and note is written even when
            // null, as an explicit JSON null.
            writer.name("header")
            StringAdapter.toJson(writer, customScalarAdapters, value.header)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("note")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
            writer.name("cta")
            StringAdapter.toJson(writer, customScalarAdapters, value.cta)
        }
    }

    object PremiumIntroductionView : Adapter<PremiumIntroQuery.PremiumIntroductionView> {
        val RESPONSE_NAMES: List<String> = listOf(
            "subscriptions",
            "subscribed",
            "note",
            "continueCta",
            "moreCta",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PremiumIntroQuery.PremiumIntroductionView {
            // subscriptions, subscribed, continueCta and moreCta must all be present; only note
            // may be missing or null.
            var _subscriptions: List<PremiumIntroQuery.Subscription>? = null
            var _subscribed: Boolean? = null
            var _note: String? = null
            var _continueCta: String? = null
            var _moreCta: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the obj()-wrapped Subscription adapter
                    // to each element. The list is not wrapped in nullable(), unlike the top-level
                    // views.
                    0 -> _subscriptions =
                        Subscription.obj().list().fromJson(reader,
                            customScalarAdapters)
                    1 -> _subscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _continueCta = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _moreCta = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The checks run in field order, so when several keys are missing, the error names the
            // first absent one of subscriptions, subscribed, continueCta and moreCta.
            if (_subscriptions == null) {
                missingField(reader, "subscriptions")
            }
            if (_subscribed == null) {
                missingField(reader, "subscribed")
            }
            if (_continueCta == null) {
                missingField(reader, "continueCta")
            }
            if (_moreCta == null) {
                missingField(reader, "moreCta")
            }
            return PremiumIntroQuery.PremiumIntroductionView(subscriptions = _subscriptions,
                subscribed = _subscribed, note = _note, continueCta = _continueCta, moreCta =
                _moreCta)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PremiumIntroQuery.PremiumIntroductionView,
        ) {
            // Writes the subscriptions array by running the Subscription adapter on each element,
            // which in turn writes that element's features array.
            writer.name("subscriptions")
            Subscription.obj().list().toJson(writer, customScalarAdapters,
                value.subscriptions)
            writer.name("subscribed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.subscribed)
            writer.name("note")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
            writer.name("continueCta")
            StringAdapter.toJson(writer, customScalarAdapters, value.continueCta)
            writer.name("moreCta")
            StringAdapter.toJson(writer, customScalarAdapters, value.moreCta)
        }
    }

    object Subscription : Adapter<PremiumIntroQuery.Subscription> {
        /**
         * header, highlighted and features are required; subHeader is the only optional field of a
         * subscription.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "header",
            "subHeader",
            "highlighted",
            "features",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PremiumIntroQuery.Subscription {
            var _header: String? = null
            var _subHeader: String? = null
            var _highlighted: Boolean? = null
            var _features: List<PremiumIntroQuery.Feature>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _header = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _subHeader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _highlighted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Each element of features goes through the Feature adapter below, so a
                    // subscription is finished only after all of its features have been read.
                    3 -> _features = Feature.obj().list().fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }

            // An empty array still counts as present; only an absent key fails. Example:
            // {"header":"Plus","highlighted":true,"features":[]} yields subHeader = null and an
            // empty feature list.
            if (_header == null) {
                missingField(reader, "header")
            }
            if (_highlighted == null) {
                missingField(reader, "highlighted")
            }
            if (_features == null) {
                missingField(reader, "features")
            }
            return PremiumIntroQuery.Subscription(header = _header, subHeader = _subHeader,
                highlighted = _highlighted, features = _features)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PremiumIntroQuery.Subscription,
        ) {
            writer.name("header")
            StringAdapter.toJson(writer, customScalarAdapters, value.header)
            writer.name("subHeader")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeader)
            writer.name("highlighted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.highlighted)
            writer.name("features")
            // Writes each feature as its own object inside the array, using the same key order as
            // Feature.RESPONSE_NAMES.
            Feature.obj().list().toJson(writer, customScalarAdapters,
                value.features)
        }
    }

    object Feature : Adapter<PremiumIntroQuery.Feature> {
        /**
         * All three feature fields are required strings; none of them goes through a nullable
         * adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "name",
            "description",
            "icon",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PremiumIntroQuery.Feature {
            var _name: String? = null
            var _description: String? = null
            var _icon: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _icon = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A feature lacking any one of these keys throws from inside the list adapter. Nothing
            // shown here catches it, so the parse of the whole response fails, not just that
            // feature.
            if (_name == null) {
                missingField(reader, "name")
            }
            if (_description == null) {
                missingField(reader, "description")
            }
            if (_icon == null) {
                missingField(reader, "icon")
            }
            return PremiumIntroQuery.Feature(name = _name, description = _description, icon =
                _icon)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PremiumIntroQuery.Feature,
        ) {
            // Key order matches RESPONSE_NAMES: name, description, icon.
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("icon")
            StringAdapter.toJson(writer, customScalarAdapters, value.icon)
        }
    }
}
