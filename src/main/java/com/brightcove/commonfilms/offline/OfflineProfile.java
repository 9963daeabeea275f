/*
 * Stores the details of one profile for offline use, each linked to an account id.
 */
package com.brightcove.commonfilms.offline;

/** Offline version of profile */

public final class OfflineProfile {

    /**
     * Starts as an empty string rather than null.
     */
    public String id = "";
    public String name;
    public String avatarUrl;
    public int maxRating;
    public boolean isKid;
    public boolean isDefault;
    public String accountId;
}
