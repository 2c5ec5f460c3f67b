/*
 * Stand-in for App Inventor's Form, the base of every screen: lays out a vertical root, makes the
 * screen the active form, has the screen define itself, and carries the screen's properties.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Symbol;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;

    private LinearLayout root;
    private String appName;
    private Bitmap icon;
    private boolean showListsAsJson;
    private boolean responsive = true;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        activeForm = this;
        $define();
    }

    public abstract void $define();

    public abstract void addToFormEnvironment(Symbol name, Object object);

    public abstract Object lookupInFormEnvironment(Symbol name);

    /** Calls the component's Initialize() where it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // nothing to initialize
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Raises this form's PermissionDenied event; when no handler takes it, an alert names the
     * permission.
     */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        // Unlike App Inventor's Form, an unhandled denial shows this plain alert here and raises
        // no ErrorOccurred event.
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            new AlertDialog.Builder(this)
                    .setTitle("Permission Denied")
                    .setMessage(functionName + " needs the permission " + permissionName + ", which was denied.")
                    .setPositiveButton("OK", null)
                    .show();
        }
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        root.addView(component.getView(), component.layoutParams());
    }

    public void AlignHorizontal(int alignment) {
        root.setGravity(HVArrangement.horizontalGravity(alignment));
    }

    /** The name and the icon are what the system shows for the app's task. */
    public void AppName(String name) {
        appName = name;
        setTaskDescription(new ActivityManager.TaskDescription(appName, icon));
    }

    public void BackgroundColor(int argb) {
        root.setBackgroundColor(argb);
    }

    public void Icon(String path) {
        icon = asset(path);
        setTaskDescription(new ActivityManager.TaskDescription(appName, icon));
    }

    public void ScreenOrientation(String orientation) {
        // Only portrait and landscape are told apart; App Inventor's other values, such as sensor
        // and user, fall to unspecified here.
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void Scrollable(boolean scrollable) {
        ((ViewGroup) root.getParent()).removeView(root);
        if (scrollable) {
            ScrollView scrollView = new ScrollView(this);
            scrollView.setFillViewport(true);
            scrollView.addView(root);
            setContentView(scrollView);
        } else {
            setContentView(root);
        }
    }

    /** Whether a list shown as text is written as JSON rather than as a Scheme list. */
    public boolean ShowListsAsJson() {
        return showListsAsJson;
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    /** "Responsive" sizes pixels by the screen's density; "Fixed" takes them as they are. */
    public void Sizing(String sizing) {
        responsive = "Responsive".equals(sizing);
    }

    public void Title(String title) {
        setTitle(title);
    }

    float sizeScale() {
        return responsive ? getResources().getDisplayMetrics().density : 1;
    }

    /** A picture from the app's assets. */
    Bitmap asset(String path) {
        // Only packaged assets are read here; App Inventor's media loading also takes file paths
        // and URLs.
        try (InputStream in = getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new YailRuntimeError("Unable to load " + path, "Missing asset");
        }
    }
}
