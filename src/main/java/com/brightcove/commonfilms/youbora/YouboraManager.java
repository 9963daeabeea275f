/*
 * Reports playback of one video to the Youbora tracking plugin. startTracking subscribes to every
 * event from the video view and builds fresh PluginOptions from the item, the admin console
 * config, user preferences and connectivity. It then creates the plugin with a
 * VideoViewTrackingAdapter and registers for network changes; stopTracking undoes these steps in
 * reverse. While tracking, processEvent maps player events to adapter join, resume, pause and stop
 * calls and keeps the content URL and duration current. plugin is null outside a start/stop pair,
 * so the event and update methods check it first.
 */
package com.brightcove.commonfilms.youbora;

import android.content.Context;
import android.text.TextUtils;

import com.brightcove.commonfilms.AdminConsoleConfigVars;
import com.brightcove.commonfilms.CommonFilmsApplication;
import com.brightcove.commonfilms.CommonFilmsApplicationModel;
import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.Metadata;
import com.brightcove.commonfilms.data.model.QualitySelection;
import com.brightcove.commonfilms.receivers.NetworkChangedReceiver;
import com.brightcove.commonfilms.utils.ConnectivityUtil;
import com.brightcove.commonfilms.utils.DataSaverPrefUtil;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.model.Source;
import com.brightcove.player.view.BaseVideoView;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

import youboraadapter.PlayerTrackingAdapter;
import youboraadapter.TrackingAdapter;
import youborabrightcove.VideoViewTrackingAdapter;
import youboralog.TrackingLog;
import youboraplugin.PluginOptions;
import youboraplugin.TrackingPlugin;

public final class YouboraManager implements EventListener, TrackingPlugin.RequestListener, NetworkChangedReceiver.NetworkChangeListener {
    /**
     * Holds the tracking plugin; it is null before startTracking and after stopTracking.
     */
    private TrackingPlugin plugin;
    /**
     * The subscription id returned by the emitter in startTracking; stopTracking needs it to
     * remove that same subscription.
     */
    private int listenerId;

    public YouboraManager() {
        // Sets the plugin's log level to WARNING through a static setter whenever a manager is
        // created.
        TrackingLog.Companion.setDebugLevel(TrackingLog.Level.WARNING);
    }

    public static final Companion Companion = new Companion();

    // static methods
    public static final class Companion {
        private Companion() {
        }

        private String getConnectionType() {
            final ConnectivityUtil connectivityUtil = ConnectivityUtil.INSTANCE;
            return connectivityUtil.getConnectionTypeString();
        }
    }

    //-------------------------------------------------------------------------------

    private PluginOptions buildOptions(Item item, boolean isLive, Context context, String productType, String endpointdetail) {
        final YouboraConfigManager.Companion dataManagerCompanion = YouboraConfigManager.Companion;

        YouboraConfigManager dataManager = dataManagerCompanion.getInstance();
        if (null != dataManager) {
            // Resetting wipes the stored options and writes defaults before each session, so every
            // field set below starts from defaults instead of a previous session's values.
            dataManager.resetOptions(context);
        }

        dataManager = dataManagerCompanion.getInstance();
        // getOptions returns the object that resetOptions just created.
        PluginOptions options = null != dataManager ? dataManager.getOptions(context) : null;

        // Options from Admin Console
        final AdminConsoleConfigVars config = AdminConsoleConfigVars.Companion.getInstance();
        final String youboraAccountName = null != config ? config.getYouboraAccount() : null;
        if (null != options) {
            options.setAccountCode(youboraAccountName);
        }

        if (null != options) {
            options.setContentCdn("AKAMAI");
        }

        // The item's duration is multiplied by 60, so 90 becomes 5400.0. videoDurationChanged
        // later replaces it with the player's own duration in seconds.
        final double duration = item.getDuration() * 60.0;
        if (null != options) {
            options.setContentDuration(duration);
        }

        if (null != options) {
            options.setContentIsLive(Boolean.FALSE);
        }

        final String videoTitle = buildVideoTitle(item);

        if (null != options) {
            options.setContentTitle(videoTitle);
        }

        if (null != options) {
            options.setEnabled(true);
        }

        if (null != options) {
            options.setLive(isLive);
        }

        final UserPreferences prefs = UserPreferences.INSTANCE;

        final String accountId = prefs.getCurrentAccountId();
        if (null != options) {
            options.setUserAccountId(accountId);
        }

        // The label stays empty when there is no data saver setting for the current connection.
        String dataSaverLabel = "";
        QualitySelection dataSaverSetting = DataSaverPrefUtil.getDataSaverSettingForCurrentConnection();
        if (null != dataSaverSetting) {
            dataSaverLabel = dataSaverSetting.label;
        }

        if (null != options) {
            options.setDataSaverLabel(dataSaverLabel);
        }

        final boolean isTrailer = item.getIsTrailer();

        if (null != options) {
            options.setProductType(productType);
        }

        final String profileId = prefs.getCurrentProfileId();
        if (null != options) {
            options.setProfileId(profileId);
        }

        if (null != options) {
            options.setAppVersion("8.5.7");
        }

        final String uuid = prefs.getUUID();
        if (null != options) {
            options.setDeviceUuid(uuid);
        }

        // idContent: Identifier for the video
        final Metadata metadata = item.getMetadata();
        String houseId = "";
        // Trailers use the content item id, and other items use the metadata house id.
        // Non-trailers without metadata keep the empty string.
        if (isTrailer) {
            houseId = item.getContentItemId();
        } else if (null != metadata) {
            houseId = metadata.getHouseId();
        }

        if (null != options) {
            options.setHouseId(houseId);
        }

        final String connectionType = Companion.getConnectionType();
        if (null != options) {
            options.setConnectionType(connectionType);
        }

        if (null != options) {
            options.setPlatform("Android");
        }

        if (null != options) {
            options.setEndpointDetail(endpointdetail);
        }

        // This guarantees a non-null result even if the config manager gave no options.
        if (null == options) {
            options = new PluginOptions();
        }

        return options;
    }

