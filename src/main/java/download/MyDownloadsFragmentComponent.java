/*
 * Entry point the fragment component implements; InjectingFragment.inject calls injectDownloads to
 * fill a MyDownloadsFragment's injected members.
 */
package download;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nz.co.velvevex.mydownload.MyDownloadsFragment;

@OriginatingElement(topLevelClass = MyDownloadsFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MyDownloadsFragmentComponent {
    void injectDownloads(MyDownloadsFragment myDownloadsFragment);
}
