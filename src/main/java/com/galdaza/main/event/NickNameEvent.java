/*
 * Subscribers of this class receive NickNameEvent posts and not the status events of other tabs.
 */
package com.galdaza.main.event;

public class NickNameEvent extends DressUpStatusEvent {
}
