package app.hilt.components;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

import nz.co.velvevex.MyApplication;

/**
 * Entry point in the singleton component. BaseApplication casts its generated component to this
 * type to fill MyApplication's fields.
 */
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = MyApplication.class
)
@GeneratedEntryPoint
public interface MyApplicationInjector {
  void inject(MyApplication myApplication);
}
