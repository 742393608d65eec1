/*
 * ApproachFragment subscribes to this class and forwards its position and status.
 */
package com.galdaza.main.event;

public class ApproachEvent extends DressUpStatusEvent {
}
