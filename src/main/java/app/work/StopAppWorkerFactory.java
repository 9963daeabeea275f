/*
 * Assisted factory whose inherited create returns a StopAppWorker; StopAppWorkerFactoryImpl
 * implements it.
 */
package app.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import nz.co.velvevex.work.StopAppWorker;

@AssistedFactory
public interface StopAppWorkerFactory extends WorkerAssistedFactory<StopAppWorker> {
}
