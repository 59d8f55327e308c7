/*
 * Interface with one method that takes a PellaRelApp and returns nothing.
 */
package com.galrero.pellarel;

public interface PellaRelApp_GeneratedInjector {
  void injectPellaRelApp(PellaRelApp pellaRelApp);
}
