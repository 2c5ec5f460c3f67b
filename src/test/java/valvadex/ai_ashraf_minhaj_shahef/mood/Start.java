/*
 * print() walks the view tree depth-first from the content frame. It writes each visible view's
 * class on its own line, indented two spaces per level, and then its children one level deeper.
 */
package valvadex.ai_ashraf_minhaj_shahef.mood;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program: opens Screen1 in Robolectric as Android's launcher would, then prints the
 * screen, its title first, then each shown view, indented by depth, with its text.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        System.out.println(screen.getTitle());
        // The content frame starts one level in, below the unindented title line.
        print(screen.findViewById(android.R.id.content), 1);
    }

    private static void print(View view, int depth) {
        // INVISIBLE and GONE views are skipped together with all of their descendants.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their captions are printed as well.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), depth + 1);
            }
        }
    }
}
