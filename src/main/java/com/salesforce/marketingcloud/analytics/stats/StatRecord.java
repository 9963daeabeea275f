/*
 * Holds one analytics stat: a numeric code, a creation date, an optional stored id, an event and a
 * finalized flag. Records are built through create, which leaves the id null, or through
 * createWithId. Later, finalize stamps the event with its elapsed seconds and marks the record
 * finalized.
 */
package com.salesforce.marketingcloud.analytics.stats;

import com.salesforce.marketingcloud.Logger;

import java.util.Date;

import l.O_2;
import l.Q_2;
import l.d0_2;
import l.n0_2;

import org.json.JSONException;

@d0_2(d0_2.a_2.LIBRARY)
public class StatRecord {
  public static final int CODE_100 = 100;
  public static final int CODE_101 = 101;
  public static final int CODE_102 = 102;
  public static final int CODE_103 = 103;
  public static final int CODE_104 = 104;
  public static final int CODE_105 = 105;
  public static final int CODE_106 = 106;
  public static final int CODE_107 = 107;
  public static final int CODE_110 = 110;
  public static final int CODE_111 = 111;
  public static final int CODE_112 = 112;

  /**
   * Null for records made by create; only createWithId sets it.
   */
  private final Integer statId;
  private final int code;
  private final Date date;
  @n0_2 StatEvent event;
  private boolean finalized;

  @O_2
  public static StatRecord create(int code, @O_2 Date date, @O_2 StatEvent event,
      boolean finalized) {
    return new StatRecord(null, code, date, event, finalized);
  }

  @O_2
  public static StatRecord createWithId(int id, int code, @O_2 Date date,
      @O_2 StatEvent event,
      boolean finalized) {
    return new StatRecord(id, code, date, event, finalized);
  }

  @O_2
  public Date getDate() {
    return date;
  }

  @d0_2(d0_2.a_2.TESTS) public void setFinalized(boolean finalized) {
    this.finalized = finalized;
  }

  /**
   * An overload taking a Date, separate from the no-argument Object finalizer. The flag is set
   * only when an event exists and accepts the time without throwing; otherwise it keeps its prior
   * value.
   */
  public void finalize(@O_2 Date now) {
    // Seconds elapsed since the stat was created, at least 1.
    int ttc = (int) ((now.getTime() - date.getTime()) / 1000.0);
    // Whole seconds are truncated, so 2,500 ms gives 2. Both 400 ms and a now earlier than the
    // creation date give 0 or less, which is raised to 1.
    ttc = ttc > 0 ? ttc : 1;

    try {
      if (event != null) {
        event.setTimeToComplete(ttc);
        finalized = true;
      }
    } catch (JSONException e) {
      Logger.error(StatsLog.TAG, e, "Unable to finalize event [%d]", code);
    }
  }

  private StatRecord(Integer statId, int code, Date date, StatEvent event, boolean finalized) {

    this.statId = statId;
    this.code = code;
    this.date = date;
    this.event = event;
    this.finalized = finalized;
  }

  @Q_2
  public Integer getStatId() {
    return statId;
  }

  @O_2
  public StatEvent getEvent() {
    return event;
  }

  public int getCode() {
    return code;
  }

  public boolean isFinalized() {
    return finalized;
  }
}
