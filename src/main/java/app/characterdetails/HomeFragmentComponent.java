/*
 * Entry point in the fragment component that HomeFragmentBase casts generatedComponent() to when
 * injecting HomeFragment.
 */
package app.characterdetails;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import nz.co.velvevex.main.home.HomeFragment;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface HomeFragmentComponent {
  void injectHomeFragment(HomeFragment Fragment);
}
