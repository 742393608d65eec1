/*
 * Subscribers of this class receive VocalFrameEvent posts and not the status events of other tabs.
 */
package com.galdaza.main.event;

public class VocalFrameEvent extends DressUpStatusEvent {
}
