/*
 * A RecyclerView that scrolls itself 2 px on both axes every 16 ms once start() is called, by
 * reposting one Runnable to its own message queue. Two flags control it: running means a tick is
 * scheduled, and canRun means scrolling has been requested at all. Pressing a finger down stops
 * the ticks and lifting it restarts them. Detaching drops the pending tick, and reattaching
 * reposts it if running is still true.
 */
package com.example.flowerstreespeople.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 自动滚动的RecyclerView：start()后每16ms滚动2px，手指按下时暂停，抬起后继续
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 16;
    private final AutoPollTask autoPollTask;
    private boolean running; //是否正在滚动
    private boolean canRun;  //是否允许滚动

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    //弱引用，避免任务持有控件导致泄漏
    private static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;

        AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            // Each tick checks both flags and reschedules itself only if they still hold, so the
            // loop ends as soon as either is cleared.
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // Scrolls both axes; on a list that scrolls in one direction the other axis has no
                // effect.
                recyclerView.scrollBy(2, 2);
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    /**
     * 开始滚动
     */
    public void start() {
        // Stopping first removes any pending tick, so calling start twice never runs two loops at
        // once.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    /**
     * 停止滚动
     */
    public void stop() {
        // canRun stays true, which lets a later finger lift restart scrolling.
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Restarts only if start was called earlier; nothing in this class sets canRun
                // back to false.
                if (canRun) {
                    start();
                }
                break;
        }
        // The event still reaches RecyclerView, so manual dragging works while scrolling is
        // paused.
        return super.onTouchEvent(e);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //重新显示时继续滚动
        if (running) {
            removeCallbacks(autoPollTask);
            postDelayed(autoPollTask, TIME_AUTO_POLL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The tick is removed but running stays true, which is what lets onAttachedToWindow resume
        // scrolling.
        removeCallbacks(autoPollTask);
    }
}
