/*
 * Maps a string key to an integer heartbeat code for callers.
 */
package heartbeat;

public interface HeartBeatChecker {
  int getHeartBeatCode(String str);
}
