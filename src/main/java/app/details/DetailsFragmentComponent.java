package app.details;

import install.InstallIn;

import components.FragmentComponent;

import codegen.OriginatingElement;

import hiltinternal.GeneratedEntryPoint;

import nz.co.velvevex.details.DetailsFragment;

/**
 * HiltFragmentBase casts its component to this type to inject DetailsFragment fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DetailsFragment.class)
@GeneratedEntryPoint
public interface DetailsFragmentComponent {
  void injectFragment(DetailsFragment injectedFragment);
}
