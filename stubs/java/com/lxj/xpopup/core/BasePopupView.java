// Stand-in for XPopup, which no registry serves: the base of every popup. A popup is a FrameLayout laid
// over the whole activity (added to its android.R.id.content), so activity.findViewById and
// ButterKnife.bind(popup) find its views. On first show it inflates getImplLayoutId() (or the view a
// built-in popup makes in code) and runs onCreate(); dismiss() takes it off the screen again.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public class BasePopupView extends FrameLayout {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public PopupInfo popupInfo = new PopupInfo();
    private final Paint shadowPaint = new Paint();
    private View implView;
    private boolean showing;
    private boolean downOutside;
    private OnBackPressedCallback backCallback;
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        shadowPaint.setColor(0x7F000000);
        setWillNotDraw(false);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's own view; built-in popups build theirs in code. */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    protected void onCreate() {
    }

    /** Where the popup's view sits in the overlay. */
    protected void placeImplView(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    /** The shade is drawn from this y downwards. */
    protected int shadowTop() {
        return 0;
    }

    /**
     * Adds the popup at once with no show animation, unlike XPopup, which animates it in. Calling
     * show again while it is showing does nothing.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("A popup needs an Activity context");
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (implView == null) {
            implView = createImplView();
            ViewGroup.LayoutParams p = implView.getLayoutParams();
            FrameLayout.LayoutParams lp = p instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) p
                    : new FrameLayout.LayoutParams(p != null ? p : new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            placeImplView(lp);
            addView(implView, lp);
            onCreate();
        }
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = findEditText(implView);
            if (editText != null) {
                editText.requestFocus();
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
            }
        }
        return this;
    }

    /**
     * Removes the popup at once with no dismiss animation, while XPopup animates it out before
     * removing it. Any pending delayDismiss is cancelled first, so a popup that is shown again is
     * not taken down by an old timer.
     */
    public void dismiss() {
        MAIN.removeCallbacks(dismissTask);
        if (!showing) {
            return;
        }
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            implView = null;
        }
    }

    public void delayDismiss(long delay) {
        MAIN.postDelayed(dismissTask, delay);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (popupInfo.hasShadowBg) {
            canvas.drawRect(0, shadowTop(), getWidth(), getHeight(), shadowPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = implView == null || event.getX() < implView.getLeft() || event.getX() >= implView.getRight()
                || event.getY() < implView.getTop() || event.getY() >= implView.getBottom();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downOutside = outside;
            if (outside && popupInfo.isClickThrough) {
                // The touch goes on to the views below; the popup leaves after it.
                if (popupInfo.dismissOnTouchOutside) {
                    MAIN.post(dismissTask);
                }
                return false;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && outside && downOutside && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
