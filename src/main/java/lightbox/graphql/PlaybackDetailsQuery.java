/*
 * Models a single GraphQL query, PlaybackDetails, which takes one required contentItemId. It
 * builds request bodies from that variable and parses responses into a tree of value classes.
 * Data, PlaybackInfo, Item and PlaybackInfo1 mirror the nesting of the query document: Data holds
 * one PlaybackInfo, which holds a list of Item, and each Item holds one PlaybackInfo1. Each of
 * these four classes pairs a static $responseFields array with a Mapper and a marshaller. The
 * Mapper reads the fields by array index, and the marshaller writes them back in the same index
 * order. The value classes are immutable and cache their toString and hashCode results lazily.
 */
package lightbox.graphql;

import hi.f_2;
import hi.i_2;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lightbox.graphql.type.CustomType;
import lightbox.graphql.type.PlaybackStatus;

import u1.n_2;
import u1.o_2;
import u1.p_2;
import u1.q_2;
import u1.r_2;

import w1.g_2;
import w1.h_2;
import w1.k_2;
import w1.m_2;
import w1.s_2;
import w1.t_2;

/**
 * Data appears as both type arguments, so the parsed data and the wrapped result are the same
 * type, and wrapData can hand its argument straight back.
 */
public final class PlaybackDetailsQuery implements p_2<PlaybackDetailsQuery.Data, PlaybackDetailsQuery.Data, PlaybackDetailsQuery.Variables> {

  public static final String OPERATION_ID = "fd773c724ab8fb7e5e37cf119bd72773dc039cf183a099267153b31f3bad74e1";

