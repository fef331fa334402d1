package app.ads;

import android.app.Activity;
import android.content.Context;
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
        this.executorOwner = policy.options;
        this.adView = adView;
        this.container = container;
        this.listener = listener;
        this.validator = validator;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.layoutHelper = layoutHelper;
    }

    // (OverlayHost) -> void
    public final void validateAndAttach(OverlayHost host)
    {
        if (host == null) return;

        Context context = host.getView().getContext();
        if(!util.OverlayUtils.isOverlayAllowed(context, adView.validatorConfig)) return;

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

    // (ViewGroup, boolean) -> boolean
    public final boolean attachView(ViewGroup parent, boolean fromContainer) {
        View targetView;
        if (fromContainer) {
            targetView = container.requireView();
        } else {
            AdContainer gmaContainer = container;
            synchronized (gmaContainer) {
                targetView = gmaContainer.currentView;
            }
        }
        if (targetView == null) return false;

        parent.removeAllViews();
        final ViewParent parent2 = targetView.getParent();
        if (parent2 instanceof ViewGroup) {
            ((ViewGroup)parent2).removeView(targetView);
        }
        parent.addView(targetView,
            ((Boolean) client.ClientSingletons.instance.flags.get(AdFlags.matchParentOverlay)).booleanValue()
            ? new FrameLayout.LayoutParams(-1, -1, 17) // frame layout: match parent, gravity center
            : new FrameLayout.LayoutParams(-2, -2, 17)); // frame layout: wrap_content, gravity center
        return true;
    }

    public static void applyRule(final RelativeLayout.LayoutParams layoutParams, final int n) {
        if (n == 0) {
            layoutParams.addRule(10); // top, left
            layoutParams.addRule(9);
            return;
        }
        if (n == 2) {
            layoutParams.addRule(12); // bottom, right
            layoutParams.addRule(11);
            return;
        }
        if (n == 3) {
            layoutParams.addRule(12); // bottom, left
            layoutParams.addRule(9);
            return;
        }
        layoutParams.addRule(10); // top, right
        layoutParams.addRule(11);
    }
}
