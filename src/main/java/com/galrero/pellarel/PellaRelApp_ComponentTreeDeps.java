/*
 * Declares a final class that has no members or behavior.
 */
package com.galrero.pellarel;

public final class PellaRelApp_ComponentTreeDeps {
}
