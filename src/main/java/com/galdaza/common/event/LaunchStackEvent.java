/*
 * Has no fields, so the event type itself is the only information carried.
 */
package com.galdaza.common.event;

public class LaunchStackEvent {
}
