/*
 * Subscribers of this class receive WheatFrameEvent posts and not the status events of other tabs.
 */
package com.galdaza.main.event;

public class WheatFrameEvent extends DressUpStatusEvent {
}
