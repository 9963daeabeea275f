/*
 * Item models one catalog entry, with its text, ids, timing, flags, nested child items and sort
 * and filter lists, and moves it through three forms. Gson reads it from JSON and writes it back
 * in fromJson and toString, and matches keys to the Java field names because no naming policy or
 * annotations are set here. writeToParcel and the Parcel constructor pass it between Android
 * components, and the two must read and write the fields in the same order. dump writes every
 * field to the verbose log, and the created timestamp is kept as text and only turned into a Date
 * on demand.
 */
package com.brightcove.commonfilms.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Parcelable and Serializable are two separate ways to copy the same fields, so a field added here
 * must be added to writeToParcel, to the Parcel constructor at the matching position, and to dump.
 */
public class Item implements Parcelable, Serializable {
    /**
     * These strings hold JSON key names, but Gson as used in this class matches keys to the Java
     * field names such as contentItemId, so these constants take no part in fromJson or toString.
     */
    public static final String SERIALIZED_NAME_NAME = "name";
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    public static final String SERIALIZED_NAME_CONTENT_ITEM_ID = "content_item_id";
    public static final String SERIALIZED_NAME_INTEGER_ID = "integer_id";
    public static final String SERIALIZED_NAME_DURATION = "duration";
    public static final String SERIALIZED_NAME_CREATED = "created_at";
    public static final String SERIALIZED_NAME_ITEMS = "items";
    public static final String SERIALIZED_NAME_IMAGES = "images";
    public static final String SERIALIZED_NAME_METADATA = "metadata";
    public static final String SERIALIZED_NAME_EXTRA_INFO = "extra_info";
    public static final String SERIALIZED_NAME_HOTSPOT = "hotspot";
    public static final String SERIALIZED_NAME_MANIFEST = "manifest";
    public static final String SERIALIZED_NAME_ITEMS_API = "items_api";
    public static final String SERIALIZED_NAME_TEMPLATE_TYPE = "template_type";
    public static final String SERIALIZED_NAME_VIEW_TYPE = "view_type";
    public static final String SERIALIZED_NAME_SELECTED = "selected";
    public static final String SERIALIZED_NAME_IS_RENTAL = "isRental";
    public static final String SERIALIZED_NAME_IS_MOVIE = "is_movie";
    public static final String SERIALIZED_NAME_RENTABLE = "rentable";
    public static final String SERIALIZED_NAME_SORT_OPTIONS = "sort_options";
    public static final String SERIALIZED_NAME_SORT_VALUES = "sort_values";
    public static final String SERIALIZED_NAME_FILTERS = "filters";
    public static final String SERIALIZED_NAME_FILTER_MATCHES = "filter_matches";
    public static final String SERIALIZED_NAME_BADGE = "badge";
    public static final String SERIALIZED_NAME_DOWNLOADABLE = "downloadable";
    public static final String SERIALIZED_NAME_DOWNLOADABLE_REASON = "downloadableReason";
    public static final String SERIALIZED_NAME_COMING_SOON = "coming_soon";
    public static final String SERIALIZED_NAME_AVAILABLE_DATE = "available_date";
    public static final String SERIALIZED_NAME_PATH = "path";
    public static final String SERIALIZED_NAME_IS_TRAILER = "is_trailer";
    public static final String SERIALIZED_NAME_CONTINUE_WATCHING_ID = "continue_watching_id";

    private String name;
    private String description;
    private String contentItemId;
    private int integerId;
    private int duration;
    /**
     * The timestamp is stored only as raw text, so a value that does not parse survives round
     * trips unchanged. getCreated parses it on each call, and the Date and long setters write it
     * back in that same pattern.
     */
    private String created;
    /**
     * Child entries are full Item objects, so an Item can form a tree of any depth, and Gson,
     * writeList and dump all walk into each child.
     */
    private List<Item> items;
    private Images images;
    private Metadata metadata;
    private ExtraInfo extraInfo;
    private Hotspot hotspot;
    private String manifest;
    private String itemsApi;
    private String templateType;
    private String viewType;
    /**
     * The boolean flags cross the Parcel as ints, written as 1 or 0 by writeToParcel and decoded
     * by the constructor.
     */
    private boolean selected;
    private boolean isrental;
    private boolean isMovie;
    private boolean rentable;
    private List<SortOption> sortOptions;
    private List<SortValue> sortValues;
    private List<Item> filters;
    private List<String> filterMatches;
    private String badge;
    private boolean downloadable;
    private String downloadablereason;
    private boolean comingSoon;
    private String availableDate;
    private String path;
    private boolean isTrailer;
    private String continueWatchingId;

