/*
 * Wraps a StringList in a read-only view. get, size, getByteString and asObjectList pass straight
 * to the delegate, while every mutator overridden here throws UnsupportedOperationException.
 * AbstractList builds its remaining operations on get and size, and its own add and set throw by
 * default.
 */
package wire;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** An unmodifiable View of a StringList. */
public class ReadOnlyStringList extends AbstractList<String> implements StringList, RandomAccess {
  /**
   * Only the reference is kept, so later changes made through the delegate show up in this view.
   */
  public final StringList delegate;

  public ReadOnlyStringList(final StringList delegate) {
    this.delegate = delegate;
  }

  @Override
  public String get(int index) {
    return delegate.get(index);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public ByteString getByteString(int index) {
    return delegate.getByteString(index);
  }

  @Override
  public void addByteString(ByteString element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<?> asObjectList() {
    return delegate.asObjectList();
  }

  /**
   * Returns itself, because this instance already rejects every mutator it overrides.
   */
  @Override
  public StringList getUnmodifiableView() {
    return this;
  }

  @Override
  public ListIterator<String> listIterator(int index) {
    return new ListIterator<String>() {
      // Delegate cursor opened at the caller's start index; all movement and position queries read
      // from it.
      public ListIterator<String> listIterator = delegate.listIterator(index);

      @Override
      public boolean hasNext() {
        return listIterator.hasNext();
      }

      @Override
      public String next() {
        return listIterator.next();
      }

      @Override
      public boolean hasPrevious() {
        return listIterator.hasPrevious();
      }

      @Override
      public String previous() {
        return listIterator.previous();
      }

      @Override
      public int nextIndex() {
        return listIterator.nextIndex();
      }

      @Override
      public int previousIndex() {
        return listIterator.previousIndex();
      }

      // All three write operations throw, so this iterator cannot change the delegate through its
      // cursor.
      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }

      @Override
      public void set(String e) {
        throw new UnsupportedOperationException();
      }

      @Override
      public void add(String e) {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public Iterator<String> iterator() {
    return new Iterator<String>() {
      public Iterator<String> iterator = delegate.iterator();

      @Override
      public boolean hasNext() {
        return iterator.hasNext();
      }

      @Override
      public String next() {
        return iterator.next();
      }

      // Throws instead of forwarding, so the delegate's iterator never removes an element through
      // this view.
      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }
}
