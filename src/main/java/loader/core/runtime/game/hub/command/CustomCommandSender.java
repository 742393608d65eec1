/*
 * It has a single method, so a lambda can implement it; each call brings its own callback for the
 * reply.
 */
package loader.core.runtime.game.hub.command;

import app.game.load.CommandResultCallback;

/**
 * 把游戏发来的自定义命令交给 APP；APP 的应答经 callback 回到游戏。
 */
public interface CustomCommandSender {
    void sendCustomCommand(String cmd, String param, String state, String dataJson, CommandResultCallback callback);
}
