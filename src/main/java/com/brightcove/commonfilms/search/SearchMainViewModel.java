/*
 * Keeps the search screen's state: the query text, the selected tab, whether the landing or the
 * result view is showing, a LiveData pair of counts, and three lists of string lists for movies,
 * series and rentals. The client is taken from the application model while the view model is being
 * built. The tab position is stored in an observable delegate that starts at -1 and reacts to
 * every change. clearQuery resets both the query and the tab to their defaults.
 */
package com.brightcove.commonfilms.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brightcove.commonfilms.CommonFilmsApplication;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import t1.b_2;

import kotlin.properties.Delegates;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import yi.a_2;

public final class SearchMainViewModel extends ViewModel {

    /**
     * This is the initial tab position and the value clearQuery resets it to.
     */
    public static final int DEFAULT_COUNT = -1;

    private final b_2 apollo;
    private String query = "";

    private final ReadWriteProperty tabPositionDelegate;
    /**
     * Holds the property metadata that is passed to the delegate on every get and set. Index 0
     * describes tabPosition.
     */
    static final KProperty[] tabPositionProperties =
            {Reflection.mutableProperty1(new MutablePropertyReference1Impl(SearchMainViewModel.class, "tabPosition", "getTabPosition()I", 0))};

    private ScreenState screenState = ScreenState.LANDING;

    /**
     * Starts as the pair (0, 0). The setter replaces the whole LiveData object, so observers
     * attached to the old object get no further values.
     */
    private MutableLiveData tvAndMovieCount =
            new MutableLiveData<>(new Pair(0, 0));
    private final List moviesList = new ArrayList();
    private final List seriesList = new ArrayList();
    private final List rentalsList = new ArrayList();

    public enum ScreenState {
        LANDING,
        RESULT
    }

    public static final class Companion {
        private Companion() {}
    }

    public final void clearQuery() {
        this.query = "";
        // Goes through the delegate rather than a field, so afterChange sees the move from the
        // current position back to -1.
        setTabPosition(DEFAULT_COUNT);
    }

    public final String getQuery() {
        return this.query;
    }

    public final void setQuery(String str) {
        this.query = str;
    }

    public final ScreenState getScreenState() {
        return this.screenState;
    }

    public final void setScreenState(ScreenState screenState) {
        this.screenState = screenState;
    }

    public final MutableLiveData getTvAndMovieCount() {
        return this.tvAndMovieCount;
    }

    public final void setTvAndMovieCount(MutableLiveData liveData) {
        this.tvAndMovieCount = liveData;
    }

    public final List<List<String>> getMoviesList() {
        return this.moviesList;
    }

    public final List<List<String>> getSeriesList() {
        return this.seriesList;
    }

    public final List<List<String>> getRentalsList() {
        return this.rentalsList;
    }

    public final b_2 getApollo() {
        return this.apollo;
    }

    public final int getTabPosition() {
        // The delegate stores a boxed Integer, so the value is read as a Number and then unboxed.
        return ((Number) this.tabPositionDelegate.getValue(this, tabPositionProperties[0])).intValue();
    }

    public final void setTabPosition(int i) {
        this.tabPositionDelegate.setValue(this, tabPositionProperties[0], i);
    }

    public static final Companion Companion = new Companion();

    {
        // Runs once per view model instance during construction, before any getter can be called.
        b_2 apolloClient = CommonFilmsApplication.Companion.getModel().getApolloClient();
        this.apollo = apolloClient;
        Delegates delegates = Delegates.INSTANCE;
        Integer num = DEFAULT_COUNT;
        // Logs every change of the selected tab position.
        this.tabPositionDelegate = new ObservableProperty<Integer>(num) {
            @Override
            protected void afterChange(KProperty<?> property, Integer oldValue, Integer newValue) {
                int newPosition = ((Number) newValue).intValue();
                int oldPosition = ((Number) oldValue).intValue();
                a_2.a.d("tabPosition changed from " + oldPosition + " to " + newPosition);
            }
        };
    }
}
