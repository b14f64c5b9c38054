// Stand-in for B4A's EditText: a text view that the layout makes an EditText.
package anywheresoftware.b4a.objects;

public class EditTextWrapper extends LabelWrapper {
}
