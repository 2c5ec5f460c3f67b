/*
 * Stand-in for App Inventor's YAIL runtime module (com.google.youngandroid.runtime): the part of it
 * that Screen1 calls. Components are named by symbols bound in *this-form*'s environment; property
 * values and method arguments are coerced to their YAIL type, then to the Java parameter, and the
 * component member is called by name.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.lispexpr.LispReader;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

import org.json.JSONArray;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class runtime implements Runnable {
    /** Anything but Boolean.FALSE has the screen apply itself at once to *this-form* (the REPL). */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;

    /** The module body: *this-form* starts as the active form. */
    @Override
    public void run() {
        if ($Stthis$Mnform$St == null) {
            initRuntime();
        }
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type) throws Throwable {
        return call(lookup(component), propertyName.toString(), new Object[] {coerce(value, type)});
    }

    public static Object getProperty$1(Object component, Object propertyName) throws Throwable {
        return call(lookup(component), propertyName.toString(), new Object[0]);
    }

    public static Object callComponentMethod(Object component, Object methodName, Object args, Object types) throws Throwable {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], typeNames[i]);
        }
        return call(lookup(component), methodName.toString(), values);
    }

    /** Creates the component in its container on *this-form* now, binds it, sets it up. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookup(containerName));
        form().addToFormEnvironment((Symbol) componentName, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        form().callInitialize(component);
        return component;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        form().addToFormEnvironment(name, value);
    }

    private static Form form() {
        return (Form) $Stthis$Mnform$St;
    }

    private static Object lookup(Object componentName) {
        Object component = form().lookupInFormEnvironment((Symbol) componentName);
        if (component == Boolean.FALSE) {
            throw new YailRuntimeError("No component named " + componentName, "Unknown component");
        }
        return component;
    }

    private static Object coerce(Object value, Object type) {
        // Only number, text, boolean and list are known here, so any other type name, such as App
        // Inventor's any or component, is refused as a bad value.
        switch (type.toString()) {
            case "number":
                Object number = value instanceof CharSequence ? LispReader.parseNumber((CharSequence) value, 10) : value;
                if (number instanceof Number) {
                    return number;
                }
                break;
            case "text":
                if (value instanceof List) {
                    return form().ShowListsAsJson() ? new JSONArray((List<?>) value).toString() : value.toString();
                }
                if (value != null) {
                    return value.toString();
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            case "list":
                if (value instanceof List) {
                    // The result is a plain Kawa list here, where App Inventor's runtime hands
                    // components a YailList.
                    return LList.makeList((List<?>) value);
                }
                break;
        }
        throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad value");
    }

    // Calls the component's public member of that name that takes as many arguments.
    private static Object call(Object component, String name, Object[] args) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Object[] javaArgs = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    javaArgs[i] = toJava(args[i], parameterTypes[i]);
                }
                try {
                    Object result = method.invoke(component, javaArgs);
                    // reflection boxes a boolean anew; Scheme's #t and #f are the canonical ones
                    if (result instanceof Boolean) {
                        return (Boolean) result ? Boolean.TRUE : Boolean.FALSE;
                    }
                    return method.getReturnType() == void.class ? Values.empty : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError(component.getClass().getSimpleName() + " has no " + name + " taking "
                + args.length + " arguments", "Unknown member");
    }

    private static Object toJava(Object value, Class<?> parameterType) {
        if (parameterType == int.class && value instanceof Number) {
            // a colour past int range keeps its low 32 bits
            return ((Number) value).intValue();
        } else if (parameterType == float.class && value instanceof Number) {
            return ((Number) value).floatValue();
        } else if (parameterType == String.class && value instanceof CharSequence) {
            return value.toString();
        } else if (parameterType.isPrimitive() ? parameterType == boolean.class && value instanceof Boolean
                : parameterType.isInstance(value)) {
            return value;
        }
        throw new YailRuntimeError("The value " + value + " does not fit " + parameterType.getSimpleName(), "Bad value");
    }
}
