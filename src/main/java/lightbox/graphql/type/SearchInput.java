/*
 * Holds one search keyword as an immutable value that is created through the nested Builder and
 * written out by the marshaller under the field name "query". Equality and hashing depend only on
 * that keyword, and the hash is computed once, then cached in two volatile fields.
 */
package lightbox.graphql.type;

import d.b.a.h.m_2;
import d.b.a.h.w.f_2;
import d.b.a.h.w.g_2;
import d.b.a.h.w.t;

import java.io.IOException;

/**
 * Describes the arguments for a search.
 */
public final class SearchInput implements m_2 {
  /**
   * A search keyword.
   */
  private final String query;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SearchInput(String query) {
    this.query = query;
  }

  /**
   * A search keyword.
   */
  public String query() {
    return this.query;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) throws IOException {
        writer.e("query", query);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchInput) {
      SearchInput that = (SearchInput) o;
      return this.query.equals(that.query);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starting from 1 and multiplying by 1000003 gives 1000003, which is then XORed with the
      // keyword's hash; for a keyword hashing to 0 the result stays 1000003.
      int h = 1;
      h *= 1000003;
      h ^= query.hashCode();
      $hashCode = h;
      // The flag is set after the value, so a thread that reads it as true also sees the stored
      // hash through volatile ordering.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String query;

    Builder() {
    }

    /**
     * A search keyword.
     */
    public Builder query(String query) {
      this.query = query;
      return this;
    }

    public SearchInput build() {
      t.b(query, "query == null");
      return new SearchInput(query);
    }
  }
}
