/*
 * Process-wide holder for the latest play auth response and its timestamp. Companion.getInstance
 * creates it lazily. The two fields have plain getters and setters with no locking of their own.
 */
package com.brightcove.commonfilms.player;

public final class PlayAuthSingleData {
    private static volatile PlayAuthSingleData INSTANCE;
    public static final Companion Companion = new Companion();
    private PlayAuthViewModel.PlayAuthResponse playAuthData;

    /**
     * Timestamp of the play auth data. Defaults to a value of 0.
     */
    private Long playAuthTimeStamp = 0L;

    public final PlayAuthViewModel.PlayAuthResponse getPlayAuthData() {
        return playAuthData;
    }

    public final Long getPlayAuthTimeStamp() {
        return playAuthTimeStamp;
    }

    public final void setPlayAuthData(PlayAuthViewModel.PlayAuthResponse playAuthData) {
        this.playAuthData = playAuthData;
    }

    public final void setPlayAuthTimeStamp(Long playAuthTimeStamp) {
        this.playAuthTimeStamp = playAuthTimeStamp;
    }

    public static final class Companion {
        /**
         * Double-checked locking: the second null check inside the lock stops two threads that
         * both saw null from each creating an instance. The volatile field makes the finished
         * instance visible to threads that skip the lock.
         */
        public final PlayAuthSingleData getInstance() {
            if (PlayAuthSingleData.INSTANCE == null) {
                synchronized (this) {
                    if (PlayAuthSingleData.INSTANCE == null) {
                        PlayAuthSingleData.INSTANCE = new PlayAuthSingleData();
                    }
                }
            }
            return PlayAuthSingleData.INSTANCE;
        }

        private Companion() {}
    }
}
