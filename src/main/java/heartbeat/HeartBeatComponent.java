/*
 * Factory that builds a HeartBeatController from the container's Context and its set of registered
 * HeartBeatConsumer instances.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

public final class HeartBeatComponent implements ComponentFactory {
  /**
   * Shared stateless instance; the factory keeps no fields.
   */
  public static final HeartBeatComponent INSTANCE = new HeartBeatComponent();

  @Override
  public final Object create(ComponentContainer container) {
    ComponentContainer restricted = container;
    return new HeartBeatController(restricted.get(Context.class), restricted.setOf(HeartBeatConsumer.class));
  }
}
