/*
 * Process-wide entry point: init must run before getInstance, and it builds one CoreContext shared
 * by the package-download router and the core-loader router. Static helpers check engine and Unity
 * framework type codes, pick the game URL by engine type, and choose a native library path by CPU
 * ABI.
 */
package app.runtime;

import android.content.Context;

import app.sdk.core.config.GameContext;
import app.sdk.core.engine.game.runtime.context.CoreContext;
import app.core.loader.CoreLoader;
import app.sdk.core.engine.game.runtime.loader.router.CoreLoaderRouter;
import app.runtime.pkg.PackageDownloader;
import app.runtime.pkg.router.PackageDownloaderRouter;
import tech.renlefen.mgp.core.GameInfo;

/**
 * SDK 全局单例入口
 */
public class GameRuntime {

    public static GameRuntime sInstance;

    public final PackageDownloaderRouter packageDownloader;
    public final CoreLoaderRouter coreLoader;

    public GameRuntime(Context context) {
        CoreContext coreContext = new CoreContext(context);
        this.packageDownloader = new PackageDownloaderRouter(context, coreContext);
        this.coreLoader = new CoreLoaderRouter(context, coreContext);
    }

    public static void init(Context context) {
        // Only the first init creates the instance; later calls ignore their context, and no
        // locking guards the null check.
        if (sInstance == null) {
            sInstance = new GameRuntime(context);
        }
    }

    public static GameRuntime getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("SudGameRuntime hasn't been initialized");
        }
        return sInstance;
    }

    public CoreLoader getCoreLoader() {
        return coreLoader;
    }

    public PackageDownloader getPackageDownloader() {
        return packageDownloader;
    }


    /**
     * Engine 1 is always supported, and engine 5 only with Unity framework type 1 or 4; any other
     * pair, e.g. (5, 2), returns false.
     */
    public static boolean isEngineSupported(int engineType, int unityFrameworkType) {
        if (1 == engineType) {
            return true;
        }
        if (5 == engineType) {
            if (1 == unityFrameworkType) {
                return true;
            }
            if (4 == unityFrameworkType) {
                return true;
            }
        }
        return false;
    }

    public static String getGameUrl(GameInfo gameInfo) {
        String gameUrl = "";
        // Engines other than 1 and 5 get an empty string.
        if (1 == gameInfo.engine) {
            gameUrl = gameInfo.eUrl;
        } else if (5 == gameInfo.engine) {
            gameUrl = gameInfo.autUrl;
        }
        return gameUrl;
    }

    public static String getSoPathForAbi(GameContext.LoadRequest gameConfig, String abi) {
        String soPath;
        if (abi.equals("armeabi-v7a")) {
            soPath = gameConfig.armeabiV7a;
        } else if (abi.equals("arm64-v8a")) {
            soPath = gameConfig.arm64V8a;
        } else if (abi.equals("x86")) {
            soPath = gameConfig.x86;
        } else if (abi.equals("x86_64")) {
            soPath = gameConfig.x86_64;
        } else {
            soPath = gameConfig.arm64V8a;
        }

        if (soPath == null) {
            soPath = "";
        }

        return soPath;
    }
}
