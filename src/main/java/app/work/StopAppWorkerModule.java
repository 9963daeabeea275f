/*
 * Registers StopAppWorkerFactory into the singleton component's map of worker factories.
 */
package app.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import nz.co.velvevex.work.StopAppWorker;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = StopAppWorker.class)
public interface StopAppWorkerModule {

    /**
     * The key must equal the worker's fully qualified class name, used for lookup; a stale key
     * after a rename leaves the worker without a factory.
     */
    @Binds
    @IntoMap
    @StringKey("nz.co.velvevex.work.StopAppWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bindStopAppWorker(StopAppWorkerFactory stopAppWorkerFactory);
}
