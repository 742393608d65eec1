/*
 * Carries one game command's ctxId and state until fsmMG or GameLoader answers it. success and
 * failure both go through reply. If a game is still published in CustomCommandHolder, reply first
 * drops the ctxId from that session's loadedFlags. It then sends an ordered JSON message to the
 * engine's bridge object method OnCustomCommandResult, holding ctxId, state, the success flag and
 * dataJson.
 */
package app.game.load;

import com.alibaba.fastjson.JSONObject;
import com.unity3d.player.UnityPlayer;

import tech.renlefen.mgp.core.ISudFSMStateHandle;

/**
 * APP 对游戏一条自定义命令（ctxId）的应答：清掉待应答标记，把结果送回引擎里的游戏。
 */
public class CommandResultCallback implements ISudFSMStateHandle {
    public final long ctxId;
    public final String state;

    public CommandResultCallback(long ctxId, String state) {
        this.ctxId = ctxId;
        this.state = state;
    }

    @Override
    public void success(String dataJson) {
        reply(true, dataJson);
    }

    @Override
    public void failure(String dataJson) {
        reply(false, dataJson);
    }

    private void reply(boolean success, String dataJson) {
        CustomCommandHolder holder = CustomCommandHolder.instance;
        if (holder != null) {
            holder.session.loadedFlags.remove(ctxId);
        }
        JSONObject message = new JSONObject(true);
        message.put("ctxId", ctxId);
        message.put("state", state);
        message.put("success", success);
        message.put("dataJson", dataJson);
        UnityPlayer.UnitySendMessage(GameLoader.GAME_OBJECT, "OnCustomCommandResult", message.toJSONString());
    }
}
