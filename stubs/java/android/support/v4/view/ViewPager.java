// Stand-in for the support library's ViewPager: shows one page at a time; a horizontal swipe
// moves to the next or previous page and tells the listeners.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<as> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private Object page;
    private int current = -1;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(PagerAdapter pagerAdapter) {
        adapter = pagerAdapter;
        current = -1;
        b(0);
    }

    public void a(as listener) {
        listeners.add(listener);
    }

    public void b(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount() || position == current) {
            return;
        }
        if (page != null) {
            adapter.destroyItem(this, current, page);
        }
        current = position;
        page = adapter.instantiateItem(this, position);
        for (as listener : listeners) {
            listener.a(position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) {
                b(dx < 0 ? current + 1 : current - 1);
            }
        }
        return true;
    }
}
