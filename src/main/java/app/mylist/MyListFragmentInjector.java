/*
 * Hilt entry point in the fragment component; HiltListFragmentBase casts the generated component
 * to this type to inject a MyListFragment.
 */
package app.mylist;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import nz.co.velvevex.main.myneon.MyListFragment;

@InstallIn(
        FragmentComponent.class
)
@OriginatingElement(
        topLevelClass = MyListFragment.class
)
@GeneratedEntryPoint
public interface MyListFragmentInjector {
    void injectMyListFragment(MyListFragment fragment);
}
