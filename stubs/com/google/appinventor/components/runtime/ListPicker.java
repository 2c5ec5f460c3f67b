/*
 * Stand-in for App Inventor's ListPicker: a tap raises BeforePicking, then offers Elements in a
 * choice dialog; a choice becomes Selection and raises AfterPicking.
 */
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class ListPicker extends ButtonBase {
    private List<String> elements = new ArrayList<>();
    private String selection = "";

    public ListPicker(ComponentContainer container) {
        super(container);
    }

    @Override
    public void click() {
        EventDispatcher.dispatchEvent(this, "BeforePicking");
        final String[] choices = elements.toArray(new String[0]);
        // App Inventor opens a separate list screen for the choice; this stub shows a platform
        // dialog instead.
        new AlertDialog.Builder($context())
                .setItems(choices, (dialog, which) -> {
                    selection = choices[which];
                    EventDispatcher.dispatchEvent(this, "AfterPicking");
                })
                .show();
    }

    public void Elements(List<?> elements) {
        this.elements = new ArrayList<>();
        for (Object element : elements) {
            this.elements.add(element.toString());
        }
    }

    public String Selection() {
        return selection;
    }
}
