/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.galdaza.live.event;

public class BlockEvent {
}
