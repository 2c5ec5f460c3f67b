/*
 * Stand-in helper for App Inventor's visible components: the container, the size and the table
 * cell (Column, Row) that every visible component has.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
    // Sizes as App Inventor gives them: -1 automatic, -2 fill parent, -1000 - N is N percent of
    // the screen, and from 0 up pixels.
    private static final int AUTOMATIC = -1;
    private static final int FILL_PARENT = -2;
    private static final int PERCENT_BASE = -1000;

    protected final ComponentContainer container;
    private int width = AUTOMATIC;
    private int height = AUTOMATIC;
    int column = -1;
    int row = -1;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    public abstract View getView();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return $form();
    }

    /** The activity of the screen; for a container, the one its children are made in. */
    public Activity $context() {
        return container.$context();
    }

    public Form $form() {
        return container.$form();
    }

    public void Width(int width) {
        this.width = width;
        applySize();
    }

    public void Height(int height) {
        this.height = height;
        applySize();
    }

    public void Column(int column) {
        this.column = column;
        placeInTable();
    }

    public void Row(int row) {
        this.row = row;
        placeInTable();
    }

    /** Layout parameters of the current Width and Height, for a container that adds the view. */
    ViewGroup.LayoutParams layoutParams() {
        return new ViewGroup.LayoutParams(pixels(width, true), pixels(height, false));
    }

    private void applySize() {
        ViewGroup.LayoutParams params = getView().getLayoutParams();
        if (params != null) {
            params.width = pixels(width, true);
            params.height = pixels(height, false);
            getView().setLayoutParams(params);
        }
    }

    private void placeInTable() {
        if (container instanceof TableArrangement) {
            ((TableArrangement) container).place(this);
        }
    }

    private int pixels(int size, boolean horizontal) {
        if (size == AUTOMATIC) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (size == FILL_PARENT) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (size <= PERCENT_BASE) {
            DisplayMetrics metrics = getView().getResources().getDisplayMetrics();
            return (horizontal ? metrics.widthPixels : metrics.heightPixels) * (PERCENT_BASE - size) / 100;
        }
        return Math.round(size * $form().sizeScale());
    }
}
