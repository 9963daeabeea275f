/*
 * Static setters that assign the four injected fields of MyApplication, one method per field, each
 * tied to its field by InjectedFieldSignature. Each method only assigns its argument; nothing is
 * checked. The cast manager arrives as a dagger Lazy, which defers obtaining the CastManager until
 * get is called on it.
 */
package app.hilt.components;

import androidx.hilt.work.HiltWorkerFactory;

import app.di2.AppConfigRepository;
import app.extensions.ImgixModelMapper;

import cast.CastManager;

import dagger.Lazy;
import dagger.internal.InjectedFieldSignature;

import nz.co.velvevex.MyApplication;

/**
 * Field injection for MyApplication; the singleton component calls the static methods.
 */
public final class MyApplication_MembersInjector {
  /**
   * The private constructor means only the static methods are used.
   */
  private MyApplication_MembersInjector() {
  }

  @InjectedFieldSignature("nz.co.velvevex.MyApplication.workerFactory")
  public static void injectWorkerFactory(MyApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("nz.co.velvevex.MyApplication.imgixModelMapper")
  public static void injectImgixModelMapper(MyApplication instance,
      ImgixModelMapper imgixModelMapper) {
    instance.imgixModelMapper = imgixModelMapper;
  }

  @InjectedFieldSignature("nz.co.velvevex.MyApplication.appConfigRepository")
  public static void injectAppConfigRepository(MyApplication instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  @InjectedFieldSignature("nz.co.velvevex.MyApplication.castManagerLazy")
  public static void injectCastManagerLazy(MyApplication instance, Lazy<CastManager> castManagerLazy) {
    instance.castManagerLazy = castManagerLazy;
  }
}
