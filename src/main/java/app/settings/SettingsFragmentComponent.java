/*
 * Hilt entry point installed in the fragment component; the generated component implements inject
 * to fill the fragment's injected members.
 */
package app.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nz.co.velvevex.settings.SettingsFragment;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SettingsFragment.class)
@GeneratedEntryPoint
public interface SettingsFragmentComponent {
    void inject(SettingsFragment settingsFragment);
}
