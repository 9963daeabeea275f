/*
 * Abstract ValueWrapper subtype that hands its value unchanged to the superclass constructor.
 */
package app.functional;

public abstract class BoundValueWrapper<T> extends ValueWrapper<T> {
    public BoundValueWrapper(T value) {
        super(value);
    }
}
