/*
 * Stand-in for App Inventor's Component interface: every component of a screen, visible or not.
 */
package com.google.appinventor.components.runtime;

public interface Component {
    /** The form whose handlers receive this component's events. */
    HandlesEventDispatching getDispatchDelegate();
}
