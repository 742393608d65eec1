/*
 * Declares an empty bean with no fields or methods, so instances carry no data.
 */
package com.galdaza.live.bean;

public class UserDressupBean{
}
