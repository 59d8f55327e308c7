/*
 * Marks a connect-system failure; it extends Throwable directly and carries no message.
 */
package com.pellarel.wifi.exception;

public final class ConnectSystemFailureException extends Throwable {
}
