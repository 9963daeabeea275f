/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * DetailsFragment instance has its fields injected.
 */
package app.details;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import nz.co.velvevex.details.DetailsFragment;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DetailsFragment.class)
@GeneratedEntryPoint
public interface DetailsFragmentComponent {
  void injectFragment(DetailsFragment injectedFragment);
}
