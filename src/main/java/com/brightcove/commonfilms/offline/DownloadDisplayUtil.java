package com.brightcove.commonfilms.offline;

import android.content.Context;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.Metadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import timber.log.Timber;

/**
 * {@code DownloadDisplayUtil} is a collection of utility functions for determining displayed text
 * for the downloads screen.
 */
public final class DownloadDisplayUtil
{
    /**
     * Stateless singleton; the private constructor keeps this the only instance.
     */
    public static final DownloadDisplayUtil INSTANCE = new DownloadDisplayUtil();

    /**
     * Determines if downloaded videos have any items expiring in less than two days.
     *
     * @param items item list.
     * @return true if any video is expiring within two days.
     */
    public final boolean checkIfEpisodesExpiringSoon(ArrayList<Item> items)
    {
        Intrinsics.checkNotNullParameter(items, "items");

        // Any single item under two days sets this to true. The loop never resets it and never
        // stops early.
        boolean allExpiring = false;
        for (Item item : items)
        {
            Metadata metadata = item.getMetadata();
            // Items without metadata are skipped and never count as expiring.
            if (metadata != null)
            {
                Intrinsics.checkNotNullExpressionValue(metadata, "metadata");
                long todayDate = Calendar.getInstance().getTimeInMillis();

                String downloadExpiryDate = metadata.getDownloadExpiredAt();
                Intrinsics.checkNotNullExpressionValue(downloadExpiryDate, "metadata.downloadExpiredAt");
                // The expiry must be a decimal string of epoch milliseconds. A null or non-numeric
                // value throws and aborts the whole check.
                long downloadExpiredDate = Long.parseLong(downloadExpiryDate);
                // Truncates toward zero. 47 hours left gives 1, and an already expired item gives
                // 0 or less, so both count as under two days.
                long daysLeft = TimeUnit.DAYS.convert(downloadExpiredDate - todayDate, TimeUnit.MILLISECONDS);
                if (daysLeft < 2)
                {
                    allExpiring = true;
                }
            }
        }
        return allExpiring;
    }


    /**
     * Gets the text telling how many days or hours are left until the download expires.
     *
     * @param context context to use.
     * @param expiredDate When the download expires, in milliseconds since Jan 1, 1970.
     * @return String to display on UI.
     */
    public final String getExpirationText(Context context, long expiredDate)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        String info = null;
        String daysLeft = context.getString(R.string.downloads_days_left);
        Intrinsics.checkNotNullExpressionValue(daysLeft, "context.getString(R.string.downloads_days_left)");
        String hoursLeft = context.getString(R.string.downloads_hours_left);
        Intrinsics.checkNotNullExpressionValue(hoursLeft, "context.getString(R.string.downloads_hours_left)");
        long today = Calendar.getInstance().getTimeInMillis();

        Timber.d("expiredDate: " + expiredDate + ", today: " + today);

        // Truncated toward zero: 2 days 23 hours left gives 2.
        long daysUntilExpired = TimeUnit.DAYS.convert(expiredDate - today, TimeUnit.MILLISECONDS);

        // Two or more whole days show days. Any time left under two days (up to 47 hours) shows
        // hours, e.g. 30. Once the expiry has passed, the expired text is shown.
        if (daysUntilExpired >= 2)
        {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // The resource string must hold a single placeholder that accepts a long. It is
            // formatted with the default locale.
            info = String.format(daysLeft, Arrays.copyOf(new Object[]{daysUntilExpired}, 1));
            Intrinsics.checkNotNullExpressionValue(info, "format(format, *args)");
        } else if (expiredDate > today)
        {
            long hoursUntilExpired = TimeUnit.HOURS.convert(expiredDate - today, TimeUnit.MILLISECONDS);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            info = String.format(hoursLeft, Arrays.copyOf(new Object[]{hoursUntilExpired}, 1));
            Intrinsics.checkNotNullExpressionValue(info, "format(format, *args)");
        } else
        {
            info = context.getString(R.string.download_expired);
            Intrinsics.checkNotNullExpressionValue(info, "{\n                contex…ad_expired)\n            }");
        }
        return info;
    }

    private DownloadDisplayUtil()
    {
    }
}
