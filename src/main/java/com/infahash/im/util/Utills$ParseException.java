/*
 * An unchecked exception with no added fields or constructors of its own.
 */
package com.infahash.im.util;

public class Utills$ParseException extends RuntimeException {
}
