/*
 * Hilt component hook that injects an AlexaActivity's members; Hilt_AlexaActivity calls it.
 */
package com.galrero.pellarel.views.alexa;

public interface AlexaActivity_GeneratedInjector {
  void injectAlexaActivity(AlexaActivity alexaActivity);
}
