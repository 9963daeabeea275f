/*
 * A named task that writes one stat record to stats storage, passing the crypto helper along. Its
 * work happens only when execute runs.
 */
package com.salesforce.marketingcloud.analytics.stats;

import com.salesforce.marketingcloud.Logger;
import com.salesforce.marketingcloud.analytics.AnalyticsManager;
import com.salesforce.marketingcloud.internal.NamedTask;
import com.salesforce.marketingcloud.storage.StatsStorage;
import com.salesforce.marketingcloud.util.Crypto;

import l.O_2;
import l.d0_2;

@d0_2(d0_2.a_2.LIBRARY)
public class AddDeviceStat extends NamedTask {

  private final StatsStorage statsStorage;
  private final StatRecord stat;
  private final Crypto crypto;

  public AddDeviceStat(@O_2 StatsStorage statsStorage,
      @O_2 Crypto crypto,
      @O_2 StatRecord stat) {
    super("add_device_stat");
    this.statsStorage = statsStorage;
    this.crypto = crypto;
    this.stat = stat;
  }

  @Override public void execute() {
    // Any failure is logged with the record's code and swallowed, so a failed insert never reaches
    // the caller.
    try {
      statsStorage.insert(stat, crypto);
    } catch (Exception e) {
      Logger.error(AnalyticsManager.TAG, e, "Unable to record device stat [%d].", stat.getCode());
    }
  }
}
