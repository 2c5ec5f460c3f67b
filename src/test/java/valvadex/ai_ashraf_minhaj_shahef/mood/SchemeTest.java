/*
 * Calls Screen1 the way Scheme code does. A live build goes through the runtime's static form and
 * REPL flag, and single members go through the static ModuleMethod fields, applied with Kawa's
 * applyToArgs and apply. The tests check that argument counts are enforced before a member runs,
 * that results come back as Scheme values and that symbolAppend yields interned symbols.
 */
package valvadex.ai_ashraf_minhaj_shahef.mood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.WrongArguments;
import gnu.mapping.WrongType;
import kawa.standard.Scheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The live build in the REPL and the Scheme-callable form methods. */
@RunWith(RobolectricTestRunner.class)
public class SchemeTest {
    private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

    @Test
    public void liveBuildAppliesANewScreenToTheLiveForm() {
        // A title that the live build must overwrite.
        screen.setTitle("old");
        // These runtime fields are static, so the finally resets the REPL flag to keep later tests
        // in the same JVM from seeing it. While it is set, the test expects run() to apply the new
        // design to screen.
        runtime.$Stthis$Mnform$St = screen;
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            // This Screen1 is never launched as an activity; only run() is called on it.
            new Screen1().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }

        assertEquals("Mood Swing Meter", screen.getTitle().toString());
        Button happy = (Button) screen.lookupInFormEnvironment(Symbol.valueOf("happy"));
        // The field still holds the first button, while the environment now holds the new one.
        assertNotSame(screen.happy, happy);
        // the new happy sits in a new table, in a new column, on the live form's root
        View table = (View) happy.getView().getParent().getParent().getParent();
        assertNotSame(screen.TableArrangement1.getView(), table);
        // Two more levels up reach the form root, because the table sits in a vertical arrangement
        // placed on the form.
        assertSame(screen.Label3.getView().getParent(), table.getParent().getParent());
        // its tap reaches the new handler, which finds no link to send over
        happy.getView().performClick();
        assertEquals("Bluetooth Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void moduleMethodsRunTheirMembersWithTheirArgumentCountChecked() throws Throwable {
        assertEquals("Button", Scheme.applyToArgs.apply2(screen.get$Mnsimple$Mnname, screen.happy));
        assertSame(screen.sad, Scheme.applyToArgs.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, Symbol.valueOf("sad")));
        assertEquals("none", Scheme.applyToArgs.apply3(screen.lookup$Mnin$Mnform$Mnenvironment, Symbol.valueOf("nothing"), "none"));
        // A one-argument procedure is called with none, and the count check rejects it before any
        // member runs.
        assertThrows(WrongArguments.class, () -> Scheme.applyToArgs.apply1(screen.get$Mnsimple$Mnname));
        // apply spreads the list into arguments, so the zero-argument handler receives one and
        // refuses it.
        assertThrows(WrongArguments.class, () -> Scheme.apply.apply2(screen.happy$Click, LList.list1("h")));

        Scheme.applyToArgs.apply2(screen.send$Mnerror, "lost the meter");
        // send-error logs its text at ERROR level under the RetValManager tag.
        assertEquals("lost the meter", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("RetValManager").get(0).type);

        // every property thunk runs its own component's settings again
        ((TextView) screen.connect_label.getView()).setText("changed");
        for (Field field : Screen1.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == ModuleMethod.class) {
                // Every static ModuleMethod is applied with no arguments, so each one must be a
                // thunk. Running the init members puts connect_label's text back to its designed
                // value.
                Scheme.applyToArgs.apply1(field.get(null));
            }
        }
        assertEquals("No Connection", ((TextView) screen.connect_label.getView()).getText().toString());
    }

    @Test
    public void symbolAppendJoinsSymbolNamesIntoOneInternedSymbol() throws Throwable {
        assertSame(Symbol.valueOf("happy$Click"), Screen1.symbolAppend(new Object[] {Symbol.valueOf("happy"), Symbol.valueOf("$Click")}));
        WrongType wrong = assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {Symbol.valueOf("happy"), "$Click"}));
        // A string where a symbol is expected fails inside symbol->string, which the WrongType
        // names.
        assertEquals("symbol->string", wrong.procname);
    }
}
