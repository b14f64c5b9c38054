// Stand-in for the Persian-date library behind mcode._persiandate; Android's ICU does the calendar arithmetic.
package b4a.example;

import android.icu.util.Calendar;
import android.icu.util.ULocale;
import java.util.GregorianCalendar;
import java.util.Locale;

public class PersianDate {
    /** The Persian (Jalali) date of a Gregorian date, zero-padded, with Latin digits. */
    public String getDate(int year, int month, int day, String separator) {
        Calendar p = Calendar.getInstance(new ULocale("en@calendar=persian"));
        p.setTime(new GregorianCalendar(year, month - 1, day).getTime());
        return String.format(Locale.US, "%04d%s%02d%s%02d", p.get(Calendar.YEAR), separator, p.get(Calendar.MONTH) + 1,
                separator, p.get(Calendar.DAY_OF_MONTH));
    }
}
