package swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.CreditCard;

/**
 * Touch listener for a card row: a tap selects the card, a swipe to the left opens the row (to
 * reveal its delete button) and a swipe to the right closes it again.
 */
public final class SwipeTouchListener implements View.OnTouchListener {

    /**
     * Receives the taps and swipes on one card.
     */
    public interface SwipeListener {
        void onCardTapped(@NonNull CreditCard card);

        void onSwipeOpened(@NonNull CreditCard card);

        void onSwipeClosed(@NonNull CreditCard card);
    }

    /**
     * Horizontal distance, in pixels, a fling must travel to count as a swipe.
     */
    private final int swipeDistance;

    @NonNull
    private final SwipeListener listener;

    @NonNull
    private final CreditCard card;

    @NonNull
    private final GestureDetector gestureDetector;

    public SwipeTouchListener(@NonNull final Context context, @NonNull final SwipeListener listener,
            @NonNull final CreditCard card) {
        this.listener = listener;
        this.card = card;
        this.swipeDistance = (int) (context.getResources().getDisplayMetrics().density * 48);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull final MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(@NonNull final MotionEvent e) {
                SwipeTouchListener.this.listener.onCardTapped(SwipeTouchListener.this.card);
                return true;
            }

            @Override
            public boolean onFling(final MotionEvent down, @NonNull final MotionEvent up,
                    final float velocityX, final float velocityY) {
                if (null == down) {
                    return false;
                }
                final float dx = up.getX() - down.getX();
                if (Math.abs(dx) < swipeDistance || Math.abs(dx) < Math.abs(up.getY() - down.getY())) {
                    return false;
                }
                if (dx < 0) {
                    SwipeTouchListener.this.listener.onSwipeOpened(SwipeTouchListener.this.card);
                } else {
                    SwipeTouchListener.this.listener.onSwipeClosed(SwipeTouchListener.this.card);
                }
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
