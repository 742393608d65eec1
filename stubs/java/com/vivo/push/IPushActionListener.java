// Stand-in for the vivo push SDK (com.vivo.push.IPushActionListener), which vivo ships only as its
// own jar: told the result state of a push action (0 = done).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
