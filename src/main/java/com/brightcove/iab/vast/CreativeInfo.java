/*
 * Immutable record of a creative's id, ad id and a duration held in two forms, duration and
 * durationUs, with each constructor deriving one from the other.
 */
package com.brightcove.iab.vast;

public class CreativeInfo {

	private final String adId;

	private final int duration;

	private final long durationUs;

	private final String id;


	public CreativeInfo(String id, String adId, long durationUs) {
		this.id = id;
		this.adId = adId;
		this.durationUs = durationUs;
		// Integer division truncates, e.g. 1500999 gives 1500.
		this.duration = (int) (durationUs / 1000);
	}

	public CreativeInfo(String id, String adId, int duration) {
		this.id = id;
		this.adId = adId;
		this.duration = duration;
		// 1000L keeps the product in long, so large durations do not overflow int.
		this.durationUs = duration * 1000L;
	}

	public String getAdId() {
		return this.adId;
	}
	
	public int getDuration() {
		return this.duration;
	}

	public long getDurationUs() {
		return this.durationUs;
	}

	public String getId() {
		return this.id;
	}
}
