/*
 * A Hilt entry point on the singleton component that lets code outside injection get the
 * FileManager binding through getApplication. HOLDER refers to one shared Holder object.
 */
package app.extensions;

import org.jetbrains.annotations.NotNull;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

@InstallIn({SingletonComponent.class})
@EntryPoint
public interface ApplicationComponent {
    @NotNull
    Holder HOLDER = Holder.instance;

    public static final class Holder {
        public static final Holder instance = new Holder();
    }

    @NotNull
    FileManager getApplication();
}
