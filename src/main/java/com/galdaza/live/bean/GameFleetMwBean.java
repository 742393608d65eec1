/*
 * Empty class with no fields or methods; instances carry only their type.
 */
package com.galdaza.live.bean;

public class GameFleetMwBean {
}
