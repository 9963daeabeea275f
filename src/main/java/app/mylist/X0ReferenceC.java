package app.mylist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the lazy class key.
@DaggerGenerated
@IdentifierNameString
public final class X0ReferenceC {
    /**
     * KeepFieldType keeps MyNeonViewModel so the name in x0ClassName still resolves.
     */
    @KeepFieldType
    public static MyNeonViewModel x0Instance;
    public static String x0ClassName = "app.mylist.MyNeonViewModel";
}
