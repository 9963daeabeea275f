/*
 * An event subclass of BaseEvent that adds no fields or methods.
 */
package com.brightcove.commonfilms.offline;

import com.brightcove.commonfilms.events.BaseEvent;

public final class DownloadComplete extends BaseEvent
{
}
