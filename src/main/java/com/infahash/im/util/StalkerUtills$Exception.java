/*
 * An unchecked exception type with no message or fields of its own.
 */
package com.infahash.im.util;

public class StalkerUtills$Exception extends RuntimeException {
}
