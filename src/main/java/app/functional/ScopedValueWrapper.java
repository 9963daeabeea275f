/*
 * Abstract ValueWrapper subtype that adds nothing beyond passing its value to the superclass
 * constructor.
 */
package app.functional;

public abstract class ScopedValueWrapper<T> extends ValueWrapper<T> {
    public ScopedValueWrapper(T value) {
        super(value);
    }
}
