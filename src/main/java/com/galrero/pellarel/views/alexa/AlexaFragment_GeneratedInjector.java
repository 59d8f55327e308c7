/*
 * Hilt component hook that injects the members of an AlexaFragment.
 */
package com.galrero.pellarel.views.alexa;

public interface AlexaFragment_GeneratedInjector {
  void injectAlexaFragment(AlexaFragment alexaFragment);
}
