/*
 * An empty class with no fields or methods, so it carries only its type.
 */
package com.galdaza.main.bean;

public class DripBean {
}
