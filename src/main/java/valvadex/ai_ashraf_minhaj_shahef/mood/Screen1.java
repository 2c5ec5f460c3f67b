/*
 * Builds a one-screen Android form with five picture buttons and a device picker. Each button
 * sends a single letter through a Bluetooth client. The picker fills itself from that client's
 * AddressesAndNames, connects to the chosen entry and, on success, changes a status label to
 * "Connected". run(CallContext) describes the screen once: in REPL mode it creates components,
 * sets properties and registers events at once; otherwise it queues component descriptors, a
 * screen-properties promise and (component . event) pairs in list fields. $define runs that
 * description, registers the queued events, forces the promise, builds the components in
 * declaration order, runs their property thunks and calls Initialize on each. At runtime
 * dispatchEvent maps a component name and an event name to a handler bound in the form environment
 * under a "component$Event" symbol.
 */
package valvadex.ai_ashraf_minhaj_shahef.mood;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Promise;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Serves both as the Android activity, through Form, and as a Kawa module body. run() executes the
 * screen description, and the $define override completes creation from the lists that description
 * fills. The form environment is the registry shared by both phases: components, handlers and the
 * screen itself are all looked up there by symbol.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle on the live screen. run() clears it to null, and $define sets it to this
     * instance only after run() returns, so code running inside the description cannot rely on it.
     */
    public static Screen1 Screen1;

    /**
     * Debug flag for the form, reset to FALSE at the start of each run of the description.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start as null in run() and are filled reflectively in $define by SlotSet,
     * using the component's symbol as the field name. Each field must therefore be named exactly
     * like the symbol passed to addToComponents; for example, the symbol happy fills the field
     * happy. Renaming only one side makes the reflective field access in $define fail.
     */
    public BluetoothClient BluetoothClient1;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement4;
    public HorizontalArrangement HorizontalArrangement5;
    public HorizontalArrangement HorizontalArrangement6;
    public HorizontalArrangement HorizontalArrangement7;
    public HorizontalArrangement HorizontalArrangement8;
    public Image Image1;
    public Label Label2;
    public Label Label3;
    public TableArrangement TableArrangement1;
    public VerticalArrangement VerticalArrangement1;
    public Button angry;
    /**
     * Queue of four-element lists: container symbol, component class name, component symbol, and
     * property thunk or FALSE. New entries are consed on the front, so the list holds the newest
     * first; $define reverses it to get declaration order.
     */
    public LList components$Mnto$Mncreate;
    public Label connect_label;
    public ListPicker device_connector;
    /**
     * Queue of (component symbol . event symbol) pairs, filled outside REPL mode. $define walks it
     * without reversing, so events are registered in the reverse of their queuing order.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises to force after the form exists but before any component is constructed; run() adds
     * only the screen-properties promise. $define reverses the list so promises run in the order
     * they were added.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to everything the screen must find by name: each created component, each event
     * handler ModuleMethod, and the screen itself under Screen1. Container lookups during creation
     * and handler lookups during dispatch both read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the values of the screen's global variables; $define binds *the-null-value* here to
     * the result of nullValueThunk, which is null.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Queue of two-element lists (variable symbol, value thunk), newest first; $define reverses it
     * and binds each variable to its thunk's result.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public Button happy;
    public Button medium_happy;
    public Button neutral;
    public Button sad;
    /**
     * These ModuleMethods expose this class's Scheme-visible procedures. Each pairs the
     * Screen1$frame made in the constructor with a selector number, a name and an argument-count
     * code. The frame receives the call, so the selector numbers set in the constructor tie each
     * ModuleMethod to its method here.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    /**
     * Event handler procedures. run() binds each one under its component$Event symbol in the form
     * environment, and lookupHandler rebuilds that same symbol from the component and event names
     * so that dispatchEvent can find it.
     */
    public final ModuleMethod device_connector$BeforePicking;
    public final ModuleMethod device_connector$AfterPicking;
    public final ModuleMethod happy$Click;
    public final ModuleMethod medium_happy$Click;
    public final ModuleMethod neutral$Click;
    public final ModuleMethod sad$Click;
    public final ModuleMethod angry$Click;

    /**
     * Executes the screen description, and every component follows one pattern. Its field is
     * cleared first. It is then either added through runtime.addComponentWithinRepl with its REPL
     * property thunk, or queued as a descriptor with its ordinary thunk for $define. Handlers and
     * events follow the same split. A container must be described before its children, because
     * $define looks the container up by symbol when it constructs each child.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // Values produced in REPL mode are written here. When this method is entered through
        // run(), this is the VoidConsumer installed there, so those values are dropped.
        Consumer $result = $ctx.consumer;
        // Finds the runtime module and runs its body, so the runtime's static state, such as the
        // REPL flag tested below, is set before use. A module that is not a Runnable raises a Kawa
        // WrongType error rather than a bare ClassCastException.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Names the form environment after the screen symbol, so its name is Screen1.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_NAME).toString());
        // Appends "-global-vars" to the screen name. For Screen1 the global environment is named
        // Screen1-global-vars, kept apart from the form environment.
        FString globalVarsName = mstrings.stringAppend(misc.symbol$To$String(SCREEN1_NAME), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName.toString());
        Screen1 = null;
        form$Mnname$Mnsymbol = SCREEN1_NAME;
        // Resetting all four queues to empty means a repeated run of the description rebuilds
        // them, instead of appending a second copy of every entry.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable1;
        try {
            runtimeRunnable1 = (Runnable) runtimeModule1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
        }
        runtimeRunnable1.run();
        // The flag is compared with Boolean.FALSE by identity, in the Scheme sense of truth. Any
        // value other than that one object, null included, selects the REPL branch. Each later
        // branch repeats this same test.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the screen properties are applied at once. The arguments are component,
            // property, value, and a type symbol that the value is coerced to.
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_HORIZONTAL, THREE, NUMBER);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, APP_NAME, "mood meter Controller", TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, BACKGROUND_COLOR, SCREEN_BACKGROUND, NUMBER);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ICON, "emotion.png", TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCREEN_ORIENTATION, "portrait", TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SIZING, "Responsive", TEXT);
            // Only the last call's result is written out; the earlier calls run for their effect
            // alone.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE, "Mood Swing Meter", TEXT), $result);
        } else {
            // Outside REPL mode, the same nine settings in initScreenProperties are wrapped in a
            // Promise. $define forces it before constructing any component, so the screen's
            // properties are in place before its children exist.
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }
        // Clearing the field first means a component not yet created reads as null, rather than as
        // an object left from an earlier run.
        Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, LABEL3_TYPE_REPL, LABEL3, label3ReplThunk), $result);
        } else {
            // Queues (Screen1, Label class name, Label3, label3Thunk). $define constructs the
            // Label inside the screen and later calls label3Thunk to set its height and width.
            addToComponents(SCREEN1_NAME, LABEL3_TYPE, LABEL3, label3Thunk);
        }
        // HorizontalArrangement1 must be queued before Label2, Image1, HorizontalArrangement8,
        // device_connector and HorizontalArrangement7, which all name it as their container.
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT1_TYPE_REPL, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1ReplThunk), $result);
        } else {
            addToComponents(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1Thunk);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The container here is HorizontalArrangement1 rather than the screen, so this label
            // is built inside that arrangement.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, LABEL2_TYPE_REPL, LABEL2, label2ReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, LABEL2_TYPE, LABEL2, label2Thunk);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, IMAGE1_TYPE_REPL, IMAGE1, image1ReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, IMAGE1_TYPE, IMAGE1, image1Thunk);
        }
        HorizontalArrangement8 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT8_TYPE_REPL, HORIZONTAL_ARRANGEMENT8, horizontalArrangement8ReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT8_TYPE, HORIZONTAL_ARRANGEMENT8, horizontalArrangement8Thunk);
        }
        // device_connector is the list picker used to choose a device; its two picking events are
        // wired right after it is described.
        device_connector = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, DEVICE_CONNECTOR_TYPE_REPL, DEVICE_CONNECTOR, deviceConnectorReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, DEVICE_CONNECTOR_TYPE, DEVICE_CONNECTOR, deviceConnectorThunk);
        }
        // Binds the BeforePicking handler under device_connector$BeforePicking, the symbol
        // EventDispatcher.makeFullEventName produces from "device_connector" and "BeforePicking".
        // If either part of this name changed on its own, lookupHandler would no longer find the
        // method.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(DEVICE_CONNECTOR_BEFORE_PICKING, device_connector$BeforePicking);
        } else {
            addToFormEnvironment(DEVICE_CONNECTOR_BEFORE_PICKING, device_connector$BeforePicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the event is registered at once against the runtime's current form,
            // cast to HandlesEventDispatching, rather than queued.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "device_connector", "BeforePicking");
        } else {
            // Queues the (device_connector . BeforePicking) pair; $define registers it with this
            // screen as the dispatcher.
            addToEvents(DEVICE_CONNECTOR, BEFORE_PICKING);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // AfterPicking is bound the same way, under device_connector$AfterPicking.
            runtime.addToCurrentFormEnvironment(DEVICE_CONNECTOR_AFTER_PICKING, device_connector$AfterPicking);
        } else {
            addToFormEnvironment(DEVICE_CONNECTOR_AFTER_PICKING, device_connector$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "device_connector", "AfterPicking");
        } else {
            addToEvents(DEVICE_CONNECTOR, AFTER_PICKING);
        }
        // HorizontalArrangement7 is queued after device_connector, so $define constructs it after
        // the picker inside HorizontalArrangement1.
        HorizontalArrangement7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT7_TYPE_REPL, HORIZONTAL_ARRANGEMENT7, horizontalArrangement7ReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT7_TYPE, HORIZONTAL_ARRANGEMENT7, horizontalArrangement7Thunk);
        }
        // HorizontalArrangement4 returns to the screen as its container, and its only child is
        // connect_label.
        HorizontalArrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT4_TYPE_REPL, HORIZONTAL_ARRANGEMENT4, horizontalArrangement4ReplThunk), $result);
        } else {
            addToComponents(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT4_TYPE, HORIZONTAL_ARRANGEMENT4, horizontalArrangement4Thunk);
        }
        // connect_label's starting text and color come from its property thunk, which $define runs
        // after all components exist.
        connect_label = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, CONNECT_LABEL_TYPE_REPL, CONNECT_LABEL, connectLabelReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT4, CONNECT_LABEL_TYPE, CONNECT_LABEL, connectLabelThunk);
        }
        // VerticalArrangement1 holds two children: TableArrangement1 with three buttons, and
        // HorizontalArrangement5 with the other two.
        VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, VERTICAL_ARRANGEMENT1_TYPE_REPL, VERTICAL_ARRANGEMENT1, verticalArrangement1ReplThunk), $result);
        } else {
            addToComponents(SCREEN1_NAME, VERTICAL_ARRANGEMENT1_TYPE, VERTICAL_ARRANGEMENT1, verticalArrangement1Thunk);
        }
        // TableArrangement1 places its children by their Column and Row properties rather than by
        // queue order; its thunk gives it three columns and one row.
        TableArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, TABLE_ARRANGEMENT1_TYPE_REPL, TABLE_ARRANGEMENT1, tableArrangement1ReplThunk), $result);
        } else {
            addToComponents(VERTICAL_ARRANGEMENT1, TABLE_ARRANGEMENT1_TYPE, TABLE_ARRANGEMENT1, tableArrangement1Thunk);
        }
        // Each button is described, then its Click handler is bound and its event registered,
        // before the next button starts. happy, medium_happy and neutral go into the table; sad
        // and angry go into HorizontalArrangement5.
        happy = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, HAPPY_TYPE_REPL, HAPPY, happyReplThunk), $result);
        } else {
            addToComponents(TABLE_ARRANGEMENT1, HAPPY_TYPE, HAPPY, happyThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(HAPPY_CLICK, happy$Click);
        } else {
            addToFormEnvironment(HAPPY_CLICK, happy$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "happy",
                    "Click");
        } else {
            addToEvents(HAPPY, CLICK);
        }
        medium_happy = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, MEDIUM_HAPPY_TYPE_REPL, MEDIUM_HAPPY, mediumHappyReplThunk), $result);
        } else {
            addToComponents(TABLE_ARRANGEMENT1, MEDIUM_HAPPY_TYPE, MEDIUM_HAPPY, mediumHappyThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(MEDIUM_HAPPY_CLICK, medium_happy$Click);
        } else {
            addToFormEnvironment(MEDIUM_HAPPY_CLICK, medium_happy$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "medium_happy", "Click");
        } else {
            addToEvents(MEDIUM_HAPPY, CLICK);
        }
        neutral = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, NEUTRAL_TYPE_REPL, NEUTRAL, neutralReplThunk), $result);
        } else {
            addToComponents(TABLE_ARRANGEMENT1, NEUTRAL_TYPE, NEUTRAL, neutralThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(NEUTRAL_CLICK, neutral$Click);
        } else {
            addToFormEnvironment(NEUTRAL_CLICK, neutral$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "neutral",
                    "Click");
        } else {
            addToEvents(NEUTRAL, CLICK);
        }
        // HorizontalArrangement5 is a child of VerticalArrangement1, described after the table. It
        // becomes the container of sad, HorizontalArrangement6 and angry.
        HorizontalArrangement5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT5_TYPE_REPL, HORIZONTAL_ARRANGEMENT5, horizontalArrangement5ReplThunk), $result);
        } else {
            addToComponents(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT5_TYPE, HORIZONTAL_ARRANGEMENT5, horizontalArrangement5Thunk);
        }
        sad = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT5, SAD_TYPE_REPL, SAD, sadReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT5, SAD_TYPE, SAD, sadThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SAD_CLICK, sad$Click);
        } else {
            addToFormEnvironment(SAD_CLICK, sad$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "sad",
                    "Click");
        } else {
            addToEvents(SAD, CLICK);
        }
        // HorizontalArrangement6 is queued between sad and angry in the same arrangement, so it is
        // constructed between them.
        HorizontalArrangement6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT5, HORIZONTAL_ARRANGEMENT6_TYPE_REPL, HORIZONTAL_ARRANGEMENT6, horizontalArrangement6ReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT5, HORIZONTAL_ARRANGEMENT6_TYPE, HORIZONTAL_ARRANGEMENT6, horizontalArrangement6Thunk);
        }
        angry = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT5, ANGRY_TYPE_REPL, ANGRY, angryReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT5, ANGRY_TYPE, ANGRY, angryThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ANGRY_CLICK, angry$Click);
        } else {
            addToFormEnvironment(ANGRY_CLICK, angry$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "angry",
                    "Click");
        } else {
            addToEvents(ANGRY, CLICK);
        }
        // BluetoothClient1 passes Boolean.FALSE where other components pass a property thunk.
        // $define tests for FALSE and skips the property step for it, while still constructing it
        // and calling Initialize.
        BluetoothClient1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, BLUETOOTH_CLIENT_TYPE_REPL, BLUETOOTH_CLIENT1, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN1_NAME, BLUETOOTH_CLIENT_TYPE, BLUETOOTH_CLIENT1, Boolean.FALSE);
        }
        // Called after everything has been described or queued, whichever mode is active.
        runtime.initRuntime();
    }

    /**
     * Set in the constructor; $define queues it as the value thunk of *the-null-value*.
     */
    static ModuleMethod nullValueThunk = null;
    static Object nullValue() {
        return null;
    }

    /**
     * Like every thunk field below, this static is assigned in the instance constructor. run()
     * wraps it in a Promise, so it refers to the ModuleMethod of the most recently built instance.
     */
    static ModuleMethod screenPropertiesThunk = null;
    /**
     * Must match the REPL branch at the top of run() setting for setting, since each mode uses
     * only its own copy. The value returned is that of the last setting, the title.
     */
    static Object initScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_HORIZONTAL, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, APP_NAME, "mood meter Controller", TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, BACKGROUND_COLOR, SCREEN_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ICON, "emotion.png", TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCREEN_ORIENTATION, "portrait", TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SIZING, "Responsive", TEXT);
        return runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE, "Mood Swing Meter", TEXT);
    }

    /**
     * REPL thunks go to runtime.addComponentWithinRepl. The matching non-REPL thunk below is
     * stored in the component's descriptor and called by $define.
     */
    static ModuleMethod label3ReplThunk = null;
    /**
     * Sets Label3's height and width. FILL_PARENT is the shared value passed by every component in
     * this screen that stretches to its container.
     */
    static Object initLabel3Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL3, HEIGHT, LABEL3_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(LABEL3, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod label3Thunk = null;
    /**
     * Identical to initLabel3Repl. An edit to either one must be copied to the other, because REPL
     * sessions and built apps use different copies.
     */
    static Object initLabel3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL3, HEIGHT, LABEL3_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(LABEL3, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod horizontalArrangement1ReplThunk = null;
    /**
     * Sets HorizontalArrangement1's vertical alignment, background, height and width. The
     * alignment value TWO is the same constant VerticalArrangement1 uses.
     */
    static Object initHorizontalArrangement1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_VERTICAL, TWO, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT1_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, HORIZONTAL_ARRANGEMENT1_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod horizontalArrangement1Thunk = null;
    /**
     * Same settings as the REPL variant above; keep the two in step.
     */
    static Object initHorizontalArrangement1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_VERTICAL, TWO, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT1_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, HORIZONTAL_ARRANGEMENT1_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod label2ReplThunk = null;
    static Object initLabel2Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL2, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(LABEL2, WIDTH, LABEL2_WIDTH, NUMBER);
    }

    static ModuleMethod label2Thunk = null;
    static Object initLabel2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL2, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(LABEL2, WIDTH, LABEL2_WIDTH, NUMBER);
    }

    static ModuleMethod image1ReplThunk = null;
    /**
     * Image1's Picture is passed as the text bluetooth.png, between its height and width settings.
     */
    static Object initImage1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE1, HEIGHT, IMAGE1_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(IMAGE1, PICTURE, "bluetooth.png", TEXT);
        return runtime.setAndCoerceProperty$Ex(IMAGE1, WIDTH, IMAGE1_WIDTH, NUMBER);
    }

    static ModuleMethod image1Thunk = null;
    static Object initImage1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE1, HEIGHT, IMAGE1_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(IMAGE1, PICTURE, "bluetooth.png", TEXT);
        return runtime.setAndCoerceProperty$Ex(IMAGE1, WIDTH, IMAGE1_WIDTH, NUMBER);
    }

    static ModuleMethod horizontalArrangement8ReplThunk = null;
    static Object initHorizontalArrangement8Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT8, BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT8_BACKGROUND, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT8, WIDTH, HORIZONTAL_ARRANGEMENT8_WIDTH, NUMBER);
    }

    static ModuleMethod horizontalArrangement8Thunk = null;
    static Object initHorizontalArrangement8() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT8, BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT8_BACKGROUND, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT8, WIDTH, HORIZONTAL_ARRANGEMENT8_WIDTH, NUMBER);
    }

    static ModuleMethod deviceConnectorReplThunk = null;
    /**
     * Styles the picker as a bold, full-width and full-height button labelled "Connect With
     * Meter". FONT_SIZE_VALUE is a DFloNum, so the size is passed as a floating value rather than
     * an integer.
     */
    static Object initDeviceConnectorRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, BACKGROUND_COLOR, DEVICE_CONNECTOR_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, SHAPE, ONE, NUMBER);
        runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, TEXT_PROPERTY, "Connect With Meter", TEXT);
        return runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod deviceConnectorThunk = null;
    /**
     * Non-REPL copy of the picker styling, kept identical to the REPL variant.
     */
    static Object initDeviceConnector() throws Throwable {
        runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, BACKGROUND_COLOR, DEVICE_CONNECTOR_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, SHAPE, ONE, NUMBER);
        runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, TEXT_PROPERTY, "Connect With Meter", TEXT);
        return runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Runs each time the picker is about to open. setThisForm comes first so the runtime points at
     * this screen before the property calls. The picker's Elements are then replaced by
     * BluetoothClient1's AddressesAndNames, coerced to a list. The choices therefore reflect the
     * client's list at that moment, not at the time the screen was built.
     */
    public Object device_connector$BeforePicking() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(DEVICE_CONNECTOR, ELEMENTS, runtime.getProperty$1(BLUETOOTH_CLIENT1, ADDRESSES_AND_NAMES), LIST);
    }

    /**
     * Runs after the user picks an entry. The picker's Selection is passed as the single argument
     * of BluetoothClient1.Connect. A result other than Boolean.FALSE sets connect_label to
     * "Connected" in CONNECTED_TEXT_COLOR and returns the value of that last call. A FALSE result
     * returns Values.empty and leaves the label as it was, which is "No Connection" unless an
     * earlier pick succeeded.
     */
    public Object device_connector$AfterPicking() throws Throwable {
        runtime.setThisForm();
        Object result;
        // LList.list1 wraps the selection as the argument list. CONNECT_ARG_TYPES, the list
        // (text), tells the runtime to coerce that one argument to text.
        if (runtime.callComponentMethod(BLUETOOTH_CLIENT1, CONNECT, LList.list1(runtime.getProperty$1(DEVICE_CONNECTOR, SELECTION)), CONNECT_ARG_TYPES)
                != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(CONNECT_LABEL, TEXT_PROPERTY, "Connected", TEXT);
            result = runtime.setAndCoerceProperty$Ex(CONNECT_LABEL, TEXT_COLOR, CONNECTED_TEXT_COLOR, NUMBER);
        } else {
            result = Values.empty;
        }
        return result;
    }

    static ModuleMethod horizontalArrangement7ReplThunk = null;
    static Object initHorizontalArrangement7Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT7, BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT7_BACKGROUND, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT7, WIDTH, HORIZONTAL_ARRANGEMENT7_WIDTH, NUMBER);
    }

    static ModuleMethod horizontalArrangement7Thunk = null;
    static Object initHorizontalArrangement7() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT7, BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT7_BACKGROUND, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT7, WIDTH, HORIZONTAL_ARRANGEMENT7_WIDTH, NUMBER);
    }

    static ModuleMethod horizontalArrangement4ReplThunk = null;
    static Object initHorizontalArrangement4Repl() throws Throwable {
        // HorizontalArrangement4, the container of connect_label, gets its own background and
        // height and fills its container's width.
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT4_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, HEIGHT, HORIZONTAL_ARRANGEMENT4_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod horizontalArrangement4Thunk = null;
    static Object initHorizontalArrangement4() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT4_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, HEIGHT, HORIZONTAL_ARRANGEMENT4_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod connectLabelReplThunk = null;
    static Object initConnectLabelRepl() throws Throwable {
        // connect_label starts as "No Connection" in CONNECT_LABEL_ERROR_COLOR. In this class,
        // only device_connector$AfterPicking changes it, and only after a successful Connect.
        runtime.setAndCoerceProperty$Ex(CONNECT_LABEL, TEXT_PROPERTY, "No Connection", TEXT);
        runtime.setAndCoerceProperty$Ex(CONNECT_LABEL, TEXT_COLOR, CONNECT_LABEL_ERROR_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(CONNECT_LABEL, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod connectLabelThunk = null;
    static Object initConnectLabel() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CONNECT_LABEL, TEXT_PROPERTY, "No Connection", TEXT);
        runtime.setAndCoerceProperty$Ex(CONNECT_LABEL, TEXT_COLOR, CONNECT_LABEL_ERROR_COLOR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(CONNECT_LABEL, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod verticalArrangement1ReplThunk = null;
    static Object initVerticalArrangement1Repl() throws Throwable {
        // VerticalArrangement1 fills its container in both directions. It uses the same THREE and
        // TWO alignment values that the screen and HorizontalArrangement1 use.
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_VERTICAL, TWO, NUMBER);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, BACKGROUND_COLOR, VERTICAL_ARRANGEMENT1_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod verticalArrangement1Thunk = null;
    static Object initVerticalArrangement1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_VERTICAL, TWO, NUMBER);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, BACKGROUND_COLOR, VERTICAL_ARRANGEMENT1_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod tableArrangement1ReplThunk = null;
    static Object initTableArrangement1Repl() throws Throwable {
        // Three columns and one row give three cells in row 0. happy, medium_happy and neutral
        // take columns ZERO, ONE and TWO of row ZERO, so each cell holds one button.
        runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, COLUMNS, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, HEIGHT, TABLE_ARRANGEMENT1_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, ROWS, ONE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod tableArrangement1Thunk = null;
    static Object initTableArrangement1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, COLUMNS, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, HEIGHT, TABLE_ARRANGEMENT1_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, ROWS, ONE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod happyReplThunk = null;
    static Object initHappyRepl() throws Throwable {
        // happy sits at column 0, row 0 of TableArrangement1. Its picture is happy2.png, and its
        // Shape is ONE, the same shape value the picker uses.
        runtime.setAndCoerceProperty$Ex(HAPPY, COLUMN, ZERO, NUMBER);
        runtime.setAndCoerceProperty$Ex(HAPPY, HEIGHT, HAPPY_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(HAPPY, IMAGE, "happy2.png", TEXT);
        runtime.setAndCoerceProperty$Ex(HAPPY, ROW, ZERO, NUMBER);
        runtime.setAndCoerceProperty$Ex(HAPPY, SHAPE, ONE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HAPPY, WIDTH, HAPPY_WIDTH, NUMBER);
    }

    static ModuleMethod happyThunk = null;
    static Object initHappy() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HAPPY, COLUMN, ZERO, NUMBER);
        runtime.setAndCoerceProperty$Ex(HAPPY, HEIGHT, HAPPY_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(HAPPY, IMAGE, "happy2.png", TEXT);
        runtime.setAndCoerceProperty$Ex(HAPPY, ROW, ZERO, NUMBER);
        runtime.setAndCoerceProperty$Ex(HAPPY, SHAPE, ONE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HAPPY, WIDTH, HAPPY_WIDTH, NUMBER);
    }

    /**
     * Sends the text "h" through BluetoothClient1.SendText, and HAPPY_CLICK_ARG_TYPES coerces that
     * one argument to text. The call's result is returned, but dispatchEvent only reports whether
     * the handler ran without throwing.
     */
    public Object happy$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(BLUETOOTH_CLIENT1, SEND_TEXT, LList.list1("h"), HAPPY_CLICK_ARG_TYPES);
    }

    static ModuleMethod mediumHappyReplThunk = null;
    static Object initMediumHappyRepl() throws Throwable {
        // medium_happy takes column 1 of row 0 and shows smileyface.png. Unlike happy, it sets no
        // Shape.
        runtime.setAndCoerceProperty$Ex(MEDIUM_HAPPY, COLUMN, ONE, NUMBER);
        runtime.setAndCoerceProperty$Ex(MEDIUM_HAPPY, HEIGHT, MEDIUM_HAPPY_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(MEDIUM_HAPPY, IMAGE, "smileyface.png", TEXT);
        runtime.setAndCoerceProperty$Ex(MEDIUM_HAPPY, ROW, ZERO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(MEDIUM_HAPPY, WIDTH, MEDIUM_HAPPY_WIDTH, NUMBER);
    }

    static ModuleMethod mediumHappyThunk = null;
    static Object initMediumHappy() throws Throwable {
        runtime.setAndCoerceProperty$Ex(MEDIUM_HAPPY, COLUMN, ONE, NUMBER);
        runtime.setAndCoerceProperty$Ex(MEDIUM_HAPPY, HEIGHT, MEDIUM_HAPPY_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(MEDIUM_HAPPY, IMAGE, "smileyface.png", TEXT);
        runtime.setAndCoerceProperty$Ex(MEDIUM_HAPPY, ROW, ZERO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(MEDIUM_HAPPY, WIDTH, MEDIUM_HAPPY_WIDTH, NUMBER);
    }

    /**
     * Sends "m". The five mood buttons send h, m, n, s and a respectively, so they are told apart
     * only by the letter sent.
     */
    public Object medium_happy$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(BLUETOOTH_CLIENT1, SEND_TEXT, LList.list1("m"), MEDIUM_HAPPY_CLICK_ARG_TYPES);
    }

    static ModuleMethod neutralReplThunk = null;
    static Object initNeutralRepl() throws Throwable {
        // neutral takes the last of the three table columns, column 2, in row 0.
        runtime.setAndCoerceProperty$Ex(NEUTRAL, COLUMN, TWO, NUMBER);
        runtime.setAndCoerceProperty$Ex(NEUTRAL, HEIGHT, NEUTRAL_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(NEUTRAL, IMAGE, "neutral.png", TEXT);
        runtime.setAndCoerceProperty$Ex(NEUTRAL, ROW, ZERO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(NEUTRAL, WIDTH, NEUTRAL_WIDTH, NUMBER);
    }

    static ModuleMethod neutralThunk = null;
    static Object initNeutral() throws Throwable {
        runtime.setAndCoerceProperty$Ex(NEUTRAL, COLUMN, TWO, NUMBER);
        runtime.setAndCoerceProperty$Ex(NEUTRAL, HEIGHT, NEUTRAL_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(NEUTRAL, IMAGE, "neutral.png", TEXT);
        runtime.setAndCoerceProperty$Ex(NEUTRAL, ROW, ZERO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(NEUTRAL, WIDTH, NEUTRAL_WIDTH, NUMBER);
    }

    /**
     * Sends "n", with the same text coercion as the other buttons.
     */
    public Object neutral$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(BLUETOOTH_CLIENT1, SEND_TEXT, LList.list1("n"), NEUTRAL_CLICK_ARG_TYPES);
    }

    static ModuleMethod horizontalArrangement5ReplThunk = null;
    static Object initHorizontalArrangement5Repl() throws Throwable {
        // Second group of mood buttons. Its children sad, HorizontalArrangement6 and angry set no
        // Row or Column, unlike the table's buttons, so they follow queue order.
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, ALIGN_HORIZONTAL, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT5_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, HEIGHT, HORIZONTAL_ARRANGEMENT5_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod horizontalArrangement5Thunk = null;
    static Object initHorizontalArrangement5() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, ALIGN_HORIZONTAL, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT5_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, HEIGHT, HORIZONTAL_ARRANGEMENT5_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, WIDTH, FILL_PARENT, NUMBER);
    }

    static ModuleMethod sadReplThunk = null;
    static Object initSadRepl() throws Throwable {
        // sad shows sad1.png and uses the same width and height values as angry.
        runtime.setAndCoerceProperty$Ex(SAD, HEIGHT, SAD_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(SAD, IMAGE, "sad1.png", TEXT);
        return runtime.setAndCoerceProperty$Ex(SAD, WIDTH, SAD_WIDTH, NUMBER);
    }

    static ModuleMethod sadThunk = null;
    static Object initSad() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SAD, HEIGHT, SAD_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(SAD, IMAGE, "sad1.png", TEXT);
        return runtime.setAndCoerceProperty$Ex(SAD, WIDTH, SAD_WIDTH, NUMBER);
    }

    /**
     * Sends "s" through the same SendText call as the other mood buttons.
     */
    public Object sad$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(BLUETOOTH_CLIENT1, SEND_TEXT, LList.list1("s"), SAD_CLICK_ARG_TYPES);
    }

    static ModuleMethod horizontalArrangement6ReplThunk = null;
    static Object initHorizontalArrangement6Repl() throws Throwable {
        // HorizontalArrangement6 fills its container's height and has its own width constant; it
        // is constructed between sad and angry.
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT6, BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT6_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT6, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT6, WIDTH, HORIZONTAL_ARRANGEMENT6_WIDTH, NUMBER);
    }

    static ModuleMethod horizontalArrangement6Thunk = null;
    static Object initHorizontalArrangement6() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT6, BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT6_BACKGROUND, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT6, HEIGHT, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT6, WIDTH, HORIZONTAL_ARRANGEMENT6_WIDTH, NUMBER);
    }

    static ModuleMethod angryReplThunk = null;
    static Object initAngryRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ANGRY, HEIGHT, ANGRY_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(ANGRY, IMAGE, "angry.png", TEXT);
        return runtime.setAndCoerceProperty$Ex(ANGRY, WIDTH, ANGRY_WIDTH, NUMBER);
    }

    static ModuleMethod angryThunk = null;
    static Object initAngry() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ANGRY, HEIGHT, ANGRY_HEIGHT, NUMBER);
        runtime.setAndCoerceProperty$Ex(ANGRY, IMAGE, "angry.png", TEXT);
        return runtime.setAndCoerceProperty$Ex(ANGRY, WIDTH, ANGRY_WIDTH, NUMBER);
    }

    /**
     * Sends "a", the last of the five letters.
     */
    public Object angry$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(BLUETOOTH_CLIENT1, SEND_TEXT, LList.list1("a"), ANGRY_CLICK_ARG_TYPES);
    }

    /**
     * The SimpleSymbol constants are created through readResolve, which returns Kawa's interned
     * symbol for the name. They are therefore the same objects that misc.string$To$Symbol returns
     * for equal strings, and the environment lookups in dispatchEvent depend on that match. The
     * FString constants hold the component class names that $define passes to Invoke.make.
     */
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol GET_SIMPLE_NAME;
    /**
     * The REPL and non-REPL type strings are equal, but each mode reads only its own constant, so
     * both must change together.
     */
    static final FString BLUETOOTH_CLIENT_TYPE;
    static final FString BLUETOOTH_CLIENT_TYPE_REPL;
    static final SimpleSymbol ANGRY_CLICK;
    static final SimpleSymbol TEXT;
    static final PairWithPosition ANGRY_CLICK_ARG_TYPES;
    static final FString ANGRY_TYPE;
    static final IntNum ANGRY_WIDTH;
    static final IntNum ANGRY_HEIGHT;
    static final SimpleSymbol ANGRY;
    static final FString ANGRY_TYPE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT6_TYPE;
    static final IntNum HORIZONTAL_ARRANGEMENT6_WIDTH;
    static final IntNum HORIZONTAL_ARRANGEMENT6_BACKGROUND;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT6;
    static final FString HORIZONTAL_ARRANGEMENT6_TYPE_REPL;
    static final SimpleSymbol SAD_CLICK;
    static final PairWithPosition SAD_CLICK_ARG_TYPES;
    static final FString SAD_TYPE;
    static final IntNum SAD_WIDTH;
    static final IntNum SAD_HEIGHT;
    static final SimpleSymbol SAD;
    static final FString SAD_TYPE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT5_TYPE;
    static final IntNum HORIZONTAL_ARRANGEMENT5_HEIGHT;
    static final IntNum HORIZONTAL_ARRANGEMENT5_BACKGROUND;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT5;
    static final FString HORIZONTAL_ARRANGEMENT5_TYPE_REPL;
    static final SimpleSymbol NEUTRAL_CLICK;
    static final PairWithPosition NEUTRAL_CLICK_ARG_TYPES;
    static final FString NEUTRAL_TYPE;
    static final IntNum NEUTRAL_WIDTH;
    static final IntNum NEUTRAL_HEIGHT;
    static final SimpleSymbol NEUTRAL;
    static final FString NEUTRAL_TYPE_REPL;
    static final SimpleSymbol MEDIUM_HAPPY_CLICK;
    static final PairWithPosition MEDIUM_HAPPY_CLICK_ARG_TYPES;
    static final FString MEDIUM_HAPPY_TYPE;
    static final IntNum MEDIUM_HAPPY_WIDTH;
    static final IntNum MEDIUM_HAPPY_HEIGHT;
    static final SimpleSymbol MEDIUM_HAPPY;
    static final FString MEDIUM_HAPPY_TYPE_REPL;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol HAPPY_CLICK;
    static final PairWithPosition HAPPY_CLICK_ARG_TYPES;
    static final SimpleSymbol SEND_TEXT;
    static final FString HAPPY_TYPE;
    static final IntNum HAPPY_WIDTH;
    static final SimpleSymbol ROW;
    static final SimpleSymbol IMAGE;
    static final IntNum HAPPY_HEIGHT;
    static final IntNum ZERO;
    static final SimpleSymbol COLUMN;
    static final SimpleSymbol HAPPY;
    static final FString HAPPY_TYPE_REPL;
    static final FString TABLE_ARRANGEMENT1_TYPE;
    static final SimpleSymbol ROWS;
    static final IntNum TABLE_ARRANGEMENT1_HEIGHT;
    static final SimpleSymbol COLUMNS;
    static final SimpleSymbol TABLE_ARRANGEMENT1;
    static final FString TABLE_ARRANGEMENT1_TYPE_REPL;
    static final FString VERTICAL_ARRANGEMENT1_TYPE;
    static final IntNum VERTICAL_ARRANGEMENT1_BACKGROUND;
    static final SimpleSymbol VERTICAL_ARRANGEMENT1;
    static final FString VERTICAL_ARRANGEMENT1_TYPE_REPL;
    static final FString CONNECT_LABEL_TYPE;
    static final IntNum CONNECT_LABEL_ERROR_COLOR;
    static final FString CONNECT_LABEL_TYPE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT4_TYPE;
    static final IntNum HORIZONTAL_ARRANGEMENT4_HEIGHT;
    static final IntNum HORIZONTAL_ARRANGEMENT4_BACKGROUND;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT4;
    static final FString HORIZONTAL_ARRANGEMENT4_TYPE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT7_TYPE;
    static final IntNum HORIZONTAL_ARRANGEMENT7_WIDTH;
    static final IntNum HORIZONTAL_ARRANGEMENT7_BACKGROUND;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT7;
    static final FString HORIZONTAL_ARRANGEMENT7_TYPE_REPL;
    static final SimpleSymbol AFTER_PICKING;
    static final SimpleSymbol DEVICE_CONNECTOR_AFTER_PICKING;
    static final IntNum CONNECTED_TEXT_COLOR;
    static final SimpleSymbol TEXT_COLOR;
    static final SimpleSymbol CONNECT_LABEL;
    static final PairWithPosition CONNECT_ARG_TYPES;
    static final SimpleSymbol SELECTION;
    static final SimpleSymbol CONNECT;
    static final SimpleSymbol BEFORE_PICKING;
    static final SimpleSymbol DEVICE_CONNECTOR_BEFORE_PICKING;
    static final SimpleSymbol LIST;
    static final SimpleSymbol ADDRESSES_AND_NAMES;
    static final SimpleSymbol BLUETOOTH_CLIENT1;
    static final SimpleSymbol ELEMENTS;
    static final FString DEVICE_CONNECTOR_TYPE;
    static final SimpleSymbol TEXT_PROPERTY;
    static final IntNum ONE;
    static final SimpleSymbol SHAPE;
    static final DFloNum FONT_SIZE_VALUE;
    static final SimpleSymbol FONT_SIZE;
    static final SimpleSymbol FONT_BOLD;
    static final IntNum DEVICE_CONNECTOR_BACKGROUND;
    static final SimpleSymbol DEVICE_CONNECTOR;
    static final FString DEVICE_CONNECTOR_TYPE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT8_TYPE;
    static final IntNum HORIZONTAL_ARRANGEMENT8_WIDTH;
    static final IntNum HORIZONTAL_ARRANGEMENT8_BACKGROUND;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT8;
    static final FString HORIZONTAL_ARRANGEMENT8_TYPE_REPL;
    static final FString IMAGE1_TYPE;
    static final IntNum IMAGE1_WIDTH;
    static final SimpleSymbol PICTURE;
    static final IntNum IMAGE1_HEIGHT;
    static final SimpleSymbol IMAGE1;
    static final FString IMAGE1_TYPE_REPL;
    static final FString LABEL2_TYPE;
    static final IntNum LABEL2_WIDTH;
    static final SimpleSymbol LABEL2;
    static final FString LABEL2_TYPE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
    static final IntNum HORIZONTAL_ARRANGEMENT1_HEIGHT;
    static final IntNum HORIZONTAL_ARRANGEMENT1_BACKGROUND;
    static final IntNum TWO;
    static final SimpleSymbol ALIGN_VERTICAL;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
    static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
    static final FString LABEL3_TYPE;
    static final IntNum FILL_PARENT;
    static final SimpleSymbol WIDTH;
    static final IntNum LABEL3_HEIGHT;
    static final SimpleSymbol HEIGHT;
    static final SimpleSymbol LABEL3;
    static final FString LABEL3_TYPE_REPL;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol SHOW_LISTS_AS_JSON;
    static final SimpleSymbol BOOLEAN;
    static final SimpleSymbol SCROLLABLE;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final SimpleSymbol ICON;
    static final IntNum SCREEN_BACKGROUND;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol NUMBER;
    static final IntNum THREE;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    static final SimpleSymbol NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol SCREEN1_NAME;

    static {
        // SimpleSymbol.readResolve is declared to throw a checked exception, so the whole
        // initialiser sits in a try block, and rethrow passes any failure on unchecked. The JVM
        // then reports it as an ExceptionInInitializerError, unless it is already an Error.
        try {
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            BLUETOOTH_CLIENT_TYPE = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            BLUETOOTH_CLIENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            ANGRY_CLICK = (SimpleSymbol) new SimpleSymbol("angry$Click").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Each argument-type list, (text), is passed as the last argument of one
            // callComponentMethod call; its position names the call's place in the source.
            ANGRY_CLICK_ARG_TYPES = PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1617126395023_0.3096488814114632-0/youngandroidproject/../src/valvadex/ai_sample_user/mood/Screen1.yail",
                    1048658);
            ANGRY_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            ANGRY_WIDTH = IntNum.make(-1033);
            ANGRY_HEIGHT = IntNum.make(-1025);
            ANGRY = (SimpleSymbol) new SimpleSymbol("angry").readResolve();
            ANGRY_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT6_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT6_WIDTH = IntNum.make(-1003);
            HORIZONTAL_ARRANGEMENT6_BACKGROUND = IntNum.make(16777215);
            HORIZONTAL_ARRANGEMENT6 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement6").readResolve();
            HORIZONTAL_ARRANGEMENT6_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SAD_CLICK = (SimpleSymbol) new SimpleSymbol("sad$Click").readResolve();
            SAD_CLICK_ARG_TYPES = PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1617126395023_0.3096488814114632-0/youngandroidproject/../src/valvadex/ai_sample_user/mood/Screen1.yail",
                    950354);
            SAD_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            SAD_WIDTH = IntNum.make(-1033);
            SAD_HEIGHT = IntNum.make(-1025);
            SAD = (SimpleSymbol) new SimpleSymbol("sad").readResolve();
            SAD_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT5_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT5_HEIGHT = IntNum.make(-1040);
            HORIZONTAL_ARRANGEMENT5_BACKGROUND = IntNum.make(16777215);
            HORIZONTAL_ARRANGEMENT5 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement5").readResolve();
            HORIZONTAL_ARRANGEMENT5_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            NEUTRAL_CLICK = (SimpleSymbol) new SimpleSymbol("neutral$Click").readResolve();
            NEUTRAL_CLICK_ARG_TYPES = PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1617126395023_0.3096488814114632-0/youngandroidproject/../src/valvadex/ai_sample_user/mood/Screen1.yail",
                    843858);
            NEUTRAL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            NEUTRAL_WIDTH = IntNum.make(-1033);
            NEUTRAL_HEIGHT = IntNum.make(-1025);
            NEUTRAL = (SimpleSymbol) new SimpleSymbol("neutral").readResolve();
            NEUTRAL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            MEDIUM_HAPPY_CLICK = (SimpleSymbol) new SimpleSymbol("medium_happy$Click").readResolve();
            MEDIUM_HAPPY_CLICK_ARG_TYPES = PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1617126395023_0.3096488814114632-0/youngandroidproject/../src/valvadex/ai_sample_user/mood/Screen1.yail",
                    774226);
            MEDIUM_HAPPY_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            MEDIUM_HAPPY_WIDTH = IntNum.make(-1033);
            MEDIUM_HAPPY_HEIGHT = IntNum.make(-1027);
            MEDIUM_HAPPY = (SimpleSymbol) new SimpleSymbol("medium_happy").readResolve();
            MEDIUM_HAPPY_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            HAPPY_CLICK = (SimpleSymbol) new SimpleSymbol("happy$Click").readResolve();
            HAPPY_CLICK_ARG_TYPES = PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1617126395023_0.3096488814114632-0/youngandroidproject/../src/valvadex/ai_sample_user/mood/Screen1.yail",
                    704594);
            SEND_TEXT = (SimpleSymbol) new SimpleSymbol("SendText").readResolve();
            HAPPY_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            HAPPY_WIDTH = IntNum.make(-1033);
            ROW = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
            IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            HAPPY_HEIGHT = IntNum.make(-1025);
            ZERO = IntNum.make(0);
            COLUMN = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
            HAPPY = (SimpleSymbol) new SimpleSymbol("happy").readResolve();
            HAPPY_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            TABLE_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.TableArrangement");
            ROWS = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
            TABLE_ARRANGEMENT1_HEIGHT = IntNum.make(-1030);
            COLUMNS = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
            TABLE_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
            TABLE_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TableArrangement");
            VERTICAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            VERTICAL_ARRANGEMENT1_BACKGROUND = IntNum.make(16777215);
            VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            VERTICAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            CONNECT_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            // two words so the value stays an unsigned 32-bit ARGB color
            CONNECT_LABEL_ERROR_COLOR = IntNum.make(new int[]{-65536, 0});
            CONNECT_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            HORIZONTAL_ARRANGEMENT4_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT4_HEIGHT = IntNum.make(-1005);
            HORIZONTAL_ARRANGEMENT4_BACKGROUND = IntNum.make(16777215);
            HORIZONTAL_ARRANGEMENT4 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
            HORIZONTAL_ARRANGEMENT4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT7_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT7_WIDTH = IntNum.make(-1002);
            HORIZONTAL_ARRANGEMENT7_BACKGROUND = IntNum.make(16777215);
            HORIZONTAL_ARRANGEMENT7 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement7").readResolve();
            HORIZONTAL_ARRANGEMENT7_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            DEVICE_CONNECTOR_AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("device_connector$AfterPicking").readResolve();
            CONNECTED_TEXT_COLOR = IntNum.make(-16711936);
            TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            CONNECT_LABEL = (SimpleSymbol) new SimpleSymbol("connect_label").readResolve();
            CONNECT_ARG_TYPES = PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1617126395023_0.3096488814114632-0/youngandroidproject/../src/valvadex/ai_sample_user/mood/Screen1.yail",
                    385149);
            SELECTION = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            CONNECT = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
            BEFORE_PICKING = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
            DEVICE_CONNECTOR_BEFORE_PICKING = (SimpleSymbol) new SimpleSymbol("device_connector$BeforePicking").readResolve();
            LIST = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            ADDRESSES_AND_NAMES = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
            BLUETOOTH_CLIENT1 = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
            ELEMENTS = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
            DEVICE_CONNECTOR_TYPE = new FString("com.google.appinventor.components.runtime.ListPicker");
            TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            ONE = IntNum.make(1);
            SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            // FontSize is a floating value, unlike the integer sizes used elsewhere.
            FONT_SIZE_VALUE = DFloNum.make(16.0d);
            FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            // Built from two ints in the same way as CONNECT_LABEL_ERROR_COLOR.
            DEVICE_CONNECTOR_BACKGROUND = IntNum.make(new int[]{-12143873, 0});
            DEVICE_CONNECTOR = (SimpleSymbol) new SimpleSymbol("device_connector").readResolve();
            DEVICE_CONNECTOR_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ListPicker");
            HORIZONTAL_ARRANGEMENT8_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT8_WIDTH = IntNum.make(-1002);
            HORIZONTAL_ARRANGEMENT8_BACKGROUND = IntNum.make(16777215);
            HORIZONTAL_ARRANGEMENT8 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement8").readResolve();
            HORIZONTAL_ARRANGEMENT8_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            IMAGE1_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            IMAGE1_WIDTH = IntNum.make(-1010);
            PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            IMAGE1_HEIGHT = IntNum.make(-1010);
            IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            IMAGE1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Image");
            LABEL2_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_WIDTH = IntNum.make(-1002);
            LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            LABEL2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT1_HEIGHT = IntNum.make(-1006);
            HORIZONTAL_ARRANGEMENT1_BACKGROUND = IntNum.make(16777215);
            TWO = IntNum.make(2);
            ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            LABEL3_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            FILL_PARENT = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            LABEL3_HEIGHT = IntNum.make(-1001);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            LABEL3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            // Same two-int construction as the other color constants above.
            SCREEN_BACKGROUND = IntNum.make(new int[]{-3355444, 0});
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            THREE = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            // Name of the global variable that $define binds to null.
            NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            // Member name looked up on an exception in processException to read its message.
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // The screen's own name: it names both environments, fills the container slot of
            // top-level descriptors, and binds this instance in the form environment.
            SCREEN1_NAME = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Concatenates the names of the given symbols in order and returns the symbol with that name.
     * For {happy, $Click}, the strings "happy" and "$Click" give the symbol happy$Click. An
     * element that is not a Symbol raises WrongType naming symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList names = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Consing onto the front reverses the names, so reverseInPlace below restores argument
            // order before they are joined.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        // An array of argsArray.length fits the list exactly, one string per argument.
        return misc.string$To$Symbol(mstrings.stringAppend(LList.reverseInPlace(names).toArray(new CharSequence[argsArray.length])));
    }

    /**
     * Registers the module with Kawa, then builds one Screen1$frame pointing back at this instance
     * and wraps each procedure in a ModuleMethod on it. The last argument packs the accepted
     * argument counts as the minimum plus the maximum shifted left by 12 bits. So 4097 is one
     * argument, 8194 two, 16388 four and 0 none, while 8193 is one or two, matching the two
     * lookupInFormEnvironment overloads.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
        // The static thunk fields are set here, in the instance constructor, so every new Screen1
        // replaces them with ModuleMethods on its own frame.
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime371468078465147305.scm:622");
        $define = new ModuleMethod(frame, 19, "$define", 0);
        screenPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        label3ReplThunk = new ModuleMethod(frame, 21, null, 0);
        label3Thunk = new ModuleMethod(frame, 22, null, 0);
        horizontalArrangement1ReplThunk = new ModuleMethod(frame, 23, null, 0);
        horizontalArrangement1Thunk = new ModuleMethod(frame, 24, null, 0);
        label2ReplThunk = new ModuleMethod(frame, 25, null, 0);
        label2Thunk = new ModuleMethod(frame, 26, null, 0);
        image1ReplThunk = new ModuleMethod(frame, 27, null, 0);
        image1Thunk = new ModuleMethod(frame, 28, null, 0);
        horizontalArrangement8ReplThunk = new ModuleMethod(frame, 29, null, 0);
        horizontalArrangement8Thunk = new ModuleMethod(frame, 30, null, 0);
        deviceConnectorReplThunk = new ModuleMethod(frame, 31, null, 0);
        deviceConnectorThunk = new ModuleMethod(frame, 32, null, 0);
        // Handler ModuleMethods carry their component$Event names, unlike the unnamed property
        // thunks, which are only handed to the runtime as objects.
        device_connector$BeforePicking = new ModuleMethod(frame, 33, DEVICE_CONNECTOR_BEFORE_PICKING, 0);
        device_connector$AfterPicking = new ModuleMethod(frame, 34, DEVICE_CONNECTOR_AFTER_PICKING, 0);
        horizontalArrangement7ReplThunk = new ModuleMethod(frame, 35, null, 0);
        horizontalArrangement7Thunk = new ModuleMethod(frame, 36, null, 0);
        horizontalArrangement4ReplThunk = new ModuleMethod(frame, 37, null, 0);
        horizontalArrangement4Thunk = new ModuleMethod(frame, 38, null, 0);
        connectLabelReplThunk = new ModuleMethod(frame, 39, null, 0);
        connectLabelThunk = new ModuleMethod(frame, 40, null, 0);
        verticalArrangement1ReplThunk = new ModuleMethod(frame, 41, null, 0);
        verticalArrangement1Thunk = new ModuleMethod(frame, 42, null, 0);
        tableArrangement1ReplThunk = new ModuleMethod(frame, 43, null, 0);
        tableArrangement1Thunk = new ModuleMethod(frame, 44, null, 0);
        happyReplThunk = new ModuleMethod(frame, 45, null, 0);
        happyThunk = new ModuleMethod(frame, 46, null, 0);
        happy$Click = new ModuleMethod(frame, 47, HAPPY_CLICK, 0);
        mediumHappyReplThunk = new ModuleMethod(frame, 48, null, 0);
        mediumHappyThunk = new ModuleMethod(frame, 49, null, 0);
        medium_happy$Click = new ModuleMethod(frame, 50, MEDIUM_HAPPY_CLICK, 0);
        neutralReplThunk = new ModuleMethod(frame, 51, null, 0);
        neutralThunk = new ModuleMethod(frame, 52, null, 0);
        neutral$Click = new ModuleMethod(frame, 53, NEUTRAL_CLICK, 0);
        horizontalArrangement5ReplThunk = new ModuleMethod(frame, 54, null, 0);
        horizontalArrangement5Thunk = new ModuleMethod(frame, 55, null, 0);
        sadReplThunk = new ModuleMethod(frame, 56, null, 0);
        sadThunk = new ModuleMethod(frame, 57, null, 0);
        sad$Click = new ModuleMethod(frame, 58, SAD_CLICK, 0);
        horizontalArrangement6ReplThunk = new ModuleMethod(frame, 59, null, 0);
        horizontalArrangement6Thunk = new ModuleMethod(frame, 60, null, 0);
        angryReplThunk = new ModuleMethod(frame, 61, null, 0);
        angryThunk = new ModuleMethod(frame, 62, null, 0);
        angry$Click = new ModuleMethod(frame, 63, ANGRY_CLICK, 0);
    }

    /**
     * Returns the class's simple name, such as Button for a Button component; dispatchGenericEvent
     * builds its any$ handler names from it. A null argument throws NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Sets classic mode before calling super.onCreate, so the flag is already in place during the
     * base class's creation work.
     */
    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Environment.put replaces any earlier binding for the same symbol, so binding a name twice
     * keeps only the later object.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * The one-argument form returns Boolean.FALSE for an unbound name, which is why callers
     * compare the result with FALSE rather than with null.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Returns the default both when the name is unbound and when the form environment does not
     * exist yet, which is the case before run() creates it.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * dispatchEvent uses this to tell a name the screen never bound apart from a name bound to
     * some other object.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Works like addToFormEnvironment but on the global-variable environment; a repeated name
     * keeps the later value.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Conses a (component . event) pair onto the front of the queue; the pair's car and cdr are
     * what $define passes to EventDispatcher.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Stores the four fields in the order $define reads them: car is the container, cadr the class
     * name, caddr the component name, cadddr the property thunk or FALSE. Swapping two arguments
     * would make $define construct from the wrong values.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
    }

    /**
     * The entry shape is (variable thunk); $define reads it with car and cadr.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Entries are forced in $define in the order they were added, after the queue is reversed.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's text to RetValManager; a null error is sent as null rather than
     * converted.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reads the exception's message through Kawa's named-part lookup of getMessage, then shows a
     * runtime error alert with that text. The alert's title is the YailRuntimeError's own error
     * type when there is one, otherwise "Runtime Error". Its button reads "End Application". Any
     * Throwable raised while doing this is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * There are three outcomes. A name never bound in the form environment unregisters the event
     * and returns false. A name bound to an object other than the one firing returns false without
     * unregistering. Otherwise the component$Event handler runs and true is returned; for a tap on
     * happy, "happy" is bound to that Button, so happy$Click is looked up and applied to the Click
     * event's arguments.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (!isBoundInFormEnvironment(registeredObject)) {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            return false;
        } else if (lookupInFormEnvironment(registeredObject) != componentObject) {
            return false;
        } else {
            Object handler = lookupHandler(registeredComponentName, eventName);
            try {
                // LList.makeList(args, 0) turns the Java argument array into a Scheme list, which
                // Scheme.apply spreads as separate arguments.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == componentObject && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
                return false;
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
                return false;
            }
        }
    }

    /**
     * Looks up a handler named any$<class simple name>$<event>, so a Click from a Button looks for
     * any$Button$Click. A bound handler receives the component, then the notAlreadyHandled flag as
     * a Scheme boolean, then the event's own arguments. An unbound name yields FALSE and nothing
     * runs. Errors are handled as in dispatchEvent, but no result is returned.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(mstrings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == componentObject && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Builds the handler symbol from the two names with EventDispatcher.makeFullEventName, giving,
     * for example, happy$Click, and returns FALSE when nothing is bound under it. Null names are
     * passed on as null strings.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Completes the screen in a fixed order. It runs the description, publishes and binds the
     * screen, and registers the queued events. It then forces the after-creation promises,
     * constructs every component, evaluates the globals, applies each component's property thunk
     * and finally calls Initialize on each. Constructing all components first lets every thunk
     * find any component by name, and running Initialize last means every component already has
     * its properties.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default Kawa language for the calls that follow.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception escaping the description is logged and shown in the alert, but
                // creation continues with whatever was queued before the failure.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Assigned only after run(), which clears it to null.
            Screen1 = this;
            // Binding the screen under Screen1 lets the creation loop below find the container of
            // every top-level component, such as Label3 or HorizontalArrangement1. Without this
            // binding, their container lookup would return FALSE instead of this screen.
            addToFormEnvironment(SCREEN1_NAME, this);
            Object events = events$Mnto$Mnregister;
            // Registers each queued (component . event) pair with this screen as the dispatcher.
            // The names are passed as strings, and a null part is passed as null.
            while (events != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
                events = pair.getCdr();
            }
            try {
                // Reversing restores declaration order. The one reversed list is reused by the
                // creation, property and Initialize loops, so all three visit components in the
                // same order.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Queued after components are reversed but before the globals are reversed, so
                // *the-null-value* is evaluated last among the globals; run() queues no others.
                addToGlobalVars(NULL_VALUE, nullValueThunk);
                Object afterCreation = lists.reverse(form$Mndo$Mnafter$Mncreation);
                while (afterCreation != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) afterCreation;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, afterCreation);
                    }
                    // Outside REPL mode, forcing here runs the screen-properties thunk after the
                    // form exists and before any child is constructed.
                    misc.force(pair.getCar());
                    afterCreation = pair.getCdr();
                }
                // create every component and bind it to its field and name
                Object descriptors = components;
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound: the screen by the step above, or an
                    // arrangement by an earlier pass of this loop. For happy, the container
                    // TableArrangement1 was bound when its own descriptor was processed.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the named class with the container as its single
                    // constructor argument, for example a Button built with TableArrangement1.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the field named by the component symbol, which ties
                    // the field declarations above to the descriptor names.
                    SlotSet.setField.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the name makes the component visible as a container to later
                    // descriptors and to dispatchEvent's identity check.
                    addToFormEnvironment(componentSymbol, componentObject);
                    descriptors = pair.getCdr();
                }
                Object varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) varValPairs;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varValPairs);
                    }
                    Object varVal = pair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Calls each value thunk with no arguments and binds the variable to the
                    // result, so *the-null-value* becomes bound to null.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                    varValPairs = pair.getCdr();
                }
                descriptors = components;
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // FALSE marks a component with no properties to set, here BluetoothClient1.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    descriptors = pair.getCdr();
                }
                descriptors = components;
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads the component back from its field and passes it to callInitialize.
                    // This comes after all property thunks, so Initialize sees the final
                    // properties.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    descriptors = pair.getCdr();
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable leaves unchanged, whether checked or
        // not. The RuntimeException return type lets callers write throw rethrow(x) to end a
        // block.
        throw (T) thrown;
    }
}
