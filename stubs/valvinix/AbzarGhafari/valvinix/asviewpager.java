// Stand-in for the ASViewPager library: pages side by side, one per base width, swiped horizontally.
package valvinix.AbzarGhafari.valvinix;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class asviewpager {
    public B4XViewWrapper _mbase = null;
    private LinearLayout _pages;

    /** The layout's view becomes the pager's base; its size is the base's size. */
    public void _designercreateview(Object base) {
        _mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
        HorizontalScrollView scroll = new HorizontalScrollView(_mbase.getObject().getContext());
        _pages = new LinearLayout(scroll.getContext());
        scroll.addView(_pages);
        _mbase.AddView(scroll, 0, 0, _mbase.getWidth(), _mbase.getHeight());
    }

    public B4XViewWrapper _getbase() {
        return _mbase;
    }

    public void _addpage(B4XViewWrapper page, Object value) {
        _pages.addView((View) page.getObject(), new LinearLayout.LayoutParams(_mbase.getWidth(), _mbase.getHeight()));
    }
}
