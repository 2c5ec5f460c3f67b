/*
 * Stand-in helper for App Inventor's containers (the form and the arrangements): what a visible
 * component needs from the container that its constructor is given.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
    Activity $context();

    Form $form();

    /** Shows the component's view in this container. */
    void $add(AndroidViewComponent component);
}
