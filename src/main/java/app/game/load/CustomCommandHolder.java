/*
 * Process-wide volatile slot holding the running game's session and its command sender.
 * GameLoader.startGame sets it, and destroy clears it only while it still points to that loader's
 * session.
 */
package app.game.load;

import app.game.load.session.GameSession;
import loader.core.runtime.game.hub.command.CustomCommandSender;

/**
 * 当前运行的游戏：引擎的自定义命令（UnityGameCustomCommandHandler）经这里找到会话和命令的去处。
 */
public class CustomCommandHolder {
    public static volatile CustomCommandHolder instance;

    public final GameSession session;
    public final CustomCommandSender commandSender;

    public CustomCommandHolder(GameSession session, CustomCommandSender commandSender) {
        this.session = session;
        this.commandSender = commandSender;
    }
}
