/*
 * Declares the abstract component classes of the app's Hilt graph and the builders that create
 * them. Each class implements one Hilt component interface plus GeneratedComponent. It also adds
 * the entry points and injector interfaces that Hilt's managers and injected classes cast the
 * component to. The builders override Hilt's builder interfaces with covariant return types, so
 * building a child hands back the concrete class from this file. The builder entry points form the
 * parent chain: the singleton class exposes the retained and service builders, the retained class
 * the activity builder, the activity class the fragment and view builders, and the fragment class
 * the view-with-fragment builder.
 */
package app.hilt.components;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.characterdetails.CharacterDetailsFragmentComponent;
import app.characterdetails.HomeFragmentComponent;
import app.details.DetailsFragmentComponent;
import app.extensions.ApplicationComponent;
import app.injection.DeepLinkLoadingActivityInjector;
import app.injection.MainActivityInjector;
import app.mylist.MyListFragmentInjector;
import app.mylist.MyNeonFragmentInjector;
import app.navigation.CategoryDetailFragmentComponent;
import app.navigation.SearchFragmentComponent;
import app.settings.SettingsFragmentComponent;

import cast.CastLoadingComponent;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import download.MyDownloadsFragmentComponent;

import nz.co.velvevex.cast.CastOptionsProvider;
import nz.co.velvevex.receiver.AddToMyListReceiverInjector;

import player.PlayerActivityInjector;

import loginui.LoginActivityInjector;

import profileselector.ProfileSelectorActivityInjector;

import splash.SplashActivityInjector;

/**
 * The component types that the classes of HiltComponents extend, in the shape the Hilt plugin
 * generates them: each joins its Hilt component interface, the entry points that Hilt's managers
 * cast the component to, and the injectors that the generated bases call. The names are the ones
 * HiltComponents gives them, so they do not follow the scopes they stand for: ApplicationComponent
 * is the singleton component, ReceiverComponent the retained one, SingletonComponent the activity
 * one, FragmentComponent the view model one, ViewModelComponent the fragment one, ViewComponent the
 * service one, ServiceComponent the view one and ActivityComponent the view-with-fragment one.
 */
public final class AppModules {
  /**
   * The private constructor means the class only groups the nested types and cannot be
   * instantiated from outside.
   */
  private AppModules() {
  }

  /**
   * This is the singleton-scoped root. Besides the application and receiver injectors, it exposes
   * the builder entry points through which the retained and service components are created.
   */
  public abstract static class ApplicationComponent implements dagger.hilt.components.SingletonComponent, GeneratedComponent,
      MyApplicationInjector, AddToMyListReceiverInjector, app.extensions.ApplicationComponent,
      CastOptionsProvider.CastEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }

  /**
   * This is the retained-scoped class. It exposes the activity component builder and the retained
   * lifecycle to Hilt's component managers.
   */
  public abstract static class ReceiverComponent implements dagger.hilt.android.components.ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * A SavedStateHandleHolder must be set on this builder before build, as
     * ActivityRetainedComponentBuilder requires.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      Builder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);

      /**
       * Overriding build with the concrete return type lets callers get ReceiverComponent without
       * a cast; the other builders in this file do the same.
       */
      @Override
      ReceiverComponent build();
    }
  }

  /**
   * This is the activity-scoped class. It merges the six activity injectors, the cast loading
   * component and the view model factory entry points. Its fragment and view builder entry points
   * make it the parent of both of those components.
   */
  public abstract static class SingletonComponent implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
      SplashActivityInjector, LoginActivityInjector, ProfileSelectorActivityInjector, MainActivityInjector, DeepLinkLoadingActivityInjector, PlayerActivityInjector,
      CastLoadingComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    public interface Builder extends ActivityComponentBuilder {
      @Override
      Builder activity(Activity activity);

      @Override
      SingletonComponent build();
    }
  }

  /**
   * This is the view-model-scoped class. Apart from GeneratedComponent, it only adds the entry
   * point that HiltViewModelFactory reads view model factories from.
   */
  public abstract static class FragmentComponent implements dagger.hilt.android.components.ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Each component built here carries the SavedStateHandle and ViewModelLifecycle set on this
     * builder.
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      Builder savedStateHandle(SavedStateHandle handle);

      @Override
      Builder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

      @Override
      FragmentComponent build();
    }
  }

  /**
   * This is the fragment-scoped class. It collects the fragment injectors and screen component
   * interfaces, and its view-with-fragment builder entry point makes it the parent of views
   * created inside fragments.
   */
  public abstract static class ViewModelComponent implements dagger.hilt.android.components.FragmentComponent,
      GeneratedComponent, HomeFragmentComponent, CharacterDetailsFragmentComponent, CategoryDetailFragmentComponent,
      SearchFragmentComponent, MyListFragmentInjector, MyNeonFragmentInjector, SettingsFragmentComponent,
      DetailsFragmentComponent, MyDownloadsFragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    public interface Builder extends FragmentComponentBuilder {
      @Override
      Builder fragment(Fragment fragment);

      @Override
      ViewModelComponent build();
    }
  }

  /**
   * This is the service-scoped class. It has no injectors of its own, and its builder takes the
   * Service being injected.
   */
  public abstract static class ViewComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      @Override
      Builder service(Service service);

      @Override
      ViewComponent build();
    }
  }

  /**
   * This is the view-scoped class, built from a View. It adds nothing beyond the Hilt view
   * component and GeneratedComponent.
   */
  public abstract static class ServiceComponent implements dagger.hilt.android.components.ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      @Override
      Builder view(View view);

      @Override
      ServiceComponent build();
    }
  }

  /**
   * The view-with-fragment builder has the same view method as the view builder, but it is reached
   * through the fragment-scoped class's entry point rather than the activity one.
   */
  public abstract static class ActivityComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      @Override
      Builder view(View view);

      @Override
      ActivityComponent build();
    }
  }
}
