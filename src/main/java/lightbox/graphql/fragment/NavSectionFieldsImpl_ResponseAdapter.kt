/*
 * Converts the NavSectionFields fragment between JSON and its Kotlin models, with one adapter
 * object per nested model. A section reads its name and a list of children. Each child first
 * captures only `__typename`, then rewinds and parses the same JSON object again with whichever
 * fragment adapter's type condition matches. An OnNavItem holds a second level of children
 * (Child1), which can only resolve to OnNavItem1, and OnNavItem1 has no children, so nesting stops
 * two levels below the section. In every adapter the order of RESPONSE_NAMES must stay in step
 * with the indices in its `when` branches.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.NavItemType
import lightbox.graphql.type.adapter.NavItemType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "RedundantLambdaArrow", "RemoveExplicitTypeArguments", "PrivatePropertyName", "unused", "USELESS_CAST", "MoveLambdaOutsideParentheses", "DEPRECATION", "ReplaceGetOrSet", "ReplacePutWithAssignment")
internal object NavSectionFieldsImpl_ResponseAdapter {
  object NavSectionFields : Adapter<lightbox.graphql.fragment.NavSectionFields> {
    /**
     * `selectName` gives the index in RESPONSE_NAMES of the next matched key, so fields can arrive
     * in any order; any result other than 0 or 1 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.NavSectionFields {
      var name: String? = null
      var children: List<lightbox.graphql.fragment.NavSectionFields.Child>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is wrapped with `obj(true)`, a buffered object adapter, which is
          // what lets Child rewind the reader and read the same element twice.
          1 -> children = Child.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // `missingField` returns Nothing and so never comes back, which is why `name` and `children`
      // can be passed as non-null below.
      if (name == null) missingField(reader, "name")
      if (children == null) missingField(reader, "children")

      return lightbox.graphql.fragment.NavSectionFields(
        name = name,
        children = children
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.NavSectionFields,
    ) {
      // No beginObject here: the surrounding braces come from whatever wrapper invokes this
      // adapter, as `obj()` does for each child; keys go out in the same order as RESPONSE_NAMES.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("children")
      Child.obj(true).list().toJson(writer, customScalarAdapters, value.children)
    }

    /**
     * Index 0 is "name" and 1 is "children", matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "children")
  }

  object Child : Adapter<lightbox.graphql.fragment.NavSectionFields.Child> {
    /**
     * The loop only captures `__typename`; the later `rewind()` calls return to the start of the
     * object so the fragment adapters can read the remaining keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.NavSectionFields.Child {
      var __typename: String? = null
      var onNavItem: lightbox.graphql.fragment.NavSectionFields.OnNavItem? = null
      var onNavContent: lightbox.graphql.fragment.NavSectionFields.OnNavContent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A child without `__typename` fails with IllegalStateException here, not through
      // missingField.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // The two checks are separate ifs, each with its own rewind. With `__typename` "NavContent",
      // only the second passes and `onNavItem` stays null; a typename matching neither yields a
      // Child with both fragments null.
      if (possibleTypes("NavItem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // read the same object again for the fragment's fields
        reader.rewind()
        onNavItem = OnNavItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("NavContent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind is needed because the typename pass has already consumed the object.
        reader.rewind()
        onNavContent = OnNavContent.fromJson(reader, customScalarAdapters)
      }

      return lightbox.graphql.fragment.NavSectionFields.Child(
        __typename = __typename,
        onNavItem = onNavItem,
        onNavContent = onNavContent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.NavSectionFields.Child,
    ) {
      // Fragment fields are written flat into the same object after `__typename`, so the output
      // has the shape the reader expects; a null fragment writes nothing.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onNavItem != null) {
        OnNavItem.toJson(writer, customScalarAdapters, value.onNavItem)
      }
      if (value.onNavContent != null) {
        OnNavContent.toJson(writer, customScalarAdapters, value.onNavContent)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the NavItem fields from the rewound child object; `__typename` is not among its
   * RESPONSE_NAMES.
   */
  object OnNavItem : Adapter<lightbox.graphql.fragment.NavSectionFields.OnNavItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.NavSectionFields.OnNavItem {
      var name: String? = null
      var path: String? = null
      var target: String? = null
      var type: NavItemType? = null
      var icon: String? = null
      var isRental: Boolean? = null
      var children: List<lightbox.graphql.fragment.NavSectionFields.Child1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // `nullable()` lets a JSON null for `type` stay null instead of reaching the enum
          // adapter.
          3 -> type = NavItemType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // An item's own children are parsed one level down with Child1, again buffered so Child1
          // can rewind.
          6 -> children = Child1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only `name` and `children` are required; `path`, `target`, `type`, `icon` and `isRental`
      // stay null when absent or null in the JSON.
      if (name == null) missingField(reader, "name")
      if (children == null) missingField(reader, "children")

      return lightbox.graphql.fragment.NavSectionFields.OnNavItem(
        name = name,
        path = path,
        target = target,
        type = type,
        icon = icon,
        isRental = isRental,
        children = children
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.NavSectionFields.OnNavItem,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("type")
      NavItemType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("children")
      Child1.obj(true).list().toJson(writer, customScalarAdapters, value.children)
    }

    /**
     * Seven names, so indices 0 to 6 match the seven branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "path", "target", "type", "icon", "isRental", "children")
  }

  /**
   * Works like Child, but only the NavItem condition is checked, so a child of any other type
   * comes back with only `__typename` and `onNavItem` null.
   */
  object Child1 : Adapter<lightbox.graphql.fragment.NavSectionFields.Child1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.NavSectionFields.Child1 {
      var __typename: String? = null
      var onNavItem: lightbox.graphql.fragment.NavSectionFields.OnNavItem1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) throw IllegalStateException("__typename was not found")

      // Rewinding to the start of the object lets OnNavItem1 read the fields that the typename
      // loop passed over.
      if (possibleTypes("NavItem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNavItem = OnNavItem1.fromJson(reader, customScalarAdapters)
      }

      return lightbox.graphql.fragment.NavSectionFields.Child1(
        __typename = __typename,
        onNavItem = onNavItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.NavSectionFields.Child1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onNavItem != null) {
        OnNavItem1.toJson(writer, customScalarAdapters, value.onNavItem)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Carries the same scalar fields as OnNavItem but no `children`, which is where the nested
   * parsing ends.
   */
  object OnNavItem1 : Adapter<lightbox.graphql.fragment.NavSectionFields.OnNavItem1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.NavSectionFields.OnNavItem1 {
      var name: String? = null
      var path: String? = null
      var target: String? = null
      var icon: String? = null
      var type: NavItemType? = null
      var isRental: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Here index 3 is `icon` and index 4 is `type`, the reverse of OnNavItem, so the
          // branches follow this adapter's own RESPONSE_NAMES.
          3 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = NavItemType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only `name` is required at this level; every other field may be null.
      if (name == null) missingField(reader, "name")

      return lightbox.graphql.fragment.NavSectionFields.OnNavItem1(
        name = name,
        path = path,
        target = target,
        icon = icon,
        type = type,
        isRental = isRental
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.NavSectionFields.OnNavItem1,
    ) {
      // Writes keys in this adapter's order, with `icon` before `type`, which differs from
      // OnNavItem's output order.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("type")
      NavItemType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
    }

    /**
     * Six names, indices 0 to 5, in the order the branches in fromJson expect.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "path", "target", "icon", "type", "isRental")
  }

  /**
   * Both `name` and `content` use the non-null StringAdapter, so a null or absent value fails
   * through missingField.
   */
  object OnNavContent : Adapter<lightbox.graphql.fragment.NavSectionFields.OnNavContent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.NavSectionFields.OnNavContent {
      var name: String? = null
      var content: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (name == null) missingField(reader, "name")
      if (content == null) missingField(reader, "content")

      return lightbox.graphql.fragment.NavSectionFields.OnNavContent(
        name = name,
        content = content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.NavSectionFields.OnNavContent,
    ) {
      // Both values are written with the non-null StringAdapter, matching the two required fields
      // read in fromJson.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "content")
  }
}
