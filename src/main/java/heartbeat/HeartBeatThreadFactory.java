/*
 * Creates threads named "heartbeat-information-executor" for the controller's executor; INSTANCE
 * holds no state.
 */
package heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {
  public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "heartbeat-information-executor");
  }
}
