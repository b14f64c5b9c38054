// Stand-in for B4A's Button: a text view that the layout makes a Button.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends LabelWrapper {
}
