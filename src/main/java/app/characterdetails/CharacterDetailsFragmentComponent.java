/*
 * Entry point installed in the fragment component; CharacterDetailsFragmentBase casts
 * generatedComponent() to this type to inject CharacterDetailsFragment.
 */
package app.characterdetails;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import nz.co.velvevex.main.home.CharacterDetailsFragment;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CharacterDetailsFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CharacterDetailsFragmentComponent {
  void injectCharacterDetails(CharacterDetailsFragment Fragment);
}
