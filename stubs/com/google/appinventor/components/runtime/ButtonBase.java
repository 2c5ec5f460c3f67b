/*
 * Stand-in helper for App Inventor's Button and ListPicker: a platform button whose look follows
 * Text, Image, BackgroundColor, Shape and the font, and whose tap runs click().
 */
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public abstract class ButtonBase extends AndroidViewComponent {
    // Shape: 0 default, 1 rounded, 2 rectangle, 3 oval
    private static final int ROUNDED = 1;
    private static final int OVAL = 3;
    private static final float ROUNDED_CORNER_DP = 10;

    private final android.widget.Button view;
    private Integer backgroundColor;
    private int shape;
    private Bitmap image;

    protected ButtonBase(ComponentContainer container) {
        super(container);
        view = new android.widget.Button(container.$context());
        // the text shows as it is given
        view.setAllCaps(false);
        view.setOnClickListener(v -> click());
        container.$add(this);
    }

    /** What a tap does. */
    public abstract void click();

    @Override
    public View getView() {
        return view;
    }

    public void Text(String text) {
        view.setText(text);
    }

    /**
     * Every colour value gives a filled shape here, while App Inventor's BackgroundColor treats
     * its default-colour value as a return to the platform button's own look.
     */
    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        updateBackground();
    }

    public void FontBold(boolean bold) {
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    public void Shape(int shape) {
        this.shape = shape;
        updateBackground();
    }

    public void Image(String path) {
        image = $form().asset(path);
        updateBackground();
    }

    // A picture covers the button; otherwise the colour fills the shape. With neither, the
    // platform's own button look stays.
    private void updateBackground() {
        if (image != null) {
            view.setBackground(new BitmapDrawable(view.getResources(), image));
        } else if (backgroundColor != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(backgroundColor);
            drawable.setShape(shape == OVAL ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            if (shape == ROUNDED) {
                drawable.setCornerRadius(ROUNDED_CORNER_DP * view.getResources().getDisplayMetrics().density);
            }
            view.setBackground(drawable);
            // the platform's padding was its own background's; a short button keeps its text in view
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
        }
    }
}
