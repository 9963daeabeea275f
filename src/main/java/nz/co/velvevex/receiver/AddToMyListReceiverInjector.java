package nz.co.velvevex.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated-shape entry point through which BaseBroadcastReceiver injects AddToMyListReceiver
 * (written by hand: no annotation processor runs). The singleton component implements it.
 */
@OriginatingElement(topLevelClass = AddToMyListReceiver.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AddToMyListReceiverInjector {
    void inject(AddToMyListReceiver addToMyListReceiver);
}
