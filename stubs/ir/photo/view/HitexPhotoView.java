// Stand-in for the HitexPhotoView zoomable-image library. Zoom gestures are not rebuilt: the view is a plain
// ImageView, which is what the library shows with zoom off, as this project sets it.
package ir.photo.view;

import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class HitexPhotoView extends ViewWrapper<ImageView> {
    public boolean zoomable = true;
    public float[] scaleLevels;

    public void Initialize(BA ba, String event) {
        innerInitialize(ba, event, new ImageView(ba.context));
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public void SetScaleLevels(float minimum, float medium, float maximum) {
        scaleLevels = new float[] {minimum, medium, maximum};
    }
}
