/*
 * Backs one item's download control in a data-bound view. Construction reads the item's stored
 * offline record to seed an integer download state, a percent and a size, and the public getters
 * turn that state into labels, opacity and visibility flags. A tap on an idle, failed or expired
 * item runs a chain of checks before startDownload writes the offline rows and enqueues
 * DownloadRequestWorker: rental and subscription, the downloadable flag, login, a first-time
 * notice, Wi-Fi or cellular permission, the server's download count and the licence's remaining
 * downloads. Progress and completion arrive through the onEvent methods, and onViewAttach and
 * onViewDetach pass the helper to c_2.b() around the view's lifetime. Every getter reads the
 * shared downloadState, so each change must go through setDownloadState to notify bindings.
 */
package com.brightcove.commonfilms.offline;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.work.Data;

import com.brightcove.commonfilms.AdminConsoleConfigVars;
import com.brightcove.commonfilms.CommonFilmsApplication;
import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.Metadata;
import com.brightcove.commonfilms.events.DownloadFailedEvent;
import com.brightcove.commonfilms.events.DownloadProgressEvent;
import com.brightcove.commonfilms.events.DownloadSubscribeEvent;
import com.brightcove.commonfilms.events.ItemLaunchEvent;
import com.brightcove.commonfilms.events.LaunchMyDownloadsEvent;
import com.brightcove.commonfilms.mysaveditems.NewMyDownloadsFragment;
import com.brightcove.commonfilms.mysaveditems.NewMyDownloadsSeriesFragment;
import com.brightcove.commonfilms.network.DownloadsStore;
import com.brightcove.commonfilms.offline.service.AbstractJob;
import com.brightcove.commonfilms.offline.service.DownloadRequestWorker;
import com.brightcove.commonfilms.player.PlayAuthSingleData;
import com.brightcove.commonfilms.player.PlayAuthViewModel;
import com.brightcove.commonfilms.player.PlayerActivity;
import com.brightcove.commonfilms.ui.DownloadLimitPopupController;
import com.brightcove.commonfilms.ui.customisabledialog.helpers.DownloadsDialogHelper;
import com.brightcove.commonfilms.utils.AuthorizationUtil;
import com.brightcove.commonfilms.utils.BCUtil;
import com.brightcove.commonfilms.utils.ConnectivityUtil;
import com.brightcove.commonfilms.utils.DialogUtils;
import com.brightcove.commonfilms.utils.EventUtils;
import com.brightcove.commonfilms.utils.OfflineUtils;
import com.brightcove.commonfilms.utils.StringUtils;
import com.brightcove.commonfilms.utils.ThemeUtils;
import com.brightcove.commonfilms.views.FontCache;
import com.evernote.android.job.JobManager;
import com.google.gson.Gson;

import f1.o_2;
import f1.p_2;
import f1.y_2;
import f1.z_2;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import lightbox.graphql.DownloadAuthMutation;
import lightbox.graphql.ListDownloadsQuery;
import lightbox.graphql.PlayAuthMutation;

import q1.b_2;
import q1.f_2;

import qg.k_2;
import qg.t_2;

import u1.g_2;

import we.h_2;

import zd.c_2;

import zg.m_2;

/**
 * Extends BaseObservable so layouts can bind to the public getters and be refreshed through
 * notifyPropertyChanged. One instance serves one Item for the account that was current at
 * construction.
 */
public final class ItemDownloadHelper extends BaseObservable {

    /**
     * Holder for the helpers that need no instance; its public constructor takes a k_2 argument
     * that is ignored and is called here with null.
     */
    public static final Companion Companion = new Companion(null);

    private final Context context;
    /**
     * Besides the delete icon, a true value also suppresses the rental time text in
     * getLeftToWatchText.
     */
    private final boolean deleteIconVisible;
    /**
     * Set only when a completion event finds the stored record; it stays 0 until then, including
     * for items that were already complete at construction.
     */
    private long expiry;
    /**
     * Integer state read by every getter: getDownloadText labels 0 as download, 1 downloading, 2
     * paused, 3 queued, 4 downloaded, 5 failed and 6 expired. Write it only through
     * setDownloadState so bound views are told.
     */
    private int downloadState;
    private final Item item;
    /**
     * Whole percent taken from the stored record or from progress events; while the state is 1 it
     * is held at 99 at most.
     */
    private int downloadPercent;
    /**
     * Bytes loaded only for records in state 4; it stays 0 otherwise, which leaves
     * downloadSizeText empty.
     */
    private long downloadSize;
    private final OnDeleteClickedListener deleteListener;
    /**
     * Cached for the database lookups in the constructor and in onEvent; requestDownloadAuth and
     * the click handlers call item.getContentItemId() again instead.
     */
    private final String contentId;
    /**
     * Handed to promptCancelOrView, which cancels a JobManager job only when the value is above 0.
     */
    private int jobId;
    /**
     * Read once at construction, so every later lookup stays tied to the account that was active
     * then.
     */
    private final String accountId;
    /**
     * Formatted form of downloadSize, empty while the size is 0; getDownloadSecondaryText returns
     * it for every state except 1 and 2.
     */
    private String downloadSizeText;
    private final OfflineDatabase offlineDatabase;
    /**
     * True only between this helper posting a DownloadSubscribeEvent and handling it, so other
     * helpers that receive the same event leave their state alone.
     */
    private boolean subscribeEventPending;

    /**
     * Seeds state, percent and size from the OfflineDownloadInfo stored for this content and
     * account. With no record the state stays 0, the percent stays 0 and the size text is empty.
     */
    public ItemDownloadHelper(Item item, Context context, boolean deleteIconVisible, OnDeleteClickedListener deleteListener) {
        super();
        t_2.f(item, "item");
        t_2.f(context, "context");
        this.item = item;
        this.context = context;
        this.deleteIconVisible = deleteIconVisible;
        this.deleteListener = deleteListener;
        // Assigned directly rather than through setDownloadState because no binding can observe
        // the object yet.
        this.downloadState = 0;
        this.contentId = item.getContentItemId();
        t_2.e(this.contentId, "item.contentItemId");
        this.accountId = UserPreferences.INSTANCE.getCurrentAccountId();
        this.offlineDatabase = CommonFilmsApplication.Companion.getModel().getOfflineDatabase();
        OfflineDownloadInfoDao dao = this.offlineDatabase.offlineDownloadInfoDao();
        t_2.c(dao);
        OfflineDownloadInfo info = dao.findByContentId(this.contentId, this.accountId);
        if (info != null) {
            // Uses setDownloadState so the stored state and its notifications stay consistent; the
            // progress number is cast to int, which drops the fraction, so 42.7 becomes 42.
            this.setDownloadState(info.lbxDownloadState);
            this.downloadPercent = (int)info.progress;
            // Only completed records contribute a size, so a partial download shows no size text
            // until a completion event arrives.
            if (info.lbxDownloadState == 4) {
                this.downloadSize = info.getDownloadSizeInBytes();
            }
        }

        long size = this.downloadSize;
        String sizeText;
        // A size of 0 or less gives an empty string instead of a formatted zero size.
        if (size <= 0L) {
            sizeText = "";
        } else {
            // formatShortFileSize picks a short unit and rounding for the byte count and follows
            // the context's locale.
            sizeText = Formatter.formatShortFileSize(context, this.downloadSize);
            t_2.e(sizeText, "formatShortFileSize(\n   …t, downloadSize\n        )");
        }

        this.downloadSizeText = sizeText;
        // Notifies property id 43 once the size text is set, because the setDownloadState call
        // above ran before downloadSizeText was assigned.
        this.notifyPropertyChanged(43);
    }

