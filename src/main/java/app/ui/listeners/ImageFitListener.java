package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

// Makes every ImageView added to the group keep its bounds and crop to fill.
public final class ImageFitListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View parent, View child) {
        try {
            // Only ImageView children are changed. Removal undoes nothing, so onChildViewRemoved
            // stays empty.
            if (child instanceof ImageView) {
                ((ImageView) child).setAdjustViewBounds(true);
                ((ImageView) child).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }

}
