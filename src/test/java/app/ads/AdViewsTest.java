/*
 * Robolectric tests for placing the ad view and its overlay: attachView moves the container's
 * current view into a parent, validateAndAttach adds an overlay window only when every input is
 * usable, applyRule sets corner alignment, and the cache proxy is driven over a fake Binder.
 */
package app.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.*;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import client.ClientSingletons;
import com.google.android.gms.internal.ads.y_2;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    final Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    final AdContainer box = new AdContainer();

    /**
     * Only the policy, config, shared container and validator are supplied; every other
     * collaborator is null.
     */
    OverlayPresenter presenter(String config, PolicyValidator v) {
        return new OverlayPresenter(null, new AdPolicy(), new OverlayConfig(config), box, null, v, null, null, null);
    }

    List<View> attach(String config, PolicyValidator v, View view, View frame) {
        // Counting the window manager's views first lets the helper return just the ones this call
        // added.
        ShadowWindowManagerImpl wm = Shadow.extract(act.getWindowManager());
        int before = wm.getViews().size();
        presenter(config, v).validateAndAttach(new OverlayHost() {
            public View getView() { return view; }
            public View getFrame() { return frame; }
        });
        List<View> views = wm.getViews();
        return views.subList(before, views.size());
    }

    @Test
    public void attachViewMovesTheAdView() {
        FrameLayout parent = new FrameLayout(act), old = new FrameLayout(act);
        box.currentView = new View(act);
        old.addView(box.currentView);
        parent.addView(new View(act));
        // The ad view leaves its old parent and the parent's earlier child is gone, so the ad view
        // ends as the only child; -2 is WRAP_CONTENT.
        assertTrue(presenter("", null).attachView(parent, false));
        assertEquals(0, old.getChildCount());
        assertSame(box.currentView, parent.getChildAt(0));
        assertEquals(1, parent.getChildCount());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) box.currentView.getLayoutParams();
        assertEquals(-2, lp.width);
        assertEquals(Gravity.CENTER, lp.gravity);
    }

    @Test
    public void attachViewRules() {
        FrameLayout parent = new FrameLayout(act);
        OverlayPresenter p = presenter("", null);
        // With no current view, attachView returns false when its flag is off and throws when it
        // is on.
        assertFalse(p.attachView(parent, false));
        assertThrows(IllegalStateException.class, () -> p.attachView(parent, true));
        box.currentView = new View(act);
        // The flag lives on a process-wide singleton, so it is switched off again right away; the
        // MATCH_PARENT (-1) height was already applied during the attach.
        ClientSingletons.instance.flags.set(AdFlags.matchParentOverlay, true);
        assertTrue(p.attachView(parent, true));
        ClientSingletons.instance.flags.set(AdFlags.matchParentOverlay, false);
        assertEquals(-1, box.currentView.getLayoutParams().height);
    }

    @Test
    public void validateAndAttachAddsOverlay() {
        // A JSON config, a validator, an activity-backed view and a frame together add one WebView
        // window.
        assertTrue(attach("{}", new PolicyValidator(), new View(act), new FrameLayout(act)).get(0) instanceof WebView);
    }

    @Test
    public void validateAndAttachRules() {
        View frame = new FrameLayout(act);
        PolicyValidator pv = new PolicyValidator();
        // Each case takes away one input: an empty config, a view on the application context, no
        // validator, no frame; none adds a window.
        assertTrue(attach("", pv, new View(act), frame).isEmpty());
        assertTrue(attach("{}", pv, new View(act.getApplication()), frame).isEmpty());
        assertTrue(attach("{}", null, new View(act), frame).isEmpty());
        assertTrue(attach("{}", pv, new View(act), null).isEmpty());
        WebViewUnavailableException e = new WebViewUnavailableException(null);
        // When createOverlay throws, nothing is added and the exception becomes the throwable of
        // the newest InternalLog entry.
        assertTrue(attach("{}", new PolicyValidator() {
            public View createOverlay(View f, WindowManager w) throws WebViewUnavailableException {
                throw e;
            }
        }, new View(act), frame).isEmpty());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(util.InternalLog.TAG);
        assertSame(e, logs.get(logs.size() - 1).throwable);
    }

    @Test
    public void applyRuleCorners() {
        // Verbs 9 to 12 are RelativeLayout's ALIGN_PARENT_LEFT, TOP, RIGHT and BOTTOM, so n = 0 to
        // 3 walks top-left, top-right, bottom-right, bottom-left; every other verb in that range
        // must stay unset.
        int[][] rules = {{10, 9}, {10, 11}, {12, 11}, {12, 9}};
        for (int n = 0; n < 4; n++) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(0, 0);
            OverlayPresenter.applyRule(lp, n);
            for (int verb = 9; verb <= 12; verb++)
                assertEquals(verb == rules[n][0] || verb == rules[n][1], lp.getRule(verb) != 0);
        }
    }

    @Test
    public void cacheProxyCallsTheService() {
        // The stub checks the interface token, drops one leading int, then echoes code plus url,
        // so put with "a" gives "1a" and get with "b" gives "2b"; an empty url returns null and
        // "bad" makes the proxy rethrow.
        CacheServiceProxy proxy = new CacheServiceProxy(new Binder() {
            protected boolean onTransact(int code, Parcel in, Parcel out, int flags) {
                in.enforceInterface("com.google.android.gms.ads.internal.cache.ICacheService");
                in.readInt();
                String url = in.readString();
                if (url.equals("bad")) out.writeException(new IllegalStateException());
                else out.writeNoException();
                ParcelHelper.writeParcelable(out, url.isEmpty() ? null : new y_2(code + url));
                return true;
            }
        });
        assertEquals("1a", proxy.putCacheItem(new CacheRequest("a")).value);
        assertEquals("2b", proxy.getCacheItem(new CacheRequest("b")).value);
        assertNull(proxy.getCacheItem(new CacheRequest("")));
        assertThrows(IllegalStateException.class, () -> proxy.getCacheItem(new CacheRequest("bad")));
    }
}
