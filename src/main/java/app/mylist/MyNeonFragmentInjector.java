/*
 * Hilt entry point in the fragment component; HiltNeonFragmentBase casts the generated component
 * to this type to inject a MyNeonFragment.
 */
package app.mylist;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import nz.co.velvevex.main.myneon.MyNeonFragment;

@InstallIn(
        FragmentComponent.class
)
@OriginatingElement(
        topLevelClass = MyNeonFragment.class
)
@GeneratedEntryPoint
public interface MyNeonFragmentInjector {
    void injectMyNeonFragment(MyNeonFragment fragment);
}
