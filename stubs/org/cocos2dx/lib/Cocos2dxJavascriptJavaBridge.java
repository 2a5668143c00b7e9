// Stand-in for the Cocos2d-x engine's script bridge: there is no JavaScript engine here, so it logs
// the script it is given, and the log shows what reached the game.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    /**
     * Returns nothing here, whereas the engine's native evalString returns an int.
     */
    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
