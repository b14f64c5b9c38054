package valvinix.AbzarGhafari.valvinix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): Robolectric is the Android host. It launches main, runs the SQL file named by
 * -Dsql on the app's database when one is given, and prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {
    @Test
    public void start() throws Exception {
        main m = Robolectric.buildActivity(main.class).setup().get();
        String file = System.getProperty("sql");
        if (file != null)
            for (String statement : new String(Files.readAllBytes(Paths.get(file)), "UTF-8").split(";"))
                if (!statement.trim().isEmpty()) mcode._getsql().ExecNonQuery(statement);
        System.out.println(texts(m.findViewById(android.R.id.content)));
    }

    /** The texts of the visible text views under v, one a line. */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
