/*
 * Stand-in for App Inventor's EventDispatcher: remembers which component events each form
 * delegates to its handlers, and hands a raised event to them.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher {
    // form -> event name -> names of the components whose event the form handles
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registrations = new WeakHashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(HandlesEventDispatching dispatchDelegate, String componentName, String eventName) {
        registrations.computeIfAbsent(dispatchDelegate, form -> new HashMap<>())
                .computeIfAbsent(eventName, event -> new LinkedHashSet<>()).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatchDelegate, String componentName, String eventName) {
        registered(dispatchDelegate, eventName).remove(componentName);
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Offers the event to the form under each name registered for it, then to the form's generic
     * handlers. Answers whether a named handler took it.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        HandlesEventDispatching dispatchDelegate = component.getDispatchDelegate();
        boolean handled = false;
        for (String componentName : new ArrayList<>(registered(dispatchDelegate, eventName))) {
            handled |= dispatchDelegate.dispatchEvent(component, componentName, eventName, args);
        }
        dispatchDelegate.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }

    private static Set<String> registered(HandlesEventDispatching dispatchDelegate, String eventName) {
        Map<String, Set<String>> events = registrations.get(dispatchDelegate);
        Set<String> names = events == null ? null : events.get(eventName);
        return names == null ? Collections.emptySet() : names;
    }
}
