/*
 * Declares the one method through which an UnexpectedErrorFragment receives its injected fields.
 */
package com.galrero.pellarel.views.login;

public interface UnexpectedErrorFragment_GeneratedInjector {
  void injectUnexpectedErrorFragment(UnexpectedErrorFragment unexpectedErrorFragment);
}
