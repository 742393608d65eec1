package com.galdaza.live.business.socket.gossip.callback;

/**
 * Marks the screens that a gossip-socket bridge reports seat changes to (see GossipSmsListnerImpl).
 */
public interface GossipWheatLisnter {
}