    /**
     * Movies and trailers keep the item name. For episodes, the series name replaces the item name
     * when it is non-empty, and the result is formatted through youbora_episode_tag with the
     * season and episode, so series "X", season 2, episode 5 fills the format with ("X", 2, 5).
     * Episodes require non-null metadata, and the title becomes null if there is no application
     * instance.
     */
    private String buildVideoTitle(Item item) {
        String title = item.getName();
        final boolean isTrailer = item.getIsTrailer();
        final boolean isMovie = item.getIsMovie();
        if (!isTrailer && !isMovie) {
            final Metadata metadata = item.getMetadata();
            final String series = metadata.getSeries();
            if (!TextUtils.isEmpty(series)) {
                title = series;
            }
            final int s = metadata.getSeasonNumber();
            final int e = metadata.getEpisodeNumber();
            final Context instance = CommonFilmsApplication.Companion.getInstance();
            title = null != instance ? instance.getString(R.string.youbora_episode_tag, title, s, e) : null;
        }
        return title;
    }

    private void updateConnectionType() {
        final String newConnectionType = Companion.getConnectionType();
        // Changes the options held by the live plugin. Before startTracking or after stopTracking,
        // this does nothing.
        final PluginOptions options = null != plugin ? plugin.getOptions() : null;
        if (null != options) {
            options.setConnectionType(newConnectionType);
        }
    }

    //-------------------------------------------------------------------------------

    public final void handleError(String errorMessage) {
        if (null != plugin) {
            final PlayerTrackingAdapter youboraTracking = null != plugin ? plugin.getAdapter() : null;
            if (null != youboraTracking) {
                // Reports the message as an error through the adapter; nothing happens outside a
                // tracking session.
                TrackingAdapter.fireError$default(youboraTracking, errorMessage, null, null, null, 8, null);
            }
        }
    }

    @Override
    public void processEvent(Event event) {
        // The adapter is looked up once per event, and every branch below skips its work when
        // there is no session.
        final PlayerTrackingAdapter youboraTracking = null != plugin ? plugin.getAdapter() : null;
        final String type = event.getType();
        if (null != type) {
            switch (type) {
                case ("willChangeVideo"): {
                    final Object source = event.properties.get("source");
                    // The "source" property is cast to Source, and its URL becomes the content
                    // resource for the next video.
                    if (null != source && ((Source) source).getUrl() != null) {
                        final String videoUrl = ((Source) source).getUrl();
                        final PluginOptions options = null != plugin ? plugin.getOptions() : null;
                        if (null != options) {
                            options.setContentResource(videoUrl);
                        }
                    }
                    break;
                }
                case ("videoDurationChanged"): {
                    if (null != youboraTracking) {
                        // The duration property is in milliseconds. -1 or less is ignored, while
                        // 5400000 becomes 5400.0 seconds. Zero passes the check.
                        final double ms = (double) event.getIntegerProperty("duration");
                        if (ms > -1.0d) {
                            final double duration = ms / 1000.0d;
                            final PluginOptions options = null != plugin ? plugin.getOptions() : null;
                            if (null != options) {
                                options.setContentDuration(duration);
                            }
                        }
                    }
                    break;
                }
                case ("didPlay"): {
                    if (null != youboraTracking) {
                        // Each didPlay fires join and then resume, in that order.
                        TrackingAdapter.fireJoin$default(youboraTracking, null, 1, null);
                        TrackingAdapter.fireResume$default(youboraTracking, null, 1, null);
                    }
                    break;
                }
                case ("didStop"): {
                    if (null != youboraTracking) {
                        TrackingAdapter.fireStop$default(youboraTracking, null, 1, null);
                    }
                    break;
                }
                // Leaving the activity by stop or destroy is reported as a stop, the same as
                // didStop.
                case ("activityStopped"):
                case ("activityDestroyed"): {
                    if (null != youboraTracking) {
                        TrackingAdapter.fireStop$default(youboraTracking, null, 1, null);
                    }
                    break;
                }
                case ("didPause"): {
                    if (null != youboraTracking) {
                        TrackingAdapter.firePause$default(youboraTracking, null, 1, null);
                    }
                    break;
                }
            }
        }
    }

