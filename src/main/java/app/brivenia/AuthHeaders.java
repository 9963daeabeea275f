/*
 * Holds the standard HTTP Authorization header name as a shared constant.
 */
package app.brivenia;

import org.jetbrains.annotations.NotNull;

public final class AuthHeaders {

    @NotNull
    public static final String AUTHORIZATION_HEADER = "Authorization";
}
