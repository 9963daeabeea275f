package com.brightcove.commonfilms.offline;

import android.content.Context;

import com.brightcove.commonfilms.CommonFilmsApplication;
import com.brightcove.commonfilms.data.model.Item;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Local stored downloaded item
 */
public final class LocalItem
{
    public static final Companion Companion;

    /** The ID of the stored item. */
    public String id = "";

    /** The JSON string for the item reference. */
    public String itemString;


    /**
     * Static shortcut to Companion. Reading also removes the stored row, so a second call for the
     * same ID returns null.
     */
    public static final Item getStoredItem(String contentItemId, Context context)
    {
        return Companion.getStoredItem(contentItemId, context);
    }


    /**
     * Static shortcut. Storing again under the same ID replaces the earlier entry.
     */
    public static final void storeItemForLaunch(Item item, Context context)
    {
        Companion.storeItemForLaunch(item, context);
    }


    public static final class Companion
    {
        /**
         * This gets the stored item, meaning it will actually delete the item from local download item dao.
         *
         * @param contentItemId The ID for the content.
         * @param context       The app context.
         * @return The locally stored item that was offline downloaded.
         */
        public final Item getStoredItem(String contentItemId, Context context)
        {
            // Stays null when nothing is stored for this ID.
            Item item = null;
            Timber.v("LocalItem: Getting and deleting local item for %s", contentItemId);
            LocalItemDao dao = CommonFilmsApplication.Companion
                    .getModel()
                    .getOfflineDatabase()
                    .localItemDao();
            LocalItem localItem = dao.findByContentId(contentItemId);
            if (localItem != null)
            {
                // Parsing happens before the delete, so if fromJson throws, the row stays stored.
                item = Item.fromJson(localItem.itemString);
                // The read and the delete run as two separate transactions, not one atomic step.
                dao.deleteItem(localItem);
            }
            return item;
        }


        /**
         * Store the item locally so that we can retrieve it when we play it back. It is deleted
         * again once it has been retrieved with {@link #getStoredItem(String, Context)}.
         *
         * @param item    The item to store.
         * @param context The app context.
         */
        public final void storeItemForLaunch(Item item, Context context)
        {
            Intrinsics.checkNotNullParameter(item, "item");
            Timber.v("LocalItem: Storing item %s for launching purposes", item.getContentItemId());
            OfflineDatabase offlineDownloadsDb = CommonFilmsApplication.Companion.getModel().getOfflineDatabase();
            LocalItemDao localItemDao = offlineDownloadsDb.localItemDao();
            LocalItem localItem = new LocalItem();
            String contentItemId = item.getContentItemId();
            // A null content ID is rejected here, matching the NOT NULL primary key of the
            // LocalItem table.
            Intrinsics.checkNotNullExpressionValue(contentItemId, "item.contentItemId");
            localItem.id = contentItemId;
            // Stored as item.toString() and read back with Item.fromJson, so the two formats must
            // stay compatible.
            localItem.itemString = item.toString();
            localItemDao.insertItem(localItem);
        }

        private Companion()
        {
        }


        public Companion(DefaultConstructorMarker defaultConstructorMarker)
        {
            this();
        }
    }

    static {
        LocalItem.Companion companion = new LocalItem.Companion((DefaultConstructorMarker) null);
        Companion = companion;
    }
}