    @SuppressWarnings("unchecked")
    public Item(Parcel in) {
        name = in.readString();
        description = in.readString();
        contentItemId = in.readString();
        integerId = in.readInt();
        duration = in.readInt();
        created = in.readString();
        // A fresh list is made before readList fills it, so after unparcelling this field and the
        // other list fields are always non-null, even if they were null on the sending side.
        items = new ArrayList();
        in.readList(items, Item.class.getClassLoader());
        // The nested object's class loader is passed so the Parcel can find the concrete class
        // named in the stream when it rebuilds the object.
        images = in.readParcelable(Images.class.getClassLoader());
        metadata = in.readParcelable(Metadata.class.getClassLoader());
        extraInfo = in.readParcelable(ExtraInfo.class.getClassLoader());
        hotspot = in.readParcelable(Hotspot.class.getClassLoader());
        manifest = in.readString();
        itemsApi = in.readString();
        templateType = in.readString();
        viewType = in.readString();
        // Only the exact value 1 reads as true, so any other int decodes to false.
        selected = in.readInt() == 1;
        isrental = in.readInt() == 1;
        isMovie = in.readInt() == 1;
        rentable = in.readInt() == 1;
        sortOptions = new ArrayList();
        in.readList(sortOptions, SortOption.class.getClassLoader());
        sortValues = new ArrayList();
        in.readList(sortValues, SortValue.class.getClassLoader());
        filters = new ArrayList();
        in.readList(filters, Item.class.getClassLoader());
        filterMatches = new ArrayList();
        in.readList(filterMatches, String.class.getClassLoader());
        badge = in.readString();
        downloadable = in.readInt() == 1;
        downloadablereason = in.readString();
        comingSoon = in.readInt() == 1;
        availableDate = in.readString();
        path = in.readString();
        isTrailer = in.readInt() == 1;
        continueWatchingId = in.readString();
    }

    public Item() {
    }

    /**
     * Returns null in three cases: the text is null or empty, the pattern is null or empty, or the
     * parse fails. Callers therefore get null rather than an exception for bad input.
     */
    private static Date parseDate(String dateStr, String dateFormat) {
        if (TextUtils.isEmpty(dateStr) || TextUtils.isEmpty(dateFormat))
            return null;
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads. Locale.US keeps the parse independent of the device language.
        DateFormat df = new SimpleDateFormat(dateFormat, Locale.US);
        Date parsedDate = null;
        try {
            parsedDate = df.parse(dateStr);
        } catch (ParseException e) {
            // The failure is only printed, so parsedDate stays null and that null is what the
            // method returns.
            e.printStackTrace();
        }
        return parsedDate;
    }

    /**
     * The result uses the default time zone's offset for Z. A null dateToFormat reaches
     * DateFormat.format and throws.
     */
    private static String formatDate(Date dateToFormat, String dateFormat) {
        DateFormat df = new SimpleDateFormat(dateFormat, Locale.US);
        return df.format(dateToFormat);
    }

    /**
     * Creates an Item object from a JSON string.
     *
     * @param jsonString Item object in JSON format.
     * @return The parsed Item object
     */
    public static Item fromJson(final String jsonString) {
        // Keys are matched to field names, and missing keys leave fields at their Java defaults of
        // null, 0 or false. A null or empty string gives null, and malformed JSON makes Gson throw
        // JsonSyntaxException.
        Gson gson = new Gson();
        return gson.fromJson(jsonString, Item.class);
    }

    /**
     * Logs the fields of this Item.
     */
    public void dump() {
        // The fixed tag "Item" lets dump output be filtered in the log without passing a tag.
        dump("Item");
    }