  /**
   * The selection order in this text matches the order of the $responseFields arrays below:
   * watchable, episodeToPlay, items for the outer object, and status through timestamp for the
   * inner one. A field added here needs a matching descriptor, a constructor argument, a mapper
   * read and a marshaller write in the class for that level.
   */
  public static final String QUERY_DOCUMENT = k_2.a(
    "query PlaybackDetails($contentItemId: ID!) {\n"
      + "  playbackInfo(contentItemId: $contentItemId) {\n"
      + "    __typename\n"
      + "    watchable\n"
      + "    episodeToPlay\n"
      + "    items {\n"
      + "      __typename\n"
      + "      contentItemId\n"
      + "      playbackInfo {\n"
      + "        __typename\n"
      + "        status\n"
      + "        numberMinutesRemaining\n"
      + "        numberMinutesWatched\n"
      + "        position\n"
      + "        timestamp\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * The returned name matches the operation name written in QUERY_DOCUMENT; keep the two in step
   * if either is renamed.
   */
  public static final o_2 OPERATION_NAME = new o_2() {
    @Override public String name() {
      return "PlaybackDetails";
    }
  };

  private final Variables variables;

  /**
   * The id goes through t_2.b with the message "contentItemId == null" before Variables is built,
   * so Builder.build and direct construction share the same check.
   */
  public PlaybackDetailsQuery(String contentItemId) {
    t_2.b(contentItemId, "contentItemId == null");
    variables = new PlaybackDetailsQuery.Variables(contentItemId);
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public Data wrapData(Data data) {
    return data;
  }

  @Override public PlaybackDetailsQuery.Variables variables() {
    return variables;
  }

  @Override public m_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Same result as the three-argument overload called with autoPersistQueries false,
   * withQueryDocument true and the shared adapters u1.t_2.d_5.
   */
  public i_2 composeRequestBody() {
    return h_2.a(this, false, true, u1.t_2.d_5);
  }

  public i_2 composeRequestBody(u1.t_2 scalarTypeAdapters) {
    return h_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override public i_2 composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, u1.t_2 scalarTypeAdapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The four parse overloads form a chain: a body is wrapped into an f_2 source through g0, a
   * missing adapter argument is filled with u1.t_2.d_5, and every path ends in the single call to
   * w1.q_2.a, which receives this query.
   */
  public q_2<Data> parse(i_2 body) throws IOException {
    return parse(body, u1.t_2.d_5);
  }

  public q_2<Data> parse(i_2 body, u1.t_2 scalarTypeAdapters)
      throws IOException {
    f_2 bodySource = new f_2().g0(body);
    return parse(bodySource, scalarTypeAdapters);
  }

  public q_2<Data> parse(hi.h_2 source) throws IOException {
    return parse(source, u1.t_2.d_5);
  }

  public q_2<Data> parse(hi.h_2 source,
      u1.t_2 scalarTypeAdapters)
      throws IOException {
    return w1.q_2.a(source, this, scalarTypeAdapters);
  }

  @Override public o_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lets callers set contentItemId in a later step. The field starts as null, so calling build
   * without contentItemId reaches the t_2.b check with a null value.
   */
  public static final class Builder {
    private String contentItemId;

    Builder() {
    }

    public Builder contentItemId(String contentItemId) {
      this.contentItemId = contentItemId;
      return this;
    }

    public PlaybackDetailsQuery build() {
      t_2.b(this.contentItemId, "contentItemId == null");
      return new PlaybackDetailsQuery(contentItemId);
    }
  }

  /**
   * Holds the single query variable in two forms: valueMap for map-based consumers, and the
   * marshaller for writing it out. Both carry the same key name, contentItemId.
   */
  public static final class Variables extends n_2.c_2 {
    private final String contentItemId;

    /**
     * A LinkedHashMap keeps insertion order. Being transient, the map is skipped by Java
     * serialization, while the plain contentItemId field is not.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String contentItemId) {
      this.contentItemId = contentItemId;
      this.valueMap.put("contentItemId", contentItemId);
    }

    public String contentItemId() {
      return contentItemId;
    }

    /**
     * Callers get a read-only view backed by the live map, so they cannot add or remove variables.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public w1.f_2 marshaller() {
      return new w1.f_2() {
        @Override public void marshal(g_2 writer) throws IOException {
          // The variable is written with CustomType.ID, which matches the ID! type declared for
          // $contentItemId in the query document.
          writer.b("contentItemId", CustomType.ID, contentItemId);
        }
      };
    }
  }

  public static class Data implements n_2.b_2 {
    /**
     * The argument structure pairs contentItemId with kind "Variable" and variableName
     * "contentItemId", mirroring playbackInfo(contentItemId: $contentItemId) in the query document
     * rather than carrying a literal id.
     */
    static final r_2[] $responseFields = {
        r_2.g("playbackInfo", "playbackInfo", new s_2(1)
          .b("contentItemId", new s_2(2)
          .b("kind", "Variable")
          .b("variableName", "contentItemId")
        .a()
      ).a(), false, Collections.<String>emptyList())
    };

    final PlaybackInfo playbackInfo;

    /**
     * The three transient volatile fields below cache the results of toString and hashCode; they
     * take no part in equals. The object's other fields are final, so a recomputation after a race
     * produces the same value.
     */
    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Data(PlaybackInfo playbackInfo) {
      this.playbackInfo = t_2.b(playbackInfo, "playbackInfo == null");
    }

    public PlaybackInfo playbackInfo() {
      return playbackInfo;
    }

    public w1.n_2 marshaller() {
      return new w1.n_2() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void marshal(w1.p_2 writer) {
          writer.e($responseFields[0], playbackInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // A concatenated string is never null, so after the first call this check always skips the
      // rebuild.
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "playbackInfo=" + playbackInfo
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.playbackInfo.equals(that.playbackInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Starts at 1, multiplies by 1000003, then XORs in each field. For Data this gives 1000003
        // ^ playbackInfo.hashCode(); if that inner hash were 0, the result would be 1000003.
        h *= 1000003;
        h ^= playbackInfo.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    /**
     * One PlaybackInfo.Mapper is created per Data.Mapper and reused on every map call. The
     * anonymous reader callback only forwards the nested reader to it.
     */
    public static final class Mapper implements m_2<Data> {
      final PlaybackInfo.Mapper playbackInfoFieldMapper = new PlaybackInfo.Mapper();

      @Override
      public Data map(w1.o_2 reader) {
        final PlaybackInfo playbackInfo = reader.f($responseFields[0], new w1.o_2.c_2<PlaybackInfo>() {
          @Override
          public PlaybackInfo read(w1.o_2 reader) {
            return playbackInfoFieldMapper.map(reader);
          }
        });

        return new Data(playbackInfo);
      }
    }
  }

  public static class PlaybackInfo {
    /**
     * Mapper and marshaller address these entries by index 0 to 3, so reordering or inserting an
     * entry shifts every index lookup. episodeToPlay is the only entry with true in the fourth
     * argument, and it is the one reference field the constructor does not pass through t_2.b.
     */
    static final r_2[] $responseFields = {
        r_2.h("__typename", "__typename", null, false, Collections.<String>emptyList()),
        r_2.a("watchable", "watchable", null, false, Collections.<String>emptyList()),
        r_2.b("episodeToPlay", "episodeToPlay", null, true, CustomType.ID, Collections.<String>emptyList()),
        r_2.f("items", "items", null, false, Collections.<String>emptyList())
    };

    final String __typename;

    final boolean watchable;

    final String episodeToPlay;

    final List<Item> items;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    /**
     * watchable is a primitive and needs no check. episodeToPlay is stored as given, so equals and
     * hashCode treat it as possibly null.
     */
    public PlaybackInfo(String __typename, boolean watchable, String episodeToPlay,
        List<Item> items) {
      this.__typename = t_2.b(__typename, "__typename == null");
      this.watchable = watchable;
      this.episodeToPlay = episodeToPlay;
      this.items = t_2.b(items, "items == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean watchable() {
      return this.watchable;
    }

    public String episodeToPlay() {
      return this.episodeToPlay;
    }

    public List<Item> items() {
      return this.items;
    }

    public w1.n_2 marshaller() {
      return new w1.n_2() {
        @Override public void marshal(w1.p_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.c($responseFields[1], watchable);
          // Entry 2 was built with r_2.b and CustomType.ID. The writer call takes it as r_2.c_2,
          // so the cast depends on that entry staying of that kind; otherwise it raises a
          // ClassCastException.
          writer.b((r_2.c_2) $responseFields[2], episodeToPlay);
          // The callback receives a raw List and casts it back to List<Item>. Each element then
          // writes itself through its own marshaller, in list order.
          writer.d($responseFields[3], items, new w1.p_2.b_2() {
            public void write(List items, w1.p_2.a_2 listItemWriter) {
                for (Item item : (List<Item>) items) {
                  listItemWriter.b(item.marshaller());
                }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "PlaybackInfo{"
          + "__typename=" + __typename + ", "
          + "watchable=" + watchable + ", "
          + "episodeToPlay=" + episodeToPlay + ", "
          + "items=" + items
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlaybackInfo) {
        PlaybackInfo that = (PlaybackInfo) o;
        // Only episodeToPlay is compared null-safely. __typename and items are dereferenced
        // directly, relying on the constructor's t_2.b calls for those two fields.
        return this.__typename.equals(that.__typename)
         && this.watchable == that.watchable
         && (this.episodeToPlay == null ? that.episodeToPlay == null : this.episodeToPlay.equals(that.episodeToPlay))
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so watchable contributes one
        // of those two numbers to the mix.
        h ^= Boolean.valueOf(watchable).hashCode();
        h *= 1000003;
        h ^= (episodeToPlay == null) ? 0 : episodeToPlay.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    /**
     * Fields are read in the same index order as the marshaller writes them. Each list element
     * gets its own nested reader, which is passed to the shared itemFieldMapper.
     */
    public static final class Mapper implements m_2<PlaybackInfo> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public PlaybackInfo map(w1.o_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final boolean watchable = reader.a($responseFields[1]);
        final String episodeToPlay = reader.e((r_2.c_2) $responseFields[2]);
        // Two callback levels are used: the outer one is called per element with a list-item
        // reader, and the inner one turns that element's object reader into an Item.
        final List<Item> items = reader.b($responseFields[3], new w1.o_2.b_2<Item>() {
          @Override
          public Item read(w1.o_2.a_2 listItemReader) {
            return listItemReader.b(new w1.o_2.c_2<Item>() {
              @Override
              public Item read(w1.o_2 reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new PlaybackInfo(__typename, watchable, episodeToPlay, items);
      }
    }
  }

  /**
   * Each element of the items list carries its own contentItemId and a PlaybackInfo1 holding that
   * item's progress details.
   */
  public static class Item {
    static final r_2[] $responseFields = {
        r_2.h("__typename", "__typename", null, false, Collections.<String>emptyList()),
        r_2.b("contentItemId", "contentItemId", null, false, CustomType.ID, Collections.<String>emptyList()),
        r_2.g("playbackInfo", "playbackInfo", null, false, Collections.<String>emptyList())
    };

    final String __typename;

    final String contentItemId;

    final PlaybackInfo1 playbackInfo;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    /**
     * All three arguments go through t_2.b, so Item's equals and hashCode dereference every field
     * without null guards.
     */
    public Item(String __typename, String contentItemId, PlaybackInfo1 playbackInfo) {
      this.__typename = t_2.b(__typename, "__typename == null");
      this.contentItemId = t_2.b(contentItemId, "contentItemId == null");
      this.playbackInfo = t_2.b(playbackInfo, "playbackInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String contentItemId() {
      return this.contentItemId;
    }

    public PlaybackInfo1 playbackInfo() {
      return this.playbackInfo;
    }

    public w1.n_2 marshaller() {
      return new w1.n_2() {
        @Override public void marshal(w1.p_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.b((r_2.c_2) $responseFields[1], contentItemId);
          writer.e($responseFields[2], playbackInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Item{"
          + "__typename=" + __typename + ", "
          + "contentItemId=" + contentItemId + ", "
          + "playbackInfo=" + playbackInfo
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && this.contentItemId.equals(that.contentItemId)
         && this.playbackInfo.equals(that.playbackInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= contentItemId.hashCode();
        h *= 1000003;
        h ^= playbackInfo.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements m_2<Item> {
      final PlaybackInfo1.Mapper playbackInfo1FieldMapper = new PlaybackInfo1.Mapper();

      @Override
      public Item map(w1.o_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // As with episodeToPlay, entry 1 is an r_2.b descriptor with CustomType.ID and must be
        // cast to r_2.c_2 for this read.
        final String contentItemId = reader.e((r_2.c_2) $responseFields[1]);
        final PlaybackInfo1 playbackInfo = reader.f($responseFields[2], new w1.o_2.c_2<PlaybackInfo1>() {
          @Override
          public PlaybackInfo1 read(w1.o_2 reader) {
            return playbackInfo1FieldMapper.map(reader);
          }
        });
        return new Item(__typename, contentItemId, playbackInfo);
      }
    }
  }

  public static class PlaybackInfo1 {
    /**
     * status is described with r_2.h, the same factory used for __typename, so on the wire it is
     * text; the mapper and the marshaller convert between that text and PlaybackStatus. timestamp
     * is the only entry marked true and the only one using CustomType.DATE.
     */
    static final r_2[] $responseFields = {
        r_2.h("__typename", "__typename", null, false, Collections.<String>emptyList()),
        r_2.h("status", "status", null, false, Collections.<String>emptyList()),
        r_2.e("numberMinutesRemaining", "numberMinutesRemaining", null, false, Collections.<String>emptyList()),
        r_2.e("numberMinutesWatched", "numberMinutesWatched", null, false, Collections.<String>emptyList()),
        r_2.e("position", "position", null, false, Collections.<String>emptyList()),
        r_2.b("timestamp", "timestamp", null, true, CustomType.DATE, Collections.<String>emptyList())
    };

    final String __typename;

    final PlaybackStatus status;

    final int numberMinutesRemaining;

    final int numberMinutesWatched;

    final int position;

    final Date timestamp;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    /**
     * The three ints are primitives and are stored without checks, so no range such as
     * non-negative minutes is enforced here.
     */
    public PlaybackInfo1(String __typename, PlaybackStatus status, int numberMinutesRemaining,
        int numberMinutesWatched, int position, Date timestamp) {
      this.__typename = t_2.b(__typename, "__typename == null");
      this.status = t_2.b(status, "status == null");
      this.numberMinutesRemaining = numberMinutesRemaining;
      this.numberMinutesWatched = numberMinutesWatched;
      this.position = position;
      this.timestamp = timestamp;
    }

    public String __typename() {
      return this.__typename;
    }

    public PlaybackStatus status() {
      return this.status;
    }

    public int numberMinutesRemaining() {
      return this.numberMinutesRemaining;
    }

    public int numberMinutesWatched() {
      return this.numberMinutesWatched;
    }

    public int position() {
      return this.position;
    }

    public Date timestamp() {
      return this.timestamp;
    }

    public w1.n_2 marshaller() {
      return new w1.n_2() {
        @Override public void marshal(w1.p_2 writer) {
          writer.a($responseFields[0], __typename);
          // status goes out as the string from rawValue(), which matches the text descriptor at
          // index 1.
          writer.a($responseFields[1], status.rawValue());
          writer.h($responseFields[2], numberMinutesRemaining);
          writer.h($responseFields[3], numberMinutesWatched);
          writer.h($responseFields[4], position);
          writer.b((r_2.c_2) $responseFields[5], (Object) timestamp);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "PlaybackInfo1{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "numberMinutesRemaining=" + numberMinutesRemaining + ", "
          + "numberMinutesWatched=" + numberMinutesWatched + ", "
          + "position=" + position + ", "
          + "timestamp=" + timestamp
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlaybackInfo1) {
        PlaybackInfo1 that = (PlaybackInfo1) o;
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && this.numberMinutesRemaining == that.numberMinutesRemaining
         && this.numberMinutesWatched == that.numberMinutesWatched
         && this.position == that.position
         && (this.timestamp == null ? that.timestamp == null : this.timestamp.equals(that.timestamp));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        // int fields are XORed in directly. For example, with numberMinutesRemaining equal to 0,
        // this step leaves h unchanged after the multiply.
        h ^= numberMinutesRemaining;
        h *= 1000003;
        h ^= numberMinutesWatched;
        h *= 1000003;
        h ^= position;
        h *= 1000003;
        // timestamp may be null, so it contributes 0 in that case, matching the null-safe
        // comparison in equals.
        h ^= (timestamp == null) ? 0 : timestamp.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements m_2<PlaybackInfo1> {
      @Override
      public PlaybackInfo1 map(w1.o_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final PlaybackStatus status;
        String statusStr = reader.d($responseFields[1]);
        // When the reader yields null, status stays null and is handed to the constructor's t_2.b
        // check with "status == null". Any non-null text goes through PlaybackStatus.safeValueOf
        // instead of Enum.valueOf.
        status = statusStr != null ? PlaybackStatus.safeValueOf(statusStr) : null;
        final int numberMinutesRemaining = reader.h($responseFields[2]);
        final int numberMinutesWatched = reader.h($responseFields[3]);
        final int position = reader.h($responseFields[4]);
        // The reader returns the custom scalar as an Object. The cast succeeds only if the adapter
        // in use for CustomType.DATE produces a java.util.Date or null; any other type raises a
        // ClassCastException here.
        final Date timestamp = (Date) reader.e((r_2.c_2) $responseFields[5]);
        return new PlaybackInfo1(__typename, status, numberMinutesRemaining, numberMinutesWatched, position, timestamp);
      }
    }
  }
}
