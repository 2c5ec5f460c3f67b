/*
 * Checks the built screen against its design: title, portrait orientation, background colour and
 * the picker and label settings, then the component tree. One table of name, component and
 * expected container drives a loop that checks both the form-environment binding and the Android
 * parent view, with null meaning the form's root view. The table arrangement is checked on its
 * own, because its buttons sit inside row and cell views rather than directly in it.
 */
package valvadex.ai_ashraf_minhaj_shahef.mood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;

import gnu.mapping.SimpleSymbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screen1 opened as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class OpenScreenTest {
    @Test
    public void opensTheMoodMeterScreen() throws Exception {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

        assertEquals("Mood Swing Meter", screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        // Label3 sits directly on the form, so its parent view is the root that the other
        // top-level components share.
        View formRoot = (View) screen.Label3.getView().getParent();
        // Opaque gray in ARGB, set as a ColorDrawable background.
        assertEquals(0xFFCCCCCC, ((ColorDrawable) formRoot.getBackground()).getColor());

        Button picker = (Button) screen.device_connector.getView();
        assertEquals("Connect With Meter", picker.getText().toString());
        assertEquals(Typeface.BOLD, picker.getTypeface().getStyle());
        // The font size 16 is in scaled pixels, so with a scaledDensity of 1.5 the view reports 24
        // px; the 0.01 delta allows for float rounding.
        assertEquals(16f * screen.getResources().getDisplayMetrics().scaledDensity, picker.getTextSize(), 0.01f);
        TextView label = (TextView) screen.connect_label.getView();
        assertEquals("No Connection", label.getText().toString());
        assertEquals(0xFFFF0000, label.getCurrentTextColor());

        // each component is in its field, bound under its name, and shown in its container
        Object[][] components = {
                {"Label3", screen.Label3, null}, {"HorizontalArrangement1", screen.HorizontalArrangement1, null},
                {"Label2", screen.Label2, screen.HorizontalArrangement1}, {"Image1", screen.Image1, screen.HorizontalArrangement1},
                {"HorizontalArrangement8", screen.HorizontalArrangement8, screen.HorizontalArrangement1},
                {"device_connector", screen.device_connector, screen.HorizontalArrangement1},
                {"HorizontalArrangement7", screen.HorizontalArrangement7, screen.HorizontalArrangement1},
                {"HorizontalArrangement4", screen.HorizontalArrangement4, null},
                {"connect_label", screen.connect_label, screen.HorizontalArrangement4},
                {"VerticalArrangement1", screen.VerticalArrangement1, null},
                {"TableArrangement1", screen.TableArrangement1, screen.VerticalArrangement1},
                {"HorizontalArrangement5", screen.HorizontalArrangement5, screen.VerticalArrangement1},
                {"sad", screen.sad, screen.HorizontalArrangement5},
                {"HorizontalArrangement6", screen.HorizontalArrangement6, screen.HorizontalArrangement5},
                {"angry", screen.angry, screen.HorizontalArrangement5},
        };
        for (Object[] entry : components) {
            // The component's name doubles as the assertion message, so a failure says which
            // component is wrong.
            assertSame(entry[0].toString(), entry[1], screen.lookupInFormEnvironment(SimpleSymbol.valueOf(entry[0].toString())));
            View parent = (View) ((AndroidViewComponent) entry[1]).getView().getParent();
            assertSame(entry[0].toString(), entry[2] == null ? formRoot : ((AndroidViewComponent) entry[2]).getView(), parent);
        }
        // BluetoothClient1 has no view, so only its binding is checked.
        Component client = screen.BluetoothClient1;
        assertSame(client, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("BluetoothClient1")));
        // The form itself is bound under the name Screen1.
        assertSame(screen, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("Screen1")));

        // happy, medium_happy and neutral fill row 0 of the three-column table
        ViewGroup row = (ViewGroup) ((ViewGroup) screen.TableArrangement1.getView()).getChildAt(0);
        AndroidViewComponent[] moods = {screen.happy, screen.medium_happy, screen.neutral};
        for (int column = 0; column < moods.length; column++) {
            // Each column is a cell ViewGroup whose first child is the button's view.
            assertSame(moods[column].getView(), ((ViewGroup) row.getChildAt(column)).getChildAt(0));
            assertSame(moods[column], screen.lookupInFormEnvironment(
                    SimpleSymbol.valueOf(new String[] {"happy", "medium_happy", "neutral"}[column])));
        }
        assertEquals(3, row.getChildCount());
        // There is one row with exactly three cells, so nothing else was placed in the table.
        assertEquals(1, ((ViewGroup) screen.TableArrangement1.getView()).getChildCount());
    }
}
