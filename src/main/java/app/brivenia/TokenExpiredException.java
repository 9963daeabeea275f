/*
 * Checked exception exposing a shared INSTANCE, which resolveInstance also returns.
 */
package app.brivenia;

import org.jetbrains.annotations.NotNull;

public final class TokenExpiredException extends Exception {

    @NotNull
    public static final TokenExpiredException INSTANCE = new TokenExpiredException();

    public final Object resolveInstance() {
        return INSTANCE;
    }
}
