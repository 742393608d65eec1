/*
 * Stand-in for the Unity runtime's IUnityPlayerLifecycleEvents (Unity's Android player library, a host
 * engine that can't run here): the host is told when the player is unloaded or has quit.
 */
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
