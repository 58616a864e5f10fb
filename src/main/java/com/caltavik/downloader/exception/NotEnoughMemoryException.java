/*
 * A checked exception whose message always says the device lacks enough memory.
 */
package com.caltavik.downloader.exception;

public final class NotEnoughMemoryException extends Exception {
  public NotEnoughMemoryException() {
    super("Device does not have enough memory to perform this action");
  }
}
