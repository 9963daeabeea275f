/*
 * Holds download states as integer constants numbered 0 to 6, plus a singleton instance that the
 * static initializer builds. Each state has a distinct value, so a stored int maps back to exactly
 * one state.
 */
package com.brightcove.commonfilms.offline;

/**
 * {@code LbxDownloadState} contains download states used by the offline code.
 */
public final class LbxDownloadState
{
    public static final int AVAILABLE = 0;

    public static final int IN_PROGRESS = 1;

    public static final int PAUSED = 2;

    public static final int QUEUED = 3;

    public static final int COMPLETED = 4;

    public static final int FAILED = 5;

    public static final int EXPIRED = 6;

    public static final LbxDownloadState INSTANCE;

    private LbxDownloadState()
    {
    }

    static {
        LbxDownloadState instance = new LbxDownloadState();
        INSTANCE = instance;
    }
}