    /**
     * Shown by beginDownload when the device is off Wi-Fi and cellular downloads are turned off;
     * its OK callback only dismisses, and beginDownload resets the state to 0 itself.
     */
    private final void showMobileDataDisabledDialog() {
        f_2.e_2 builder = DialogUtils.getStyledBuilder(this.context);
        AdminConsoleConfigVars configVars = AdminConsoleConfigVars.Companion.getInstance();
        String title;
        // A missing config or a missing warning title both fall back to an empty title; each
        // warning dialog below repeats this fallback.
        if (configVars == null || (title = configVars.getModalTitleWarning()) == null) {
            title = "";
        }

        builder = builder.K(title).k("Please enable mobile data downloads under Settings");
        // Typefaces come from the FontCache singleton when it exists; with no cache both stay null
        // and are passed to N as null.
        FontCache mediumFontCache = FontCache.Companion.getInstance();
        Typeface titleFont = null;
        if (mediumFontCache != null) {
            String fontName = this.context.getString(R.string.font_custom_medium);
            t_2.e(fontName, "context.getString(R.string.font_custom_medium)");
            titleFont = mediumFontCache.get(fontName, this.context);
        }
        FontCache bookFontCache = FontCache.Companion.getInstance();
        Typeface bodyFont = null;
        if (bookFontCache != null) {
            String fontName = this.context.getString(R.string.font_custom_book);
            t_2.e(fontName, "context.getString(R.string.font_custom_book)");
            bodyFont = bookFontCache.get(fontName, this.context);
        }
        // The single OK callback only dismisses, so this dialog changes no download state.
        builder = builder.N(titleFont, bodyFont).G(R.string.ok).C((dialog, which) -> dismissMobileDataDisabledDialog(dialog, which)).b(true);
        f_2 dialog = builder.e();
        dialog.show();
    }

    /**
     * Shared shape of the OK handlers: dismiss and nothing else.
     */
    private static final void dismissMobileDataDisabledDialog(f_2 dialog, b_2 which) {
        t_2.f(dialog, "dialog");
        t_2.f(which, "which");
        dialog.dismiss();
    }

    /**
     * Used when the licence allows exactly one more download. Yes starts the download with the
     * same auth, and Cancel dismisses and returns the state to 0; unlike the other warning dialogs
     * this builder also adds a cancel button and calls f(false).
     */
    private final void showLastDownloadConfirm(final DownloadAuthMutation.DownloadAuth downloadAuth) {
        f_2.e_2 builder = DialogUtils.getStyledBuilder(this.context);
        AdminConsoleConfigVars configVars = AdminConsoleConfigVars.Companion.getInstance();
        String title;
        if (configVars == null || (title = configVars.getModalTitleWarning()) == null) {
            title = "";
        }

        builder = builder.K(title).k("This is the last time you can download this video. Are you sure you want to download it?");
        FontCache mediumFontCache = FontCache.Companion.getInstance();
        Typeface titleFont = null;
        if (mediumFontCache != null) {
            String fontName = this.context.getString(R.string.font_custom_medium);
            t_2.e(fontName, "context.getString(R.string.font_custom_medium)");
            titleFont = mediumFontCache.get(fontName, this.context);
        }
        FontCache bookFontCache = FontCache.Companion.getInstance();
        Typeface bodyFont = null;
        if (bookFontCache != null) {
            String fontName = this.context.getString(R.string.font_custom_book);
            t_2.e(fontName, "context.getString(R.string.font_custom_book)");
            bodyFont = bookFontCache.get(fontName, this.context);
        }
        builder = builder.N(titleFont, bodyFont).G(R.string.yes).C((dialog, which) -> onLastDownloadConfirmed(this, downloadAuth, dialog, which)).z(R.string.cancel).B((dialog, which) -> onLastDownloadCancelled(this, dialog, which)).f(false).b(true);
        f_2 dialog = builder.e();
        dialog.show();
    }

    /**
     * Uses the auth captured by showLastDownloadConfirm, so the download starts from the licence
     * response that raised the question without a second request.
     */
    private static final void onLastDownloadConfirmed(ItemDownloadHelper this$0, DownloadAuthMutation.DownloadAuth $downloadAuth, f_2 dialog, b_2 which) {
        t_2.f(this$0, "this$0");
        t_2.f($downloadAuth, "$downloadAuth");
        t_2.f(dialog, "dialog");
        t_2.f(which, "which");
        this$0.startDownload($downloadAuth);
    }

    /**
     * Returns the item to state 0, the idle state, so the control can be tapped again from the
     * start of the chain.
     */
    private static final void onLastDownloadCancelled(ItemDownloadHelper this$0, f_2 dialog, b_2 which) {
        t_2.f(this$0, "this$0");
        t_2.f(dialog, "dialog");
        t_2.f(which, "which");
        dialog.dismiss();
        this$0.setDownloadState(0);
    }

    /**
     * Shown when licenseRemainingDownloads is 0 or negative; the caller sets state 5 straight
     * after showing it.
     */
    private final void showLicenseExhaustedDialog() {
        f_2.e_2 builder = DialogUtils.getStyledBuilder(this.context);
        AdminConsoleConfigVars configVars = AdminConsoleConfigVars.Companion.getInstance();
        String title;
        if (configVars == null || (title = configVars.getModalTitleWarning()) == null) {
            title = "";
        }

        builder = builder.K(title).k("You have used all of the remaining license for this download");
        FontCache mediumFontCache = FontCache.Companion.getInstance();
        Typeface titleFont = null;
        if (mediumFontCache != null) {
            String fontName = this.context.getString(R.string.font_custom_medium);
            t_2.e(fontName, "context.getString(R.string.font_custom_medium)");
            titleFont = mediumFontCache.get(fontName, this.context);
        }
        FontCache bookFontCache = FontCache.Companion.getInstance();
        Typeface bodyFont = null;
        if (bookFontCache != null) {
            String fontName = this.context.getString(R.string.font_custom_book);
            t_2.e(fontName, "context.getString(R.string.font_custom_book)");
            bodyFont = bookFontCache.get(fontName, this.context);
        }
        builder = builder.N(titleFont, bodyFont).G(R.string.ok).C((dialog, which) -> dismissLicenseExhaustedDialog(dialog, which)).b(true);
        f_2 dialog = builder.e();
        dialog.show();
    }

    private static final void dismissLicenseExhaustedDialog(f_2 dialog, b_2 which) {
        t_2.f(dialog, "dialog");
        t_2.f(which, "which");
        dialog.dismiss();
    }

