/*
 * Subscribers of this class receive PendentEvent posts and not the status events of other tabs.
 */
package com.galdaza.main.event;

public class PendentEvent extends DressUpStatusEvent {
}
