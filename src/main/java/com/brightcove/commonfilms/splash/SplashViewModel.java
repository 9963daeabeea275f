/*
 * Holds splash-flow state that survives configuration changes and is shared with fragments through
 * the activity's store: a resume point, whether login or profile selection was launched, and a
 * loading flag exposed as LiveData.
 */
package com.brightcove.commonfilms.splash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SplashViewModel extends ViewModel {
    private boolean loginOrProfileLaunched;
    private ResumePoint activityResumePoint = ResumePoint.NONE;

    /**
     * Starts false, so observers see no spinner until a step sets it.
     */
    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>(Boolean.FALSE);

    public void setActivityResumePoint(ResumePoint resumePoint) {
        this.activityResumePoint = resumePoint;
    }

    public ResumePoint getActivityResumePoint() {
        return this.activityResumePoint;
    }

    public boolean getLoginOrProfileLaunched() {
        return this.loginOrProfileLaunched;
    }

    public MutableLiveData<Boolean> getShowLoading() {
        return this.showLoading;
    }

    public void setLoginOrProfileLaunched(boolean z) {
        this.loginOrProfileLaunched = z;
    }

    public void setShowLoading(boolean isLoading) {
        this.showLoading.o(isLoading);
    }
}
