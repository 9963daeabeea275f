/*
 * Holds profile-screen state as LiveData: the saved-list size, the profile being edited and the
 * avatar chosen for it. Screens that obtain this view model read these fields directly and change
 * them through the setters.
 */
package com.brightcove.commonfilms.profiles;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brightcove.commonfilms.data.model.ApiError;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.LightboxProfile;
import com.brightcove.commonfilms.mysaveditems.MyListStorage;
import com.brightcove.commonfilms.network.MyListStore;

import java.util.List;

import lightbox.graphql.SplashConfigQuery;

/**
 * Used to share state related to profiles and edit profile screen.
 */

public final class ProfileGraphViewModel extends AndroidViewModel {

    /**
     * Starts at 0 and is changed only by refreshMyListSize.
     */
    private final MutableLiveData<Integer> myListSize = new MutableLiveData<>(0);

    private final MutableLiveData<LightboxProfile> editingProfile = new MutableLiveData<>();

    private final MutableLiveData<SplashConfigQuery.Avatar> editingProfileAvatar = new MutableLiveData<>();

    private final Context context;

    public ProfileGraphViewModel(Application application) {
        super(application);

        // The base context is kept for the network store calls in refreshMyListSize.
        context = application.getBaseContext();
    }

    public final void setEditingProfile(LightboxProfile lightboxProfile) {
        editingProfile.o(lightboxProfile);
    }
    public final MutableLiveData<LightboxProfile> getEditingProfile() {
        return editingProfile;
    }

    public final MutableLiveData<SplashConfigQuery.Avatar> getEditingProfileAvatar() {
        return editingProfileAvatar;
    }

    public final MutableLiveData<Integer> getMyListSize() { return this.myListSize; }

    /**
     * Once the store call completes, the size comes from the MyListStorage instance rather than
     * from the results list. If that instance is null the size is 0, and errors leave the last
     * value in place.
     */
    public final void refreshMyListSize() {
        MyListStore.Companion.getMyListSize(
            context,
            new MyListStore.MyListResultListener() {
                @Override
                public void onComplete(List<? extends Item> results) {
                    // publish the stored list size to observers of myListSize
                    MyListStorage storage = MyListStorage.Companion.getInstance();
                    int myListSize = storage != null ? storage.getMyListSize() : 0;
                    getMyListSize().o(myListSize);
                }

                @Override
                public void onError(ApiError error) {

                }
            }
        );
    }

    public final void setEditingProfileAvatar(SplashConfigQuery.Avatar avatar) {
        editingProfileAvatar.o(avatar);
    }
}
