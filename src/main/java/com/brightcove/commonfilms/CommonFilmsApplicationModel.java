/*
 * Builds the app-wide services once at startup and hands them out through getters afterwards.
 * initialize must run first, with the Application. It picks the IO scheduler for work and the
 * main-thread scheduler for observing results, and it sets up the preference-backed singletons
 * with the application context. It also builds an HTTP client with a GraphQL client on top of it,
 * opens the Room offline database with its schema migrations, and registers the offline job
 * creator with JobManager. Every getter except getGaTracker passes a still-null field to
 * RuntimeChecks.throwUninitialized under that field's name, so a call made before initialize is
 * reported instead of quietly yielding null.
 */
package com.brightcove.commonfilms;

import android.app.Application;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brightcove.commonfilms.mysaveditems.MyListStorage;
import com.brightcove.commonfilms.network.ApiConstants;
import com.brightcove.commonfilms.network.GraphQLFactory;
import com.brightcove.commonfilms.network.OkHttpFactory;
import com.brightcove.commonfilms.offline.OfflineDatabase;
import com.brightcove.commonfilms.offline.OfflineDatabaseMigrations;
import com.brightcove.commonfilms.offline.service.OfflineJobCreator;
import com.brightcove.commonfilms.player.ContentWatchedCounter;
import com.brightcove.commonfilms.profiles.ProfileConfigCache;
import com.brightcove.commonfilms.receivers.NetworkChangedReceiver;
import com.brightcove.commonfilms.utils.DependencyContainer;
import com.brightcove.commonfilms.views.FontCache;
import com.brightcove.commonfilms.youbora.YouboraManager;
import com.evernote.android.job.JobManager;

import java.util.Arrays;

import dbmigration.SchemaMigration;

import gaanalytics.GaAnalytics;
import gaanalytics.GaTracker;

import graphqlclient.GraphQLClient;

import httpclient.HttpClient;

import installer.InstallHandle;
import installer.Installer;

import kotlininternal.RuntimeChecks;

import mainthread.MainThreadSchedulers;

import scheduling.TaskScheduler;

import schedulers.IoSchedulers;

public final class CommonFilmsApplicationModel {
    /**
     * Stays null until initialize runs, and also when the tracking-id check skips creation;
     * getGaTracker returns it as is, so callers must allow for null.
     */
    private GaTracker gaTracker;
    private GraphQLClient apolloClient;
    private HttpClient okHttpClient;
    private OfflineDatabase offlineDatabase;
    private NetworkChangedReceiver networkChangedReceiver;
    private YouboraManager youboraManager;
    private TaskScheduler defaultScheduler;
    private TaskScheduler observeOnScheduler;
    private InstallHandle sessionInstaller;

