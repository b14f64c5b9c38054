package valvinix.AbzarGhafari.valvinix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.robolectric.Robolectric;

/** Test helper: starts the app, puts rows in its database, taps and reads the screens. */
class Shop {
    /** Starts the app at main, as the host does, on an empty database for the test to fill. */
    static main start() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        for (String table : column("select group_concat(name) from sqlite_master where type = 'table'").split(","))
            mcode._getsql().ExecNonQuery("delete from " + table);
        return m;
    }

    /** Opens a screen with its button on main. */
    static Activity open(main m, int button) throws Exception {
        return tap(m, m.findViewById(button));
    }

    /** A row of a table, every column in order, bound as parameters. */
    static void put(String table, Object... values) {
        String marks = ",?".repeat(values.length).substring(1);
        mcode._getsql().getObject().execSQL("insert into " + table + " values (" + marks + ")", values);
    }

    static String column(String query) {
        return android.database.DatabaseUtils.stringForQuery(mcode._getsql().getObject(), query, null);
    }

    /** Taps the view and opens the screen that the tap started. */
    static Activity tap(Activity from, View v) throws Exception {
        v.performClick();
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The n-th row (0-based) of a list screen. */
    static View row(Activity a, int n) {
        ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        return list.getChildAt(n);
    }

    static int rows(Activity a) {
        return ((ViewGroup) row(a, 0).getParent()).getChildCount();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** An image file of that width, by its file: URL. */
    static String image(int width) throws Exception {
        File f = File.createTempFile("image", ".png");
        ImageIO.write(new BufferedImage(width, 4, BufferedImage.TYPE_INT_RGB), "png", f);
        return f.toURI().toString();
    }

    /** The width of the image that the view shows, once its download has come. */
    static int imageWidth(ImageView v) throws Exception {
        for (int i = 0; i < 300 && v.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth();
    }
}