    /**
     * Logs the fields of this Item with tag.
     *
     * @param tag Tag for log.
     */
    public void dump(String tag) {

        // Each field goes to the verbose level, so these lines show only when that level is
        // enabled for the tag.
        Log.v(tag, "Item.mName: " + this.name);
        Log.v(tag, "Item.mDescription: " + this.description);
        Log.v(tag, "Item.mContentItemId: " + this.contentItemId);
        Log.v(tag, "Item.mIntegerId: " + this.integerId);
        Log.v(tag, "Item.mDuration: " + this.duration);
        Log.v(tag, "Item.mCreated: " + this.created);
        // Each list is logged in one of three ways, as null, as empty, or one line per element
        // with its index, so a missing list can be told apart from an empty one.
        if (this.items == null) {
            Log.v(tag, "mItems is null");
        } else if (this.items.isEmpty()) {
            Log.v(tag, "mItems is empty");
        } else {
            Log.v(tag, "Item.mItems items:");
            for (int i = 0; i < this.items.size(); ++i) {
                // Each child is printed through Item.toString, so it appears as full JSON that
                // includes its own children.
                Log.v(tag, "  mItems[" + i + "]: " + this.items.get(i));
            }
        }
        Log.v(tag, "Item.mImages: " + this.images);
        Log.v(tag, "Item.mMetadata: " + this.metadata);
        Log.v(tag, "Item.mExtraInfo: " + this.extraInfo);
        Log.v(tag, "Item.mHotspot: " + this.hotspot);
        Log.v(tag, "Item.mManifest: " + this.manifest);
        Log.v(tag, "Item.mItemsApi: " + this.itemsApi);
        Log.v(tag, "Item.mTemplateType: " + this.templateType);
        Log.v(tag, "Item.mViewType: " + this.viewType);
        Log.v(tag, "Item.mSelected: " + this.selected);
        Log.v(tag, "Item.mIsrental: " + this.isrental);
        Log.v(tag, "Item.mIsMovie: " + this.isMovie);
        Log.v(tag, "Item.mRentable: " + this.rentable);
        if (this.sortOptions == null) {
            Log.v(tag, "mSortOptions is null");
        } else if (this.sortOptions.isEmpty()) {
            Log.v(tag, "mSortOptions is empty");
        } else {
            Log.v(tag, "Item.mSortOptions items:");
            for (int i = 0; i < this.sortOptions.size(); ++i) {
                Log.v(tag, "  mSortOptions[" + i + "]: " + this.sortOptions.get(i));
            }
        }
        if (this.sortValues == null) {
            Log.v(tag, "mSortValues is null");
        } else if (this.sortValues.isEmpty()) {
            Log.v(tag, "mSortValues is empty");
        } else {
            Log.v(tag, "Item.mSortValues items:");
            for (int i = 0; i < this.sortValues.size(); ++i) {
                Log.v(tag, "  mSortValues[" + i + "]: " + this.sortValues.get(i));
            }
        }
        if (this.filters == null) {
            Log.v(tag, "mFilters is null");
        } else if (this.filters.isEmpty()) {
            Log.v(tag, "mFilters is empty");
        } else {
            Log.v(tag, "Item.mFilters items:");
            for (int i = 0; i < this.filters.size(); ++i) {
                Log.v(tag, "  mFilters[" + i + "]: " + this.filters.get(i));
            }
        }
        if (this.filterMatches == null) {
            Log.v(tag, "mFilterMatches is null");
        } else if (this.filterMatches.isEmpty()) {
            Log.v(tag, "mFilterMatches is empty");
        } else {
            Log.v(tag, "Item.mFilterMatches items:");
            for (int i = 0; i < this.filterMatches.size(); ++i) {
                Log.v(tag, "  mFilterMatches[" + i + "]: " + (String) this.filterMatches.get(i));
            }
        }
        Log.v(tag, "Item.mBadge: " + this.badge);
        Log.v(tag, "Item.mDownloadable: " + this.downloadable);
        Log.v(tag, "Item.mDownloadablereason: " + this.downloadablereason);
        Log.v(tag, "Item.mComingSoon: " + this.comingSoon);
        Log.v(tag, "Item.mAvailableDate: " + this.availableDate);
        Log.v(tag, "Item.mPath: " + this.path);
        Log.v(tag, "Item.mIsTrailer: " + this.isTrailer);
        Log.v(tag, "Item.mContinueWatchingId: " + this.continueWatchingId);
    }

    public String getAvailableDate() {
        return this.availableDate;
    }

