/*
 * Robolectric tests of the cart screen opened from btnsabad. They check the price, counts,
 * description and image each row shows, and the confirm dialog of the remove label with the reload
 * that follows a delete. They also check that an edited description is written back to TblSabad
 * with Latin digits, and that a bad fee or an unusable link is handled. Rows are put into TblSabad
 * after Shop.start() and before the screen opens, because the list reads the table only when it is
 * built or reloaded.
 */
package valvinix.AbzarGhafari.valvinix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * Fills the twelve TblSabad columns with FldFeeCall 0, Eshan "0,0", no gift name and counts 2,
     * 12 and 3; the expected prices match fee × (2 × 12 + 3) = fee × 27.
     */
    static void item(String code, String name, String fee, String discounted, String link, String tozihat) {
        Shop.put("TblSabad", code, name, fee, discounted, "0", link, "0,0", "", "2", "12", "3", tozihat);
    }

    @Test
    public void cartRowShowsTotalCountsDescriptionAndImage() throws Exception {
        main m = Shop.start();
        item("k1", "Tea", "1000", "0", Shop.image(8), "blue");
        // Cup has a discounted fee of 2000, a link that is no image, and a NULL description.
        item("k2", "Cup", "5000", "2000", "x", null);
        Activity a = Shop.open(m, R.id.btnsabad);
        assertEquals("Tea", Shop.text(Shop.row(a, 0), R.id.lbl_title));
        // 1000 × 27 = 27000, shown with a thousands comma.
        assertEquals("27,000", Shop.text(Shop.row(a, 0), R.id.lbl_price));
        assertEquals("2", Shop.text(Shop.row(a, 0), R.id.lbltedadkol));
        assertEquals("3", Shop.text(Shop.row(a, 0), R.id.lbltedadjoz));
        assertEquals("blue", Shop.text(Shop.row(a, 0), R.id.txtdescriptionkala));
        // Tea's link is a real image, and the row shows it at its own width of 8.
        assertEquals(8, Shop.imageWidth(Shop.row(a, 0).findViewById(R.id.img_kala)));
        // the discounted fee counts when there is one; a NULL description shows empty
        assertEquals("54,000", Shop.text(Shop.row(a, 1), R.id.lbl_price));
        assertEquals("", Shop.text(Shop.row(a, 1), R.id.txtdescriptionkala));
    }

    /** Taps "remove" on the first row and answers with that button. */
    static void removeFirst(Activity a, int button) {
        Shop.row(a, 0).findViewById(R.id.lblremove).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // Shop.idle() is called before the asserts so that the work queued by the click has run.
        Shop.idle();
    }

    @Test
    public void removeAsksAndOnlyYesDeletesAndReloads() throws Exception {
        main m = Shop.start();
        item("k1", "Tea", "1000", "0", "", "");
        item("k2", "Cup", "1000", "0", "", "");
        Activity a = Shop.open(m, R.id.btnsabad);
        // The negative button leaves both the table and the list unchanged.
        removeFirst(a, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("2", Shop.column("select count(*) from TblSabad"));
        assertEquals(2, Shop.rows(a));
        // The positive button deletes k1 from TblSabad, and the list is rebuilt with only Cup.
        removeFirst(a, DialogInterface.BUTTON_POSITIVE);
        assertEquals("k2", Shop.column("select group_concat(FldC_Kala) from TblSabad"));
        assertEquals(1, Shop.rows(a));
        assertEquals("Cup", Shop.text(Shop.row(a, 0), R.id.lbl_title));
    }

    @Test
    public void descriptionEditReachesTblSabadAndItsDigitsBecomeLatin() throws Exception {
        main m = Shop.start();
        item("k1", "Tea", "1000", "0", "", "");
        Activity a = Shop.open(m, R.id.btnsabad);
        ((EditText) Shop.row(a, 0).findViewById(R.id.txtdescriptionkala)).setText("\u06f1\u06f2\u0663 it's");
        assertEquals("123 it's", Shop.column("select FldTozihat from TblSabad"));
        // Tapping the row opens the product page, which gets the stored description through
        // _item.TozihatKala.
        Shop.tap(a, Shop.row(a, 0));
        assertEquals("123 it's", act_showkala._item.TozihatKala);
    }

    @Test
    public void badFeeIsLoggedAndDisablesImageAndShortLinkShowsPlaceholder() throws Exception {
        main m = Shop.start();
        // A fee that is no number is caught: the row still appears, its image is disabled, and the
        // product name and the exception are logged under the B4A tag.
        item("k1", "Tea", "abc", "0", "", "");
        item("k2", "Cup", "1000", "0", " ab ", "");
        Activity a = Shop.open(m, R.id.btnsabad);
        ImageView image = Shop.row(a, 0).findViewById(R.id.img_kala);
        assertFalse(image.isEnabled());
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("Tea")));
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains("NumberFormatException")));
        // A link of blanks and two letters gives the placeholder image, 64 wide, instead of a
        // download.
        assertEquals(64, Shop.imageWidth(Shop.row(a, 1).findViewById(R.id.img_kala)));
    }
}
