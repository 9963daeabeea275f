/*
 * Converts the JSON response of MyNeonScreenQuery into its Kotlin model objects and writes those
 * models back to JSON. Reading goes from the top down: Data reads the optional "screen" object,
 * Screen reads its fields and a list of components, Component checks "__typename" to see whether
 * the component is a Carousel, and OnCarousel passes the same object on to the CarouselFields
 * fragment adapter. Component and OnCarousel each read one JSON object more than once, so they
 * rewind the reader to the object's start between passes. Writing follows the same nesting in the
 * other direction.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.MyNeonScreenQuery
import lightbox.graphql.fragment.CarouselFieldsImpl_ResponseAdapter

object MyNeonScreenQuery_ResponseAdapter {
    object Data : Adapter<MyNeonScreenQuery.Data> {
        /**
         * A name's position in this list is the value selectName returns, so 0 selects the
         * "screen" branch in the when below.
         */
        val RESPONSE_NAMES = listOf("screen")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyNeonScreenQuery.Data {
            var screen: MyNeonScreenQuery.Screen? = null
            // Field names are read until selectName returns a value that matches no branch, which
            // ends the object; if "screen" never appears, it stays null.
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> screen = Screen.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            return MyNeonScreenQuery.Data(screen = screen)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyNeonScreenQuery.Data,
        ) {
            writer.name("screen")
            // The nullable wrapper writes a JSON null when the query returned no screen.
            Screen.obj().nullable().toJson(writer, customScalarAdapters, value.screen)
        }
    }

    object Screen : Adapter<MyNeonScreenQuery.Screen> {
        /**
         * The order must match the branches in fromJson, e.g. "templateId" sits at index 3 and is
         * handled by branch 3.
         */
        val RESPONSE_NAMES = listOf("id", "path", "title", "templateId", "components")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyNeonScreenQuery.Screen {
            var id: String? = null
            var path: String? = null
            var title: String? = null
            var templateId: String? = null
            var components: List<MyNeonScreenQuery.Component>? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Only path is read with the nullable adapter, so it is the only field that
                    // may be null or absent without error.
                    1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> templateId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The true argument buffers each component object, which is what lets
                    // Component and OnCarousel rewind the reader and read the same object again.
                    4 -> components = Component.obj(true).list().fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            // A required field that never appeared is reported through missingField with its name,
            // instead of building a model that holds nulls.
            return MyNeonScreenQuery.Screen(
                id = id ?: missingField(reader, "id"),
                path = path,
                title = title ?: missingField(reader, "title"),
                templateId = templateId ?: missingField(reader, "templateId"),
                components = components ?: missingField(reader, "components"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyNeonScreenQuery.Screen,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("path")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("templateId")
            StringAdapter.toJson(writer, customScalarAdapters, value.templateId)
            writer.name("components")
            Component.obj(true).list().toJson(writer, customScalarAdapters, value.components)
        }
    }

    object Component : Adapter<MyNeonScreenQuery.Component> {
        /**
         * Only "__typename" is selected in this first pass; the other fields are read later by
         * OnCarousel and the fragment adapter after a rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyNeonScreenQuery.Component {
            var __typename: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The type name is needed to choose the fragment, so a component without it fails
            // here.
            check(__typename != null) { "__typename was not found" }

            // The set holds only "Carousel", so the condition is true only when __typename is
            // "Carousel"; a component of type "Banner", for example, gets onCarousel = null.
            val typeSet = possibleTypes("Carousel")

            // Only parse the Carousel fragment when the type condition holds
            val onCarousel = if (typeSet.evaluate(customScalarAdapters.falseVariables, __typename,
                        customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The loop above has already consumed the object's fields, so the reader goes back
                // to the object's start before OnCarousel reads it again.
                reader.rewind()
                OnCarousel.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            return MyNeonScreenQuery.Component(
                __typename = __typename,
                onCarousel = onCarousel,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyNeonScreenQuery.Component,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // For a component that is not a Carousel, only __typename is written.
            if (value.onCarousel != null) {
                OnCarousel.toJson(writer, customScalarAdapters, value.onCarousel)
            }
        }
    }

    object OnCarousel : Adapter<MyNeonScreenQuery.OnCarousel> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyNeonScreenQuery.OnCarousel {
            var __typename: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A second rewind lets the CarouselFields fragment adapter read the same object a
            // third time, this time for the fragment's own fields.
            reader.rewind()
            val carouselFields = CarouselFieldsImpl_ResponseAdapter.CarouselFields.fromJson(reader,
                customScalarAdapters)

            // __typename comes from this second pass, so it must also be present in the rewound
            // object, or missingField reports it.
            return MyNeonScreenQuery.OnCarousel(
                __typename = __typename ?: missingField(reader, "__typename"),
                carouselFields = carouselFields,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyNeonScreenQuery.OnCarousel,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object, after __typename.
            CarouselFieldsImpl_ResponseAdapter.CarouselFields.toJson(writer, customScalarAdapters, value.carouselFields)
        }
    }
}