    public String getBadge() {
        return this.badge;
    }

    public boolean getComingSoon() {
        return this.comingSoon;
    }

    public String getContentItemId() {
        return this.contentItemId;
    }

    public String getContinueWatchingId() {
        return this.continueWatchingId;
    }

    public Date getCreated() {
        // Only 'T' is quoted; the time of day is read from HH:mm:ss.SSS, and a string that does
        // not match returns null. Z is a zone pattern letter, so the trailing part is read as an
        // offset.
        return parseDate(this.created, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }

    public String getDescription() {
        return this.description;
    }

    public boolean getDownloadable() {
        return this.downloadable;
    }

    public String getDownloadablereason() {
        return this.downloadablereason;
    }

    public int getDuration() {
        return this.duration;
    }

    public ExtraInfo getExtraInfo() {
        return this.extraInfo;
    }

    public List<String> getFilterMatches() {
        return this.filterMatches;
    }


    public List<Item> getFilters() {
        return this.filters;
    }

    public Hotspot getHotspot() {
        return this.hotspot;
    }

    public Images getImages() {
        return this.images;
    }

    public int getIntegerId() {
        return this.integerId;
    }

    public boolean getIsMovie() {
        return this.isMovie;
    }

    public boolean getIsTrailer() {
        return this.isTrailer;
    }

    public boolean getIsrental() {
        return this.isrental;
    }

    public List<Item> getItems() {
        return this.items;
    }

    public String getItemsApi() {
        return this.itemsApi;
    }

    public String getManifest() {
        return this.manifest;
    }

    public Metadata getMetadata() {
        return this.metadata;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public boolean getRentable() {
        return this.rentable;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public List<SortOption> getSortOptions() {
        return this.sortOptions;
    }

    public List<SortValue> getSortValues() {
        return this.sortValues;
    }

    public String getTemplateType() {
        return this.templateType;
    }

    public String getViewType() {
        return this.viewType;
    }

    public void setAvailableDate(String availableDate) {
        this.availableDate = availableDate;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setComingSoon(boolean comingSoon) {
        this.comingSoon = comingSoon;
    }

    public void setContentItemId(String contentItemId) {
        this.contentItemId = contentItemId;
    }

    public void setContinueWatchingId(String continueWatchingId) {
        this.continueWatchingId = continueWatchingId;
    }

    public void setCreated(Date created) {
        // Written in the pattern getCreated parses: a Date at 15:30 in a UTC default zone becomes
        // "2020-05-01T15:30:00.000+0000", because Z writes the default zone's offset. created must
        // not be null.
        this.setCreated(formatDate(created, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * mTime is milliseconds since the epoch. For example, 0 with a UTC default zone is stored as
     * "1970-01-01T00:00:00.000+0000".
     */
    public void setCreated(long mTime) {
        this.setCreated(new Date(mTime));
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public void setDownloadablereason(String downloadableReason) {
        this.downloadablereason = downloadableReason;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setExtraInfo(String jsonString) {
        this.extraInfo = ExtraInfo.fromJson(jsonString);
    }

    public void setFilterMatches(List<String> filterMatches) {
        this.filterMatches = filterMatches;
    }

    /**
     * The anonymous TypeToken subclass keeps the element type List<String> at runtime, which Gson
     * needs to build the right list.
     */
    public void setFilterMatches(String jsonString) {
        Gson gson = new Gson();
        Type filterMatchesType = new TypeToken<List<String>>() {
        }.getType();
        // A null or empty jsonString sets the field to null, replacing any list held before.
        this.filterMatches = gson.fromJson(jsonString, filterMatchesType);
    }

    public void setFilters(List<Item> filters) {
        this.filters = filters;
    }

    /**
     * The elements are built as full Item objects, children included, the same way fromJson builds
     * the top-level Item.
     */
    public void setFilters(String jsonString) {
        Gson gson = new Gson();
        Type filtersType = new TypeToken<List<Item>>() {
        }.getType();
        this.filters = gson.fromJson(jsonString, filtersType);
    }

    public void setHotspot(Hotspot hotspot) {
        this.hotspot = hotspot;
    }

    public void setHotspot(String jsonString) {
        this.hotspot = Hotspot.fromJson(jsonString);
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public void setImages(String jsonString) {
        this.images = Images.fromJson(jsonString);
    }

    public void setIntegerId(int integerId) {
        this.integerId = integerId;
    }

    public void setIsMovie(boolean isMovie) {
        this.isMovie = isMovie;
    }

    public void setIsTrailer(boolean isTrailer) {
        this.isTrailer = isTrailer;
    }

    public void setIsrental(boolean isrental) {
        this.isrental = isrental;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * The TypeToken supplies List<Item>, so the elements come back as Item objects rather than
     * generic maps, whatever the variable is called.
     */
    public void setItems(String jsonString) {
        Gson gson = new Gson();
        Type HASHMAP_TYPE = new TypeToken<List<Item>>() {
        }.getType();
        this.items = gson.fromJson(jsonString, HASHMAP_TYPE);
    }

    public void setItemsApi(String itemsApi) {
        this.itemsApi = itemsApi;
    }

    public void setManifest(String manifest) {
        this.manifest = manifest;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public void setMetadata(String jsonString) {
        this.metadata = Metadata.fromJson(jsonString);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRentable(boolean rentable) {
        this.rentable = rentable;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSortOptions(List<SortOption> sortOptions) {
        this.sortOptions = sortOptions;
    }

    public void setSortOptions(String jsonString) {
        Gson gson = new Gson();
        Type sortOptionsType = new TypeToken<List<SortOption>>() {
        }.getType();
        // As with the other JSON list setters, null or empty input sets the field to null.
        this.sortOptions = gson.fromJson(jsonString, sortOptionsType);
    }

    public void setSortValues(List<SortValue> sortValues) {
        this.sortValues = sortValues;
    }

    public void setSortValues(String jsonString) {
        Gson gson = new Gson();
        Type sortValuesType = new TypeToken<List<SortValue>>() {
        }.getType();
        this.sortValues = gson.fromJson(jsonString, sortValuesType);
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * Get JSON representation as a string.
     *
     * @return Item object in JSON format.
     */
    @Override
    public String toString() {
        // Serializes every field through Gson, following child items recursively. Null fields are
        // left out, since a default Gson skips nulls.
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes is the contract the Parcel constructor reads back, so the two
        // lists must change together.
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeString(contentItemId);
        parcel.writeInt(integerId);
        parcel.writeInt(duration);
        parcel.writeString(created);
        // Each element is written with a type marker. Item elements go as Parcelables, so each
        // child recurses into its own writeToParcel.
        parcel.writeList(items);
        // The write flag is handed to the nested object's own writeToParcel as its flags argument.
        parcel.writeParcelable(images, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        parcel.writeParcelable(metadata, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        parcel.writeParcelable(extraInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        parcel.writeParcelable(hotspot, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        parcel.writeString(manifest);
        parcel.writeString(itemsApi);
        parcel.writeString(templateType);
        parcel.writeString(viewType);
        // Booleans are written as 1 or 0 because the constructor decodes each with readInt() == 1.
        parcel.writeInt(selected ? 1 : 0);
        parcel.writeInt(isrental ? 1 : 0);
        parcel.writeInt(isMovie ? 1 : 0);
        parcel.writeInt(rentable ? 1 : 0);
        parcel.writeList(sortOptions);
        parcel.writeList(sortValues);
        parcel.writeList(filters);
        // Strings in filterMatches are written with their own type marker, and readList in the
        // constructor turns them back into strings.
        parcel.writeList(filterMatches);
        parcel.writeString(badge);
        parcel.writeInt(downloadable ? 1 : 0);
        parcel.writeString(downloadablereason);
        parcel.writeInt(comingSoon ? 1 : 0);
        parcel.writeString(availableDate);
        parcel.writeString(path);
        parcel.writeInt(isTrailer ? 1 : 0);
        parcel.writeString(continueWatchingId);
    }

    /**
     * Creates {@link Item} instances from a {@link Parcel}.
     */
    public static final Parcelable.Creator<Item> CREATOR =
            new Parcelable.Creator<Item>() {
                @Override
                public Item createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor, which consumes the fields in write
                    // order.
                    return new Item(in);
                }

                @Override
                public Item[] newArray(int size) {
                    // The array is left with null slots, and the Parcel fills them in when it
                    // reads a typed array.
                    return new Item[size];
                }
            };
}
