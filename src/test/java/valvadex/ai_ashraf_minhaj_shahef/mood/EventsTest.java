/*
 * Exercises Screen1's event and error paths. It binds hand-made Scheme procedures in the form
 * environment under the names the dispatcher looks up, such as happy$Click or any$Button$Click,
 * then fires real taps or EventDispatcher calls. Each handler appends its label to calls, so the
 * order of that list is the order in which the handlers ran. Robolectric's shadowed alert dialogs
 * show how each failure was reported.
 */
package valvadex.ai_ashraf_minhaj_shahef.mood;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.ProcedureN;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Error reports, any-component handlers and the delegation rules. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own screen, calls list and
     * lastArgs.
     */
    private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    private final List<String> calls = new ArrayList<>();
    /**
     * Holds the arguments of the most recent handler call and stays null until a handler runs.
     */
    private Object[] lastArgs;

    // a Scheme procedure that records its call under a label, then throws the failure if given one
    private ProcedureN handler(String label, RuntimeException failure) {
        return new ProcedureN() {
            @Override
            public Object applyN(Object[] args) {
                calls.add(label);
                lastArgs = args;
                if (failure != null) {
                    throw failure;
                }
                return Values.empty;
            }
        };
    }

    private void bind(String name, Object value) {
        // Handlers are found by name in the form environment, so binding a name replaces whatever
        // it held before.
        screen.addToFormEnvironment(Symbol.valueOf(name), value);
    }

    private static String latestAlertTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void processExceptionAlertsAndItsButtonEndsTheApp() throws Throwable {
        // This goes through the ModuleMethod field, the way Scheme code calls process-exception,
        // rather than through the Java method.
        Scheme.applyToArgs.apply2(screen.process$Mnexception, new YailRuntimeError("Not connected", "Bluetooth Error"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bluetooth Error", latestAlertTitle());
        assertEquals("Not connected", shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The click only posts the finish, so idling the main looper lets it run before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        // An exception that is not a YailRuntimeError gets the generic Runtime Error title.
        screen.processException(new IllegalStateException("broken"));
        assertEquals("Runtime Error", latestAlertTitle());
    }

    @Test
    public void theFormsOwnPermissionNeededIsReportedAsARuntimeError() {
        // The handler throws, so the dispatch has to catch and report the failure. A calls size of
        // 1 shows the handler ran exactly once.
        bind("Screen1$PermissionNeeded", handler("PermissionNeeded", new PermissionException("android.permission.CAMERA")));
        EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionNeeded");
        EventDispatcher.dispatchEvent(screen, "PermissionNeeded");

        assertEquals(1, calls.size());
        assertEquals("Runtime Error", latestAlertTitle());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("CAMERA"));
    }

    @Test
    public void anyButtonClickGetsTheButtonAfterItsNamedHandler() {
        bind("happy$Click", handler("happy", null));
        bind("any$Button$Click", handler("any", null));
        screen.happy.getView().performClick();

        assertEquals(List.of("happy", "any"), calls);
        // The generic handler gets the component and a false flag, because the named happy$Click
        // handler already handled the tap.
        assertArrayEquals(new Object[] {screen.happy, Boolean.FALSE}, lastArgs);
    }

    @Test
    public void delegationReachesOnlyTheComponentBoundUnderTheName() {
        bind("happy$Click", handler("happy", null));
        bind("sad$Click", handler("sad", null));
        bind("meter$Click", handler("meter", null));
        bind("meter", screen.sad);
        EventDispatcher.registerEventForDelegation(screen, "meter", "Click");
        // ghost is registered but bound to nothing: its delegation is dropped at the first tap
        EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
        // On the first tap only happy$Click runs, because meter is bound to sad rather than happy.
        screen.happy.getView().performClick();
        bind("ghost$Click", handler("ghost", null));
        bind("ghost", screen.happy);
        // ghost is now bound to happy, but its delegation was already dropped, so this tap again
        // runs only happy$Click.
        screen.happy.getView().performClick();
        // sad$Click runs, then meter$Click, because meter is bound to sad and registered for
        // Click.
        screen.sad.getView().performClick();

        assertEquals(List.of("happy", "happy", "sad", "meter"), calls);
    }
}
