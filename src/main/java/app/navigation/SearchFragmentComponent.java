/*
 * Entry point the fragment component uses to inject a SearchFragment. HiltSearchFragment.inject
 * casts its component to this type and calls it once.
 */
package app.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nz.co.velvevex.main.search.SearchFragment;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@GeneratedEntryPoint
public interface SearchFragmentComponent {
  void inject(SearchFragment injectedFragment);
}
