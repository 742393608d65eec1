/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package com.galdaza.live.event;

public class LiveBGMStopEvent {

}
