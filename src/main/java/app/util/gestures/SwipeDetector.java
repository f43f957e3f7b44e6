/*
 * Touch listener that feeds each event to a GestureDetector and maps flings to four direction
 * callbacks. The base callbacks execute throw null, a NullPointerException that onFling's catch
 * prints, so a subclass must override every direction it wants to act on.
 */
package app.util.gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

// Base touch listener; subclasses override the swipe callbacks they need.
public class SwipeDetector implements View.OnTouchListener {
    public void onSwipeLeft() {
        throw null;
    }

    public void onSwipeRight() {
        throw null;
    }

    public void onSwipeUp() {
        throw null;
    }

    public void onSwipeDown() {
        throw null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public final GestureDetector gestureDetector = new GestureDetector(new GestureListener());

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event makes onTouch report it consumed, so the view keeps
            // delivering the rest of the gesture.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;

            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The horizontal move must be strictly larger: a 150 by 150 move counts as
                // vertical.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Example: dx -150 px at velocityX -300 calls onSwipeLeft, while dx 90 is
                    // below the 100 threshold and does nothing.
                    if (Math.abs(diffX) > 100.0F && Math.abs(velocityX) > 100.0F) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                    }
                } else if (Math.abs(diffY) > 100.0F && Math.abs(velocityY) > 100.0F) {
                    if (diffY > 0) {
                        onSwipeDown();
                    } else {
                        onSwipeUp();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            // Stays false, so onFling reports the fling as unhandled even after a callback ran.
            return result;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }
    }
}
