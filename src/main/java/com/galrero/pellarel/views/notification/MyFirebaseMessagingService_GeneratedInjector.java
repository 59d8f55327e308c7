/*
 * Declares the one call that sets the injected fields of a MyFirebaseMessagingService.
 */
package com.galrero.pellarel.views.notification;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
