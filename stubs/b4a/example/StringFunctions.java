// Stand-in for the string-functions library behind mcode._sf.
package b4a.example;

import anywheresoftware.b4a.objects.collections.List;
import java.util.regex.Pattern;

public class StringFunctions {
    /** The parts of text split at each (literal) separator. */
    public List _split(String text, String separator) {
        List parts = new List();
        parts.Initialize();
        for (String s : text.split(Pattern.quote(separator), -1)) parts.Add(s);
        return parts;
    }
}
