/*
 * Assisted factory whose create, inherited from WorkerAssistedFactory, returns a
 * DownloadExpirationCheckWorker; DownloadExpirationCheckWorkerFactoryImpl implements it.
 */
package app.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import nz.co.velvevex.work.DownloadExpirationCheckWorker;

@AssistedFactory
public interface DownloadExpirationCheckWorkerFactory extends WorkerAssistedFactory<DownloadExpirationCheckWorker> {
}
