/*
 * Holder for the interface through which load stages set the on-screen text.
 */
package app.sdk.core.engine.game.launch;

/**
 * 加载界面的提示文字。
 */
public final class LoadingTextHolder {
    private LoadingTextHolder() {
    }

    public interface LoadingTextSetter {
        void setLoadingText(String text);
    }
}
