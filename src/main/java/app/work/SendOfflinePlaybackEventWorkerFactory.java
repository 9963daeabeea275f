/*
 * Assisted factory whose create, inherited from WorkerAssistedFactory, returns a
 * SendOfflinePlaybackEventWorker; SendOfflinePlaybackEventWorkerFactoryImpl implements it.
 */
package app.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import nz.co.velvevex.work.SendOfflinePlaybackEventWorker;

@AssistedFactory
public interface SendOfflinePlaybackEventWorkerFactory extends WorkerAssistedFactory<SendOfflinePlaybackEventWorker> {
}
