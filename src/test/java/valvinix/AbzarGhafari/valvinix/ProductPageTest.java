/*
 * Robolectric tests of the product page opened from the featured list. They check the image pager
 * with one page per link, the prices and discount, and the gift panel with its dialog. They also
 * check the full-screen slideshow and the comment rows with their text, stars, computed heights
 * and report toast. Each test inserts its rows first, because the page queries TblComments only
 * when it is created.
 */
package valvinix.AbzarGhafari.valvinix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout, for the comment heights
public class ProductPageTest {
    /** The product page of the only featured product, opened from its row. */
    static Activity page(main m, String eshan, String links) throws Exception {
        // Fee 90000 and discounted fee 60000 give the 33.33 discount; the gift count pair and a
        // fixed gift name fill Eshan and Esh_N_Kala, and flag "1" makes this the only featured
        // row.
        Shop.put("TblKala", "k1", "Tea", "90000", "60000", "0", links, eshan, "لیوان", "g1", "1");
        Activity list = Shop.open(m, R.id.btnmontakhab);
        return Shop.tap(list, Shop.row(list, 0));
    }

    @Test
    public void productPageShowsAPagePerLinkPricesAndGift() throws Exception {
        View page = Shop.row(page(Shop.start(), "10,1", Shop.image(8) + "," + Shop.image(9)), 0);
        // The pager's first child holds a container whose children are the pages, one per link.
        ViewGroup pages = (ViewGroup) ((ViewGroup) ((ViewGroup) page.findViewById(R.id.asviewpager1)).getChildAt(0)).getChildAt(0);
        assertEquals(2, pages.getChildCount());
        assertEquals(9, Shop.imageWidth((ImageView) ((ViewGroup) pages.getChildAt(1)).getChildAt(0)));
        assertEquals("Tea", Shop.text(page, R.id.lbl_kalaname));
        assertEquals("60,000", Shop.text(page, R.id.lbl_price));
        assertEquals("90,000", Shop.text(page, R.id.lbl_fee));
        // The page puts a suffix text and a trailing space after the same 33.33 percent the list
        // rows show.
        assertEquals("%33.33 تخفیف ", Shop.text(page, R.id.lbl_darsad));
        page.findViewById(R.id.pnl_gift).performClick();
        // The dialog message starts with a newline and places Eshan's two numbers, 10 and 1,
        // around fixed text and the gift name.
        assertEquals("\n10 تا بخر ---------> 1 تا لیوان ببر",
                ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void noGiftHidesTheGiftPanel() throws Exception {
        View page = Shop.row(page(Shop.start(), "0,0", ""), 0);
        // Eshan "0,0" means no gift, so the panel is GONE and cannot be tapped.
        assertEquals(View.GONE, page.findViewById(R.id.pnl_gift).getVisibility());
    }

    @Test
    public void fullScreenOpensTheSlideshowOfItsImages() throws Exception {
        Activity a = page(Shop.start(), "0,0", Shop.image(8) + "," + Shop.image(9));
        // The full-screen label opens act_imageslideshow with one image per link.
        Activity show = Shop.tap(a, Shop.row(a, 0).findViewById(R.id.lbl_fullscreen));
        assertTrue(show instanceof act_imageslideshow);
        assertEquals(2, Shop.rows(show));
        assertEquals(9, Shop.imageWidth((ImageView) Shop.row(show, 1)));
    }

    @Test
    public void commentRowsShowTextsStarsAndSizesAndReport() throws Exception {
        main m = Shop.start();
        // Rates are text, and "2.5" shows that fractions are accepted; the third comment belongs
        // to k2.
        Shop.put("TblComments", "k1", "Ali", "Good", "1402/01/02", "4");
        Shop.put("TblComments", "k1", "Sara", "Long ".repeat(80), "1402/01/03", "2.5");
        Shop.put("TblComments", "k2", "Reza", "Other product", "1402/01/04", "1");
        Activity a = page(m, "0,0", "");
        // The page panel plus the two k1 comments; the FldC_Kala filter drops k2's comment.
        assertEquals(3, Shop.rows(a));
        View ali = Shop.row(a, 1);
        assertEquals("Good", Shop.text(ali, R.id.lbl_comments));
        assertEquals("Ali", Shop.text(ali, R.id.lbl_username));
        assertEquals("1402/01/02", Shop.text(ali, R.id.lbl_date));
        RatingBar stars = ali.findViewById(R.id.ratingbar1);
        assertEquals(4f, stars.getRating(), 0);
        // The stars only display the rate and cannot be changed.
        assertFalse(stars.isEnabled());
        View sara = Shop.row(a, 2);
        int shortLabel = ali.findViewById(R.id.lbl_comments).getLayoutParams().height;
        int longLabel = sara.findViewById(R.id.lbl_comments).getLayoutParams().height;
        // The label is at least 10 px taller than its text size, and 80 repetitions wrap onto more
        // lines, so Sara's label comes out taller.
        assertTrue(shortLabel - 10 >= ((TextView) ali.findViewById(R.id.lbl_comments)).getTextSize() && longLabel > shortLabel);
        int sum = longLabel + 25 + 10 + 20; // label, date, 10dip and stars at density 1
        assertEquals(sum, sara.getLayoutParams().height);
        // The inner panel pnl_1 gets the same computed height as the row.
        assertEquals(sum, sara.findViewById(R.id.pnl_1).getLayoutParams().height);
        sara.findViewById(R.id.btnreport).performClick();
        // Report shows a fixed toast text.
        assertEquals("گزارش محتوای نامناسب برای این پیام ارسال گردید.", ShadowToast.getTextOfLatestToast());
    }
}