    /**
     * Must be called before any getter; calling it again replaces every stored service with a
     * newly built one.
     */
    public final void initialize(Application application) {
        RuntimeChecks.checkParameterNotNull(application, "application");
        DependencyContainer.INSTANCE.create();

        // Background work is meant for the IO scheduler, while observeOnScheduler delivers results
        // on the main thread.
        TaskScheduler ioScheduler = IoSchedulers.io();
        RuntimeChecks.checkExpressionNotNull(ioScheduler, "io()");
        defaultScheduler = ioScheduler;

        TaskScheduler mainThreadScheduler = MainThreadSchedulers.mainThread();
        RuntimeChecks.checkExpressionNotNull(mainThreadScheduler, "mainThread()");
        observeOnScheduler = mainThreadScheduler;

        FontCache.Companion.init(application);

        InstallHandle installer = Installer.install(application);
        RuntimeChecks.checkExpressionNotNull(installer, "install(application)");
        sessionInstaller = installer;

        // Each of these singletons is handed the application context here; PlaybackErrorMessages,
        // for example, returns null from getInstance until its init in this sequence has run.
        UserPreferences.INSTANCE.init(application);
        AdminConsoleConfigVars.Companion.init(application);
        PlaybackErrorMessages.Companion.init(application);
        MyListStorage.Companion.init(application);
        ProfileConfigCache.INSTANCE.init(application);
        ContentWatchedCounter.Companion.init(application);
        // The HTTP client is built first because the GraphQL client below is layered on it.
        okHttpClient = OkHttpFactory.getClient(application);

        apolloClient = GraphQLFactory.getApolloClient(ApiConstants.INSTANCE.getGraphQLEndpoint(), okHttpClient);

        // The tracker is created only for a non-empty tracking id; otherwise gaTracker stays null.
        if (!TextUtils.isEmpty("UA-XXXXXXXX-X")) {
            GaAnalytics gaInstance = GaAnalytics.getInstance(application);
            RuntimeChecks.checkExpressionNotNull(gaInstance, "getInstance(application)");
            gaTracker = gaInstance.newTracker("UA-XXXXXXXX-X");
        }

        // Targets the database file offline.db; all builder calls below must happen before build.
        RoomDatabase.Builder migrationBuilder = Room.databaseBuilder(application, OfflineDatabase.class, "offline.db");
        RuntimeChecks.checkExpressionNotNull(migrationBuilder, "databaseBuilder(applicat…class.java, \"offline.db\")");
        migrationBuilder.c();

        // Six migrations cover each step from schema version 2 up to 8 in ascending order, so a
        // device on version 5, for example, is brought up through the 5-to-6, 6-to-7 and 7-to-8
        // entries; a new schema version needs its migration added here and the array size raised.
        SchemaMigration[] migrationArray = new SchemaMigration[6];
        final OfflineDatabaseMigrations migrations = OfflineDatabaseMigrations.INSTANCE;
        migrationArray[0] = migrations.getMIGRATION_2_3();
        migrationArray[1] = migrations.getMIGRATION_3_4();
        migrationArray[2] = migrations.getMIGRATION_4_5();
        migrationArray[3] = migrations.getMIGRATION_5_6();
        migrationArray[4] = migrations.getMIGRATION_6_7();
        migrationArray[5] = migrations.getMIGRATION_7_8();
        // Arrays.copyOf with the same length passes an identical copy of the six entries as the
        // varargs array.
        migrationBuilder.addMigrations(Arrays.copyOf(migrationArray, 6));

        migrationBuilder.e();
        RoomDatabase database = migrationBuilder.build();
        RuntimeChecks.checkExpressionNotNull(database, "builder.build()");

        // The cast holds because the builder was created for OfflineDatabase.class.
        offlineDatabase = (OfflineDatabase) database;

        // JobManager asks this creator to build the offline jobs from their tags.
        JobManager.create(application).addJobCreator(new OfflineJobCreator());

        networkChangedReceiver = new NetworkChangedReceiver();
        youboraManager = new YouboraManager();
    }

    public final GraphQLClient getApolloClient() {
        GraphQLClient client = apolloClient;
        if (client != null) {
            return client;
        } else {
            // The null return is reached only if the uninitialized report returns instead of
            // throwing; the other getters follow the same pattern.
            RuntimeChecks.throwUninitialized("apolloClient");
            return null;
        }
    }

    public final TaskScheduler getDefaultScheduler() {
        TaskScheduler scheduler = defaultScheduler;
        if (scheduler != null) {
            return scheduler;
        } else {
            RuntimeChecks.throwUninitialized("defaultScheduler");
            return null;
        }
    }

    public final GaTracker getGaTracker() {
        return gaTracker;
    }

    public final NetworkChangedReceiver getNetworkChangedReceiver() {
        NetworkChangedReceiver receiver = networkChangedReceiver;
        if (receiver != null) {
            return receiver;
        } else {
            RuntimeChecks.throwUninitialized("networkChangedReceiver");
            return null;
        }
    }

    public final TaskScheduler getObserveOnScheduler() {
        TaskScheduler scheduler = observeOnScheduler;
        if (scheduler != null) {
            return scheduler;
        } else {
            RuntimeChecks.throwUninitialized("observeOnScheduler");
            return null;
        }
    }

    public final OfflineDatabase getOfflineDatabase() {
        OfflineDatabase database = offlineDatabase;
        if (database != null) {
            return database;
        } else {
            RuntimeChecks.throwUninitialized("offlineDatabase");
            return null;
        }
    }

    public final YouboraManager getYouboraManager() {
        YouboraManager manager = youboraManager;
        if (manager != null) {
            return manager;
        } else {
            RuntimeChecks.throwUninitialized("youboraManager");
            return null;
        }
    }
}