    /**
     * Builds a two-line label: the primary text (empty when null), a newline, then secondaryLabel.
     * With primary "Downloading" and secondary "42%", the span starts at offset 11 and covers the
     * newline and "42%"; flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
     */
    private final SpannableStringBuilder createStatusLabel(String primaryLabel, String secondaryLabel, int labelColor) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder((CharSequence)(primaryLabel != null ? primaryLabel : ""));
        spannableString.append((CharSequence)"\n");
        spannableString.append((CharSequence)secondaryLabel);
        // Only the secondary line (after the primary label) gets the colour
        spannableString.setSpan(new ForegroundColorSpan(labelColor), primaryLabel != null ? primaryLabel.length() : 0, spannableString.length(), 18);
        return spannableString;
    }

    /**
     * Picks the network path. On Wi-Fi it goes straight to initializeDownload, off Wi-Fi with
     * cellular downloads allowed it asks for confirmation first, and otherwise it explains the
     * setting and resets to 0, since no request was made.
     */
    private final void beginDownload() {
        if (ConnectivityUtil.INSTANCE.isConnectedToWifi()) {
            this.initializeDownload(this.context);
        } else if (UserPreferences.INSTANCE.getDownloadOverCellular()) {
            this.showMobileDataWarning();
        } else {
            this.showMobileDataDisabledDialog();
            this.setDownloadState(0);
        }
    }

    /**
     * Package-private so the download-limit popup listener can continue the chain through it.
     * Requests a download auth for the item from DownloadsStore and passes the scheduler from
     * ve.b_2.c() for the callbacks.
     */
    final void requestDownloadAuth() {
        DownloadsStore.DownloadAuthMutationListener downloadAuthMutationListener = new DownloadsStore.DownloadAuthMutationListener() {
            @Override
            public void onDownloadAuth(DownloadAuthMutation.DownloadAuth downloadAuth) {
                t_2.f(downloadAuth, "downloadAuth");
                // Branches on the licence's remaining downloads: 2 or more starts at once, exactly
                // 1 asks for confirmation first, and 0 or less shows the exhausted dialog and
                // marks state 5.
                int downloadsRemaining = downloadAuth.licenseRemainingDownloads();
                if (downloadsRemaining > 1) {
                    ItemDownloadHelper.this.startDownload(downloadAuth);
                } else if (downloadsRemaining == 1) {
                    ItemDownloadHelper.this.showLastDownloadConfirm(downloadAuth);
                } else {
                    ItemDownloadHelper.this.showLicenseExhaustedDialog();
                    ItemDownloadHelper.this.setDownloadState(5);
                }

            }

            @Override
            public void onDownloadAuthFailure(g_2 apiError, e2.b_2 exception) {
                // Every path ends in state 5, the subscribe case included; there the
                // DownloadSubscribeEvent posted here is later handled by this same helper, which
                // sets the state back to 0.
                if (apiError != null) {
                    if (apiError.a().containsKey("code")) {
                        String errorCode = (String) apiError.a().get("code");
                        // The four listed codes (NOT_AUTHENTICATED, MISSING_SUBSCRIPTION and the
                        // two upgrade limits) raise a subscribe prompt; any other code posts
                        // DownloadFailedEvent with apiError.b().
                        if (!m_2.r("NOT_AUTHENTICATED", errorCode, true) && !m_2.r("MISSING_SUBSCRIPTION", errorCode, true) && !m_2.r("DOWNLOAD_LIMIT_EPISODES_UPGRADE", errorCode, true) && !m_2.r("DOWNLOAD_LIMIT_MOVIES_UPGRADE", errorCode, true)) {
                            EventUtils.postEventOnMain(new DownloadFailedEvent(apiError.b()));
                        } else {
                            // Set before the event is posted, so the flag is already true whenever
                            // this helper's handler runs.
                            ItemDownloadHelper.this.subscribeEventPending = true;
                            EventUtils.postEventOnMain(new DownloadSubscribeEvent());
                        }
                    } else {
                        // An error without a code posts no event; only the state change at the end
                        // follows.
                        yi.a_2.a.wtf("error without error code");
                    }
                } else if (exception != null) {
                    String message = exception.getMessage();
                    if (message == null) {
                        message = "";
                    }

                    EventUtils.postEventOnMain(new DownloadFailedEvent(message));
                }

                ItemDownloadHelper.this.setDownloadState(5);
            }
        };
        // A new store is created per call and no reference is kept, so this class has no way to
        // cancel the request.
        DownloadsStore downloadsStore = new DownloadsStore();
        String contentId = this.item.getContentItemId();
        t_2.e(contentId, "item.contentItemId");
        h_2 scheduler = ve.b_2.c();
        t_2.e(scheduler, "mainThread()");
        downloadsStore.downloadAuthMutation(contentId, downloadAuthMutationListener, scheduler);
    }

    /**
     * Marks the item queued (3) at once so the control changes while the server's download list is
     * fetched; the list size then decides whether the chain goes on to requestDownloadAuth.
     */
    private final void initializeDownload(final Context context) {
        this.setDownloadState(3);
        DownloadsStore.DownloadListListener downloadListListener = new DownloadsStore.DownloadListListener() {
            @Override
            public void onDownloadListAPIError(g_2 apiError) {
                // A list error shows a plain dialog holding apiError.b(), or empty text when there
                // is none, and marks state 5.
                String message;
                if (apiError != null) {
                    message = apiError.b();
                    if (message == null) {
                        message = "";
                    }
                } else {
                    message = "";
                }

                DialogUtils.showDialog(context, message, null);
                ItemDownloadHelper.this.setDownloadState(5);
            }

            @Override
            public void onDownloadListComplete(ListDownloadsQuery.Downloads downloads) {
                // A null list marks the item failed, like the other query errors.
                if (downloads != null) {
                    List<ListDownloadsQuery.Item> items = downloads.items();
                    t_2.e(items, "downloads.items()");
                    int downloadsCount = items.size();
                    // Warn when nearing the limit, block once it is reached
                    if (downloadsCount < 25) {
                        // Exactly 20 existing downloads shows the limit popup before going on: its
                        // primary button continues to requestDownloadAuth, and dismissing or the
                        // secondary button resets to 0, the secondary also posting
                        // LaunchMyDownloadsEvent. For example, 19 or 24 go straight to auth, and
                        // 25 or more stop at state 5.
                        if (downloadsCount == 20) {
                            DownloadLimitPopupController.DownloadLimitPopupControllerListener downloadLimitPopupControllerListener = new DownloadLimitPopupController.DownloadLimitPopupControllerListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    t_2.f(dialog, "dialog");
                                    ItemDownloadHelper.this.setDownloadState(0);
                                }

                                @Override
                                public void onSecondaryButtonClick() {
                                    ItemDownloadHelper.this.setDownloadState(0);
                                    c_2.b().j(new LaunchMyDownloadsEvent());
                                }

                                @Override
                                public void onPrimaryButtonClick() {
                                    ItemDownloadHelper.this.requestDownloadAuth();
                                }
                            };
                            // The popup offers its view-downloads choice only when the user is not
                            // already on a downloads screen or in the player.
                            boolean shouldShowViewDownloadsOption = ItemDownloadHelper.Companion.shouldShowViewDownloadsOption();
                            DownloadLimitPopupController.Companion.showPopup(context, downloadLimitPopupControllerListener, shouldShowViewDownloadsOption);
                        } else {
                            ItemDownloadHelper.this.requestDownloadAuth();
                        }
                    } else {
                        ItemDownloadHelper.this.showDownloadLimitDialog();
                        ItemDownloadHelper.this.setDownloadState(5);
                    }
                } else {
                    ItemDownloadHelper.this.setDownloadState(5);
                }
            }

            @Override
            public void onDownloadListException(e2.b_2 exception) {
                String message;
                if (exception != null) {
                    message = exception.getMessage();
                    if (message == null) {
                        message = "";
                    }
                } else {
                    message = "";
                }

                // Same handling as the API error path: a plain dialog with the exception message
                // or empty text, then state 5.
                DialogUtils.showDialog(context, message, null);
                ItemDownloadHelper.this.setDownloadState(5);
            }
        };
        DownloadsStore downloadsStore = new DownloadsStore();
        downloadsStore.queryDownloads(downloadListListener);
    }

    /**
     * Lists the choices for a finished download. It first sets the shared Item's template type to
     * "player", so an ItemLaunchEvent posted from the choice carries that template; the change
     * stays on the item afterwards.
     */
    private final void showDownloadCompleteOptions(Context context, final Item item) {
        boolean shouldDisplayViewDownloadsOption = Companion.shouldShowViewDownloadsOption();
        int option = shouldDisplayViewDownloadsOption ? R.array.download_complete_options : R.array.download_complete_cancel_option;
        item.setTemplateType("player");
        DialogUtils.getStyledBuilder(context).q(option).v(R.color.almost_black).t((dialog, view, which, sequence) -> onCompleteOptionSelected(shouldDisplayViewDownloadsOption, item, dialog, view, which, sequence)).I();
    }

    /**
     * Index meaning depends on which array was shown. With the view-downloads list, 0 launches the
     * item and 1 posts LaunchMyDownloadsEvent; with the other list, 0 launches and any other index
     * does nothing.
     */
    private static final void onCompleteOptionSelected(boolean shouldDisplayViewDownloadsOption, Item item, f_2 dialog, View view, int which, CharSequence sequence) {
        t_2.f(item, "$item");
        if (shouldDisplayViewDownloadsOption) {
            if (which != 0) {
                if (which == 1) {
                    c_2.b().j(new LaunchMyDownloadsEvent());
                }
            } else {
                c_2.b().j(new ItemLaunchEvent(item));
            }
        } else if (which == 0) {
            c_2.b().j(new ItemLaunchEvent(item));
        }

    }

    /**
     * Every getter is derived from downloadState, so this notifies all ten dependent property ids
     * at once. It does not compare against the old value, so setting the same state notifies
     * again.
     */
    final void setDownloadState(int value) {
        this.downloadState = value;
        this.notifyPropertyChanged(113);
        this.notifyPropertyChanged(50);
        this.notifyPropertyChanged(38);
        this.notifyPropertyChanged(41);
        this.notifyPropertyChanged(43);
        this.notifyPropertyChanged(12);
        this.notifyPropertyChanged(59);
        this.notifyPropertyChanged(61);
        this.notifyPropertyChanged(156);
        this.notifyPropertyChanged(60);
    }

    /**
     * Confirmation before downloading over cellular: OK goes on to initializeDownload, and Cancel
     * dismisses and resets to 0. The title and message both come from the admin config, each empty
     * when missing.
     */
    private final void showMobileDataWarning() {
        f_2.e_2 builder = DialogUtils.getStyledBuilder(this.context);
        AdminConsoleConfigVars configVars = AdminConsoleConfigVars.Companion.getInstance();
        String message = "";
        String title;
        if (configVars == null || (title = configVars.getModalTitleWarning()) == null) {
            title = "";
        }

        builder = builder.K(title);
        // Fetched again instead of reusing configVars; a null instance or null copy leaves the
        // message empty.
        AdminConsoleConfigVars messageConfigVars = AdminConsoleConfigVars.Companion.getInstance();
        if (messageConfigVars != null) {
            String warningCopy = messageConfigVars.getDownloadMobileDataWarningCopy();
            if (warningCopy != null) {
                message = warningCopy;
            }
        }

        builder = builder.k(message);
        FontCache mediumFontCache = FontCache.Companion.getInstance();
        Typeface titleFont = null;
        if (mediumFontCache != null) {
            String fontName = this.context.getString(R.string.font_custom_medium);
            t_2.e(fontName, "context.getString(R.string.font_custom_medium)");
            titleFont = mediumFontCache.get(fontName, this.context);
        }
        FontCache bookFontCache = FontCache.Companion.getInstance();
        Typeface bodyFont = null;
        if (bookFontCache != null) {
            String fontName = this.context.getString(R.string.font_custom_book);
            t_2.e(fontName, "context.getString(R.string.font_custom_book)");
            bodyFont = bookFontCache.get(fontName, this.context);
        }
        builder = builder.N(titleFont, bodyFont).G(R.string.ok).z(R.string.cancel).C((dialog, which) -> onMobileDataConfirmed(this, dialog, which)).B((dialog, which) -> onMobileDataCancelled(this, dialog, which)).b(true);
        f_2 dialog = builder.e();
        dialog.show();
    }

    /**
     * Continues the same chain that beginDownload runs directly on Wi-Fi.
     */
    private static final void onMobileDataConfirmed(ItemDownloadHelper this$0, f_2 dialog, b_2 which) {
        t_2.f(this$0, "this$0");
        t_2.f(dialog, "dialog");
        t_2.f(which, "which");
        this$0.initializeDownload(this$0.context);
    }

    private static final void onMobileDataCancelled(ItemDownloadHelper this$0, f_2 dialog, b_2 which) {
        t_2.f(this$0, "this$0");
        t_2.f(dialog, "dialog");
        t_2.f(which, "which");
        dialog.dismiss();
        this$0.setDownloadState(0);
    }

    /**
     * Shows the item's own downloadablereason text when downloading is not enabled; the download
     * state is left untouched.
     */
    private final void showDownloadBlockedDialog(String errorMessage) {
        f_2.e_2 builder = DialogUtils.getStyledBuilder(this.context);
        AdminConsoleConfigVars configVars = AdminConsoleConfigVars.Companion.getInstance();
        String title;
        if (configVars == null || (title = configVars.getModalTitleWarning()) == null) {
            title = "";
        }

        builder = builder.K(title).k(errorMessage);
        FontCache mediumFontCache = FontCache.Companion.getInstance();
        Typeface titleFont = null;
        if (mediumFontCache != null) {
            String fontName = this.context.getString(R.string.font_custom_medium);
            t_2.e(fontName, "context.getString(R.string.font_custom_medium)");
            titleFont = mediumFontCache.get(fontName, this.context);
        }
        FontCache bookFontCache = FontCache.Companion.getInstance();
        Typeface bodyFont = null;
        if (bookFontCache != null) {
            String fontName = this.context.getString(R.string.font_custom_book);
            t_2.e(fontName, "context.getString(R.string.font_custom_book)");
            bodyFont = bookFontCache.get(fontName, this.context);
        }
        builder = builder.N(titleFont, bodyFont).G(R.string.ok).C((dialog, which) -> dismissDownloadBlockedDialog(dialog, which)).b(true);
        f_2 dialog = builder.e();
        dialog.show();
    }

    private static final void dismissDownloadBlockedDialog(f_2 dialog, b_2 which) {
        t_2.f(dialog, "dialog");
        t_2.f(which, "which");
        dialog.dismiss();
    }

    /**
     * Has no title, unlike the warning dialogs. OK goes on to beginDownload, so the first-time
     * notice sits in front of the network checks.
     */
    private final void showFirstTimeDownloadDialog(String message) {
        f_2.e_2 builder = DialogUtils.getStyledBuilder(this.context);
        builder = builder.k(message);
        FontCache mediumFontCache = FontCache.Companion.getInstance();
        Typeface titleFont = null;
        if (mediumFontCache != null) {
            String fontName = this.context.getString(R.string.font_custom_medium);
            t_2.e(fontName, "context.getString(R.string.font_custom_medium)");
            titleFont = mediumFontCache.get(fontName, this.context);
        }
        FontCache bookFontCache = FontCache.Companion.getInstance();
        Typeface bodyFont = null;
        if (bookFontCache != null) {
            String fontName = this.context.getString(R.string.font_custom_book);
            t_2.e(fontName, "context.getString(R.string.font_custom_book)");
            bodyFont = bookFontCache.get(fontName, this.context);
        }
        builder = builder.N(titleFont, bodyFont).G(R.string.ok).C((dialog, which) -> onFirstTimeDialogConfirmed(this, dialog, which)).b(true);
        f_2 dialog = builder.e();
        dialog.show();
    }

    private static final void onFirstTimeDialogConfirmed(ItemDownloadHelper this$0, f_2 dialog, b_2 which) {
        t_2.f(this$0, "this$0");
        t_2.f(dialog, "dialog");
        t_2.f(which, "which");
        this$0.beginDownload();
    }

    /**
     * Package-private and reached from initializeDownload when the server list holds 25 or more
     * downloads. The message hard-codes the same 25 that the count check uses, so the two must
     * change together.
     */
    final void showDownloadLimitDialog() {
        f_2.e_2 builder = DialogUtils.getStyledBuilder(this.context);
        AdminConsoleConfigVars configVars = AdminConsoleConfigVars.Companion.getInstance();
        String title;
        if (configVars == null || (title = configVars.getModalTitleWarning()) == null) {
            title = "";
        }

        builder = builder.K(title).k("You have reached the 25 download limit");
        FontCache mediumFontCache = FontCache.Companion.getInstance();
        Typeface titleFont = null;
        if (mediumFontCache != null) {
            String fontName = this.context.getString(R.string.font_custom_medium);
            t_2.e(fontName, "context.getString(R.string.font_custom_medium)");
            titleFont = mediumFontCache.get(fontName, this.context);
        }
        FontCache bookFontCache = FontCache.Companion.getInstance();
        Typeface bodyFont = null;
        if (bookFontCache != null) {
            String fontName = this.context.getString(R.string.font_custom_book);
            t_2.e(fontName, "context.getString(R.string.font_custom_book)");
            bodyFont = bookFontCache.get(fontName, this.context);
        }
        builder = builder.N(titleFont, bodyFont).G(R.string.ok).C((dialog, which) -> dismissDownloadLimitDialog(dialog, which)).b(true);
        f_2 dialog = builder.e();
        dialog.show();
    }

    private static final void dismissDownloadLimitDialog(f_2 dialog, b_2 which) {
        t_2.f(dialog, "dialog");
        t_2.f(which, "which");
        dialog.dismiss();
    }

    /**
     * Opacity for the control: 0.33 while downloading, paused or queued, and 0.4 for failed or
     * expired. Idle, completed and unknown states use 1.0 in the kids theme and 0.5 otherwise.
     */
    public final float getAlpha() {
        float alpha;
        switch(this.downloadState) {
            case 0:
            case 4:
                alpha = ThemeUtils.isKidsTheme() ? 1.0F : 0.5F;
                break;
            case 1:
            case 2:
            case 3:
                alpha = 0.33F;
                break;
            case 5:
            case 6:
                alpha = 0.4F;
                break;
            default:
                alpha = ThemeUtils.isKidsTheme() ? 1.0F : 0.5F;
        }

        return alpha;
    }

    /**
     * States 1 and 2 replace the size text with the percent, for example "42%"; every other state,
     * 3 and the error states included, returns the size text, which stays empty until a completed
     * size is loaded.
     */
    public final String getDownloadSecondaryText() {
        String secondaryText = this.downloadSizeText;
        switch(this.downloadState) {
            case 1:
            case 2:
                secondaryText = this.downloadPercentString();
            default:
                return secondaryText;
        }
    }

    /**
     * For state 0 and unknown states the secondary line is blank, so an idle item shows only its
     * download label. Paused and queued labels come from app strings, and the rest from the admin
     * config, which is null when missing and then shows as empty. All lines use warm_grey_two.
     */
    public final SpannableStringBuilder getDownloadText(Context context, String secondaryLabel) {
        SpannableStringBuilder downloadText;
        t_2.f(context, "context");
        t_2.f(secondaryLabel, "secondaryLabel");
        int labelTextColor = ContextCompat.getColor(context, R.color.warm_grey_two);
        String label;
        AdminConsoleConfigVars configVars;
        switch(this.downloadState) {
            case 0:
                configVars = AdminConsoleConfigVars.Companion.getInstance();
                label = configVars != null ? configVars.getDownloadLabelDownload() : null;
                downloadText = this.createStatusLabel(label, "", labelTextColor);
                break;
            case 1:
                configVars = AdminConsoleConfigVars.Companion.getInstance();
                label = configVars != null ? configVars.getDownloadLabelDownloading() : null;
                downloadText = this.createStatusLabel(label, secondaryLabel, labelTextColor);
                break;
            case 2:
                downloadText = this.createStatusLabel(context.getString(R.string.download_paused), secondaryLabel, labelTextColor);
                break;
            case 3:
                downloadText = this.createStatusLabel(context.getString(R.string.download_queued), secondaryLabel, labelTextColor);
                break;
            case 4:
                configVars = AdminConsoleConfigVars.Companion.getInstance();
                label = configVars != null ? configVars.getDownloadLabelDownloaded() : null;
                downloadText = this.createStatusLabel(label, secondaryLabel, labelTextColor);
                break;
            case 5:
                configVars = AdminConsoleConfigVars.Companion.getInstance();
                label = configVars != null ? configVars.getDownloadLabelFailed() : null;
                downloadText = this.createStatusLabel(label, secondaryLabel, labelTextColor);
                break;
            case 6:
                configVars = AdminConsoleConfigVars.Companion.getInstance();
                label = configVars != null ? configVars.getDownloadLabelExpired() : null;
                downloadText = this.createStatusLabel(label, secondaryLabel, labelTextColor);
                break;
            default:
                configVars = AdminConsoleConfigVars.Companion.getInstance();
                label = configVars != null ? configVars.getDownloadLabelDownload() : null;
                downloadText = this.createStatusLabel(label, "", labelTextColor);
        }

        return downloadText;
    }

    /**
     * Null unless the state is 5 or 6; it reads the string through the application instance rather
     * than through a passed context.
     */
    public final String getErrorSecondaryText() {
        String errorText = null;
        if (Companion.isError(this.downloadState)) {
            CommonFilmsApplication application = CommonFilmsApplication.Companion.getInstance();
            errorText = application.getString(Companion.getErrorStringResourceIdForState(this.downloadState));
        }

        return errorText;
    }

    /**
     * Same two-line layout as getDownloadText, but coloured with the theme's green accent, and
     * null for every state other than 5 and 6.
     */
    public final SpannableStringBuilder getErrorText(Context context, String secondaryLabel) {
        SpannableStringBuilder errorText;
        t_2.f(context, "context");
        t_2.f(secondaryLabel, "secondaryLabel");
        int labelTextColor = ContextCompat.getColor(context, ThemeUtils.isKidsTheme() ? R.color.kids_accent_green : R.color.neon_green);
        String label;
        AdminConsoleConfigVars configVars;
        switch(this.downloadState) {
            case 5:
                configVars = AdminConsoleConfigVars.Companion.getInstance();
                label = configVars != null ? configVars.getDownloadLabelFailed() : null;
                errorText = this.createStatusLabel(label, secondaryLabel, labelTextColor);
                break;
            case 6:
                configVars = AdminConsoleConfigVars.Companion.getInstance();
                label = configVars != null ? configVars.getDownloadLabelExpired() : null;
                errorText = this.createStatusLabel(label, secondaryLabel, labelTextColor);
                break;
            default:
                errorText = null;
        }

        return errorText;
    }

    /**
     * Time left to watch takes priority over time left to start watching. The result is empty with
     * no metadata, when the delete icon is shown, or when both counts are 0 or less; Locale.UK
     * fixes the number formatting whatever the device locale.
     */
    public final String getLeftToWatchText(Context context) {
        t_2.f(context, "context");
        Metadata metadata = this.item.getMetadata();
        String leftToWatchText = "";
        if (metadata != null && !this.deleteIconVisible) {
            if (this.item.getMetadata().getRentalSecondsLeftToWatch() > 0) {
                Locale locale = Locale.UK;
                String format = context.getString(R.string.number_left_to_watch);
                t_2.e(format, "context.getString(R.string.number_left_to_watch)");
                // The formatted rental time is passed as the format string's single argument.
                leftToWatchText = String.format(locale, format, Arrays.copyOf(new Object[]{StringUtils.getLightboxRentalTime(context, this.item.getMetadata().getRentalSecondsLeftToWatch())}, 1));
                t_2.e(leftToWatchText, "format(locale, format, *args)");
            } else if (this.item.getMetadata().getRentalSecondsLeftToStartWatching() > 0) {
                Locale locale = Locale.UK;
                String format = context.getString(R.string.number_left_to_start_watching);
                t_2.e(format, "context.getString(R.stri…r_left_to_start_watching)");
                leftToWatchText = String.format(locale, format, Arrays.copyOf(new Object[]{StringUtils.getLightboxRentalTime(context, this.item.getMetadata().getRentalSecondsLeftToStartWatching())}, 1));
                t_2.e(leftToWatchText, "format(locale, format, *args)");
            }
        }

        return leftToWatchText;
    }

    /**
     * Guards run in order. A basic subscriber with no rental time and downloads disallowed sees
     * the downloads dialog, a non-downloadable item with a reason sees that reason, and a
     * logged-out user is sent to login; only then does the state choose the action.
     */
    public final void onDownloadClicked(View v) {
        t_2.f(v, "v");
        if (this.hasNoRentalTimeLeft() && UserPreferences.INSTANCE.isUserSubscriptionBasic() && !UserPreferences.INSTANCE.getDownloadAllowed()) {
            DownloadsDialogHelper.INSTANCE.showDownloadsDialog(this.context);
        } else if (!this.isDownloadingEnabled() && this.item.getDownloadablereason() != null) {
            String downloadableReason = this.item.getDownloadablereason();
            t_2.e(downloadableReason, "item.downloadablereason");
            this.showDownloadBlockedDialog(downloadableReason);
        } else {
            Context viewContext = v.getContext();
            if (!AuthorizationUtil.isLoggedIn()) {
                AuthorizationUtil.returnToLogin(viewContext);
            } else {
                switch(this.downloadState) {
                    case 0:
                    case 5:
                    case 6:
                        // The flag is cleared as soon as the notice is shown, so it appears once
                        // even if the user never presses OK.
                        if (UserPreferences.INSTANCE.isFirstTimeDownload()) {
                            String message = viewContext.getString(R.string.download_first_time_msg);
                            t_2.e(message, "context.getString(R.stri….download_first_time_msg)");
                            this.showFirstTimeDownloadDialog(message);
                            UserPreferences.INSTANCE.setFirstTimeDownload(false);
                            break;
                        } else {
                            this.beginDownload();
                            break;
                        }
                    case 1:
                    case 2:
                    case 3:
                        // Ignored while DownloadLimitPopupController reports its popup visible, so
                        // two lists are not shown at once.
                        if (!DownloadLimitPopupController.Companion.isVisible()) {
                            Companion companion = Companion;
                            t_2.e(viewContext, "context");
                            companion.promptCancelOrView(viewContext, this.item.getContentItemId(), this.jobId);
                        }
                        break;
                    // A completed download offers play or view choices instead of starting again.
                    case 4:
                        t_2.e(viewContext, "context");
                        this.showDownloadCompleteOptions(viewContext, this.item);
                        break;
                    // Unknown states follow the same path as 0, 5 and 6.
                    default:
                        if (UserPreferences.INSTANCE.isFirstTimeDownload()) {
                            String message = viewContext.getString(R.string.download_first_time_msg);
                            t_2.e(message, "context.getString(R.stri….download_first_time_msg)");
                            this.showFirstTimeDownloadDialog(message);
                            UserPreferences.INSTANCE.setFirstTimeDownload(false);
                        } else {
                            this.beginDownload();
                        }
                }

            }
        }
    }

    /**
     * Ignores events for other content. State 1 updates the percent, and state 4 reloads the
     * stored record for expiry and size and posts DownloadComplete; whatever the event's state, it
     * is then applied through setDownloadState.
     */
    public final void onEvent(DownloadProgressEvent event) {
        t_2.f(event, "event");
        if (t_2.a(event.contentId, this.item.getContentItemId())) {
            int state = event.state;
            if (state == 1) {
                // The progress number is truncated to an int, so 99.9 becomes 99 and only a full
                // 100 reaches the cap below.
                this.downloadPercent = (int)event.progress;
                // Keep 100% for the completed state
                if (this.downloadPercent == 100) {
                    this.downloadPercent = 99;
                }
            } else if (state == 4) {
                // With no stored record, no DownloadComplete is posted and the old size stays, but
                // the state still becomes 4.
                OfflineDownloadInfoDao dao = this.offlineDatabase.offlineDownloadInfoDao();
                t_2.c(dao);
                OfflineDownloadInfo info = dao.findByContentId(this.contentId, this.accountId);
                if (info != null) {
                    EventUtils.postEventOnMain(new DownloadComplete());
                    this.expiry = info.expiresAt;
                    this.downloadSize = info.getDownloadSizeInBytes();
                    String sizeText = Formatter.formatShortFileSize(this.context, this.downloadSize);
                    t_2.e(sizeText, "formatShortFileSize(\n   …ize\n                    )");
                    this.downloadSizeText = sizeText;
                    this.notifyPropertyChanged(43);
                }
            }

            this.setDownloadState(event.state);
        }

    }

    /**
     * Checks c_2.b().h(this) first, so repeated attaches do not call o(this) a second time.
     */
    public final void onViewAttach() {
        if (!c_2.b().h(this)) {
            c_2.b().o(this);
        }

    }

    /**
     * Writes everything before scheduling work. It stores the auth returned by
     * BCUtil.removeNonDash as JSON, an OfflineDownloadInfo in state 3 with its flags and cue
     * points, and an OfflineDownloadAuth keyed by content id; the same JSON and the cellular flag
     * then go into the worker's input.
     */
    public final void startDownload(DownloadAuthMutation.DownloadAuth downloadAuth) {
        DownloadAuthMutation.DownloadAuth dashDownloadAuth = BCUtil.INSTANCE.removeNonDash(downloadAuth);
        String playAuthJson = (new Gson()).toJson(dashDownloadAuth);
        // The cellular preference is read now and copied into both the record and the work input,
        // so later changes to the setting do not alter these stored values.
        boolean allowMobileData = UserPreferences.INSTANCE.getDownloadOverCellular();
        OfflineDownloadInfo offlineDownloadInfo = OfflineDownloadInfo.Companion.fromItem(this.item);
        // Starts as queued (3), the same state initializeDownload already showed on screen.
        offlineDownloadInfo.lbxDownloadState = 3;
        offlineDownloadInfo.allowMobileData = allowMobileData;
        offlineDownloadInfo.productType = String.valueOf(dashDownloadAuth.productType());
        offlineDownloadInfo.isKids = t_2.a(dashDownloadAuth.isKids(), Boolean.TRUE);
        DownloadAuthMutation.ContentItem contentItem = dashDownloadAuth.contentItem();
        offlineDownloadInfo.isRental = contentItem != null ? t_2.a(contentItem.isRental(), Boolean.TRUE) : false;

        // endpointdetail comes from the latest play auth held by PlayAuthSingleData, not from the
        // download auth; if any link in that chain is missing, an empty string is stored.
        PlayAuthSingleData playAuthSingleData = PlayAuthSingleData.Companion.getInstance();
        PlayAuthViewModel.PlayAuthResponse playAuthData;
        PlayAuthMutation.PlayAuth playAuth;
        String endpointDetail;
        if (playAuthSingleData != null && (playAuthData = playAuthSingleData.getPlayAuthData()) != null
                && (playAuth = playAuthData.getPlayAuth()) != null) {
            endpointDetail = playAuth.endpointdetail();
        } else {
            endpointDetail = null;
        }
        offlineDownloadInfo.endpointdetail = endpointDetail == null ? "" : endpointDetail;

        // Cue point times default to -1 when the cue point is missing
        Double skipIntroStart = null;
        // Each cue point is found by name, and the first match wins. For example, a list holding
        // skip_intro_start at 12.5 and no up_next stores 12.5 for that field and -1.0 for up next.
        List<DownloadAuthMutation.Cue_point> cuePoints = dashDownloadAuth.cue_points();
        if (cuePoints != null) {
            for (DownloadAuthMutation.Cue_point cuePoint : cuePoints) {
                if (t_2.a(cuePoint.name(), "skip_intro_start")) {
                    skipIntroStart = cuePoint.time();
                    break;
                }
            }
        }
        offlineDownloadInfo.cuePointSkipIntroStart = skipIntroStart == null ? -1.0 : skipIntroStart.doubleValue();

        Double skipIntroEnd = null;
        cuePoints = dashDownloadAuth.cue_points();
        if (cuePoints != null) {
            for (DownloadAuthMutation.Cue_point cuePoint : cuePoints) {
                if (t_2.a(cuePoint.name(), "skip_intro_end")) {
                    skipIntroEnd = cuePoint.time();
                    break;
                }
            }
        }
        offlineDownloadInfo.cuePointSkipIntroEnd = skipIntroEnd == null ? -1.0 : skipIntroEnd.doubleValue();

        Double upNext = null;
        cuePoints = dashDownloadAuth.cue_points();
        if (cuePoints != null) {
            for (DownloadAuthMutation.Cue_point cuePoint : cuePoints) {
                if (t_2.a(cuePoint.name(), "up_next")) {
                    upNext = cuePoint.time();
                    break;
                }
            }
        }
        offlineDownloadInfo.cuePointUpNext = upNext != null ? upNext.doubleValue() : -1.0;

        // The info and auth rows are written before the work request is built and enqueued.
        CommonFilmsApplication.Companion.getModel().getOfflineDatabase().offlineDownloadInfoDao().insertAll(offlineDownloadInfo);
        OfflineDownloadAuth offlineDownloadAuth = new OfflineDownloadAuth(offlineDownloadInfo.contentId, playAuthJson);
        CommonFilmsApplication.Companion.getModel().getOfflineDatabase().offlineDownloadAuthDao().insertAll(offlineDownloadAuth);
        f1.b_2 constraints = (new f1.b_2.a_2()).b(o_2.CONNECTED).a();
        t_2.e(constraints, "Builder()\n            .s…TED)\n            .build()");
        // The request carries the content id, the same auth JSON just stored and the cellular
        // flag, under literal keys that whoever reads this input must use as well.
        Data inputData = (new Data.Builder()).putString("content_item_id", offlineDownloadInfo.contentId).putString("play_auth_json", playAuthJson).putBoolean("allow_mobile_data", allowMobileData).build();
        t_2.e(inputData, "Builder()\n            .p…ata)\n            .build()");
        // Builds a one-off request for DownloadRequestWorker with the input data and the
        // constraint built above.
        z_2 workRequest = ((p_2.a_2)((p_2.a_2)(new p_2.a_2(DownloadRequestWorker.class)).g(inputData)).e(constraints)).b();
        t_2.e(workRequest, "Builder(DownloadRequestW…nts)\n            .build()");
        y_2.d(this.context).b(workRequest);
    }

    /**
     * Only the helper whose download auth request posted the event resets to 0.
     */
    public final void onEvent(@SuppressWarnings("unused") DownloadSubscribeEvent event) {
        // Clearing the flag before resetting means a second event, with no new failure in between,
        // leaves this helper's state alone.
        if (this.subscribeEventPending) {
            this.subscribeEventPending = false;
            this.setDownloadState(0);
        }
    }

    /**
     * True only when both rental counters are exactly 0; a negative count does not count as none
     * left.
     */
    private final boolean hasNoRentalTimeLeft() {
        return this.item.getMetadata().getRentalSecondsLeftToStartWatching() == 0 && this.item.getMetadata().getRentalSecondsLeftToWatch() == 0;
    }

    /**
     * Plain concatenation with no locale formatting, so 42 becomes "42%".
     */
    public final String downloadPercentString() {
        return this.downloadPercent + "%";
    }

    public final boolean getDeleteIconVisible() {
        return this.deleteIconVisible;
    }

    /**
     * Same test as getDownloadWatchableVisibility: true only for state 4.
     */
    public final boolean getDownloadCompleted() {
        return this.downloadState == 4;
    }

    public final int getDownloadPercent() {
        return this.downloadPercent;
    }

    public final long getDownloadSize() {
        return this.downloadSize;
    }

    public final boolean getDownloadWatchableVisibility() {
        return this.downloadState == 4;
    }

    /**
     * Gives download_expired for every state except 5, states with no error included, so pair it
     * with getErrorVisibility.
     */
    public final int getErrorTextForTablets() {
        return Companion.getErrorStringResourceIdForState(this.downloadState);
    }

    public final boolean getErrorVisibility() {
        return Companion.isError(this.downloadState);
    }

    /**
     * Stays 0 until a completion event loads the stored expiry.
     */
    public final long getExpiry() {
        return this.expiry;
    }

    /**
     * False only while the item is downloading, paused or queued; idle, complete, failed and
     * expired items are all visible.
     */
    public final boolean getWatchableVisibility() {
        boolean visible;
        switch(this.downloadState) {
            case 1:
            case 2:
            case 3:
                visible = false;
                break;
            default:
                visible = true;
        }

        return visible;
    }

    /**
     * Paused (2) counts as downloading here, while queued (3) does not; isQueued covers that case.
     */
    public final boolean isDownloading() {
        return this.downloadState == 1 || this.downloadState == 2;
    }

    /**
     * Needs both a supported platform and the item's downloadable flag; onDownloadClicked uses it
     * to decide whether to show the item's blocking reason.
     */
    public final boolean isDownloadingEnabled() {
        return OfflineUtils.isSupportedPlatform() && this.item.getDownloadable();
    }

    public final boolean isQueued() {
        return this.downloadState == 3;
    }

    /**
     * Without a listener the tap is ignored; the helper deletes nothing itself.
     */
    public final void onDeleteClicked(View v) {
        OnDeleteClickedListener listener = this.deleteListener;
        if (listener != null) {
            listener.onDeleteClicked(v, this.item);
        }

    }

    /**
     * Runs whether or not the helper was added, unlike the check in onViewAttach.
     */
    public final void onViewDetach() {
        c_2.b().t(this);
    }

    public static final class Companion {
        public Companion(k_2 constructorMarker) {
            this();
        }

        /**
         * Any value other than 5 maps to download_expired, so 6 gives expired, and so do 0 and 4.
         */
        public final int getErrorStringResourceIdForState(int downloadState) {
            return downloadState != 5 ? R.string.download_expired : R.string.download_failed;
        }

        /**
         * Only failed (5) and expired (6) count as errors.
         */
        public final boolean isError(int downloadState) {
            return downloadState == 6 || downloadState == 5;
        }

        /**
         * Offers cancel, or view-downloads plus cancel, for a download that is active or queued;
         * the array depends on shouldShowViewDownloadsOption at the moment it is shown.
         */
        public final void promptCancelOrView(Context context, String contentId, int jobId) {
            t_2.f(context, "context");
            boolean shouldDisplayViewDownloadsOption = shouldShowViewDownloadsOption();
            int option = shouldDisplayViewDownloadsOption ? R.array.download_pending_options : R.array.download_pending_cancel_option;
            DialogUtils.getStyledBuilder(context).q(option).v(R.color.almost_black).t((dialog, view, which, sequence) -> onCancelOrViewSelected(shouldDisplayViewDownloadsOption, contentId, jobId, dialog, view, which, sequence)).I();
        }

        /**
         * With the view list, 0 posts LaunchMyDownloadsEvent and 1 cancels; with the other list, 0
         * cancels. Cancelling schedules cancel_download_job for the content id and also cancels
         * the JobManager job when jobId is above 0.
         */
        private static final void onCancelOrViewSelected(boolean shouldDisplayViewDownloadsOption, String $contentId, int jobId, f_2 dialog, View view, int which, CharSequence sequence) {
            if (shouldDisplayViewDownloadsOption) {
                if (which != 0) {
                    if (which == 1) {
                        AbstractJob.Companion.scheduleForId("cancel_download_job", $contentId);
                        if (jobId > 0) {
                            JobManager.instance().cancel(jobId);
                        }
                    }
                } else {
                    c_2.b().j(new LaunchMyDownloadsEvent());
                }
            } else if (which == 0) {
                AbstractJob.Companion.scheduleForId("cancel_download_job", $contentId);
                if (jobId > 0) {
                    JobManager.instance().cancel(jobId);
                }
            }

        }

        /**
         * False when the top back-stack fragment is a NewMyDownloadsFragment or
         * NewMyDownloadsSeriesFragment, or when the current activity is PlayerActivity. With no
         * current activity or an empty back stack, only the activity check applies.
         */
        public final boolean shouldShowViewDownloadsOption() {
            FragmentActivity currentActivity = CommonFilmsApplication.Companion.getInstance().getCurrentFragmentActivity();
            Fragment currentFragment = null;
            if (currentActivity != null) {
                FragmentManager fragmentManager = currentActivity.getSupportFragmentManager();
                t_2.e(fragmentManager, "currentActivity.supportFragmentManager");
                int count = fragmentManager.getBackStackEntryCount();
                // The top of the back stack is the fragment currently shown
                if (count > 0) {
                    FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(count - 1);
                    t_2.e(entry, "fragmentManager.getBackStackEntryAt(index)");
                    // The entry's name is used as the fragment tag, so a fragment is found only
                    // when it was added with a tag equal to its back-stack name.
                    currentFragment = fragmentManager.findFragmentByTag(entry.getName());
                }
            }

            return (!(currentFragment instanceof NewMyDownloadsFragment) && !(currentFragment instanceof NewMyDownloadsSeriesFragment) && !(currentActivity instanceof PlayerActivity));
        }

        private Companion() {
        }
    }

    /**
     * Callback for the delete icon; it receives the tapped view and this helper's item, and
     * whatever deletion follows is left to the implementer.
     */
    public interface OnDeleteClickedListener {
        void onDeleteClicked(View view, Item item);
    }
}
