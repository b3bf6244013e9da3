package heartbeat;

import android.content.Context;

import component.ComponentContainer;
import component.ComponentFactory;
import component.RestrictedComponentContainer;

public final class HeartBeatComponent implements ComponentFactory {
  public static final HeartBeatComponent INSTANCE = new HeartBeatComponent();

  @Override
  public final Object create(ComponentContainer container) {
    // The cast requires the container to be a restricted one; any other type throws
    // ClassCastException.
    RestrictedComponentContainer restricted = (RestrictedComponentContainer) container;
    return new HeartBeatController(restricted.get(Context.class), restricted.setOf(HeartBeatConsumer.class));
  }
}
