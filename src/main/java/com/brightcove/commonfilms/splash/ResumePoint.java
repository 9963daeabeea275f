/*
 * Names the splash step the activity should resume at; SplashViewModel starts at NONE.
 */
package com.brightcove.commonfilms.splash;

public enum ResumePoint {
    PROFILE,
    LOGIN,
    NONE
}
