/*
 * Stand-in for App Inventor's TableArrangement: a grid of Rows by Columns cells, each child shown
 * in the cell of its own Column and Row, and not shown while that cell is outside the grid.
 */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TableArrangement extends AndroidViewComponent implements ComponentContainer {
    // a column of rows, each row a line of cells
    private final LinearLayout table;
    private final List<AndroidViewComponent> children = new ArrayList<>();
    private int columns = 2;
    private int rows = 2;

    public TableArrangement(ComponentContainer container) {
        super(container);
        table = new LinearLayout(container.$context());
        table.setOrientation(LinearLayout.VERTICAL);
        buildCells();
        container.$add(this);
    }

    @Override
    public View getView() {
        return table;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        children.add(component);
        place(component);
    }

    public void Columns(int columns) {
        this.columns = columns;
        buildCells();
    }

    public void Rows(int rows) {
        this.rows = rows;
        buildCells();
    }

    /** Moves the child's view into the cell at its Column and Row. */
    void place(AndroidViewComponent child) {
        View view = child.getView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (child.row >= 0 && child.row < rows && child.column >= 0 && child.column < columns) {
            ViewGroup row = (ViewGroup) table.getChildAt(child.row);
            ((ViewGroup) row.getChildAt(child.column)).addView(view, child.layoutParams());
        }
    }

    private void buildCells() {
        table.removeAllViews();
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(table.getContext());
            for (int c = 0; c < columns; c++) {
                row.addView(new FrameLayout(table.getContext()));
            }
            table.addView(row);
        }
        for (AndroidViewComponent child : children) {
            place(child);
        }
    }
}
