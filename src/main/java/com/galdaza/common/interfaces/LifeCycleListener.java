/*
 * Listener with one method for each lifecycle step, from create through destroy.
 */
package com.galdaza.common.interfaces;

public interface LifeCycleListener {
     void onCreate();
     void onStart();
     void onReStart();
     void onResume();
     void onPause();
     void onStop();
     void onDestroy();
}
