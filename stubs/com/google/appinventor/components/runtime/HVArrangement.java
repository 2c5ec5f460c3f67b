/*
 * Stand-in helper for App Inventor's horizontal and vertical arrangements: a LinearLayout that
 * shows its children in a row or a column.
 */
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public abstract class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;
    private int horizontalGravity = Gravity.LEFT;
    private int verticalGravity = Gravity.TOP;

    protected HVArrangement(ComponentContainer container, int orientation) {
        super(container);
        layout = new LinearLayout(container.$context());
        layout.setOrientation(orientation);
        container.$add(this);
    }

    /** AlignHorizontal: 1 left, 2 right, 3 center. */
    static int horizontalGravity(int alignment) {
        // A value other than 2 or 3 falls to left here, where App Inventor reports a bad alignment
        // through ErrorOccurred.
        return alignment == 2 ? Gravity.RIGHT : alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
    }

    /** AlignVertical: 1 top, 2 center, 3 bottom. */
    static int verticalGravity(int alignment) {
        // Likewise, any other value falls to top.
        return alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP;
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView(), component.layoutParams());
    }

    public void AlignHorizontal(int alignment) {
        horizontalGravity = horizontalGravity(alignment);
        layout.setGravity(horizontalGravity | verticalGravity);
    }

    public void AlignVertical(int alignment) {
        verticalGravity = verticalGravity(alignment);
        layout.setGravity(horizontalGravity | verticalGravity);
    }

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }
}
