/*
 * Load stages, used in this order: engine core first, then the game package.
 */
package app.game.launch;

/**
 * 游戏启动的加载阶段。
 */
public enum LoadStep {
    LoadCore,
    LoadPackage
}
