/*
 * Places ad views on screen. validateAndAttach adds a validator overlay window over a host's
 * frame, and attachView moves the container's view into a given parent. applyRule maps a corner
 * code to RelativeLayout alignment rules. The presenter only keeps references passed to its
 * constructor, and the container is read under its own lock when its view is optional.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

public final class OverlayPresenter
{
    public final util.AdMessenger messenger;
    public final AdPolicy policy;
    public final Executor mainExecutor;
    public final Executor backgroundExecutor;
    public final PolicyValidator validator;
    public final PolicyOptions executorOwner;
    public final LayoutHelper layoutHelper;
    public final AdContainer container;
    public final OverlayConfig adView;
    public final AdListenerHub listener;


    public OverlayPresenter(
        util.AdMessenger messenger,
        AdPolicy policy,
        OverlayConfig adView,
        AdContainer container,
        AdListenerHub listener,
        PolicyValidator validator,
        Executor mainExecutor,
        Executor backgroundExecutor,
        LayoutHelper layoutHelper)
    {
        this.messenger = messenger;
        this.policy = policy;
        // This is read once at construction. Policy must therefore be non-null, and later changes
        // to policy.options are not seen here.
        this.executorOwner = policy.options;
        this.adView = adView;
        this.container = container;
        this.listener = listener;
        this.validator = validator;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.layoutHelper = layoutHelper;
    }

    /**
     * Returns silently at each failed check: null host, overlay not allowed by the ad's validator
     * config, non-Activity context, missing validator or missing frame.
     */
    public final void validateAndAttach(OverlayHost host)
    {
        if (host == null) return;

        Context context = host.getView().getContext();
        if(!util.OverlayUtils.isOverlayAllowed(context, adView.validatorConfig)) return;

        // The overlay is added as a separate window through WindowManager, so it is only attempted
        // from an Activity context. Any other context is logged and skipped.
        if (!(context instanceof Activity)) {
            AdLogger.warning("Activity context is needed for policy validator.");
            return;
        }


       if(validator == null || host.getFrame() == null) return;

       try {
           WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
           windowManager.addView(
                   validator.createOverlay(host.getFrame(), windowManager), util.OverlayUtils.overlayLayoutParams());
       } catch (WebViewUnavailableException exception) {
           util.InternalLog.warn("web view can not be obtained", exception);
       }
    }

    /**
     * Returns false and leaves parent untouched when there is no view. Otherwise the parent is
     * emptied and ends up holding only the target view.
     */
    public final boolean attachView(ViewGroup parent, boolean fromContainer) {
        View targetView;
        if (fromContainer) {
            targetView = container.requireView();
        } else {
            // The current view is read under the container's lock, and a null result is handled
            // below instead of failing.
            synchronized (container) {
                targetView = container.currentView;
            }
        }
        if (targetView == null) return false;

        parent.removeAllViews();
        // An Android View can have only one parent, so it is detached from its old one before
        // addView, which would otherwise throw.
        final ViewParent oldParent = targetView.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup)oldParent).removeView(targetView);
        }
        // A global flag picks full-size or wrap-content layout; either way the view is centred.
        parent.addView(targetView,
            ((Boolean) client.ClientSingletons.instance.flags.get(AdFlags.matchParentOverlay)).booleanValue()
            ? new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER)
            : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return true;
    }

    /**
     * Corner 0 pins top-left, 2 bottom-right and 3 bottom-left. Corner 1 and every other value
     * fall through to top-right.
     */
    public static void applyRule(final RelativeLayout.LayoutParams layoutParams, final int corner) {
        if (corner == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            return;
        }
        if (corner == 2) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            return;
        }
        if (corner == 3) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            return;
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    }
}
