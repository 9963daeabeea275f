/*
 * Assisted factory whose create, inherited from WorkerAssistedFactory, returns a
 * NotificationAddToMyListWorker; NotificationAddToMyListWorkerFactoryImpl implements it.
 */
package app.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import nz.co.velvevex.work.NotificationAddToMyListWorker;

@AssistedFactory
public interface NotificationAddToMyListWorkerFactory extends WorkerAssistedFactory<NotificationAddToMyListWorker> {
}
