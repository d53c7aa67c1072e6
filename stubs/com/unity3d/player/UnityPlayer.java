package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for Unity's UnityPlayer: no game runs here, so a message to a game object is only
 * logged, as the game would receive it.
 */
public class UnityPlayer
{
    public static void UnitySendMessage(String gameObject, String methodName, String message)
    {
        Log.i("UnityPlayer", gameObject + "." + methodName + "(" + message + ")");
    }
}
