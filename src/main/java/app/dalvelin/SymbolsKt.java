/*
 * Three separately allocated marker symbols, which can stand for NULL, UNINITIALIZED and DONE
 * states as distinct from any ordinary value.
 */
package app.dalvelin;

import kotlinx.coroutines.internal.Symbol;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class SymbolsKt {
    @NotNull
    @JvmField
    public static final Symbol NULL = new Symbol("NULL");
    @NotNull
    @JvmField
    public static final Symbol UNINITIALIZED = new Symbol("UNINITIALIZED");
    @NotNull
    @JvmField
    public static final Symbol DONE = new Symbol("DONE");
}
