/*
 * Subscribers of this class receive NamingEvent posts and not the status events of other tabs.
 */
package com.galdaza.main.event;

public class NamingEvent extends DressUpStatusEvent {
}
