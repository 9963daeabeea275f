/*
 * Declares storage operations for offline profiles. Subclasses implement the queries and writes,
 * and deleteAllAndInsertAll combines two of them to replace the whole stored set.
 */
package com.brightcove.commonfilms.offline;

import java.util.List;

/** dao for offline profile */

public abstract class OfflineProfileDao {

    /**
     * Takes an account id and a profile id and returns an array of profiles.
     */
    public abstract OfflineProfile[] getAllOthers(final String accountId, final String profileId);

    public abstract OfflineProfile findById(final String id);

    public abstract void insertAll(final OfflineProfile... profiles);

    public abstract void insertAll(final List<OfflineProfile> profiles);

    public abstract void delete(final OfflineProfile profile);

    public abstract void deleteAll();

    /**
     * Clears every stored profile and then inserts the given list, so the stored set ends up
     * matching the list; an empty list leaves none stored.
     */
    public void deleteAllAndInsertAll(final List<OfflineProfile> offlineProfiles) {
        deleteAll();
        insertAll(offlineProfiles);
    }
}
