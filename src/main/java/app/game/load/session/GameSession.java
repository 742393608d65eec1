/*
 * Holds the mutable state of one engine session in public fields: the game id, load result, task
 * state, per-id listener and loaded-flag maps, a disposed flag and a pending task. Nothing here
 * locks, so concurrent callers must coordinate among themselves.
 */
package app.game.load.session;

import java.util.HashMap;

import app.game.load.unity.PendingTask;
import app.sdk.core.engine.game.result.LoadResult;
import app.sdk.core.util.CoreTaskState;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;

/**
 * GameSession — 承载游戏引擎会话的内部状态。
 */
public class GameSession {

    public static final String TAG  = "SudMGP " + GameSession.class.getSimpleName();
    /**
     * Zero marks an unassigned id, which isReady treats as not ready.
     */
    public long     mgId       = 0;
    public LoadResult loadResult     = null;
    public CoreTaskState        coreState    = new CoreTaskState();

    public final HashMap<Long, ISudListenerNotifyStateChange> listeners   = new HashMap<>();
    public final HashMap<Long, Boolean> loadedFlags = new HashMap<>();

    public boolean     disposed    = false;
    public PendingTask pendingTask = null;

    // ==================== 派生状态 ====================

    /** 引擎是否已就绪（mgId 已获取 + loadResult 已生成） */
    public final boolean isReady() {
        return mgId != 0 && loadResult != null;
    }
}