    public final void startTracking(Item item, BaseVideoView videoView, boolean isLive, String productType, String endpointdetail) {
        // "*" subscribes to every event type; processEvent picks out the types it handles by name.
        listenerId = videoView.getEventEmitter().on("*", this);
        final VideoViewTrackingAdapter adapter = new VideoViewTrackingAdapter(videoView);

        final Context c = videoView.getContext();

        final PluginOptions options = buildOptions(item, isLive, c, productType, endpointdetail);
        // The options are built first because the plugin takes them at construction.
        plugin = new TrackingPlugin(options, CommonFilmsApplication.Companion.getInstance());
        plugin.setAdapter(adapter);

        // only initialise once a connection type is known
        final String connectionType = Companion.getConnectionType();
        // fireInit runs only when a connection type is available. Otherwise, the plugin is created
        // and given its adapter but not initialised.
        if (null != connectionType) {
            plugin.fireInit();
        }

        final CommonFilmsApplicationModel model = CommonFilmsApplication.Companion.getModel();
        NetworkChangedReceiver networkChangedReceiver = null != model ? model.getNetworkChangedReceiver() : null;
        if (null != networkChangedReceiver) {
            // Registering lets onNetworkChange keep the connection type current during playback.
            networkChangedReceiver.registerListener(this);
        }
    }

    public final void stopTracking(BaseVideoView videoView) {
        final CommonFilmsApplicationModel model = CommonFilmsApplication.Companion.getModel();
        NetworkChangedReceiver networkChangedReceiver = null != model ? model.getNetworkChangedReceiver() : null;
        if (null != networkChangedReceiver) {
            networkChangedReceiver.deregisterListener(this);
        }

        // Uses the id saved by startTracking. Without a prior start, listenerId still holds its
        // default of 0.
        videoView.getEventEmitter().off("*", this.listenerId);

        if (null != plugin) {
            final PlayerTrackingAdapter youboraTracking = null != plugin ? plugin.getAdapter() : null;
            if (null != youboraTracking) {
                // The adapter is removed before plugin is cleared, so this session's plugin stops
                // reporting through it.
                plugin.removeAdapter();
            }

            plugin = null;
        }
    }

    public final void updateDataSaverLabel() {
        if (null != plugin) {
            // The label is re-read for the current connection. If there is no setting, the
            // previous label is kept.
            final QualitySelection dataSaverSetting = DataSaverPrefUtil.getDataSaverSettingForCurrentConnection();
            if (null != dataSaverSetting) {
                final String label = dataSaverSetting.label;
                final PluginOptions options = null != plugin ? plugin.getOptions() : null;
                if (null != options) {
                    options.setDataSaverLabel(label);
                }
            }
        }
    }

    //-------------------------------------------------------------------------------

    @Override
    public void willSendRequest(String serviceName, TrackingPlugin plugin, Map<String, String> params) {
        // Both willSendRequest variants only log the service name, whatever the parameter type.
        // Only the Map variant overrides a listener method.
        Timber.Forest.d("INFO- YouboraManager: " + serviceName);
    }

    public void willSendRequest(String serviceName, TrackingPlugin plugin, ArrayList<JSONObject> params) {
        Timber.Forest.d("INFO- YouboraManager: " + serviceName);
    }

    @Override
    public void onNetworkChange(boolean connected) {
        // The connected flag is ignored; the connection type is simply read again and stored in
        // the plugin's options.
        updateConnectionType();
    }
}
