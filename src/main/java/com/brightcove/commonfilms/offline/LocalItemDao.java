/*
 * Declares lookup, insert and delete of LocalItem rows; LocalItemDao_Impl implements it.
 */
package com.brightcove.commonfilms.offline;

public interface LocalItemDao
{
    LocalItem findByContentId(String id);

    void insertItem(LocalItem localItem);

    void deleteItem(LocalItem localItem);
}
