package lightbox.graphql.adapter

import I6.L_2
import I6.a_2
import I6.b_2
import I6.h_2
import M6.f_2
import lightbox.graphql.ScreenQuery

class ScreenQuery_ResponseAdapter {
  object VideoEncoding1 : a_2<ScreenQuery.VideoEncoding1> {
    /**
     * The position of each name is the index R4 returns, so the branches below must keep this
     * order; reordering one side without the other stores values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "format",
      "referenceId",
      "offlineEnabled",
      "renditions"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2): ScreenQuery.VideoEncoding1 {
      var id: String? = null
      var format: String? = null
      var referenceId: String? = null
      var offlineEnabled: Boolean? = null
      var renditions: List<ScreenQuery.Rendition1>? = null

      // Reads keys until R4 gives an index outside the list. A repeated key overwrites the earlier
      // value, and an absent key leaves its variable null.
      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> id = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> format = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> referenceId = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> offlineEnabled = b_2.l.fromJson(reader, customScalarAdapters)
          4 -> renditions = b_2.e(b_2.h(Rendition1)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only format and renditions go through h_2.d when missing; id, referenceId and
      // offlineEnabled reach the constructor as null.
      return ScreenQuery.VideoEncoding1(id, format ?: h_2.d(reader, "format"), referenceId, offlineEnabled, renditions ?: h_2.d(reader, "renditions"))
    }

    /**
     * Writes every field in list order, null ones included, each with the same adapter fromJson
     * reads it with.
     */
    override fun toJson(writer: M6.h_2, customScalarAdapters: L_2, value: ScreenQuery.VideoEncoding1) {
      writer.W3("id"); b_2.i.toJson(writer, customScalarAdapters, value.id)
      writer.W3("format"); b_2.a.toJson(writer, customScalarAdapters, value.format)
      writer.W3("referenceId"); b_2.i.toJson(writer, customScalarAdapters, value.referenceId)
      writer.W3("offlineEnabled"); b_2.l.toJson(writer, customScalarAdapters, value.offlineEnabled)
      writer.W3("renditions"); b_2.e(b_2.h(Rendition1)).toJson(writer, customScalarAdapters, value.renditions)
    }
  }

  object VideoExtra : a_2<ScreenQuery.VideoExtra> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "tile"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2): ScreenQuery.VideoExtra {
      var id: String? = null
      var name: String? = null
      var tile: ScreenQuery.Tile1? = null

      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> name = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> tile = b_2.h(Tile1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and tile go through h_2.d when missing; name may stay null.
      return ScreenQuery.VideoExtra(id ?: h_2.d(reader, "id"), name, tile ?: h_2.d(reader, "tile"))
    }

    override fun toJson(writer: M6.h_2, customScalarAdapters: L_2, value: ScreenQuery.VideoExtra) {
      writer.W3("id"); b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.W3("name"); b_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.W3("tile"); b_2.h(Tile1).toJson(writer, customScalarAdapters, value.tile)
    }
  }

  /**
   * Same field list and order as VideoExtra; only tile is read and written with Tile4 instead of
   * Tile1.
   */
  object VideoExtra1 : a_2<ScreenQuery.VideoExtra1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "tile"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2): ScreenQuery.VideoExtra1 {
      var id: String? = null
      var name: String? = null
      var tile: ScreenQuery.Tile4? = null

      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> name = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> tile = b_2.h(Tile4).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.VideoExtra1(id ?: h_2.d(reader, "id"), name, tile ?: h_2.d(reader, "tile"))
    }

    override fun toJson(writer: M6.h_2, customScalarAdapters: L_2, value: ScreenQuery.VideoExtra1) {
      writer.W3("id"); b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.W3("name"); b_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.W3("tile"); b_2.h(Tile4).toJson(writer, customScalarAdapters, value.tile)
    }
  }
}
