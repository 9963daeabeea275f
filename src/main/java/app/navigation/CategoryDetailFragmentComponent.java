/*
 * Entry point through which the fragment component injects a CategoryDetailFragment.
 * HiltCategoryDetailFragment.inject casts its component to this type and calls it once.
 */
package app.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nz.co.velvevex.main.search.CategoryDetailFragment;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CategoryDetailFragment.class
)
@GeneratedEntryPoint
public interface CategoryDetailFragmentComponent {
  void inject(CategoryDetailFragment injectedFragment);
}
