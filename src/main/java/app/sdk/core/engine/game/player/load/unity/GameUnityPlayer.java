/*
 * Unity player view with a transparent background that passes key, touch and generic motion events
 * straight to Unity via injectEvent, returning its result as the handled flag.
 */
package app.sdk.core.engine.game.player.load.unity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import tech.renlefen.mgp.logger.SudLogger;

public class GameUnityPlayer extends UnityPlayer {
    public static final String TAG = "SudMGP " + GameUnityPlayer.class.getSimpleName();

    public GameUnityPlayer(Context context, IUnityPlayerLifecycleEvents iUnityPlayerLifecycleEvents) {
        super(context, iUnityPlayerLifecycleEvents);
        // A transparent background lets views behind the player show through.
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void kill() {
        // Overrides kill with only a log line and no call to super, so the base player's kill
        // steps do not run from here.
        SudLogger.d(TAG, "SudUnityPlayer kill");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key codes are not inspected; the whole event goes to Unity.
        return injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return injectEvent(event);
    }

}
