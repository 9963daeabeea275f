/*
 * Click handlers for an empty My List screen that send the user to a section's home screen. Each
 * handler calls the static Companion. The Companion builds a new Item with the BROWSE template
 * type and a section path and hands an ItemLaunchEvent for it to c_2.b().j.
 */
package com.brightcove.commonfilms.mysaveditems;

import android.view.View;

import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.events.ItemLaunchEvent;

import qg.k_2;

import zd.c_2;

public final class MyListEmptyViewModel
{
    public static final Companion Companion;
    
    static {
        // One Companion created when the class loads and shared by all instances.
        Companion = new Companion(null);
    }
    
    public final void onClickKids(final View view) {
        MyListEmptyViewModel.Companion.showKidsHomeScreen();
    }
    
    public final void onClickMovies(final View view) {
        MyListEmptyViewModel.Companion.showMoviesHomeScreen();
    }
    
    public final void onClickRentMovie(final View view) {
        MyListEmptyViewModel.Companion.showRentalsHomeScreen();
    }
    
    public final void onClickTv(final View view) {
        MyListEmptyViewModel.Companion.showTvHomeScreen();
    }
    
    public static final class Companion
    {
        /**
         * The marker argument is not read; construction forwards to the private constructor.
         */
        public Companion(final k_2 marker) {
            this();
        }

        private Companion() {
        }

        private final void launchHomeScreen(final String path) {
            // A fresh Item on each click, carrying only the template type and path.
            final Item item = new Item();
            item.setTemplateType("BROWSE");
            item.setPath(path);
            c_2.b().j((Object)new ItemLaunchEvent(item));
        }
        
        public final void showKidsHomeScreen() {
            this.launchHomeScreen("/kids");
        }
        
        public final void showMoviesHomeScreen() {
            this.launchHomeScreen("/movies");
        }
        
        public final void showRentalsHomeScreen() {
            this.launchHomeScreen("/rental");
        }
        
        public final void showTvHomeScreen() {
            this.launchHomeScreen("/tv");
        }
    }
}
