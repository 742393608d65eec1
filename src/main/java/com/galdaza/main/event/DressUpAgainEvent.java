package com.galdaza.main.event;

/**
 * 再次装扮(续期)
 */
public class DressUpAgainEvent {
}
