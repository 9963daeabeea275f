/*
 * Full-screen activity shown while the backend reports maintenance mode. It displays a configured
 * background image and an optional message, then polls a GraphQL query and finishes itself once
 * maintenance ends. Polling starts in onStart, and each answer either schedules the next query
 * after pollIntervalSeconds or finishes. onStop cancels the call in flight and the pending poll.
 * Callers launch it through Companion.startMaintenanceMode with REQUEST_CODE and get an activity
 * result when it finishes.
 */
package com.brightcove.commonfilms.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.brightcove.commonfilms.AdminConsoleConfigVars;
import com.brightcove.commonfilms.CommonFilmsApplication;
import com.brightcove.commonfilms.R;
import com.bumptech.glide.Glide;

import lightbox.graphql.MaintenanceModeQuery;

import timber.log.Timber;

/**
 * Activity for Maintenance Mode
 */
public final class MaintenanceModeActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Passes the message as an extra; the caller's onActivityResult sees REQUEST_CODE when
         * this activity finishes.
         */
        public final void startMaintenanceMode(Activity activity, String maintenanceModeMessage) {
            Intent intent = new Intent(activity, MaintenanceModeActivity.class);
            intent.putExtra(MAINTENANCE_MESSAGE, maintenanceModeMessage);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    public static final String MAINTENANCE_MESSAGE = "maintenance_message";

    public static final String MAINTENANCE_MODE_ERROR_MESSAGE = "MAINT_MODE_ENABLED";

    public static final int REQUEST_CODE = 3003;

    /**
     * Read once when the class loads; it is 0 if the config is not available then, so polls run
     * with no delay.
     */
    private static final int pollIntervalSeconds;

    private ApolloCall maintenanceCall;

    private Handler pollHandler;

    private Runnable pollRunnable;

    static {
        AdminConsoleConfigVars config = AdminConsoleConfigVars.Companion.getInstance();
        pollIntervalSeconds = config != null ? config.getMaintModePollIntervalSeconds() : 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_mode);
        final TextView details = findViewById(R.id.details);
        ImageView imgBackground = findViewById(R.id.background_image);
        AdminConsoleConfigVars config = AdminConsoleConfigVars.Companion.getInstance();
        Glide.with(this)
                .load(config != null ? config.getMaintModeBackground() : null)
                .into(imgBackground);
        // Without a message, the layout's own text stays.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(MAINTENANCE_MESSAGE))) {
            details.setText(getIntent().getStringExtra(MAINTENANCE_MESSAGE));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Timber.Forest.i("Starting Maintenance Mode activity");
        // Created again on each start because onStop clears it; a Handler built with no arguments
        // posts to the current thread's looper.
        pollHandler = new Handler();
        pollRunnable = () -> queryMaintenanceMode();
        // Queries right away instead of waiting one interval.
        queryMaintenanceMode();
    }

    private final void queryMaintenanceMode() {

        maintenanceCall = CommonFilmsApplication.Companion
                .getModel()
                .getApolloClient()
                .query(new MaintenanceModeQuery());
        if (maintenanceCall != null) {
            maintenanceCall.enqueue(new ApolloCall.Callback() {
                @Override
                public void onResponse(Response response) {
                    if (response.getData() != null) {
                        MaintenanceModeQuery.Data data = (MaintenanceModeQuery.Data) response.getData();
                        // Only an explicit true keeps polling; false or null means maintenance has
                        // ended and the activity finishes.
                        if ((data != null) ? Boolean.TRUE.equals(data.maintenanceMode()) : false) {
                            schedulePoll();
                        } else {
                            finish();
                        }
                    } else {
                        // Missing data is treated like a failed request, so polling goes on.
                        onFailure(new ApolloException("Response data was null"));
                    }
                }

                @Override
                public void onFailure(ApolloException e) {
                    Timber.Forest.e(e);
                    schedulePoll();
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApolloCall maintCall = maintenanceCall;
        if ((maintCall != null) && (!maintCall.isCanceled())) {
            maintCall.cancel();
        }
        // Removing the pending runnable and clearing both fields turns schedulePoll into a no-op
        // for any callback that arrives after stop.
        if (pollRunnable != null) {
            if (null != pollHandler) {
                pollHandler.removeCallbacks(pollRunnable);
            }
        }
        pollHandler = null;
        pollRunnable = null;
    }

    /**
     * Posts the next query after pollIntervalSeconds, e.g. 30 gives 30000 ms. It does nothing once
     * onStop has cleared the handler or the runnable.
     */
    private final void schedulePoll() {
        Runnable runnable = pollRunnable;
        Handler handler = pollHandler;
        if ((runnable != null) && (handler != null)) {
            handler.postDelayed(runnable, pollIntervalSeconds * 1000L);
        }
    }
}
