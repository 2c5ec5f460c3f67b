/*
 * Turns each application of a Screen1 ModuleMethod into a direct Java call on Screen1. The switch
 * on the method's selector picks the member, casts the loosely typed Object arguments to the types
 * that member takes, and turns the answer into a Scheme value. Members with no result give
 * Values.empty, and boolean answers come back as Boolean objects. Instance members go through
 * $main, which must be set before any of them is applied. Static members, such as nullValue and
 * the init and Repl members for each component, run without it.
 */
package valvadex.ai_ashraf_minhaj_shahef.mood;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame behind every ModuleMethod that Screen1's constructor makes. Applying one of them
 * arrives here with its selector, and the selector picks the Screen1 member to run.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 that every instance case calls into. If it is null, those cases throw
     * NullPointerException, while the static cases never read it.
     */
    Screen1 $main;

    /**
     * Kawa checks the argument count against the ModuleMethod before it gets here; the tests
     * expect WrongArguments for a wrong count. Each case can therefore index args by the count its
     * member takes, but a wrong argument type still throws ClassCastException at the cast.
     */
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1:
                return $main.getSimpleName(args[0]);
            case 2:
                $main.onCreate((Bundle) args[0]);
                return Values.empty;
            case 3:
                $main.androidLogForm(args[0]);
                return Values.empty;
            case 4:
                $main.addToFormEnvironment((Symbol) args[0], args[1]);
                return Values.empty;
            case 5:
                // This is the one member with an optional argument. With one argument the symbol
                // is looked up alone; with two, args[1] is the fallback, so looking up an unbound
                // 'nothing with "none" answers "none".
                return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
                        : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
            case 7:
                // The primitive result is boxed to Boolean.TRUE or Boolean.FALSE so that Scheme
                // gets an object it can test for truth.
                return $main.isBoundInFormEnvironment((Symbol) args[0]) ? Boolean.TRUE : Boolean.FALSE;
            case 8:
                $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
                return Values.empty;
            case 9:
                $main.addToEvents(args[0], args[1]);
                return Values.empty;
            case 10:
                $main.addToComponents(args[0], args[1], args[2], args[3]);
                return Values.empty;
            case 11:
                $main.addToGlobalVars(args[0], args[1]);
                return Values.empty;
            case 12:
                $main.addToFormDoAfterCreation(args[0]);
                return Values.empty;
            case 13:
                $main.sendError(args[0]);
                return Values.empty;
            case 14:
                $main.processException(args[0]);
                return Values.empty;
            case 15:
                // Component and event names may arrive as Scheme strings, so they pass through
                // string() first. args[3] must already be an Object[], or the cast throws.
                return $main.dispatchEvent((Component) args[0], string(args[1]), string(args[2]), (Object[]) args[3])
                        ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                // This follows Scheme truth: every value except Boolean.FALSE counts as true, so
                // null or an empty list passes true for the boolean parameter.
                $main.dispatchGenericEvent((Component) args[0], string(args[1]), args[2] != Boolean.FALSE, (Object[]) args[3]);
                return Values.empty;
            case 17:
                return $main.lookupHandler(args[0], args[1]);
            case 18:
                // nullValue is static, so it answers even when $main is unset.
                return Screen1.nullValue();
            case 19:
                $main.$define();
                return Values.empty;
            case 20:
                return Screen1.initScreenProperties();
            case 21:
                return Screen1.initLabel3Repl();
            case 22:
                return Screen1.initLabel3();
            case 23:
                return Screen1.initHorizontalArrangement1Repl();
            case 24:
                return Screen1.initHorizontalArrangement1();
            case 25:
                return Screen1.initLabel2Repl();
            case 26:
                return Screen1.initLabel2();
            case 27:
                return Screen1.initImage1Repl();
            case 28:
                return Screen1.initImage1();
            case 29:
                return Screen1.initHorizontalArrangement8Repl();
            case 30:
                return Screen1.initHorizontalArrangement8();
            case 31:
                return Screen1.initDeviceConnectorRepl();
            case 32:
                return Screen1.initDeviceConnector();
            case 33:
                // Event handlers are instance members, and whatever their body returns goes back
                // to the caller unchanged.
                return $main.device_connector$BeforePicking();
            case 34:
                return $main.device_connector$AfterPicking();
            case 35:
                return Screen1.initHorizontalArrangement7Repl();
            case 36:
                return Screen1.initHorizontalArrangement7();
            case 37:
                return Screen1.initHorizontalArrangement4Repl();
            case 38:
                return Screen1.initHorizontalArrangement4();
            case 39:
                return Screen1.initConnectLabelRepl();
            case 40:
                return Screen1.initConnectLabel();
            case 41:
                return Screen1.initVerticalArrangement1Repl();
            case 42:
                return Screen1.initVerticalArrangement1();
            case 43:
                return Screen1.initTableArrangement1Repl();
            case 44:
                return Screen1.initTableArrangement1();
            case 45:
                return Screen1.initHappyRepl();
            case 46:
                return Screen1.initHappy();
            case 47:
                return $main.happy$Click();
            case 48:
                return Screen1.initMediumHappyRepl();
            case 49:
                return Screen1.initMediumHappy();
            case 50:
                return $main.medium_happy$Click();
            case 51:
                return Screen1.initNeutralRepl();
            case 52:
                return Screen1.initNeutral();
            case 53:
                return $main.neutral$Click();
            case 54:
                return Screen1.initHorizontalArrangement5Repl();
            case 55:
                return Screen1.initHorizontalArrangement5();
            case 56:
                return Screen1.initSadRepl();
            case 57:
                return Screen1.initSad();
            case 58:
                return $main.sad$Click();
            case 59:
                return Screen1.initHorizontalArrangement6Repl();
            case 60:
                return Screen1.initHorizontalArrangement6();
            case 61:
                return Screen1.initAngryRepl();
            case 62:
                return Screen1.initAngry();
            case 63:
                return $main.angry$Click();
            // Any selector that has no case here ends in this exception, whose message carries the
            // number.
            default:
                throw new IllegalArgumentException("no Screen1 member has selector " + method.selector);
        }
    }

    // Scheme strings may arrive as FString; the Java members take String.
    private static String string(Object value) {
        // null stays null instead of becoming the text "null". Any other object, a Java String
        // included, gives its toString().
        return value == null ? null : value.toString();
    }
}
