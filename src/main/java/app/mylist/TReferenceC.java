package app.mylist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the lazy class key.
@DaggerGenerated
@IdentifierNameString
public final class TReferenceC {
    /**
     * KeepFieldType keeps MyListViewModel so the name in tClassName still resolves.
     */
    @KeepFieldType
    public static MyListViewModel tInstance;
    public static String tClassName = "app.mylist.MyListViewModel";
}
