/*
 * Stand-in for `com.zhpan.bannerview.BannerViewPager` (library not served here): a small working
 * banner on androidx.viewpager2 with the members the app calls. It shows the pages its adapter
 * binds, turns them on its own every interval (while attached and not paused), draws a dot
 * indicator and reports page clicks.
 */
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable loop = this::turnPageAndContinue;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private int interval = 3000;
    private int scrollDuration = 500;
    private int indicatorNormalColor = 0x80888888;
    private int indicatorCheckedColor = 0xFF444444;
    private boolean paused;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        viewPager = new ViewPager2(context);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    /** Milliseconds between two automatic page turns. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Milliseconds an automatic page turn takes. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    /** Rounds the corners of the pages, in pixels. */
    public BannerViewPager<T> setRoundCorner(int radius) {
        viewPager.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        viewPager.setClipToOutline(radius > 0);
        return this;
    }

    /** The gap between two pages, in pixels. */
    public BannerViewPager<T> setPageMargin(int margin) {
        viewPager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.indicatorNormalColor = normalColor;
        this.indicatorCheckedColor = checkedColor;
        invalidate();
        return this;
    }

    /** Shows these pages through the adapter set before, from the first page. */
    public void create(List<T> data) {
        adapter.data.clear();
        adapter.data.addAll(data);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        invalidate();
        startLoop();
    }

    public void onPause() {
        paused = true;
        handler.removeCallbacks(loop);
    }

    public void onResume() {
        paused = false;
        startLoop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(loop);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = pageCount();
        if (count < 2) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float step = 12 * density;
        float x = (getWidth() - (count - 1) * step) / 2;
        float y = getHeight() - 10 * density;
        for (int i = 0; i < count; i++) {
            indicatorPaint.setColor(i == viewPager.getCurrentItem() ? indicatorCheckedColor : indicatorNormalColor);
            canvas.drawCircle(x + i * step, y, radius, indicatorPaint);
        }
    }

    private int pageCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void startLoop() {
        handler.removeCallbacks(loop);
        if (!paused && pageCount() > 1 && isAttachedToWindow()) {
            handler.postDelayed(loop, interval);
        }
    }

    private void turnPageAndContinue() {
        int next = (viewPager.getCurrentItem() + 1) % pageCount();
        int width = viewPager.getWidth();
        if (next == 0 || width == 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(next, next != 0);
        } else {
            // A fake drag across one page width, so the turn takes scrollDuration.
            ValueAnimator animator = ValueAnimator.ofInt(0, width);
            animator.setDuration(scrollDuration);
            int[] dragged = {0};
            animator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                viewPager.fakeDragBy(-(value - dragged[0]));
                dragged[0] = value;
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    viewPager.endFakeDrag();
                }
            });
            animator.start();
        }
        handler.postDelayed(loop, interval);
    }
}
