/*
 * Empty event with no fields; receivers act on its type alone.
 */
package com.brightcove.commonfilms.events;

public final class DownloadSubscribeEvent extends BaseEvent {

}
