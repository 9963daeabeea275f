/*
 * Describes one streaming quality choice: its id, bitrate, label, description, default flag and
 * the connection type it applies to. Instances come from the Wifi or Mobile1 entries of
 * SplashConfigQuery, which fix connectionType to WIFI or MOBILE, from four plain values, or from a
 * fixed preset. They can be turned back into either query type. compareTo looks only at bitrate,
 * while equals and hashCode are built around bitrate and label.
 */
package com.brightcove.commonfilms.data.model;

import com.brightcove.commonfilms.utils.ConnectivityUtil;

import lightbox.graphql.SplashConfigQuery;

import qg.t_2;

public final class QualitySelection implements Comparable<QualitySelection> {
    /**
     * Kept private and exposed through getId and setId.
     */
    private String qualityId;

    public int bitrate;

    public String label;

    public String description;

    private boolean defaultSelected;

    /**
     * Stays null when the four-argument constructor is used.
     */
    public ConnectivityUtil.ConnectionType connectionType;

    /**
     * Sets the four given values only, leaving defaultSelected false and connectionType null.
     */
    public QualitySelection(String qualityId, int bitrate, String label, String description) {
        this.qualityId = qualityId;
        this.bitrate = bitrate;
        this.label = label;
        this.description = description;
    }

    /**
     * Copies every Wifi field, including its default flag, and tags the result as WIFI.
     */
    public QualitySelection(SplashConfigQuery.Wifi wifi) {
        t_2.f(wifi, "wifi");
        this.qualityId = wifi.id();
        this.bitrate = wifi.bitrate();
        this.label = wifi.label();
        this.description = wifi.description();
        this.defaultSelected = wifi.isDefault();
        this.connectionType = ConnectivityUtil.ConnectionType.WIFI;
    }

    /**
     * Copies every Mobile1 field and tags the result as MOBILE, so the same data can be kept apart
     * by connection type.
     */
    public QualitySelection(SplashConfigQuery.Mobile1 mobile) {
        t_2.f(mobile, "mobile");
        this.qualityId = mobile.id();
        this.bitrate = mobile.bitrate();
        this.label = mobile.label();
        this.description = mobile.description();
        this.defaultSelected = mobile.isDefault();
        this.connectionType = ConnectivityUtil.ConnectionType.MOBILE;
    }

    public final String getId() {
        return this.qualityId;
    }

    public final void setId(String id) {
        this.qualityId = id;
    }

    public final boolean isDefault() {
        return this.defaultSelected;
    }

    public final void setDefault(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    /**
     * Null id, label or description become empty strings when passed to the Wifi constructor, and
     * the first argument is always an empty string. connectionType is not carried over.
     */
    public final SplashConfigQuery.Wifi toWifi() {
        return new SplashConfigQuery.Wifi(
                "",
                this.qualityId != null ? this.qualityId : "",
                this.label != null ? this.label : "",
                this.description != null ? this.description : "",
                this.bitrate,
                this.defaultSelected);
    }

    /**
     * Same conversion as toWifi, producing a Mobile1 instead.
     */
    public final SplashConfigQuery.Mobile1 toMobile() {
        return new SplashConfigQuery.Mobile1(
                "",
                this.qualityId != null ? this.qualityId : "",
                this.label != null ? this.label : "",
                this.description != null ? this.description : "",
                this.bitrate,
                this.defaultSelected);
    }

    /**
     * Omits the default flag, so two options that differ only in that flag print the same.
     */
    @Override
    public String toString() {
        return "QualitySelection{" +
                "id='" + this.qualityId + '\'' +
                ", bitrate=" + this.bitrate +
                ", label='" + this.label + '\'' +
                ", description='" + this.description + '\'' +
                ", connectionType=" + this.connectionType +
                '}';
    }

    /**
     * A fixed preset labelled Saver, marked not default, with connection type NONE.
     */
    public QualitySelection() {
        this.qualityId = "cfb39dc8-be07-5086-b062-9d56a694b781";
        this.bitrate = 88888;
        this.label = "Saver";
        this.description = "Uses least data - up to 0.4 GB per hour.";
        this.defaultSelected = false;
        this.connectionType = ConnectivityUtil.ConnectionType.NONE;
    }

    /**
     * Only the two bitrates are compared, so options with the same bitrate compare as equal even
     * when their labels differ.
     */
    @Override
    public int compareTo(QualitySelection other) {
        t_2.f(other, "o");
        return t_2.h(this.bitrate, other.bitrate);
    }

    /**
     * The objects must be the same class and have equal bitrates. If either label is non-null, the
     * labels decide the result. Only when both labels are null do description and connectionType
     * count. For example, two options at bitrate 2000, both labelled "HD", are equal even if one
     * is WIFI and the other MOBILE.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !t_2.a(QualitySelection.class, other.getClass())) return false;
        QualitySelection that = (QualitySelection) other;
        if (this.bitrate != that.bitrate) return false;
        // A non-null label decides equality on its own
        if (this.label != null) return t_2.a(this.label, that.label);
        if (that.label != null) return false;
        return this.description != null ? t_2.a(this.description, that.description) : that.description == null && this.connectionType == that.connectionType;
    }

    /**
     * Combines bitrate and label, the same fields that usually decide equals. For example, bitrate
     * 10 with a null label gives 31 * 10 + 0 = 310.
     */
    @Override
    public int hashCode() {
        int result = this.bitrate;
        return 31 * result + (this.label != null ? this.label.hashCode() : 0);
    }
}
